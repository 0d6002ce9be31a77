/*
 * Stand-in for the binding mapper of the maker's library com.welsalia.qqlogin (not served): it maps no layout.
 */
package com.welsalia.qqlogin;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
