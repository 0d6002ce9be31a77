/*
 * Hands the page's arguments bundle unchanged to AhzyVipViewModel and adds nothing.
 */
package com.pelvanor.doafullsweep.module.mine.vip

import android.app.Application
import android.os.Bundle
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application, bundle: Bundle) : AhzyVipViewModel(app, bundle)
