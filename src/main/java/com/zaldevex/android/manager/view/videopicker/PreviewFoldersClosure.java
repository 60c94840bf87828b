/*
 * Once the advice proceeds, calls PreviewActivity.listBody with the captured activity, an
 * ArrayList, an int and the join point, in that state order, and returns null.
 */
package com.zaldevex.android.manager.view.videopicker;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class PreviewFoldersClosure extends AroundClosure {
    public PreviewFoldersClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] holds a boxed int, which Conversions.intValue unboxes.
        PreviewActivity.listBody((PreviewActivity) state[0], (ArrayList) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
