// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.QihooCallback): how the SDK reports errors and message-socket state.
package com.qihoo.jiasdk;

public interface QihooCallback {
    void onErrorMsg(int errorCode, String errorMsg, Object... others);

    void onMsgSocketStateChanged(int state, String msg);
}
