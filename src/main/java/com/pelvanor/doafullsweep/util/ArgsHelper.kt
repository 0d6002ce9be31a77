/*
 * Never passes null, so a page without arguments still gives its view model a usable, empty
 * Bundle.
 */
package com.pelvanor.doafullsweep.util

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

/** A page's arguments as Koin parameters of its view model (an empty bundle when it has none). */
object ArgsHelper {
    fun parametersOf(arguments: Bundle?): ParametersHolder = org.koin.core.parameter.parametersOf(arguments ?: Bundle())
}
