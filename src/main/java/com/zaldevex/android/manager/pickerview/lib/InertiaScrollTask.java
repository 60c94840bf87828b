/*
 * Animates a fling on a WheelView as a repeating TimerTask. Each run moves totalScrollY by a step
 * taken from the current velocity, decays the velocity by 20 toward zero and posts message 1000 so
 * MessageHandler invalidates the view. Once the velocity is 20 or less in size, it cancels the
 * scheduled work through cancelFuture and posts 2000. Without looping, reaching the first or last
 * item pins the offset and sets the velocity to ±40. That decays to ±20 in the same run, so the
 * next run ends the fling.
 */
package com.zaldevex.android.manager.pickerview.lib;

import java.util.TimerTask;

/**
 * 滚动惯性
 */
final class InertiaScrollTask extends TimerTask {
    final WheelView wheelView;
    /**
     * Fling speed as received; it is read only on the first run, where it is clamped into
     * velocity.
     */
    final float initialVelocity;
    float velocity;

    InertiaScrollTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE marks "not yet run"; the first run replaces it with the clamped initial
        // velocity.
        velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        //首次运行时，将初始速度限制在±2000以内
        if (velocity == Integer.MAX_VALUE) {
            if (Math.abs(initialVelocity) > 2000F) {
                if (initialVelocity > 0.0F) {
                    velocity = 2000F;
                } else {
                    velocity = -2000F;
                }
            } else {
                velocity = initialVelocity;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(2000);
            return;
        }
        // The pixel step is velocity / 100 truncated toward zero: 2000 gives 20 and 150 gives 1. A
        // velocity under 100 in size gives 0, so the wheel stops moving while the velocity still
        // decays. A positive velocity lowers totalScrollY.
        int i = (int) ((velocity * 10F) / 1000F);
        wheelView.totalScrollY = wheelView.totalScrollY - ((float) (i));

        //不允许循环下，处理滚动边界效果。
        if (!wheelView.isLoop) {
            float itemHeight = wheelView.itemHeight; //Item的高度
            float top = (-wheelView.currentItem) * itemHeight; //第1个Item到初始原点Y的距离
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.currentItem) * itemHeight;//最后一个Item到最初原点Y的距离

            //滚动Y轴的距离小于第1个Item
            if (wheelView.totalScrollY - itemHeight * 0.25 < top) {
                top = wheelView.totalScrollY + i;
            } else if (wheelView.totalScrollY + itemHeight * 0.25 > bottom) { //滚动Y轴的距离大于最后1个Item
                bottom = wheelView.totalScrollY + i;
            }

            // The pinned offset is cast to int, so a fractional bound is truncated toward zero.
            if (wheelView.totalScrollY <= top) { //如果滚动的距离小于或等于第一个Item时，将速度设置为40
                velocity = 40F;
                //到第一个Item经过的距离强制赋值给totalScrollY
                wheelView.totalScrollY = (int) top;
            } else if (wheelView.totalScrollY >= bottom) {
                //到最后一个Item经过的距离强制赋值给totalScrollY
                wheelView.totalScrollY = (int) bottom;
                velocity = -40F;
            }
        }

        //速度每次向0衰减20
        if (velocity < 0.0F) {
            velocity = velocity + 20F;
        } else {
            velocity = velocity - 20F;
        }

        //发送重绘消息。
        wheelView.handler.sendEmptyMessage(1000);
    }
}
