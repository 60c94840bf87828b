package com.zaldevex.ziroomcustomer.im.callback;

import com.zaldevex.ziroomcustomer.im.send.entity.AvRoomInfo;

/**
 * Message result callback.
 */
public interface MessageResultCallback {
    /**
     * Success callback
     */
    void onSuccess(AvRoomInfo avRoomInfo);

    /**
     * Error callback
     *
     * @param errorCode error
     * @param msg       msg
     */
    void onFail(int errorCode, String msg, Throwable cause);
}
