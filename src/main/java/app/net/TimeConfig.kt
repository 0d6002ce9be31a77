/*
 * Timeout amount paired with its unit, defaulting to 10 seconds.
 */
package app.net

import java.util.concurrent.TimeUnit

class TimeConfig @JvmOverloads constructor(
    val time: Long = 10L,
    val timeUnit: TimeUnit = TimeUnit.SECONDS
) {

    override fun toString(): String = "TimeConfig(timeUnit=$timeUnit, time=$time)"

    /**
     * Unit and amount are compared separately, so 1 minute and 60 seconds are not equal;
     * NetConfig's generated equals relies on this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeConfig) return false
        if (timeUnit != other.timeUnit) return false
        return time == other.time
    }

    override fun hashCode(): Int = timeUnit.hashCode() * 31 + time.hashCode()

}
