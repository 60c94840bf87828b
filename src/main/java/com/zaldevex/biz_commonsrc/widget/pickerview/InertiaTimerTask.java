/*
 * Moves a WheelView after a fling, one timer tick at a time. Each run shifts totalScrollY by a
 * step derived from a decaying velocity, bounces at the ends when the wheel does not loop, and
 * asks the view's handler to redraw. Once the speed falls to 20 or below, it cancels the scroll
 * and requests a smooth scroll to settle.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import java.util.TimerTask;

//惯性TimerTask
final class InertiaTimerTask extends TimerTask {

	final WheelView wheelView;
	final float velocity;
	float currentVelocity;

	InertiaTimerTask(WheelView wheelView, float velocity) {

		this.wheelView = wheelView;
		this.velocity = velocity;
		// Integer.MAX_VALUE marks that the first tick has not yet clamped the velocity.
		currentVelocity = Integer.MAX_VALUE;
	}

	@Override
	public final void run() {

		if (currentVelocity == Integer.MAX_VALUE) { // 首次初始化
			if (Math.abs(velocity) > 2000F) { // 高速移动
				currentVelocity = velocity > 0.0F ? 2000F : -2000F;
			} else {
				currentVelocity = velocity;
			}
		}

		if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) { // 速度已衰减，停止惯性滚动
			wheelView.cancelFuture();
			wheelView.handler.sendEmptyMessage(MessageHandler.WHAT_SMOOTH_SCROLL);
			return;
		}
		// This is the step in pixels per tick: a speed of 2000 gives 20 and a speed of 500 gives
		// 5. Speed then drops by 20 each tick.
		int i = (int) ((currentVelocity * 10F) / 1000F);
		wheelView.totalScrollY -= i;
		if (!wheelView.isLoop) { // 非循环模式
			float itemHeight = wheelView.itemHeight;
            	 // 上边界
    		float top = (-wheelView.initPosition) * itemHeight;
			// 下边界
			float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;
			// Within a quarter item of an end, the limit becomes the position before this step.
			// The check below then pins totalScrollY there and sets the speed to 40 or -40; the
			// decay cuts that to 20 or -20, so the next tick stops.
			if (wheelView.totalScrollY - itemHeight * 0.25 < top) { // 超过上边界
				top = wheelView.totalScrollY + i;
			} else if (wheelView.totalScrollY + itemHeight * 0.25 > bottom) {  // 超过下边界
				bottom = wheelView.totalScrollY + i;
			}
			if (wheelView.totalScrollY <= top) { // 下拉效果
				currentVelocity = 40F;
                wheelView.totalScrollY = (int) top;
			} else if (wheelView.totalScrollY >= bottom) { // 上拉效果
                wheelView.totalScrollY = (int) bottom;
				currentVelocity = -40F;
			}
		}
		if (currentVelocity < 0.0F) {
			currentVelocity += 20F;
		} else {
			currentVelocity -= 20F;
		}
		// Redrawing is posted through the handler instead of being done on the task's own thread.
		wheelView.handler.sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
	}
}
