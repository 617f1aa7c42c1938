/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.yj.yanjintour.bean;

public class MainFooter {
}
