package com.zaldevex.android.manager.petrelplan;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs onCreateViewHolderBody: the adapter, the parent, the boxed view type and the join point.
 */
public class CreateViewHolderClosure extends AroundClosure {
    public CreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AllPetrelListAdapter.onCreateViewHolderBody((AllPetrelListAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
