/*
 * Room database holding the Record table, reached through a lazily built process-wide singleton.
 * DatabaseHolder.getDatabase builds it on the first call, using the Application from Koin and the
 * file name app_database_mine, stores it in the companion's instance and returns that same object
 * afterwards.
 */
package com.pelvanor.doafullsweep.data.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelvanor.doafullsweep.data.bean.Record
import dao.RecordDao
import org.koin.java.KoinJavaComponent

@Database(entities = [Record::class], version = 1)
abstract class MineDataBase : RoomDatabase(){

    abstract fun recordDao(): RecordDao

    companion object {
        /**
         * Volatile makes a write by one thread visible to other threads, so a thread that reads a
         * non-null value sees the finished database.
         */
        @Volatile
        var instance : MineDataBase? = null
    }

    object DatabaseHolder {
        // 双重检查加锁创建单例
        fun getDatabase(): MineDataBase {
            if (instance == null) {
                synchronized(MineDataBase::class.java) {
                    // Checked again inside the lock so that two threads that both saw null build
                    // only one database.
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            KoinJavaComponent.inject<Application>(Application::class.java).value,
                            MineDataBase::class.java,
                            "app_database_mine"
                        ).build()
                    }
                }
            }
            return instance!!
        }
    }

}
