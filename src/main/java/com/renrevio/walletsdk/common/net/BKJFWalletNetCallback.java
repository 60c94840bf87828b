package com.renrevio.walletsdk.common.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result of one wallet request, on the main thread: onStartUp before it is sent, then onSuccess or
 * onError, then onCompleted. T is what the body is read as (a BKJFWalletResponse of the payload,
 * or String for the raw body); subclasses name it as their type argument.
 */
public abstract class BKJFWalletNetCallback<T> {

    public void onStartUp(Object tag) {
    }

    public abstract void onSuccess(T response, Object tag);

    public void onError(Object tag, int code, String message, String detail) {
    }

    public void onCompleted(Object tag) {
    }

    Type getResponseType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return String.class;
    }
}
