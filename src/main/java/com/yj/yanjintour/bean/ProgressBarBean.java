/*
 * Lists the steps of a progress display. Each step pairs an Integer key with a label, and lookups
 * go from a key to its label or to its constant.
 */
package com.yj.yanjintour.bean;

public enum ProgressBarBean {
    INITIATEANAPPLICATION(0,"发起申请"),//发起申请
    ORDERFREEZE(8,"订单冻结"),//订单冻结
    REFUNDSUCCESSFULLY(7,"退款成功"),//退款成功
    WAITINGFORPROCESSING(6,"等待服务者处理");//等待处理

    private Integer key;
    private String value;

    ProgressBarBean(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue(Integer key){
        ProgressBarBean[] values = ProgressBarBean.values();
        for(ProgressBarBean p : values){
          if(p.key == key){
              return p.value;
          }
        }
        return null;
    }
    /**
     * Scans values() in declaration order and returns the first constant whose key matches, or
     * null when none does; for example, 7 gives REFUNDSUCCESSFULLY.
     */
    public static ProgressBarBean getthisBykey(Integer key){
        ProgressBarBean[] values = ProgressBarBean.values();
        for(ProgressBarBean p : values){
            if(p.key == key){
                return p;
            }
        }
        return null;
    }

}
