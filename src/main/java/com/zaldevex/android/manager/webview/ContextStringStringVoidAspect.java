/*
 * Lets around advice resume contextStringStringVoidBody. The captured Context and two Strings are
 * kept as state.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ContextStringStringVoidAspect extends AroundClosure {

    public ContextStringStringVoidAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 2 are cast back to their parameter types, and slot 3 is the JoinPoint. Null
        // is returned because the body is void.
        JsBridgeDiDiWebActivity.contextStringStringVoidBody((android.content.Context) state[0], (java.lang.String) state[1], (java.lang.String) state[2],  (JoinPoint) state[ 3 ]);
        return null;
    }

}
