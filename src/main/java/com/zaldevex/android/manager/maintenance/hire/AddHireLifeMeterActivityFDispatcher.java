/*
 * AspectJ around closure whose run replays AddHireLifeMeterActivity.uploadAllImages with the
 * activity and join point captured in its state, then returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddHireLifeMeterActivityFDispatcher extends AroundClosure
{

    public AddHireLifeMeterActivityFDispatcher(Object arguments[])
    {
        super(arguments);
    }

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // The args handed to run are ignored; state index 0 must be the activity and index 1 the
        // join point.
        AddHireLifeMeterActivity.uploadAllImages((AddHireLifeMeterActivity)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
