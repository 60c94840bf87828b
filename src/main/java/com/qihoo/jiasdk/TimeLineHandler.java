/*
 * On message 0, when a listener is set and a chosen time exists, reports currentTime to the
 * listener and schedules message 1 in 30 s through the view's handler; message 1 clears the chosen
 * time.
 */
package com.qihoo.jiasdk;

import android.os.Handler;
import android.os.Message;

import com.qihoo.jiasdk.common.Logger2;

final class TimeLineHandler extends Handler {
	TimeLineHandler(TimeLineView timelineview) {
		timeLineView = timelineview;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			if (timeLineView.updateListener != null && timeLineView.chosenTime != 0) {
				timeLineView.updateListener.onChooseComplete(timeLineView.currentTime);
				timeLineView.handler.sendEmptyMessageDelayed(1, 30000L);
				Logger2.logDebug("mCurrentTime:"
						+ timeLineView.formatTime(timeLineView.currentTime));
			}
			break;

		case 1:
			timeLineView.clearChosenTime();
			break;
		}
	}

	TimeLineView timeLineView;
}
