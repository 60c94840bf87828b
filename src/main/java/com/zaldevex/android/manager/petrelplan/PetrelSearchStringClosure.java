/*
 * Around-closure holding three values in this order: the activity, a String and the JoinPoint. Its
 * run passes them to PetrelSearchActivity.searchKeywordImpl and returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchStringClosure extends AroundClosure {
    public PetrelSearchStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchActivity.searchKeywordImpl((PetrelSearchActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
