/*
 * Empty event implementing MessageEvent. Its type alone is the signal.
 */
package com.zenvavia.common.event;

public class SetPwdEvent implements MessageEvent {
}
