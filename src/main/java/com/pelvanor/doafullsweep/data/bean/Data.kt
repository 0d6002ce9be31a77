package com.pelvanor.doafullsweep.data.bean

/** An express tracking answer: the parcel number, its company and its states, newest first. */
data class Data(
    val number: String? = null,
    val company: String? = null,
    val list: List<State>? = null,
)
