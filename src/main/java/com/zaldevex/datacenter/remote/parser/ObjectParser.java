package com.zaldevex.datacenter.remote.parser;

/**
 * Gateway answer whose data is one object of the given class.
 */
public class ObjectParser<T> extends GateWayResponseParser<T> {

    public ObjectParser(Class<T> beanClass) {
        super(beanClass);
    }
}
