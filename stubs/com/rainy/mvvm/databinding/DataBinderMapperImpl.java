/*
 * Stand-in for the binding mapper of the maker's library com.rainy.mvvm.databinding (not served): it maps no layout.
 */
package com.rainy.mvvm.databinding;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
