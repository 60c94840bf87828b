/*
 * When the around advice proceeds, calls QueryHireLifeBillFragment.fillAdapterBody with the
 * fragment, the List and the join point from state, then returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentFillAdapterClosure extends AroundClosure {
    public FragmentFillAdapterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The List is cast as a raw type, so its element types are not checked here.
        QueryHireLifeBillFragment.fillAdapterBody((QueryHireLifeBillFragment) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
