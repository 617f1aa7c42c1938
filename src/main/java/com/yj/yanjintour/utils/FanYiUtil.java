package com.yj.yanjintour.utils;

/**
 * 翻译工具。TranslationActivity 只声明了一个这种类型的字段，从不创建也不调用它
 * （该页的文字翻译经 RetrofitHelper.sendTranslationApi 接通，语音识别未接通），所以这里没有成员。
 */
public class FanYiUtil {
}
