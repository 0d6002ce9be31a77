/*
 * Room adapter that deletes one record by id. bind fills the single placeholder with the record's
 * id, or NULL when the id is missing, and because id = NULL is never true in SQL, such a record
 * deletes nothing.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvanor.doafullsweep.data.bean.Record;
import com.pelvanor.doafullsweep.data.db.MineDataBase;

public final class RecordDeleteAdapter extends EntityDeletionOrUpdateAdapter<Record> {
    public RecordDeleteAdapter(MineDataBase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `table_ahzy_record` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Record record) {
        if (record.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, record.getId());
        }
    }
}
