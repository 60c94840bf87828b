package com.gallera.commonlib.guideview;

/**
 * 引导层上的一项: ShapeDrawer 按它在引导层上挖出高亮形状.
 */
public class GuideViewItem {
}
