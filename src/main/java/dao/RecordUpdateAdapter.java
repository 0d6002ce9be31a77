package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvanor.doafullsweep.data.bean.Record;
import com.pelvanor.doafullsweep.data.db.MineDataBase;

public final class RecordUpdateAdapter extends EntityDeletionOrUpdateAdapter<Record> {
    public RecordUpdateAdapter(MineDataBase mineDataBase_Impl) {
        super(mineDataBase_Impl);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // SET writes all eight columns, id included. Placeholder 9 is the WHERE id, so a null id
        // updates nothing.
        return "UPDATE OR ABORT `table_ahzy_record` SET `id` = ?,`title` = ?,`type` = ?,`content` = ?,`picturePath` = ?,`qrCodePath` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Record record) {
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
        // Binds the same id again for the WHERE clause.
        if (record2.getId() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, record2.getId());
        }
    }
}
