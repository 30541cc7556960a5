package com.welbera.mobile.cheryfs2.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;

import org.greenrobot.a.a.c_2;
import org.greenrobot.a.g;

/**
 * DAO for table PUSH_MESSAGE.
 */
public class PushMessageDao extends org.greenrobot.a.a_2 {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "PUSH_MESSAGE";

    /**
     * Properties of entity PushMessage.
     */
    public static class Properties {
        /**
         * The first argument is the column position. It equals the createTable order and the
         * readEntity offset, and is one less than the bind index.
         */
        public final static g Id = new g(0, Long.class, "id", true, "_id");
        public final static g Type = new g(1, int.class, "type", false, "TYPE");
        public final static g Title = new g(2, String.class, "title", false, "TITLE");
        public final static g Message = new g(3, String.class, "message", false, "MESSAGE");
        public final static g Time = new g(4, String.class, "time", false, "TIME");
        public final static g Content = new g(5, String.class, "content", false, "CONTENT");
        public final static g ReadStatus = new g(6, int.class, "readStatus", false, "READ_STATUS");
        /**
         * A primitive long in a NOT NULL INTEGER column, so every row carries a value, possibly 0.
         */
        public final static g NotificationId = new g(7, long.class, "notificationId", false, "NOTIFICATION_ID");
        public final static g Alias = new g(8, String.class, "alias", false, "ALIAS");
    }


    public PushMessageDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"PUSH_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"TITLE\" TEXT," + // 2: title
                "\"MESSAGE\" TEXT," + // 3: message
                "\"TIME\" TEXT," + // 4: time
                "\"CONTENT\" TEXT," + // 5: content
                "\"READ_STATUS\" INTEGER NOT NULL ," + // 6: readStatus
                "\"NOTIFICATION_ID\" INTEGER NOT NULL ," + // 7: notificationId
                "\"ALIAS\" TEXT);"); // 8: alias
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MESSAGE\"";
        db.a(sql);
    }

    /**
     * Uses the same indices and null skips as bindStatement; change both together.
     */
    protected final void bindValues(c_2 stmt, PushMessage entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.a(3, title);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.a(4, message);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.a(5, time);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.a(6, content);
        }
        stmt.a(7, entity.getReadStatus());
        stmt.a(8, entity.getNotificationId());
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.a(9, alias);
        }
    }

    /**
     * The primitive fields type, readStatus and notificationId are always bound, at indices 2, 7
     * and 8. id and the string fields are skipped when null, and clearBindings turns those into
     * NULL.
     */
    protected final void bindStatement(SQLiteStatement stmt, PushMessage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the parameter NULL, so SQLite assigns a new rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stmt.bindLong(7, entity.getReadStatus());
        stmt.bindLong(8, entity.getNotificationId());
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(9, alias);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Offsets follow column positions: type is at offset + 1, readStatus at offset + 6 and
     * notificationId at offset + 7. These three are read without null checks because their columns
     * are NOT NULL.
     */
    public PushMessage readEntity(Cursor cursor, int offset) {
        PushMessage entity = new PushMessage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.getInt(offset + 6), // readStatus
            cursor.getLong(offset + 7), // notificationId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // alias
        );
        return entity;
    }
    
    /**
     * Stores the SQLite-assigned rowid in the entity and returns it.
     */
    protected final Long updateKeyAfterInsert(PushMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(PushMessage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity; only getKey tolerates null.
     */
    public boolean hasKey(PushMessage entity) {
        return entity.getId() != null;
    }

    // Untyped entry points of the base DAO, forwarded to the typed methods above.

    @Override
    protected Object a(Object entity, long rowId) {
        // Each cast below throws ClassCastException for anything other than a PushMessage.
        return updateKeyAfterInsert((PushMessage) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindStatement(stmt, (PushMessage) entity);
    }

    @Override
    protected void a(c_2 stmt, Object entity) {
        bindValues(stmt, (PushMessage) entity);
    }

    @Override
    public boolean a(Object entity) {
        return hasKey((PushMessage) entity);
    }

    @Override
    public Object b(Object entity) {
        return getKey((PushMessage) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }
    
}
