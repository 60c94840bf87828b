// Stand-in for MobTech ShareSDK (cn.sharesdk.wechat.utils.WechatHandlerActivity): the activity WeChat returns to; subclasses get the messages WeChat sends.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
