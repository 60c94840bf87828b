/*
 * An around-closure that calls TakeVideoActivity.setupRecorder from captured state ordered
 * activity, MediaRecorder, two boxed ints, then JoinPoint. Conversions.intValue unboxes slots 2
 * and 3, the args passed to run are ignored, and null is returned.
 */
package com.zaldevex.android.manager.quality;

import android.media.MediaRecorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TakeVideoRecorderSetupCall extends AroundClosure {

    public TakeVideoRecorderSetupCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakeVideoActivity.setupRecorder((TakeVideoActivity) state[0], (MediaRecorder) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
