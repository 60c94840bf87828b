/*
 * Around closure that calls PlayVideoActivity.onErrorBody with the captured player and two int
 * values, and returns its boolean boxed as an Object.
 */
package com.zaldevex.android.manager.quality;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlayVideoActivityAMediaPlayerIntCall extends AroundClosure
{
    public PlayVideoActivityAMediaPlayerIntCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        MediaPlayer mediaplayer = (MediaPlayer)values[1];
        // Both ints are stored boxed, and Conversions.intValue unboxes slots 2 and 3 in that
        // order, so swapping the slots swaps the arguments.
        int i = Conversions.intValue(values[2]);
        int j = Conversions.intValue(values[3]);
        JoinPoint joinpoint = (JoinPoint)values[4];
        return Conversions.booleanObject(PlayVideoActivity.onErrorBody((PlayVideoActivity)target, mediaplayer, i, j, joinpoint));
    }
}
