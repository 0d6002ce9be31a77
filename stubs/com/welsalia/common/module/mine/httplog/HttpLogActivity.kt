/*
 * Stand-in for the maker's library com.welsalia.common (not served): shows the HTTP log lines that
 * the maker's logging interceptor kept.
 */
package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor

class HttpLogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = synchronized(HttpLoggingInterceptor.lines) { HttpLoggingInterceptor.lines.joinToString("\n") } })
    }
}
