/*
 * Builds Wi-Fi QR content from the view model's escaped network name and password. It passes that
 * content to generateQrCode, whose callback opens the result screen and finishes the activity.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultFragment

class WifiQrAction(private val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        // Scanners read \ ; , : and " in a value only when a backslash escapes them.
        val special = Regex("""[\\;,:"]""")
        // Each match gets a backslash in front, so a password a;b becomes a\;b.
        val wifiPwd: String? = fragment.viewModel.wifiPassword.value?.replace(special) { "\\" + it.value }
        val wifiName: String? = fragment.viewModel.wifiName.value?.replace(special) { "\\" + it.value }
        // The security type is fixed to WPA, and H:false marks the network as not hidden.
        val content = "WIFI:T:WPA;P:${wifiPwd};S:${wifiName};H:false;Q:true;"
        fragment.viewModel.generateQrCode(content) {
            GenerateResultFragment.GenerateResultLauncher.launch(
                fragment,
                it,
                false
            )
            fragment.activity?.finish()
        }
    }
}
