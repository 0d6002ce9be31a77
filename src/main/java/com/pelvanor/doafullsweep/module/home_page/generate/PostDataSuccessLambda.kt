package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.data.bean.PostData

/**
 * 二维码生成提交成功回调（把返回的链接交给 onSuccess）
 */
internal fun PostDataSuccessLambda(viewModel: GenerateViewModel, onSuccess: (String) -> Unit, data: PostData?) {
    viewModel.dismissLoading()
    // A null data or url throws NullPointerException after loading is dismissed.
    val url = data?.url!!
    onSuccess.invoke(url)
}
