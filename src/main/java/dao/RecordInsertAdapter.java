package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvanor.doafullsweep.data.bean.Record;
import com.pelvanor.doafullsweep.data.db.MineDataBase;

public final class RecordInsertAdapter extends EntityInsertionAdapter<Record> {
    public RecordInsertAdapter(MineDataBase mineDataBase_Impl) {
        super(mineDataBase_Impl);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, fail the statement.
        // Placeholders 1 to 8 follow this column order.
        return "INSERT OR ABORT INTO `table_ahzy_record` (`id`,`title`,`type`,`content`,`picturePath`,`qrCodePath`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Record record) {
        // Each nullable field binds NULL when absent. The index numbers must match the column
        // order in createQuery.
        Record record2 = record;
        if (record2.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, record2.getId());
        }
        if (record2.getTitle() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, record2.getTitle());
        }
        if (record2.getType() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // Type is stored as an integer column.
            supportSQLiteStatement.bindLong(3, record2.getType().intValue());
        }
        if (record2.getContent() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, record2.getContent());
        }
        if (record2.getPicturePath() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, record2.getPicturePath());
        }
        if (record2.getQrCodePath() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, record2.getQrCodePath());
        }
        if (record2.getCreateTime() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, record2.getCreateTime());
        }
        if (record2.getUpdateTime() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, record2.getUpdateTime());
        }
    }
}
