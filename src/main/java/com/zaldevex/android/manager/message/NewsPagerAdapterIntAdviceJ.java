/*
 * Lets around advice proceed into NewsPagerAdapter.getMsgCount using the captured adapter and
 * JoinPoint. The int it returns is boxed so it fits run's Object return type.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterIntAdviceJ extends AroundClosure {
    public NewsPagerAdapterIntAdviceJ(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsPagerAdapter.getMsgCount((NewsPagerAdapter) state[0], (JoinPoint) state[1]));
    }
}
