/*
 * Declares the Room DAO for records in suspend form: each method takes a Kotlin Continuation and
 * returns Object, which is how a suspend function looks from Java.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvanor.doafullsweep.data.bean.Record;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface RecordDao {

    /**
     * The Long delivered through the continuation is the new row id.
     */
    @Insert
    @Nullable
    Object insert(@NotNull Record record, @NotNull Continuation<? super Long> $completion);

    @Update
    @Nullable
    Object update(@NotNull Record record, @NotNull Continuation<? super Unit> $completion);

    @Delete
    @Nullable
    Object delete(@NotNull Record record, @NotNull Continuation<? super Unit> $completion);

    /**
     * Rows come back sorted by id, highest first.
     */
    @Query("SELECT * FROM table_ahzy_record ORDER BY id DESC")
    @Nullable
    Object getAll(@NotNull Continuation<? super List<Record>> $completion);
}
