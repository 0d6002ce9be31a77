/*
 * Success handler for the submit call: closes loading and passes the returned URL to onSuccess
 * only when one is present.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.data.bean.PostData

/**
 * 二维码生成提交成功回调（把返回的链接交给 onSuccess）
 */
internal fun postDataSuccess(viewModel: GenerateViewModel, onSuccess: (String) -> Unit, data: PostData?) {
    viewModel.dismissLoading()
    // A null data or url ends here, with loading dismissed.
    val url = data?.url ?: return
    onSuccess.invoke(url)
}
