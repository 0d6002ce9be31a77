package com.pelvanor.doafullsweep.data.bean

/** The app server's answer to a file record: the file's link. */
data class PostData(
    val url: String? = null,
)
