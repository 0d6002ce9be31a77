/*
 * Stand-in for the maker's library com.welsalia.common (not served): the mine page's state. It asks
 * the maker's update service whether a newer version than the installed one is out.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.MakerApi
import kotlinx.coroutines.launch

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {

    val email = MutableLiveData<String?>()
    val isNeedUpdate = MutableLiveData<Boolean?>(false)

    private val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)

    val versionText: String = "v${packageInfo.versionName}"

    init {
        viewModelScope.launch {
            runCatching { MakerApi.service.latestVersion(app.packageName) }
                .onSuccess { isNeedUpdate.value = it.versionCode > packageInfo.longVersionCode }
        }
    }
}
