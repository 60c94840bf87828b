/*
 * Closure built by startPlay; run passes the saved player, MediaPlayer and JoinPoint to
 * prepareAndStart, which loads and starts the ringtone, and returns null.
 */
package com.zaldevex.android.manager.im.sound;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartPlayClosure extends AroundClosure {
    public StartPlayClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryMessagePlayer.prepareAndStart((QueryMessagePlayer) state[0], (MediaPlayer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
