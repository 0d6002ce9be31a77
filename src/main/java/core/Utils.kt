/*
 * Gives code without its own context the Application held in AppGlobals.
 */
package core

import android.app.Application
import app.global.AppGlobals

object Utils {
    fun getApp(): Application = AppGlobals.context
}
