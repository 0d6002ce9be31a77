/*
 * Stand-in for the binding mapper of the maker's library com.rainy.ui_view (not served): it maps no layout.
 */
package com.rainy.ui_view;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
