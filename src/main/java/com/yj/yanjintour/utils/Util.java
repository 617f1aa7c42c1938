/*
 * Splits a path string at the last platform separator into its folder part and its file-name part.
 */
package com.yj.yanjintour.utils;

import java.io.File;

/**
 * 文件路径工具
 */
public class Util {

    /**
     * 文件所在文件夹的路径（不带末尾的分隔符）
     */
    public static String extractPathWithoutSeparator(String path) {
        int index = path.lastIndexOf(File.separatorChar);
        // index > 0 also rejects a separator at position 0, so a root-level path such as "/a.txt"
        // gives "" rather than "/", and a path with no separator (index -1) gives "" as well.
        return index > 0 ? path.substring(0, index) : "";
    }

    /**
     * 带后缀的文件名
     */
    public static String extractFileNameWithSuffix(String path) {
        // With no separator, lastIndexOf gives -1 and the +1 makes it 0, so the whole path comes
        // back unchanged.
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }
}
