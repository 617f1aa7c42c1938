/*
 * Bundles a name, an id and a type for one search item, plus a second name, SName, that only its
 * setter fills; toString renders the item as JSON text.
 */
package com.yj.yanjintour.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class Search {
    private String Name;
    private String SName;
    private int Id;
    private int Type;

    public Search(String Name, int Id, int Type) {
        this.Name = Name;
        this.Id = Id;
        this.Type = Type;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getSName() {
        return SName;
    }

    public int getType() {
        return Type;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public void setType(int type) {
        Type = type;
    }

    @Override
    public String toString() {
        // Only Name, Id and Type are written, so SName never appears. With Name "abc", Id 3 and
        // Type 1 the result holds those three values. A null Name drops that key entirely.
        JSONObject object = new JSONObject();
        try {
            object.put("Name", Name);
            object.put("Id", Id);
            object.put("Type", Type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
