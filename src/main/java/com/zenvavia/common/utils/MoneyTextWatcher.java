package com.zenvavia.common.utils;

/**
 * 提现金额输入的过滤，规则同 MoneyValueFilter
 */
public class MoneyTextWatcher extends MoneyValueFilter {
}
