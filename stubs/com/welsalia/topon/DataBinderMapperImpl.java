/*
 * Stand-in for the binding mapper of the maker's library com.welsalia.topon (not served): it maps no layout.
 */
package com.welsalia.topon;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
