/*
 * Plain data holder for a category entry: an id, a name, a color string, a proportion, a count,
 * row and column ratios, a bound type and a description. Values pass through unchanged.
 */
package com.yj.yanjintour.bean;

public class FenLeiBean {

    private int Id;
    private String LName;
    /**
     * The color is kept as a String, and its format is not checked here.
     */
    private String Color;
    private int Proportion;
    private int Count;
    /**
     * RowRatio and ColRatio are stored without range checks. Both default to 0 until they are set.
     */
    private int RowRatio;
    private int ColRatio;
    /**
     * BindCType and BindDesc are set independently, and nothing links their values.
     */
    private int BindCType;
    private String BindDesc;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getLName() {
        return LName;
    }

    public void setLName(String LName) {
        this.LName = LName;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public int getProportion() {
        return Proportion;
    }

    public void setProportion(int proportion) {
        Proportion = proportion;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public int getRowRatio() {
        return RowRatio;
    }

    public void setRowRatio(int rowRatio) {
        RowRatio = rowRatio;
    }

    public int getColRatio() {
        return ColRatio;
    }

    public void setColRatio(int colRatio) {
        ColRatio = colRatio;
    }

    public int getBindCType() {
        return BindCType;
    }

    public void setBindCType(int bindCType) {
        BindCType = bindCType;
    }

    public String getBindDesc() {
        return BindDesc;
    }

    public void setBindDesc(String bindDesc) {
        BindDesc = bindDesc;
    }
}
