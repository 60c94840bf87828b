/*
 * Closure that calls the String-only overload of BaseFragment's page-duration body method with the
 * fragment, the String and the JoinPoint from state indexes 0 to 2.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentOpenUmengPageDurationClosure extends AroundClosure {
    public BaseFragmentOpenUmengPageDurationClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.openUmengPageDurationBody((BaseFragment) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
