/*
 * Types an API response whose payload carries one private int field named codes.
 */
package com.module.commonlogin.bean;

import com.zenvavia.common.network.ApiResponse;

public class CodeBean extends ApiResponse<CodeBean> {

    private int codes;
}
