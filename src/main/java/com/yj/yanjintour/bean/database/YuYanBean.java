/*
 * Adds two behaviours to the parent language type: building an instance from a history record by
 * copying every setting from a matching entry in CommonUtils.yuYanList, and producing a shorter
 * name for display.
 */
package com.yj.yanjintour.bean.database;

import com.yj.yanjintour.utils.CommonUtils;

import java.io.Serializable;

/**
 * 翻译页的一种语言。字段和构造方法沿用 bean.YuYanBean，这里加上翻译页要的显示名和按历史记录取语言。
 */
public class YuYanBean extends com.yj.yanjintour.bean.YuYanBean implements Serializable {

    public YuYanBean(String name, String bd_shortName, String ASR_name, String TTS_name, String clickSayStr, String hint1, String hint2, String hint3, String hint4, String hint5, int whichH, int whichS) {
        super(name, bd_shortName, ASR_name, TTS_name, clickSayStr, hint1, hint2, hint3, hint4, hint5, whichH, whichS);
    }

    /**
     * 取历史记录所用的语言：按记录的 TTS 名在 CommonUtils.yuYanList 里找，找不到时用记录的序号。
     */
    public YuYanBean(TranslationHistoryBean history) {
        YuYanBean from = null;
        // The TTS-name match wins and the loop stops at the first equal entry, so later duplicates
        // are never used; each entry must have a non-null TTS name, since equals is called on it.
        for (YuYanBean bean : CommonUtils.yuYanList) {
            if (bean.getTTS_name().equals(history.getTts_name())) {
                from = bean;
                break;
            }
        }
        // The index fallback is range-checked, so a negative or too-large stored number leaves
        // from null instead of throwing.
        if (from == null && history.getTts_namenumber() >= 0 && history.getTts_namenumber() < CommonUtils.yuYanList.size()) {
            from = CommonUtils.yuYanList.get(history.getTts_namenumber());
        }
        // If neither lookup finds a language, no setter runs and every field keeps what the
        // parent's no-argument constructor set.
        if (from != null) {
            setName(from.getName());
            setBd_shortName(from.getBd_shortName());
            setASR_name(from.getASR_name());
            setTTS_name(from.getTTS_name());
            setClickSayStr(from.getClickSayStr());
            setHint1(from.getHint1());
            setHint2(from.getHint2());
            setHint3(from.getHint3());
            setHint4(from.getHint4());
            setHint5(from.getHint5());
            setWhichH(from.getWhichH());
            setWhichS(from.getWhichS());
        }
    }

    /**
     * 选择框上显示的名字：去掉名字后面括号里的外文，如 "汉语 (Chinese)" 显示为 "汉语"
     */
    public String getNamerocess() {
        String name = getName();
        if (name == null) {
            return null;
        }
        // For "Français (French)" the index is 8 and the result is "Français"; a name starting
        // with " (" gives index 0, which fails the > 0 test, so the full name is kept.
        int index = name.indexOf(" (");
        return index > 0 ? name.substring(0, index) : name;
    }
}
