/*
 * Drives a WheelView fling as a TimerTask: each run moves totalScrollY by a tenth of the remaining
 * velocity, never less than one unit, and posts message 1000. It stops by cancelling the wheel's
 * future and posting 3000 once velocity falls to at most 1, or when a non-looping wheel would pass
 * its first or last item, in which case the last step is undone.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import java.util.TimerTask;

final class InertiaScrollTask extends TimerTask
{

    InertiaScrollTask(WheelView wheelview, int i)
    {
        wheelView = wheelview;
        initialVelocity = i;
        // Integer.MAX_VALUE marks that the first run has not yet loaded initialVelocity.
        remainingVelocity = Integer.MAX_VALUE;
        scrollStep = 0;
    }

    @Override
    public final void run()
    {
        if(remainingVelocity == Integer.MAX_VALUE)
            remainingVelocity = initialVelocity;
        // Example: velocity 25 gives step 2 after truncation, leaving 23; a step of 0 is forced to
        // 1 or -1 so the velocity always reaches the stop test.
        scrollStep = (int)((float)remainingVelocity * 0.1F);
        if(scrollStep == 0)
            if(remainingVelocity < 0)
                scrollStep = -1;
            else
                scrollStep = 1;
        if(Math.abs(remainingVelocity) <= 1)
        {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(3000);
        } else
        {
            wheelView.totalScrollY = wheelView.totalScrollY + (float)scrollStep;
            if(!wheelView.isLoop)
            {
                float f = wheelView.itemHeight;
                float f1 = (float)(-wheelView.initPosition) * f;
                float f2 = (float)(wheelView.getItemsCount() - 1 - wheelView.initPosition) * f;
                if(wheelView.totalScrollY <= f1 || wheelView.totalScrollY >= f2)
                {
                    wheelView.totalScrollY = wheelView.totalScrollY - (float)scrollStep;
                    wheelView.cancelFuture();
                    wheelView.handler.sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.handler.sendEmptyMessage(1000);
            remainingVelocity = remainingVelocity - scrollStep;
        }
    }

    final WheelView wheelView;
    int initialVelocity;
    int remainingVelocity;
    int scrollStep;
}
