/*
 * Success handler for a saved record that closes loading and forwards the record to the caller's
 * onSuccess.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.data.bean.Record

/**
 * 记录插入成功回调
 */
internal fun notifyRecordSaved(viewModel: GenerateViewModel, onSuccess: (Record) -> Unit, record: Record) {
    // Loading is dismissed before the record reaches the caller's onSuccess.
    viewModel.dismissLoading()
    onSuccess.invoke(record)
}
