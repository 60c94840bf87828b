/*
 * Eases a WheelView's totalScrollY through a given offset over repeated TimerTask runs. Each run
 * moves a tenth of the remaining distance, at least one pixel, and posts 1000 to redraw. It
 * cancels through cancelFuture and posts 3000 in two cases: once at most one pixel remains, or,
 * without looping, when a step reaches the first or last item's offset, in which case that step is
 * undone.
 */
package com.zaldevex.android.manager.pickerview.lib;

import java.util.TimerTask;

/**
 * @Description: 滚动平滑解决方案
 */
final class SmoothScrollTask extends TimerTask {
	final WheelView wheelView;
	/**
	 * Signed offset to travel; it is copied into remainingDistance on the first run.
	 */
	int startDistance;
	int remainingDistance;
	int stepSize;

	SmoothScrollTask(WheelView wheelView, int offset) {
		this.wheelView = wheelView;
		startDistance = offset;
		// Integer.MAX_VALUE marks "not started"; the first run loads startDistance instead.
		remainingDistance = Integer.MAX_VALUE;
		stepSize = 0;
	}

	@Override
	public final void run() {
		if (remainingDistance == Integer.MAX_VALUE) {
			remainingDistance = this.startDistance;
		}

		//给步长赋值。
		stepSize = (int) ((float) this.remainingDistance * 0.1F);

		//步长为0时，按剩余距离的方向至少移动1
		if (stepSize == 0) {
			if (this.remainingDistance < 0) {
				stepSize = -1;
			} else {
				stepSize = 1;
			}
		}

		// remainingDistance is checked before it is moved, so a remainder of 1 or -1 ends the task
		// without that last step.
		if (Math.abs(remainingDistance) <= 1) {
			wheelView.cancelFuture();
			wheelView.handler.sendEmptyMessage(3000);
		} else {
			wheelView.totalScrollY = (wheelView.totalScrollY + stepSize);
			if (!wheelView.isLoop) {
				float height = (wheelView.itemHeight);
				float top = (-wheelView.currentItem) * height;
				float bottom = ((wheelView.getItemsCount() - 1 - wheelView.currentItem)) * height;

				// The bounds are inclusive, so landing exactly on the first or last item's offset
				// also undoes the step and stops.
				if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
					wheelView.totalScrollY =(wheelView.totalScrollY - stepSize);
					wheelView.cancelFuture();
					wheelView.handler.sendEmptyMessage(3000);
					return;
				}
			}
			wheelView.handler.sendEmptyMessage(1000);
			remainingDistance = (remainingDistance - stepSize);
		}
	}
}
