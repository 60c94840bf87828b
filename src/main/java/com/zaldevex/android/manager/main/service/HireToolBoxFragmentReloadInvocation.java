/*
 * AspectJ around-closure whose run calls HireToolBoxFragment.reloadData on the fragment stored in
 * slot 0, passing the join point from slot 1.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentReloadInvocation extends AroundClosure {
    public HireToolBoxFragmentReloadInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        HireToolBoxFragment.reloadData((HireToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
