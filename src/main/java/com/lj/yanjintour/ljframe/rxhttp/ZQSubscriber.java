/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.lj.yanjintour.ljframe.rxhttp;

public class ZQSubscriber {
}
