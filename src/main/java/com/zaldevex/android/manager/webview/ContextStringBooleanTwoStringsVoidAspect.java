/*
 * Lets around advice resume contextStringBooleanTwoStringsVoidBody. The constructor stores the
 * packed call arguments as state, and run replays them in parameter order.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around closure: runs the advised method's original body with the captured state.
public class ContextStringBooleanTwoStringsVoidAspect extends AroundClosure {

    public ContextStringBooleanTwoStringsVoidAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Run reads only the captured state, never its own args. Slot 2 holds a boxed boolean and
        // must be unboxed; the JoinPoint is last, at slot 5.
        JsBridgeDiDiWebActivity.contextStringBooleanTwoStringsVoidBody((android.content.Context) state[0], (java.lang.String) state[1], Conversions.booleanValue(state[2]), (java.lang.String) state[3], (java.lang.String) state[4],  (JoinPoint) state[ 5 ]);
        return null;
    }

}
