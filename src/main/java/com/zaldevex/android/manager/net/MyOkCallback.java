package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.network.error.ServiceException;
import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.android.manager.bean.BaseModel;

/**
 * A gateway callback that hands the parsed body, as a {@link BaseModel}, to onResponseSuccess, and a
 * refusal (the server's code and message, or -1 and the error's message) to onErrorMsg. A call that
 * never got an answer goes to okhttp's onFailure(Call, IOException).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class MyOkCallback<T> extends DialogCallback<Object> {

    public MyOkCallback(Context context, ResponseParser parser) {
        super(context, parser);
    }

    @Override
    public void onSuccess(int code, Object body) {
        super.onSuccess(code, body);
        onResponseSuccess(new BaseModel<>((T) body));
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        onErrorMsg(error instanceof ServiceException ? ((ServiceException) error).getCode() : -1, error.getMessage());
    }

    public abstract void onResponseSuccess(BaseModel<T> baseModel);

    public abstract void onErrorMsg(int errorCode, String error);
}
