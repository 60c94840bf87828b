/*
 * Lets around advice proceed into NewsPagerAdapter.onUpdateClick with the adapter, the View and
 * the JoinPoint captured in state slots 0 to 2. It returns null because the call is void.
 */
package com.zaldevex.android.manager.message;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterViewVoidAdvice extends AroundClosure {
    public NewsPagerAdapterViewVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NewsPagerAdapter.onUpdateClick((NewsPagerAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
