package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 订单详情中的一项动态数据
 */
public class DynData {
}
