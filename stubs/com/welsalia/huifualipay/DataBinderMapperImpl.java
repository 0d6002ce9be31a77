/*
 * Stand-in for the binding mapper of the maker's library com.welsalia.huifualipay (not served): it maps no layout.
 */
package com.welsalia.huifualipay;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
