package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.data.bean.PostBody

/**
 * 二维码生成提交
 *
 * 直接返回挂起函数调用结果
 */
internal suspend fun postCall(viewModel: GenerateViewModel, postBody: PostBody) = viewModel.mainApi.postCall(postBody)
