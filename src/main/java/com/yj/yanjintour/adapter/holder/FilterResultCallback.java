/*
 * Receives the folders a media scan produced, each holding its files.
 */
package com.yj.yanjintour.adapter.holder;

import java.util.List;

public interface FilterResultCallback<T extends BaseFile> {
    public void onResult(List<Directory<T>> directories);
}
