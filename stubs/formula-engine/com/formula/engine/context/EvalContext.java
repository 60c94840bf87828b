// Stand-in for the formula engine library (com.formula.engine.context.EvalContext): the named values a formula reads.
package com.formula.engine.context;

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

    public boolean contains(String name) {
        return values.containsKey(name);
    }
}
