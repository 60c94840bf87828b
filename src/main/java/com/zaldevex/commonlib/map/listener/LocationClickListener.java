package com.zaldevex.commonlib.map.listener;

/**
 *
 * 定位按钮点击事件处理
 *
 */
public interface LocationClickListener {

    /**
     * 定位按钮点击事件处理
     * 返回true表示拦截本次定位按钮点击事件， false表示继续定位；
     * @return
     */
    boolean onLocationClick();
}
