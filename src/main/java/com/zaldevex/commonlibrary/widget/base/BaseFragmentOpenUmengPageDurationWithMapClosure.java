/*
 * Closure for the overload of BaseFragment's page-duration body method that also takes a Map.
 * State holds the fragment, a String, a raw Map and the JoinPoint at indexes 0 to 3.
 */
package com.zaldevex.commonlibrary.widget.base;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentOpenUmengPageDurationWithMapClosure extends AroundClosure {
    public BaseFragmentOpenUmengPageDurationWithMapClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.openUmengPageDurationBody((BaseFragment) state[0], (String) state[1], (Map) state[2], (JoinPoint) state[3]);
        return null;
    }
}
