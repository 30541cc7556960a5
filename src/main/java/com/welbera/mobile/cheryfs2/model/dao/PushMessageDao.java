/*
 * Maps PushMessage objects to rows of the PUSH_MESSAGE SQLite table for greenDAO's AbstractDao.
 * Each column's Property ordinal, CREATE TABLE position and cursor index relative to offset agree,
 * and its statement slot is that ordinal plus one. Three primitive fields, type, readStatus and
 * notificationId, sit between the nullable strings, so their NOT NULL columns are always bound and
 * read without null checks. The _id key is filled by SQLite on insert and copied back by
 * updateKeyAfterInsert.
 */
package com.welbera.mobile.cheryfs2.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table PUSH_MESSAGE.
 */
public class PushMessageDao extends AbstractDao<PushMessage, Long> {

    public static final String TABLENAME = "PUSH_MESSAGE";

    /**
     * Properties of entity PushMessage.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property ReadStatus = new Property(6, int.class, "readStatus", false, "READ_STATUS");
        /**
         * notificationId is a primitive long, so its column is INTEGER NOT NULL and it is read
         * with getLong.
         */
        public final static Property NotificationId = new Property(7, long.class, "notificationId", false, "NOTIFICATION_ID");
        public final static Property Alias = new Property(8, String.class, "alias", false, "ALIAS");
    }


    public PushMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE, READ_STATUS and NOTIFICATION_ID are NOT NULL to match their primitive fields. An
        // insert with NULL there would fail, which the bind methods avoid by always binding them.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_MESSAGE\" (" +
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
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, a missing table makes execSQL throw; dropping removes all stored
        // messages.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Primitives are bound unconditionally, while strings are skipped when null. Slots follow
     * ordinal plus one, so readStatus, ordinal 6, lands in slot 7 and notificationId in slot 8.
     */
    protected final void bindValues(DatabaseStatement stmt, PushMessage entity) {
        // Clears values left from the previous entity on this reused statement, so skipped null
        // strings end up NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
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

    /**
     * Mirrors bindValues slot for slot for Android's SQLiteStatement, so the two must change
     * together.
     */
    protected final void bindStatement(SQLiteStatement stmt, PushMessage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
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

    public PushMessage readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; with offset 0, readStatus is read from column
        // 6 and notificationId from column 7. Only id and the strings are null-checked.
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
     * Refreshes an existing instance from the same columns; strings whose columns are NULL are
     * reset to null.
     */
    public void readEntity(Cursor cursor, PushMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReadStatus(cursor.getInt(offset + 6));
        entity.setNotificationId(cursor.getLong(offset + 7));
        entity.setAlias(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Copies the rowid SQLite assigned into id and returns it as the key.
     */
    protected final Long updateKeyAfterInsert(PushMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null for a null entity or for one whose id is not set yet.
     */
    public Long getKey(PushMessage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(PushMessage entity) {
        // Needs a non-null entity; it is true once an id has been assigned on insert or set by
        // hand.
        return entity.getId() != null;
    }

    // Entry point of the base DAO, forwarded to the typed method above.

    @Override
    protected void bindValues(SQLiteStatement stmt, PushMessage entity) {
        bindStatement(stmt, entity);
    }
    
}
