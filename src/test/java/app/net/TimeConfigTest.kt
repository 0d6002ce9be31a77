/*
 * Checks that TimeConfig's equals and hashCode compare the number and unit as given rather than
 * the duration they make, and that NetConfig's equality follows its TimeConfig fields.
 */
package app.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class TimeConfigTest {

    @Test
    fun equalityComparesTheRawTimeAndUnit() {
        assertNotEquals(TimeConfig(10, TimeUnit.SECONDS), TimeConfig(10_000, TimeUnit.MILLISECONDS))
        // The no-argument TimeConfig equals 10 seconds, so that is its default.
        assertEquals(TimeConfig(), TimeConfig(10, TimeUnit.SECONDS))
        assertEquals(TimeConfig().hashCode(), TimeConfig(10, TimeUnit.SECONDS).hashCode())
        assertEquals(NetConfig(readTime = TimeConfig(5)), NetConfig(readTime = TimeConfig(5)))
    }
}
