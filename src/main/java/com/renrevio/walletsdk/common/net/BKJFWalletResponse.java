package com.renrevio.walletsdk.common.net;

/**
 * The wallet servers' answer: code 200 means success, data carries the payload.
 */
public class BKJFWalletResponse<T> {
    public int code;
    public String message;
    public T data;
}
