// Stand-in for LoggingInterceptor's Level: how much of each request and response is logged.
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
