/*
 * Immutable event value carrying a type string and an optional target string. The shorter
 * constructors chain to the three-argument one, passing null for whatever is left out.
 */
package com.zaldevex.android.manager.flux;

/**
 * 事件，用于通知View状态改变
 */
public class FluxEvent
{

    protected final String type;
    protected final String target;

    public FluxEvent ( String type )
    {
        this(type, null, null);
    }

    public FluxEvent ( String type, String target )
    {
        this(type, target, null);
    }

    public FluxEvent ( String type, String target, Object options )
    {
        this.type = type;
        this.target = target;
    }

    public String getType ()
    {
        return type;
    }

    public String getTarget ()
    {
        return target;
    }

}
