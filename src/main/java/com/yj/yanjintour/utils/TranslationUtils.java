/*
 * Declares an empty public class with no fields or methods.
 */
package com.yj.yanjintour.utils;

public class TranslationUtils {
}
