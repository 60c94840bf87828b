package com.zaldevex.android.manager.bean;

/** A gateway answer's parsed body, as MyOkCallback hands it to onResponseSuccess. */
public class BaseModel<T> {

    private final T data;

    public BaseModel(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
