/*
 * Lets around advice resume contextThreeStringBooleanVoidBody. The packed arguments are kept as
 * state and replayed by run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around closure: runs the advised method's original body with the captured state.
public class ContextThreeStringBooleanVoidAspect extends AroundClosure {

    public ContextThreeStringBooleanVoidAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two Strings at slots 1 and 2 precede the single flag at slot 3, which is unboxed.
        // The JoinPoint is at slot 4.
        JsBridgeDiDiWebActivity.contextThreeStringBooleanVoidBody((android.content.Context) state[0], (java.lang.String) state[1], (java.lang.String) state[2], Conversions.booleanValue(state[3]),  (JoinPoint) state[ 4 ]);
        return null;
    }

}
