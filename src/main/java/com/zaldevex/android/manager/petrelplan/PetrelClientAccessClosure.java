package com.zaldevex.android.manager.petrelplan;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs petrelClientAccessBody: the adapter in state slot 0, the userExtId in slot 1, the join point in slot 2.
 */
public class PetrelClientAccessClosure extends AroundClosure {
    public PetrelClientAccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AllPetrelListAdapter.petrelClientAccessBody((AllPetrelListAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
