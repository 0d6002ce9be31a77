/*
 * Stand-in for the binding mapper of the maker's library com.welsalia.common (not served): it maps no layout.
 */
package com.welsalia.common;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
