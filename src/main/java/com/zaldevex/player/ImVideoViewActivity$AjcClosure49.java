/*
 * Lets AspectJ around advice resume an intercepted call: run forwards the captured state to the
 * activity's static _access$900_aroundBody48 body and returns its result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure49 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is not read; the values come from the state array passed to the
        // constructor.
        Object[] state = this.state;
        return ImVideoViewActivity._access$900_aroundBody48((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
    }
}
