/*
 * Plain holder for an entry with a long Id, a Name and an int Pid, built either empty or from
 * those three values.
 */
package com.yj.yanjintour.bean;

public class Occupation {
    private long Id;
    private String Name;
    /**
     * Pid is an int while Id is a long, so using an Id value as a Pid requires a narrowing cast.
     */
    private int Pid;
    private String IsExistsExplain;

    /**
     * Sets Id, Name and Pid together; IsExistsExplain stays null under both constructors.
     */
    public Occupation(long id, String name, int pid) {
        Id = id;
        Name = name;
        Pid = pid;
    }

    public Occupation() {
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPid() {
        return Pid;
    }

    public void setPid(int pid) {
        Pid = pid;
    }
}
