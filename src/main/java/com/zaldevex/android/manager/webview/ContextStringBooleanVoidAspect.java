/*
 * Lets around advice resume contextStringBooleanVoidBody. The packed Context, String and boolean
 * are kept as state and replayed by run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around closure: runs the advised method's original body with the captured state.
public class ContextStringBooleanVoidAspect extends AroundClosure {

    public ContextStringBooleanVoidAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is unboxed with Conversions, and the JoinPoint is last, at slot 3. The void body
        // leaves run returning null.
        JsBridgeDiDiWebActivity.contextStringBooleanVoidBody((android.content.Context) state[0], (java.lang.String) state[1], Conversions.booleanValue(state[2]),  (JoinPoint) state[ 3 ]);
        return null;
    }

}
