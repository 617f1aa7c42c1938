package com.yj.yanjintour.utils;

/**
 * 翻译工具。TranslationActivity 只声明了一个这种类型的字段，从不创建也不调用它
 * （文字翻译与语音识别在该页都未接通），所以这里没有成员。
 */
public class FanYiUtil {
}
