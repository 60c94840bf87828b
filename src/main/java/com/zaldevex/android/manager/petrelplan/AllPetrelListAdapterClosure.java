/*
 * AspectJ around-closure. Its run casts the captured state to an AllPetrelListAdapter and a
 * JoinPoint, then returns whatever AllPetrelListAdapter.getFragment gives back.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllPetrelListAdapterClosure extends AroundClosure {
    public AllPetrelListAdapterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AllPetrelListAdapter.getFragment((AllPetrelListAdapter) state[0], (JoinPoint) state[1]);
    }
}
