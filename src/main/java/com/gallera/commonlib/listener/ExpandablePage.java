package com.gallera.commonlib.listener;

/**
 * Defaults holds fallback bodies for both methods.
 */
public interface ExpandablePage {
    /**
     * 二级页面展开回调
     */
    void onChildPageExpanded(boolean isExpand);

    /**
     * 页面是否展开
     */
    boolean pageIsExpand();
}
