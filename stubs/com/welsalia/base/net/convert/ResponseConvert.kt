/*
 * Stand-in for the maker's library com.welsalia.base (not served): marks a service method whose
 * answer the maker's converters read; the Gson converter reads them here.
 */
package com.welsalia.base.net.convert

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseConvert
