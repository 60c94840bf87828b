/*
 * An around-closure that calls TakeVideoActivity.prepareRecorder from captured state ordered
 * activity, MediaRecorder, two boxed ints, then JoinPoint. Conversions.intValue unboxes slots 2
 * and 3, a mistyped slot throws ClassCastException, and run returns null.
 */
package com.zaldevex.android.manager.quality;

import android.media.MediaRecorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TakeVideoRecorderPrepareCall extends AroundClosure {

    public TakeVideoRecorderPrepareCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakeVideoActivity.prepareRecorder((TakeVideoActivity) state[0], (MediaRecorder) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
