/*
 * Around-advice closure built by ShowPopupFromBottom.accessContentView, which returns the popup's
 * content view through getContentView.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupContentViewClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is popup then join point, matching the array accessContentView builds.
        return ShowPopupFromBottom.getContentView((ShowPopupFromBottom) state[0], (JoinPoint) state[1]);
    }

    public PopupContentViewClosure(Object[] state) {
        super(state);
    }
}
