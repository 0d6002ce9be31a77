/*
 * Stand-in for the binding mapper of the maker's library com.welsalia.statistics (not served): it maps no layout.
 */
package com.welsalia.statistics;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
