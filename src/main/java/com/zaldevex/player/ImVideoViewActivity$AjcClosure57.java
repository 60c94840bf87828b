/*
 * Lets AspectJ around advice resume an intercepted call: run passes the captured activity, a byte
 * array and the join point to _access$1300_aroundBody56.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure57 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure57(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point sits last, after the byte array in slot 1.
        return ImVideoViewActivity._access$1300_aroundBody56((ImVideoViewActivity) state[0], (byte[]) state[1], (JoinPoint) state[2]);
    }
}
