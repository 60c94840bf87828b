/*
 * Proceeding runs QueryHireLifeBillFragment.setTextBody with the fragment, the String in state[1]
 * and the join point. Anything other than a String in that slot fails the cast.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentSetTextClosure extends AroundClosure {
    public FragmentSetTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        QueryHireLifeBillFragment.setTextBody((QueryHireLifeBillFragment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
