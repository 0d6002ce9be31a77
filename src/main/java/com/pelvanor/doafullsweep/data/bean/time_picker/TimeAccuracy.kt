/*
 * Enum of picker precision levels, declared from the coarsest, YEAR, to the finest, SEC.
 */
package com.pelvanor.doafullsweep.data.bean.time_picker

enum class TimeAccuracy {
    YEAR, MONTH, DAY, MIN, SEC
}
