package com.base.bean;

/**
 * 企业定制信息(basCustomize/load的data),其字段未被读取
 */
public class CustomInfo {
}
