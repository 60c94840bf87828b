/*
 * AspectJ around closure for onConfigurationChanged: it casts the state back to the activity, the
 * new Configuration and the join point, runs onConfigurationChanged_aroundBody24, and returns
 * null.
 */
package com.zaldevex.player;

import android.content.res.Configuration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure25 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity.onConfigurationChanged_aroundBody24((ImVideoViewActivity) state[0], (Configuration) state[1], (JoinPoint) state[2]);
        return null;
    }
}
