/*
 * Room adapter that inserts a whole record row. bind fills all eight placeholders in the order the
 * INSERT lists its columns, binding NULL wherever a getter returns null. For example, a record
 * with no title gets NULL at index 2.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvanor.doafullsweep.data.bean.Record;
import com.pelvanor.doafullsweep.data.db.MineDataBase;

public final class RecordInsertAdapter extends EntityInsertionAdapter<Record> {
    public RecordInsertAdapter(MineDataBase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement and throw, instead of replacing
        // or skipping the row.
        return "INSERT OR ABORT INTO `table_ahzy_record` (`id`,`title`,`type`,`content`,`picturePath`,`qrCodePath`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Record record) {
        // Placeholder indexes start at 1. If id is an integer primary key, binding NULL lets
        // SQLite assign the id.
        if (record.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, record.getId());
        }
        if (record.getTitle() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, record.getTitle());
        }
        if (record.getType() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // The Integer type is bound with bindLong, because SQLite has one integer binding.
            supportSQLiteStatement.bindLong(3, record.getType().intValue());
        }
        if (record.getContent() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, record.getContent());
        }
        if (record.getPicturePath() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, record.getPicturePath());
        }
        if (record.getQrCodePath() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, record.getQrCodePath());
        }
        if (record.getCreateTime() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            // The timestamps are Long values, bound as-is with no conversion.
            supportSQLiteStatement.bindLong(7, record.getCreateTime());
        }
        if (record.getUpdateTime() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, record.getUpdateTime());
        }
    }
}
