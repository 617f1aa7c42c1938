/*
 * Groups files under one folder identity, with equals and hashCode using only id. Name, path and
 * the file list play no part, so a Directory with just its id set compares equal to a fully filled
 * one.
 */
package com.yj.yanjintour.adapter.holder;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体库里的一个文件夹及其中的文件。两个 Directory 的 id（媒体库的 bucket id）相同就是同一个文件夹。
 */
public class Directory<T extends BaseFile> {
    private String id;
    private String name;
    private String path;
    /**
     * Created once and returned directly by getFiles, so adding to the returned list changes this
     * directory.
     */
    private final List<T> files = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<T> getFiles() {
        return files;
    }

    public void addFile(T file) {
        files.add(file);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Directory)) {
            return false;
        }
        // TextUtils.equals counts two null ids as equal, so directories without setId match each
        // other; hashCode maps null to 0 to stay consistent.
        return TextUtils.equals(id, ((Directory<?>) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
