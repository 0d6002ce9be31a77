package com.pelvanor.doafullsweep.data.bean

/** A file record for the app server: its type, link, name and size in bytes. */
data class PostBody(
    val type: String,
    val url: String,
    val name: String,
    val size: String,
)
