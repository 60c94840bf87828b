package com.zaldevex.avuikit;

import android.app.Application;

import com.zaldevex.avuikit.manager.IMManager;

/**
 * 音视频通话组件的入口：持有应用（通话页的路由、提示与悬浮窗都从它打开），并开始接收音视频消息
 */
public class AVUIKit {

    public static Application application;

    public static void init(Application application) {
        AVUIKit.application = application;
        IMManager.INSTANCE.init();
    }
}
