/*
 * Builds Room's plumbing for one table at schema version 1. createOpenHelper wraps a delegate in
 * RoomOpenHelper, which checks the identity hash and calls back to create or drop the table.
 * onOpen then hands the open database to the invalidation tracker. recordDao lazily builds one
 * shared DAO.
 */
package com.pelvanor.doafullsweep.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import dao.RecordDao;
import dao.RecordDaoImpl;

/**
 * The database as Room's compiler would write it for MineDataBase: one table, table_ahzy_record,
 * with the columns of Record, read and written by RecordDaoImpl.
 */
public final class MineDataBase_Impl extends MineDataBase {
    /**
     * Used as both the identity hash and the legacy hash; a database whose stored hash differs
     * from this string fails Room's check when it is opened.
     */
    private static final String IDENTITY_HASH = "table_ahzy_record-v1";

    private volatile RecordDao _recordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; every column
                // except id accepts null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_ahzy_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "`title` TEXT, `type` INTEGER, `content` TEXT, `picturePath` TEXT, `qrCodePath` TEXT, "
                        + "`createTime` INTEGER, `updateTime` INTEGER)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `table_ahzy_record`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views; only table_ahzy_record is watched for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "table_ahzy_record");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Removes the rows but not the AUTOINCREMENT counter, so new ids continue above the
        // highest id ever used.
        db.execSQL("DELETE FROM `table_ahzy_record`");
    }

    @Override
    public RecordDao recordDao() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO,
        // and the lock ensures only one is created.
        if (_recordDao == null) {
            synchronized (this) {
                if (_recordDao == null) {
                    _recordDao = new RecordDaoImpl(this);
                }
            }
        }
        return _recordDao;
    }
}
