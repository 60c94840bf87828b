/*
 * An AspectJ around-closure that forwards the captured int and LiveListItem to
 * LiveListActivity$2.handleItem. It ignores run's args and returns null.
 */
package com.zaldevex.android.manager.mine;

import com.zaldevex.android.manager.mine.paging.LiveListItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LiveListSelectClosure extends AroundClosure {
    public LiveListSelectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int sits boxed in slot one and is unboxed with Conversions.intValue. Slot zero holds
        // the LiveListActivity$2 instance.
        LiveListActivity$2.handleItem((LiveListActivity$2) state[0], Conversions.intValue(state[1]), (LiveListItem) state[2], (JoinPoint) state[3]);
        return null;
    }
}
