/*
 * Room adapter that overwrites a stored record with every field of the given one. bind fills nine
 * placeholders: the first eight match the SET columns, which follow the same order as the insert,
 * and the ninth holds the id for the WHERE clause.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvanor.doafullsweep.data.bean.Record;
import com.pelvanor.doafullsweep.data.db.MineDataBase;

public final class RecordUpdateAdapter extends EntityDeletionOrUpdateAdapter<Record> {
    public RecordUpdateAdapter(MineDataBase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // SET rewrites every column, id included. OR ABORT makes a constraint conflict throw
        // instead of changing the row.
        return "UPDATE OR ABORT `table_ahzy_record` SET `id` = ?,`title` = ?,`type` = ?,`content` = ?,`picturePath` = ?,`qrCodePath` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Record record) {
        // Nulls are bound as NULL here too, so a null field clears the stored value rather than
        // keeping it.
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
            supportSQLiteStatement.bindLong(7, record.getCreateTime());
        }
        if (record.getUpdateTime() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, record.getUpdateTime());
        }
        // The ninth placeholder repeats the id for WHERE, so a record with id 7 runs SET id = 7 …
        // WHERE id = 7 and keeps its key. A null id matches no row.
        if (record.getId() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, record.getId());
        }
    }
}
