/*
 * Stand-in for the maker's library com.welsalia.base (not served): its binding variable ids, as an
 * app build regenerates them with the app's numbers.
 */
package com.welsalia.base;

public class BR {
    public static final int viewModel = 23;
}
