/*
 * Stand-in for the maker's library com.welsalia.common (not served): what the app tells the
 * maker's code about itself; the app's Application implements it.
 */
package com.welsalia.common;

public interface IAhzyParamsProvider {
    boolean isDebug();
}
