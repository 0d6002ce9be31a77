/*
 * Stand-in for the binding mapper of the maker's library com.rainy.dialog (not served): it maps no layout.
 */
package com.rainy.dialog;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
