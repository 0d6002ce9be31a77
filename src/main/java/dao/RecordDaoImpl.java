/*
 * Implements the record DAO on a Room database. Each write wraps one adapter call in an explicit
 * transaction inside a Callable. CoroutinesRoom.execute runs that Callable and delivers its result
 * through the caller's continuation. getAll runs its query without a transaction and builds one
 * Record per cursor row. The three adapters are built once in the constructor and reused by every
 * call.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelvanor.doafullsweep.data.bean.Record;
import com.pelvanor.doafullsweep.data.db.MineDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecordDaoImpl implements RecordDao {
    public final RoomDatabase __db;
    /**
     * Built once per DAO, so the statements they hold are shared across calls rather than compiled
     * again each time.
     */
    public final RecordDeleteAdapter __deletionAdapterOfRecord;
    public final RecordInsertAdapter __insertionAdapterOfRecord;
    public final RecordUpdateAdapter __updateAdapterOfRecord;

    public RecordDaoImpl(MineDataBase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecord = new RecordInsertAdapter(__db);
        this.__deletionAdapterOfRecord = new RecordDeleteAdapter(__db);
        this.__updateAdapterOfRecord = new RecordUpdateAdapter(__db);
        new DeleteAllStatement(__db);
    }

    @Override
    public Object insert(final Record record, Continuation<? super Long> $completion) {
        // The true argument asks Room to run the Callable as a transaction, and the value comes
        // back through $completion.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                // setTransactionSuccessful is reached only after the insert returns, so if the
                // insert throws, endTransaction in the finally block rolls back.
                RecordDaoImpl.this.__db.beginTransaction();
                try {
                    // Yields the new row id; a constraint conflict throws here because the
                    // statement uses OR ABORT.
                    long insertResult = RecordDaoImpl.this.__insertionAdapterOfRecord.insertAndReturnId(record);
                    RecordDaoImpl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertResult);
                } finally {
                    RecordDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final Record record, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                RecordDaoImpl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows changed, which is not used here, so an
                    // update whose id matches no row still completes normally.
                    RecordDaoImpl.this.__updateAdapterOfRecord.handle(record);
                    RecordDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final Record record, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                RecordDaoImpl.this.__db.beginTransaction();
                try {
                    // The delete matches on id alone, so the record's other fields play no part.
                    RecordDaoImpl.this.__deletionAdapterOfRecord.handle(record);
                    RecordDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<Record>> _retValue) {
        // Taken from Room's pool of query objects with zero arguments, and released exactly once
        // in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_ahzy_record ORDER BY id DESC", 0);
        // false means the read runs outside a transaction; the cancellation signal lets Room
        // cancel the query when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<Record>>() {
            @Override // java.util.concurrent.Callable
            public List<Record> call() {
                Cursor _cursor = DBUtil.query(RecordDaoImpl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up once, before the loop; a missing column throws
                    // IllegalArgumentException.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picturePath");
                    int _cursorIndexOfQrCodePath = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodePath");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // Sized from the row count, so adding every row needs no regrowth.
                    ArrayList<Record> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each isNull check keeps SQL NULL as a Java null; getLong or getInt alone
                        // would turn it into 0.
                        Long tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                        String tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        Integer tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        String tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                        String tmpPicturePath = _cursor.isNull(_cursorIndexOfPicturePath) ? null : _cursor.getString(_cursorIndexOfPicturePath);
                        String tmpQrCodePath = _cursor.isNull(_cursorIndexOfQrCodePath) ? null : _cursor.getString(_cursorIndexOfQrCodePath);
                        Long tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime));
                        Long tmpUpdateTime = _cursor.isNull(_cursorIndexOfUpdateTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdateTime));
                        _result.add(new Record(tmpId, tmpTitle, tmpType, tmpContent, tmpPicturePath, tmpQrCodePath, tmpCreateTime, tmpUpdateTime));
                    }
                    return _result;
                } finally {
                    // Runs whether the read succeeds or throws, closing the cursor before the
                    // statement goes back to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _retValue);
    }
}
