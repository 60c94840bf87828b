/*
 * Closure for HouseHandoverDetailActivity.refreshPhotoSection: run reads the activity and join
 * point from its stored state, calls refreshPhotoSection, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshPhotoSectionClosure extends AroundClosure {
    public RefreshPhotoSectionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        HouseHandoverDetailActivity.refreshPhotoSection((HouseHandoverDetailActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
