/*
 * Reports whether a call comes within 800 ms of the last accepted one, so callers can drop
 * repeated taps.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.tools;

/**
 * @Description:  双击处理工具类
 */

public class DoubleUtils {

    /*两次点击按钮之间的间隔，目前为800ms*/
    private static final long TIME=800;
    private static long lastClickTime;
    public static boolean isFastDoubleClick() {
        long currentTimeMillis=System.currentTimeMillis();
        if (currentTimeMillis-lastClickTime< TIME){
            return true;
        }
        // Only accepted calls move the mark. Since it starts at 0, the first call is never fast.
        lastClickTime=currentTimeMillis;
        return false ;
    }

}
