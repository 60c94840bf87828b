package com.zaldevex.commonlib.map.listener;

import com.zaldevex.commonlib.map.model.ZMarker;

/**
 *
 * marker点击事件响应接口
 *
 */
public interface MarkerClickListener {

    /**
     * marker点击回调
     * @param marker 被点击的marker
     * @return 返回true 表示事件被消费，false表示事件继续传递
     */
    boolean onMarkerClick(ZMarker marker);
}
