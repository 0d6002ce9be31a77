/*
 * Stand-in for the binding mapper of the maker's library com.welsalia.huifuwepay (not served): it maps no layout.
 */
package com.welsalia.huifuwepay;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
