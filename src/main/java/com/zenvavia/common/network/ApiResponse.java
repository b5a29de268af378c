/*
 * Generic wrapper for API replies. isValidResponse checks only code against 200 and does not look
 * at the success flag or either message field.
 */
package com.zenvavia.common.network;

/**
 * 接口返回的外层数据 {"code":200,"msg":"...","data":...}
 */
public class ApiResponse<T> extends androidx.databinding.BaseObservable {
    public static final int SUCCESS_CODE = 200;

    public int code;
    public String msg;
    public String message;
    public T data;
    public boolean success;

    public boolean isValidResponse() {
        return code == SUCCESS_CODE;
    }
}
