/*
 * Stand-in for the maker's library com.welsalia.base (not served): the view model base of its
 * pages, an AndroidViewModel.
 */
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(app: Application) : AndroidViewModel(app)
