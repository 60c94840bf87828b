/*
 * AspectJ around-closure that calls HireToolBoxFragment.showVillageSearch with the two-element
 * array given to its constructor, then returns null.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentVillageSearchInvocation extends AroundClosure {
    public HireToolBoxFragmentVillageSearchInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        HireToolBoxFragment.showVillageSearch((HireToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
