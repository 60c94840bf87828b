/*
 * Around closure that forwards the captured MediaPlayer to PlayVideoActivity.onPreparedBody on the
 * stored activity and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayVideoActivityBMediaPlayerCall extends AroundClosure
{
    public PlayVideoActivityBMediaPlayerCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // The order is activity, MediaPlayer, JoinPoint.
        Object values[] = state;
        Object target = values[0];
        MediaPlayer mediaplayer = (MediaPlayer)values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        PlayVideoActivity.onPreparedBody((PlayVideoActivity)target, mediaplayer, joinpoint);
        return null;
    }
}
