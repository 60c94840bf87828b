/*
 * Around closure that forwards the captured MediaPlayer to PlayVideoActivity.onCompletionBody on
 * the stored activity and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayVideoActivityAMediaPlayerCall extends AroundClosure
{
    public PlayVideoActivityAMediaPlayerCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // The order is activity, MediaPlayer, JoinPoint, taken from the array given to the
        // constructor.
        Object values[] = state;
        Object target = values[0];
        MediaPlayer mediaplayer = (MediaPlayer)values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        PlayVideoActivity.onCompletionBody((PlayVideoActivity)target, mediaplayer, joinpoint);
        return null;
    }
}
