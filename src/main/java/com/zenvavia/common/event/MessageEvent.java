/*
 * Empty marker interface that the event classes in this package implement to share one type.
 */
package com.zenvavia.common.event;

public interface MessageEvent {
}
