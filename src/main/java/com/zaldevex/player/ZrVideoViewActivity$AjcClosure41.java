/*
 * Carries the activity, the new Configuration and the join point in state slots 0 to 2 so AspectJ
 * around advice can proceed into onConfigurationChanged_aroundBody40; returns null.
 */
package com.zaldevex.player;

import android.content.res.Configuration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure41 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.onConfigurationChanged_aroundBody40((ZrVideoViewActivity) this.state[0], (Configuration) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
