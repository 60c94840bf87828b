package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectFourIndexedDataAdvice
extends AroundClosure {
    public SearchAspectFourIndexedDataAdvice(Object[] objectArray) {
        super(objectArray);
    }

    @Override
    public Object run(Object[] objectArray) {
        // Same layout as the list closures except slot 2 holds SearchAllData; a wrong type there
        // throws ClassCastException before the body runs.
        SearchAspectFour.applyIndexedData((SearchAspectFour)this.state[0], Conversions.intValue(this.state[1]), (SearchAllData)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
