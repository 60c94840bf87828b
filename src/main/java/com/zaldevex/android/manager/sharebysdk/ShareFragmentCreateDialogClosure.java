/*
 * AspectJ around closure that proceeds into ShareFragment.createDialog with the fragment,
 * saved-state Bundle and join point from state, and hands the created dialog back to the advice as
 * its result.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareFragmentCreateDialogClosure extends AroundClosure {
    public ShareFragmentCreateDialogClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShareUtil.ShareFragment.createDialog((ShareUtil.ShareFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    }
}
