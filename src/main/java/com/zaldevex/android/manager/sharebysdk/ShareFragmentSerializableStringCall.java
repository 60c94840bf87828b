/*
 * Proceeds into ShareUtil.ShareFragment.sendTrackEvent with five state slots: the fragment, a
 * String, a Serializable, another String and the JoinPoint.
 */
package com.zaldevex.android.manager.sharebysdk;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareFragmentSerializableStringCall extends AroundClosure {
    public ShareFragmentSerializableStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two String slots, 1 and 3, are separated by the Serializable in slot 2, so swapping
        // them still compiles but passes the values in the wrong order.
        ShareUtil.ShareFragment.sendTrackEvent(((ShareUtil.ShareFragment)(state[0])),
                ((String)(state[1])),
                ((Serializable)(state[2])),
                ((String)(state[3])),
                ((JoinPoint)(state[4])));
        return null;
    }
}
