/*
 * The three phases of a call: waiting, in progress, and ended.
 */
package com.zaldevex.rentavkit.state;

public enum CallState {
    /**
     * 等待通话状态
     */
    WAITING_CALL,
    /***
     * 正在通话
     */
    CALLING,
    /***
     * 通话结束
     */
    CALL_IDLE
}
