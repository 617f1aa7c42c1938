/*
 * Single-method contract a paged list owner implements to say whether another page exists.
 */
package com.yj.yanjintour.listener;

/**
 * 列表分页状态：是否还有下一页可加载（LoadMoreController 据此决定是否显示底部加载条）
 */
public interface LoadMoreRecycleViewlistener {
    boolean hasMoreToLoad();
}
