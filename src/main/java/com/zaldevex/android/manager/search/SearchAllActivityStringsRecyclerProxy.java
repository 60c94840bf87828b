/*
 * Around-advice closure that proceeds into generateHeaderView on a SearchAllActivity with two
 * strings, an int and a RecyclerView adapter.
 */
package com.zaldevex.android.manager.search;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchAllActivityStringsRecyclerProxy extends AroundClosure {

    public SearchAllActivityStringsRecyclerProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State has six slots in fixed order: activity, two Strings, a boxed int unboxed by
        // Conversions.intValue, the RecyclerView.Adapter, then the JoinPoint; the result is
        // returned unchanged.
        return SearchAllActivity.generateHeaderView_aroundBody43((SearchAllActivity) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), (RecyclerView.Adapter) state[4], (JoinPoint) state[5]);
    }
}
