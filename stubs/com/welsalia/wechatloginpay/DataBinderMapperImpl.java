/*
 * Stand-in for the binding mapper of the maker's library com.welsalia.wechatloginpay (not served): it maps no layout.
 */
package com.welsalia.wechatloginpay;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
