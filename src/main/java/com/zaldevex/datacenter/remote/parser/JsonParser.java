package com.zaldevex.datacenter.remote.parser;

/**
 * Parses a plain (not encrypted) JSON answer into the given class, e.g. JSONObject or a bean.
 */
public class JsonParser<T> extends ModelParser<T> {

    public JsonParser(Class<T> modelClass) {
        super(modelClass);
    }
}
