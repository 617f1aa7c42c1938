/*
 * Holds one translation exchange: source and target text, two YuYanBean ends with their Long ids,
 * a type, and two boolean flags.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class TranslationBean implements Serializable {

    private Long id;
    private boolean come = true;
    private String fromContent;
    private String toContent;
    private YuYanBean from;
    private YuYanBean to;
    private Long fId;
    private Long tId;
    private int type;
    private boolean isPlay = false;


}
