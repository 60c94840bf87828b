package com.zaldevex.android.manager.flux;

/**
 * An action dispatched to stores: a type, its data and, optionally, the class
 * name of the caller it was dispatched for.
 */

public class Action<T> {

    public Action(final String type, final T data) {
        this(type, data, null);
    }

    /**
     * Only the caller's class name is kept, so all callers of one class share a target. A null
     * caller leaves the action untargeted.
     */
    public Action(final String type, final T data, final Object callerObtainer) {
        this.type = type;
        this.data = data;
        if (callerObtainer != null) {
            target = callerObtainer.getClass().getName();
        } else {
            target = null;
        }
    }

    private final String type;
    private final T data;
    private final String target;

    public String getType() { return type; }
    public T getData() { return data; }
    public String getTarget() { return target; }
}
