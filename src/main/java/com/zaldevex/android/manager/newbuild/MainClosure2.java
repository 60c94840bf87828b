/*
 * Closure for Md5Utils.main's around advice: run casts state[0] to the String[] arguments and
 * state[1] to the join point, calls demoMd5, and returns null because that body is void.
 */
package com.zaldevex.android.manager.newbuild;

import org.aspectj.runtime.internal.AroundClosure;

public class MainClosure2 extends AroundClosure {

    public MainClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Md5Utils.demoMd5((String[]) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
