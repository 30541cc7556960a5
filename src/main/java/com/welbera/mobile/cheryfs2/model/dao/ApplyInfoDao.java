package com.welbera.mobile.cheryfs2.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table APPLY_INFO.
 */
public class ApplyInfoDao extends AbstractDao<ApplyInfo, Long> {

    /**
     * Must stay equal to the name quoted in createTable and dropTable, since those build their SQL
     * from string literals rather than from this constant.
     */
    public static final String TABLENAME = "APPLY_INFO";

    /**
     * Properties of entity ApplyInfo.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, whether it is the primary key, and
         * column name. The ordinal must equal the column's position in createTable and its cursor
         * index in readEntity, so a new column is appended with the next ordinal in every method.
         * Only Id is marked as the key, and query builders take these constants, as in
         * Properties.RId.eq(value).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * rId maps to a UNIQUE column, so two rows cannot share one non-null value, and a plain
         * insert of a duplicate fails on the constraint. SQLite still allows several rows whose
         * R_ID is NULL.
         */
        public final static Property RId = new Property(1, String.class, "rId", false, "R_ID");
        public final static Property IdCard = new Property(2, String.class, "idCard", false, "ID_CARD");
        public final static Property Step = new Property(3, String.class, "step", false, "STEP");
        public final static Property BankCard = new Property(4, String.class, "bankCard", false, "BANK_CARD");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Operator = new Property(6, String.class, "operator", false, "OPERATOR");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property SubmitTime = new Property(8, String.class, "submitTime", false, "SUBMIT_TIME");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property RejectReason = new Property(10, String.class, "rejectReason", false, "REJECT_REASON");
        public final static Property ApplicationBack = new Property(11, String.class, "applicationBack", false, "APPLICATION_BACK");
        public final static Property BaseInfo = new Property(12, String.class, "baseInfo", false, "BASE_INFO");
        public final static Property MarriageCode = new Property(13, String.class, "marriageCode", false, "MARRIAGE_CODE");
        public final static Property MarriageName = new Property(14, String.class, "marriageName", false, "MARRIAGE_NAME");
        public final static Property SpouseId = new Property(15, String.class, "spouseId", false, "SPOUSE_ID");
        public final static Property SpouseName = new Property(16, String.class, "spouseName", false, "SPOUSE_NAME");
        public final static Property SpousePhone = new Property(17, String.class, "spousePhone", false, "SPOUSE_PHONE");
        public final static Property LoanInfo = new Property(18, String.class, "loanInfo", false, "LOAN_INFO");
        public final static Property IsPcCredit = new Property(19, String.class, "isPcCredit", false, "IS_PC_CREDIT");
        public final static Property OperatorAccount = new Property(20, String.class, "operatorAccount", false, "OPERATOR_ACCOUNT");
        /**
         * LoanType is the only primitive field in this entity and its column is NOT NULL, which is
         * why it is bound and read without null checks.
         */
        public final static Property LoanType = new Property(21, int.class, "loanType", false, "LOAN_TYPE");
    }


    /**
     * The base class keeps the config and session; the config describes this table and its
     * columns.
     */
    public ApplyInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there; with false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so it is SQLite's rowid, and AUTOINCREMENT keeps ids of
        // deleted rows from being handed out again. Every column except _id and LOAN_TYPE is
        // nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"APPLY_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"R_ID\" TEXT UNIQUE ," + // 1: rId
                "\"ID_CARD\" TEXT," + // 2: idCard
                "\"STEP\" TEXT," + // 3: step
                "\"BANK_CARD\" TEXT," + // 4: bankCard
                "\"PHONE\" TEXT," + // 5: phone
                "\"OPERATOR\" TEXT," + // 6: operator
                "\"CREATE_TIME\" TEXT," + // 7: createTime
                "\"SUBMIT_TIME\" TEXT," + // 8: submitTime
                "\"STATUS\" TEXT," + // 9: status
                "\"REJECT_REASON\" TEXT," + // 10: rejectReason
                "\"APPLICATION_BACK\" TEXT," + // 11: applicationBack
                "\"BASE_INFO\" TEXT," + // 12: baseInfo
                "\"MARRIAGE_CODE\" TEXT," + // 13: marriageCode
                "\"MARRIAGE_NAME\" TEXT," + // 14: marriageName
                "\"SPOUSE_ID\" TEXT," + // 15: spouseId
                "\"SPOUSE_NAME\" TEXT," + // 16: spouseName
                "\"SPOUSE_PHONE\" TEXT," + // 17: spousePhone
                "\"LOAN_INFO\" TEXT," + // 18: loanInfo
                "\"IS_PC_CREDIT\" TEXT," + // 19: isPcCredit
                "\"OPERATOR_ACCOUNT\" TEXT," + // 20: operatorAccount
                "\"LOAN_TYPE\" INTEGER NOT NULL );"); // 21: loanType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes execSQL throw; either way all
        // stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APPLY_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Slots are 1-based, so each field binds at its Property ordinal plus one; for example,
     * rejectReason with ordinal 10 goes to slot 11. Null fields are skipped rather than bound, so
     * they stay NULL after clearBindings.
     */
    protected final void bindValues(DatabaseStatement stmt, ApplyInfo entity) {
        // The statement is reused across entities, so old values must be cleared first. Otherwise
        // a field that is null now would keep the previous entity's value in its slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, which on insert lets SQLite pick the next rowid;
        // updateKeyAfterInsert then copies it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String rId = entity.getRId();
        if (rId != null) {
            stmt.bindString(2, rId);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(3, idCard);
        }
 
        String step = entity.getStep();
        if (step != null) {
            stmt.bindString(4, step);
        }
 
        String bankCard = entity.getBankCard();
        if (bankCard != null) {
            stmt.bindString(5, bankCard);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(7, operator);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(9, submitTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        String rejectReason = entity.getRejectReason();
        if (rejectReason != null) {
            stmt.bindString(11, rejectReason);
        }
 
        String applicationBack = entity.getApplicationBack();
        if (applicationBack != null) {
            stmt.bindString(12, applicationBack);
        }
 
        String baseInfo = entity.getBaseInfo();
        if (baseInfo != null) {
            stmt.bindString(13, baseInfo);
        }
 
        String marriageCode = entity.getMarriageCode();
        if (marriageCode != null) {
            stmt.bindString(14, marriageCode);
        }
 
        String marriageName = entity.getMarriageName();
        if (marriageName != null) {
            stmt.bindString(15, marriageName);
        }
 
        String spouseId = entity.getSpouseId();
        if (spouseId != null) {
            stmt.bindString(16, spouseId);
        }
 
        String spouseName = entity.getSpouseName();
        if (spouseName != null) {
            stmt.bindString(17, spouseName);
        }
 
        String spousePhone = entity.getSpousePhone();
        if (spousePhone != null) {
            stmt.bindString(18, spousePhone);
        }
 
        String loanInfo = entity.getLoanInfo();
        if (loanInfo != null) {
            stmt.bindString(19, loanInfo);
        }
 
        String isPcCredit = entity.getIsPcCredit();
        if (isPcCredit != null) {
            stmt.bindString(20, isPcCredit);
        }
 
        String operatorAccount = entity.getOperatorAccount();
        if (operatorAccount != null) {
            stmt.bindString(21, operatorAccount);
        }
        // Always bound, since the int cannot be null and the column rejects NULL; the value is
        // widened to long for bindLong.
        stmt.bindLong(22, entity.getLoanType());
    }

    /**
     * Same slot layout as bindValues, but for Android's SQLiteStatement. Any change to the columns
     * must be made in both methods, or the two write paths would fill different slots.
     */
    protected final void bindStatement(SQLiteStatement stmt, ApplyInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String rId = entity.getRId();
        if (rId != null) {
            stmt.bindString(2, rId);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(3, idCard);
        }
 
        String step = entity.getStep();
        if (step != null) {
            stmt.bindString(4, step);
        }
 
        String bankCard = entity.getBankCard();
        if (bankCard != null) {
            stmt.bindString(5, bankCard);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(7, operator);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(9, submitTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        String rejectReason = entity.getRejectReason();
        if (rejectReason != null) {
            stmt.bindString(11, rejectReason);
        }
 
        String applicationBack = entity.getApplicationBack();
        if (applicationBack != null) {
            stmt.bindString(12, applicationBack);
        }
 
        String baseInfo = entity.getBaseInfo();
        if (baseInfo != null) {
            stmt.bindString(13, baseInfo);
        }
 
        String marriageCode = entity.getMarriageCode();
        if (marriageCode != null) {
            stmt.bindString(14, marriageCode);
        }
 
        String marriageName = entity.getMarriageName();
        if (marriageName != null) {
            stmt.bindString(15, marriageName);
        }
 
        String spouseId = entity.getSpouseId();
        if (spouseId != null) {
            stmt.bindString(16, spouseId);
        }
 
        String spouseName = entity.getSpouseName();
        if (spouseName != null) {
            stmt.bindString(17, spouseName);
        }
 
        String spousePhone = entity.getSpousePhone();
        if (spousePhone != null) {
            stmt.bindString(18, spousePhone);
        }
 
        String loanInfo = entity.getLoanInfo();
        if (loanInfo != null) {
            stmt.bindString(19, loanInfo);
        }
 
        String isPcCredit = entity.getIsPcCredit();
        if (isPcCredit != null) {
            stmt.bindString(20, isPcCredit);
        }
 
        String operatorAccount = entity.getOperatorAccount();
        if (operatorAccount != null) {
            stmt.bindString(21, operatorAccount);
        }
        stmt.bindLong(22, entity.getLoanType());
    }

    /**
     * offset is where this entity's columns begin in the cursor, 0 for a plain load. Returns null
     * when the _id column is NULL.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public ApplyInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the ApplyInfo constructor's parameter order, which is also the column
        // order. Each column is read at offset plus its ordinal, so with offset 5, rejectReason
        // comes from column 15. NULL columns become null.
        ApplyInfo entity = new ApplyInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idCard
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // step
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bankCard
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // operator
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // submitTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // rejectReason
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // applicationBack
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // baseInfo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // marriageCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // marriageName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // spouseId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // spouseName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // spousePhone
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // loanInfo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // isPcCredit
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // operatorAccount
            cursor.getInt(offset + 21) // loanType
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance, using the same offsets as the two-argument
     * readEntity. Fields whose columns are NULL are set to null, not left as they were.
     */
    public void readEntity(Cursor cursor, ApplyInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdCard(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStep(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBankCard(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOperator(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubmitTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRejectReason(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setApplicationBack(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBaseInfo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMarriageCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMarriageName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSpouseId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSpouseName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSpousePhone(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLoanInfo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsPcCredit(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOperatorAccount(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // getInt is used without an isNull check, relying on LOAN_TYPE being NOT NULL.
        entity.setLoanType(cursor.getInt(offset + 21));
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * rowId is the value SQLite returned for the insert, and because _id is the rowid it is also
     * the new key. For example, the first row inserted into a new table gets rowId 1 and the
     * entity's id becomes 1.
     */
    protected final Long updateKeyAfterInsert(ApplyInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted, since id stays null until
     * it is set by hand or by updateKeyAfterInsert.
     */
    public Long getKey(ApplyInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(ApplyInfo entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity. A false result means it carries no id yet.
        return entity.getId() != null;
    }

    // Entry point of the base DAO, forwarded to the typed method above.

    @Override
    protected void bindValues(SQLiteStatement stmt, ApplyInfo entity) {
        bindStatement(stmt, entity);
    }
    
}
