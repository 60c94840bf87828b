package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchHistoryBillFragmentIntResultInvoke extends AroundClosure {
    public SearchHistoryBillFragmentIntResultInvoke(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    // Runs the woven method body with the captured join point state; the int is boxed and unboxed.
    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        // State holds the fragment, a boxed Integer, then the JoinPoint; intValue unboxes the
        // argument and intObject reboxes the int result as Object.
        return Conversions.intObject(SearchHistoryBillFragment.intResultCallBody((SearchHistoryBillFragment) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
