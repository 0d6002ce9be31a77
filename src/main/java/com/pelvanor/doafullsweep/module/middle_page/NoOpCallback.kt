/*
 * An explicitly typed () -> Unit callback that does nothing when invoked.
 */
package com.pelvanor.doafullsweep.module.middle_page

val NoOpCallback: () -> Unit = {
}
