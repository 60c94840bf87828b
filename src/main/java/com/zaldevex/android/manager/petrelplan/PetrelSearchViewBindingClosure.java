/*
 * Around-closure whose run casts state[0] to PetrelSearchActivity_ViewBinding and state[1] to
 * JoinPoint. It calls bindViewsImpl and returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchViewBindingClosure extends AroundClosure {
    public PetrelSearchViewBindingClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchActivity_ViewBinding.bindViewsImpl((PetrelSearchActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
