/*
 * Stores one record as a Room table row that also travels between Android components as a
 * Parcelable.
 */
package com.pelvanor.doafullsweep.data.bean

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "table_ahzy_record")
data class Record(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,//主键
    var title: String? = null,//标题
    var type: Int? = null,//类型
    var content: String? = null,//内容
    var picturePath: String? = null,//图片路径
    var qrCodePath: String? = null,//二维码路径
    var createTime: Long? = null,//创建时间
    var updateTime: Long? = null,//更新时间
) : Parcelable {
    /**
     * Declared outside the constructor, so equals, copy and parcelling skip it; every instance
     * starts unselected.
     */
    @Transient
    val isSelect = MutableLiveData<Boolean>(false)
}
