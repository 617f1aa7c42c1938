/*
 * Declares an empty event type with no fields or behavior.
 */
package com.yj.yanjintour.bean.event_bean;

public class PlayEvent {
}
