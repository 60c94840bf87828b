package com.zaldevex.android.manager.net;

/**
 * The parsed result of a gateway request, as GatewayBaseCallback hands it on: the envelope's data
 * mapped to its model.
 */
public class CommonResultEntry<T> {

    private final T object;

    public CommonResultEntry(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }
}
