/*
 * Plain enum with no behavior; callers decide how each direction limits the picker.
 */
package com.pelvanor.doafullsweep.data.bean.time_picker

/**
 * 要选择的时间范围方向：之前、之后、或无限制。
 */
enum class Direction {
    ALL, BEFORE, AFTER
}
