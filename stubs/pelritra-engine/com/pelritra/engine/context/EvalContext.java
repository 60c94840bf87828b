// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: the named values an expression reads.
package com.pelritra.engine.context;

import java.util.HashMap;
import java.util.Map;

public class EvalContext {
    private final Map<String, Object> values = new HashMap<>();

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name) {
        return values.get(name);
    }
}
