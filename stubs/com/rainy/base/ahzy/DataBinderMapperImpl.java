/*
 * Stand-in for the binding mapper of the maker's library com.rainy.base.ahzy (not served): it maps no layout.
 */
package com.rainy.base.ahzy;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
