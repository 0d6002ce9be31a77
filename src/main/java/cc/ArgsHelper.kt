package cc

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** A page's arguments as Koin parameters of its view model (an empty bundle when it has none). */
object ArgsHelper {
    fun parametersOf(arguments: Bundle?): ParametersHolder = parametersOf(arguments ?: Bundle())
}
