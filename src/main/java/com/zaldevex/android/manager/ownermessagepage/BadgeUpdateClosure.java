/*
 * Closure that takes a HomeBottomMessageFragment, a BadgeView, a boxed count and a join point from
 * state, in that order. It calls the static updateBadge body with them and returns null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import com.zaldevex.android.manager.view.BadgeView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BadgeUpdateClosure extends AroundClosure {
    public BadgeUpdateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HomeBottomMessageFragment fragment = (HomeBottomMessageFragment) this.state[0];
        BadgeView badgeView = (BadgeView) this.state[1];
        // The count is stored boxed in the Object array, and Conversions.intValue unboxes it to an
        // int.
        int count = Conversions.intValue(this.state[2]);
        JoinPoint joinPoint = (JoinPoint) this.state[3];
        HomeBottomMessageFragment.updateBadge(fragment, badgeView, count, joinPoint);
        return null;
    }
}
