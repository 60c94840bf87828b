package com.zaldevex.ziroomcustomer.im.push;

import com.hyphenate.push.platform.meizu.EMMzMsgReceiver;

/**
 * 魅族推送接收器
 */
public class IMPushMzMsgReceiver extends EMMzMsgReceiver {
}
