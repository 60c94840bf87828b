/*
 * AspectJ around-closure that, when the advice proceeds, takes the saved view pager and join point
 * from its state array and runs setWrapContentHeight on them.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoHeightViewPagerClosure extends AroundClosure {
    public AutoHeightViewPagerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        AutoHeightViewPager.setWrapContentHeight((AutoHeightViewPager) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
