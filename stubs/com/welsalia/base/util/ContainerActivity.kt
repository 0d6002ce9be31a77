/*
 * Stand-in for the maker's library com.welsalia.base (not served): the screen that hosts a page
 * opened by IntentStarter, with the intent's extras as the page's arguments.
 */
package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val page = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            page.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        }
    }

    companion object {
        const val FRAGMENT = "fragment"
    }
}
