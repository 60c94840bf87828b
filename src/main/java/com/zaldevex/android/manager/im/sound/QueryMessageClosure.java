/*
 * Closure built by getNetData with ten state entries in fixed order (the player, seven request
 * strings, the MediaPlayer and the JoinPoint); run passes them unchanged to requestQueryMessage
 * and returns null.
 */
package com.zaldevex.android.manager.im.sound;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryMessageClosure extends AroundClosure {
    public QueryMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryMessagePlayer.requestQueryMessage((QueryMessagePlayer) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (MediaPlayer) state[8], (JoinPoint) state[9]);
        return null;
    }
}
