package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectDataAdvice extends AroundClosure {

    public SearchAspectDataAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Slot 1 must hold SearchAllData or null, since null passes the cast; the closure always
        // returns null.
        GeneralSearchPresenter.renderSearchDataAdvice((GeneralSearchPresenter) this.state[0], (SearchAllData) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
