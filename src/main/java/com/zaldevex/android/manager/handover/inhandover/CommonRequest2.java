package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;

import java.util.Map;

/**
 * A NetRequest whose answer, taken or refused, is left in {@link #bean} for onSuccess(message) to
 * read: a refused answer (the server's error code and message) comes as an empty bean of the asked
 * class carrying them. mMethod is the caller's own mark, handed back as it was given.
 */
public abstract class CommonRequest2<T extends BaseJson> extends NetRequest<T> {

    protected T bean;
    protected String mMethod;
    private final Class<T> beanClass;

    public CommonRequest2(Context context, String host, String path, Map<String, String> paramMap, Class<T> clazz, String method, int parse) {
        this(context, host, path, paramMap, clazz, method, parse, null);
    }

    public CommonRequest2(Context context, String host, String path, Map<String, String> paramMap, Class<T> clazz, String method, int parse, String mMethod) {
        super(context, host, path, paramMap, clazz, method, parse);
        this.beanClass = clazz;
        this.mMethod = mMethod;
    }

    @Override
    public void onSuccess(T t) {
        bean = t;
        onSuccess(t == null ? null : t.getMsg());
    }

    @Override
    public void onError(BaseJson baseJson, VolleyError volleyError) {
        if (baseJson == null) {
            // no answer, or one that can't be read: the toast is shown and there is nothing to hand on
            super.onError(baseJson, volleyError);
            return;
        }
        try {
            bean = beanClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            super.onError(baseJson, volleyError);
            return;
        }
        bean.status = baseJson.status;
        bean.error_code = baseJson.error_code;
        bean.error_message = baseJson.error_message;
        onSuccess(baseJson.error_message);
    }

    /** The answer is in {@link #bean}; msg is its message. */
    public abstract void onSuccess(String msg);
}
