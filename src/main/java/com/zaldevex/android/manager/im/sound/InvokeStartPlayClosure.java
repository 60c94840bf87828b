/*
 * Closure built by startPlayFromCallback; when the around advice proceeds, run hands the saved
 * player instance, MediaPlayer and JoinPoint to invokeStartPlay and returns null.
 */
package com.zaldevex.android.manager.im.sound;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStartPlayClosure extends AroundClosure {
    public InvokeStartPlayClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryMessagePlayer.invokeStartPlay((QueryMessagePlayer) state[0], (MediaPlayer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
