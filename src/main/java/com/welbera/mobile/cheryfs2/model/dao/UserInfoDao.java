/*
 * Maps UserInfo entities to the USER_INFO SQLite table for greenDAO. It declares each column as a
 * Property, creates and drops the table, binds entity fields into statements and rebuilds entities
 * from cursor rows. Each Property's ordinal is its column position, so bind index equals ordinal
 * plus one and cursor index equals offset plus ordinal. City, for example, has ordinal 10, binds
 * at index 11 and reads at offset + 10. Adding, removing or reordering a column therefore means
 * changing Properties, createTable, both bindValues and both readEntity together.
 */
package com.welbera.mobile.cheryfs2.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table USER_INFO.
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * The SQL in createTable and dropTable spells the name out instead of reading this constant,
     * so a rename must change all three places.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, entity field name, primary-key flag and column name;
         * only Id is the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoginName = new Property(1, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        /**
         * UserType and Status use int.class, so they map to NOT NULL INTEGER columns and are
         * always bound.
         */
        public final static Property UserType = new Property(3, int.class, "userType", false, "USER_TYPE");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property SpCode = new Property(5, String.class, "spCode", false, "SP_CODE");
        public final static Property SpName = new Property(6, String.class, "spName", false, "SP_NAME");
        public final static Property DealCode = new Property(7, String.class, "dealCode", false, "DEAL_CODE");
        public final static Property IdCard = new Property(8, String.class, "idCard", false, "ID_CARD");
        public final static Property Province = new Property(9, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(10, String.class, "city", false, "CITY");
        public final static Property County = new Property(11, String.class, "county", false, "COUNTY");
        public final static Property Town = new Property(12, String.class, "town", false, "TOWN");
        public final static Property DetailAddress = new Property(13, String.class, "detailAddress", false, "DETAIL_ADDRESS");
        public final static Property HeadImage = new Property(14, String.class, "headImage", false, "HEAD_IMAGE");
        public final static Property CreateTime = new Property(15, String.class, "createTime", false, "CREATE_TIME");
        public final static Property AuditTime = new Property(16, String.class, "auditTime", false, "AUDIT_TIME");
        /**
         * Highest ordinal is 17, so a row has 18 columns and the bind indexes run from 1 to 18.
         */
        public final static Property IsOrder = new Property(17, String.class, "isOrder", false, "IS_ORDER");
    }


    /**
     * Hands the table config and owning session straight to AbstractDao.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true gives CREATE TABLE IF NOT EXISTS "USER_INFO" (...), which leaves an existing table
        // alone; false makes SQLite fail when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id stops SQLite from reusing the row ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGIN_NAME\" TEXT," + // 1: loginName
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 3: userType
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"SP_CODE\" TEXT," + // 5: spCode
                "\"SP_NAME\" TEXT," + // 6: spName
                "\"DEAL_CODE\" TEXT," + // 7: dealCode
                "\"ID_CARD\" TEXT," + // 8: idCard
                "\"PROVINCE\" TEXT," + // 9: province
                "\"CITY\" TEXT," + // 10: city
                "\"COUNTY\" TEXT," + // 11: county
                "\"TOWN\" TEXT," + // 12: town
                "\"DETAIL_ADDRESS\" TEXT," + // 13: detailAddress
                "\"HEAD_IMAGE\" TEXT," + // 14: headImage
                "\"CREATE_TIME\" TEXT," + // 15: createTime
                "\"AUDIT_TIME\" TEXT," + // 16: auditTime
                "\"IS_ORDER\" TEXT);"); // 17: isOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // true gives DROP TABLE IF EXISTS "USER_INFO"; false makes execSQL throw when the table is
        // missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database abstraction; the
     * SQLiteStatement overload below must bind identically.
     */
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Bindings are cleared first because the statement is reused: a field that is null now is
        // skipped below and must read as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite assigns a new row id on insert, which
            // updateKeyAfterInsert writes back.
            stmt.bindLong(1, id);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(2, loginName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        // Primitive ints are bound unconditionally, so an unset 0 is stored as 0.
        stmt.bindLong(4, entity.getUserType());
 
        stmt.bindLong(5, entity.getStatus());
 
        String spCode = entity.getSpCode();
        if (spCode != null) {
            stmt.bindString(6, spCode);
        }
 
        String spName = entity.getSpName();
        if (spName != null) {
            stmt.bindString(7, spName);
        }
 
        String dealCode = entity.getDealCode();
        if (dealCode != null) {
            stmt.bindString(8, dealCode);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(9, idCard);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(10, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(11, city);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(12, county);
        }
 
        String town = entity.getTown();
        if (town != null) {
            stmt.bindString(13, town);
        }
 
        String detailAddress = entity.getDetailAddress();
        if (detailAddress != null) {
            stmt.bindString(14, detailAddress);
        }
 
        String headImage = entity.getHeadImage();
        if (headImage != null) {
            stmt.bindString(15, headImage);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(16, createTime);
        }
 
        String auditTime = entity.getAuditTime();
        if (auditTime != null) {
            stmt.bindString(17, auditTime);
        }
 
        String isOrder = entity.getIsOrder();
        if (isOrder != null) {
            // Index 18 is IS_ORDER, ordinal 17, the last column.
            stmt.bindString(18, isOrder);
        }
    }

    /**
     * Same binding for the raw platform SQLiteStatement; keep its indexes in step with the
     * overload above.
     */
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(2, loginName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        stmt.bindLong(4, entity.getUserType());
 
        stmt.bindLong(5, entity.getStatus());
 
        String spCode = entity.getSpCode();
        if (spCode != null) {
            stmt.bindString(6, spCode);
        }
 
        String spName = entity.getSpName();
        if (spName != null) {
            stmt.bindString(7, spName);
        }
 
        String dealCode = entity.getDealCode();
        if (dealCode != null) {
            stmt.bindString(8, dealCode);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(9, idCard);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(10, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(11, city);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(12, county);
        }
 
        String town = entity.getTown();
        if (town != null) {
            stmt.bindString(13, town);
        }
 
        String detailAddress = entity.getDetailAddress();
        if (detailAddress != null) {
            stmt.bindString(14, detailAddress);
        }
 
        String headImage = entity.getHeadImage();
        if (headImage != null) {
            stmt.bindString(15, headImage);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(16, createTime);
        }
 
        String auditTime = entity.getAuditTime();
        if (auditTime != null) {
            stmt.bindString(17, auditTime);
        }
 
        String isOrder = entity.getIsOrder();
        if (isOrder != null) {
            stmt.bindString(18, isOrder);
        }
    }

    /**
     * The key is the first column of the row at offset + 0; a NULL _id gives a null key.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public UserInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinals exactly, since UserInfo takes all eighteen
        // fields by position; swapping two String columns would compile but load data into the
        // wrong fields.
        UserInfo entity = new UserInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.getInt(offset + 3), // userType
            cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // spCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // spName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dealCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // idCard
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // province
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // city
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // county
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // town
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // detailAddress
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // headImage
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // createTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // auditTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // isOrder
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row instead of creating a new object.
     */
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The integer columns are NOT NULL, so getInt is called without a null check.
        entity.setUserType(cursor.getInt(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setSpCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDealCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIdCard(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProvince(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCity(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCounty(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTown(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDetailAddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHeadImage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCreateTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAuditTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsOrder(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update rows of this entity type.
        return true;
    }

    /**
     * After an insert the row id becomes the entity's id, so later updates and deletes find the
     * same row; rowId 42 sets id 42 and is returned as the key.
     */
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key instead of throwing.
     */
    public Long getKey(UserInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(UserInfo entity) {
        // Expects a non-null entity; one that has no id yet, such as before its first insert,
        // returns false.
        return entity.getId() != null;
    }

}
