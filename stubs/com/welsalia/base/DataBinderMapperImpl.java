/*
 * Stand-in for the binding mapper of the maker's library com.welsalia.base (not served): it maps no layout.
 */
package com.welsalia.base;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
