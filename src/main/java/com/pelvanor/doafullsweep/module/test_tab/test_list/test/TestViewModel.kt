/*
 * Requests the live icon data once, when the view model is built, and publishes the response's
 * text.
 */
package com.pelvanor.doafullsweep.module.test_tab.test_list.test

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pelvanor.doafullsweep.data.net.MyApi
import com.pelvanor.doafullsweep.module.base.MYBaseViewModel

/** The test page: the text of the app server's icon request for the bundle's "size". */
class TestViewModel(app: Application, bundle: Bundle, api: MyApi) : MYBaseViewModel(app) {

    val text = MutableLiveData<String?>()

    init {
        // A missing "size" is sent as "1", and a null response or data leaves text null.
        execute { api.getLiveIconData(bundle.getString("size") ?: "1") }
            .onSuccess { text.value = it?.data?.text }
    }
}
