/*
 * Holds the five values QueryHireLifeBillFragment.onCreateViewBody needs: fragment, inflater,
 * container, saved Bundle and join point. The around advice can then proceed into it and get its
 * result back unchanged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentCreateViewClosure extends AroundClosure {
    public FragmentCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return QueryHireLifeBillFragment.onCreateViewBody((QueryHireLifeBillFragment) this.state[0], (LayoutInflater) this.state[1], (ViewGroup) this.state[2], (Bundle) this.state[3], (JoinPoint) this.state[4]);
    }
}
