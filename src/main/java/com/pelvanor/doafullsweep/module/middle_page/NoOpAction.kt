/*
 * A lambda taking no arguments that does nothing and returns Unit.
 */
package com.pelvanor.doafullsweep.module.middle_page

val NoOpAction = {
}
