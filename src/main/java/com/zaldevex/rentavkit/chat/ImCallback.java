/*
 * Result callback that carries a RoomTokenInfo on success, or a code, message and cause on
 * failure.
 */
package com.zaldevex.rentavkit.chat;

/**
 *  @Package com.zaldevex.rentavkit.chat
 *  @FileName ImCallback.java
 */
public interface ImCallback {
    public void onSuccess(RoomTokenInfo roomTokenInfo);

    public void onFail(int failCode, String errorMsg, Throwable error);
}
