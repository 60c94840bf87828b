/*
 * Lets around advice proceed into NewsPagerAdapter.refreshLists.
 */
package com.zaldevex.android.manager.message;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterThreeListVoidAdvice extends AroundClosure {
    public NewsPagerAdapterThreeListVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 1 to 3 each hold a raw ArrayList, passed in that order, and slot 4 holds the
        // JoinPoint. A slot of another type fails the cast with ClassCastException, and the void
        // result becomes null.
        NewsPagerAdapter.refreshLists((NewsPagerAdapter) state[0], (ArrayList) state[1], (ArrayList) state[2],
                (ArrayList) state[3], (JoinPoint) state[4]);
        return null;
    }
}
