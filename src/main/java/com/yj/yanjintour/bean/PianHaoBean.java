/*
 * Holds an entry with an id, an image address, explanatory text and a name; equality and hashing
 * depend on Id alone.
 */
package com.yj.yanjintour.bean;

public class PianHaoBean {
    private int Id;
    private String ImgUrl;
    private String Explain;
    private String Name;

    public PianHaoBean(int id, String imgUrl, String explain, String name) {
        Id = id;
        ImgUrl = imgUrl;
        Explain = explain;
        Name = name;
    }

    public PianHaoBean() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Two instances are equal when they have the same runtime class and the same Id, whatever
     * their other fields hold. A HashSet of these therefore keeps at most one entry per Id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PianHaoBean that = (PianHaoBean) o;

        return Id == that.Id;

    }

    /**
     * Returns Id itself, which is consistent with equals because equal instances share Id.
     */
    @Override
    public int hashCode() {
        return Id;
    }
}
