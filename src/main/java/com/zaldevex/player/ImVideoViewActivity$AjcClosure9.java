/*
 * Keeps the arguments of the three-int startForResult overload so AspectJ around advice can
 * proceed; run unpacks them and invokes startForResult_aroundBody8.
 */
package com.zaldevex.player;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoViewActivity$AjcClosure9 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 to 4 come boxed and are each unwrapped with Conversions.intValue; the join point
        // is slot 5, and run returns null for the void body.
        ImVideoViewActivity.startForResult_aroundBody8((Activity) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
