/*
 * Lists five kinds of request failure: network, connection, timeout, JSON and unknown.
 */
package com.zenvavia.common.network;

public enum RequestErrorType {
    BAD_NETWORK, CONNECT_ERROR, CONNECT_TIMEOUT, JSON_ERROR, UNKNOW_ERROR
}
