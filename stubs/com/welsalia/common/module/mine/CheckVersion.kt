/*
 * Stand-in for the maker's library com.welsalia.common (not served): asks the maker's update
 * service for the newest version and offers its download.
 */
package com.welsalia.common.module.mine

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.welsalia.common.MakerApi

suspend fun checkVersion(fragment: Fragment) {
    val latest = MakerApi.service.latestVersion(fragment.requireContext().packageName)
    AlertDialog.Builder(fragment.requireContext())
        .setTitle("发现新版本 ${latest.versionName}")
        .setNegativeButton("取消", null)
        .setPositiveButton("去更新") { _, _ -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(latest.url))) }
        .show()
}
