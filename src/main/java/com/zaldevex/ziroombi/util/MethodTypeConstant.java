/*
 * Integer codes for method-timing types. The values 1 and 2 appear in two groups, so each code is
 * read only within its own group.
 */
package com.zaldevex.ziroombi.util;

public class MethodTypeConstant {
    public static final int TYPE_ATTACH_BASE_CONTEXT = 0;
    public static final int TYPE_ACTIVITY_ONCREATE = 1;
    /**
     * 启动窗口聚焦改变时回调
     */
    public static final int TYPE_ACTIVITY_ONWINDOW_FOCUS_CHANGED = 2;

    public static final int TYPE_UPLOAD_LAUNCH = 1;
    /**
     * 计算
     */
    public static final int TYPE_LAUNCH_CACULATE = 2;
}
