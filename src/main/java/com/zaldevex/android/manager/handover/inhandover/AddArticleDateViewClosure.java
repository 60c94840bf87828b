/*
 * Replays a captured AddArticleActivity$16.onTimeSelectBody call when the around advice proceeds.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleDateViewClosure extends AroundClosure {
    public AddArticleDateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State slots 0 to 3 hold the receiver, Date, View and join point. The body returns
        // nothing, so run yields null.
        AddArticleActivity$16.onTimeSelectBody((AddArticleActivity$16) state[0], (Date) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
