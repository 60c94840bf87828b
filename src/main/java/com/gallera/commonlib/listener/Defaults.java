/*
 * Static no-op bodies behind ExpandablePage's defaults; a page reports itself expanded unless
 * overridden.
 */
package com.gallera.commonlib.listener;

/**
 * 接口默认方法
 *
 */
public final class Defaults {

    public static void onChildPageExpanded(ExpandablePage pageView, boolean isExpand) {
    }

    public static boolean pageIsExpand(ExpandablePage pageView) {
        return true;
    }
}
