/*
 * Shared Room statement whose query removes every row from the record table, with no WHERE clause
 * and no bound arguments.
 */
package dao;

import androidx.room.SharedSQLiteStatement;

import com.pelvanor.doafullsweep.data.db.MineDataBase;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(MineDataBase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM table_ahzy_record";
    }
}
