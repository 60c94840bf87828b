/*
 * Interface whose default methods delegate to Defaults, so implementers ignore expand callbacks
 * and report expanded unless they override them.
 */
package com.gallera.commonlib.listener;

public interface ExpandablePage {
    /**
     * 二级页面展开回调
     */
    default void onChildPageExpanded(boolean isExpand) {
        Defaults.onChildPageExpanded(this, isExpand);
    }

    /**
     * 页面是否展开
     */
    default boolean pageIsExpand() {
        return Defaults.pageIsExpand(this);
    }
}
