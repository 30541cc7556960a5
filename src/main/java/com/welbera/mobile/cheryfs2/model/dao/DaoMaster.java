package com.welbera.mobile.cheryfs2.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster
{
    public DaoMaster(SQLiteDatabase db)
    {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db)
    {
        // Schema version 4 also appears in OpenHelper and its log line. Change all of them
        // together, or the master and the helper will disagree on the version.
        super(db, 4);
        // Each DAO must be registered here, because DaoSession reads its config from daoConfigMap.
        registerDaoClass(ApplyInfoDao.class);
        registerDaoClass(PushMessageDao.class);
        registerDaoClass(UserInfoDao.class);
    }

    public DaoSession newSession()
    {
        // Each call builds a new session with its own Session-scoped identity cache.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type)
    {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables of the schema using the DAOs.
     *
     * @param db                   The database.
     * @param ifNotExists          Flag to indicate whether the CREATE TABLE statement should contain the 'IF NOT EXISTS' clause.
     */
    public static void createAllTables(Database db, boolean ifNotExists)
    {
        ApplyInfoDao.createTable(db, ifNotExists);
        PushMessageDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
    }

    /**
     * Drops all tables of the schema using the DAOs.
     *
     * @param db       The database.
     * @param ifExists Flag to indicate whether the DROP TABLE statement should contain the 'IF EXISTS' clause.
     */
    public static void dropAllTables(Database db, boolean ifExists)
    {
        ApplyInfoDao.dropTable(db, ifExists);
        PushMessageDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
    }

    public abstract static class OpenHelper extends DatabaseOpenHelper
    {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
        {
            super(context, name, factory, 4);
        }

        @Override
        public void onCreate(Database db)
        {
            Log.i("greenDAO", "Creating tables for schema version 4");
            // onCreate runs only for a new database, so a plain CREATE TABLE is used. A table that
            // already exists would make it fail.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on upgrade!
     */
    public static class DevOpenHelper extends OpenHelper
    {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
        {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion)
        {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored row in all three tables is lost on each schema upgrade. onCreate then
            // rebuilds the tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
