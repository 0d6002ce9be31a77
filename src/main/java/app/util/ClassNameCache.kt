/*
 * Memoizes each KClass's JVM name, such as "Outer$Inner" for a nested class, in a concurrent map.
 */
package app.util

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getFullName(): String {
    return cache[this] ?: this.java.name.also { cache[this] = it }
}
