package com.zaldevex.android.manager.net;

import java.io.Serializable;

/** A gateway answer's parsed body, as NetCallback hands it to onSuccess. */
public class Model<T> implements Serializable {

    private final T body;

    public Model(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
