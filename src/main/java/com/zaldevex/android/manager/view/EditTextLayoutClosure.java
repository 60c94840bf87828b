/*
 * AspectJ around-closure whose run returns getTitleView's result for the layout and join point
 * stored at indexes 0 and 1 of the captured state.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditTextLayoutClosure extends AroundClosure {
    public EditTextLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return EditTextRelativeLayout.getTitleView((EditTextRelativeLayout) state2[0], (JoinPoint) state2[1]);
    }
}
