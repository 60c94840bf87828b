package com.calroto.android.vrsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Callbacks implemented by the host, which the plugin reaches through VrBridge. requestLogin,
 * payloadData and onActionUrl have defaults, so overriding them is optional.
 */
public abstract class VrHost {
    /**
     * app信息
     *
     * @return app信息
     */
    public abstract AppInfo appInfo();

    /**
     * @return accessToken
     */
    public abstract String accessToken();

    /**
     * 用户信息
     *
     * @return 用户信息
     */
    public abstract UserInfo userInfo();

    /**
     * 启动web页面
     *
     * @param context 上下文
     * @param url     web页url
     */
    public abstract void startWebView(Context context, String url);

    /**
     * 登录接口
     *
     * @param activity    Activity
     * @param message     message
     * @param requestCode requestCode
     */
    public void requestLogin(Activity activity, String message, int requestCode) {
    }

    /**
     * 获取额外参数
     *
     * @return 额外参数
     */
    public String payloadData() {
        // An empty string means no extra data. The plugin receives it for the "extData" key.
        return "";
    }

    /**
     * 分享接口
     *
     * @param context 上下文
     * @param json    分享信息
     */
    public abstract void doShare(Context context, String json);

    /**
     * 跳转url
     *
     * @param context 上下文
     * @param url     跳转路径
     */
    public void onActionUrl(Context context, String url) {

    }
}
