/*
 * A mutable, process-wide map, so whatever one caller puts in, every reader sees.
 */
package config

/** Headers that the goods and express servers ask for; none are configured by default. */
object HeaderConfig {
    val HEADER_HASH = hashMapOf<String, String>()
}
