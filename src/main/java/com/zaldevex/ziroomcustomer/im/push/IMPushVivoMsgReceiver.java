/*
 * Subclasses EMVivoMsgReceiver without adding or overriding any behaviour.
 */
package com.zaldevex.ziroomcustomer.im.push;

import com.hyphenate.push.platform.vivo.EMVivoMsgReceiver;

public class IMPushVivoMsgReceiver extends EMVivoMsgReceiver {
}
