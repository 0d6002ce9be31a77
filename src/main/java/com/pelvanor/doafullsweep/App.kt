/*
 * Sets the global context, then starts dependency injection with two modules, and answers the
 * debug question from the manifest's flag.
 */
package com.pelvanor.doafullsweep

import android.app.Application
import android.content.pm.ApplicationInfo
import app.di.AppModules
import app.global.AppGlobals
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The manifest's Application: starts Koin with the app's view models and its server API, so that
 * code can inject the Application itself (the database does).
 */
class App : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        AppGlobals.context = this
        startKoin {
            androidContext(this@App)
            modules(AppModules.viewModelModule, AppModules.apiModule)
        }
    }

    /**
     * Infix and binds tighter than !=, so the flag bit is masked before the comparison; a
     * debuggable build gives true.
     */
    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
