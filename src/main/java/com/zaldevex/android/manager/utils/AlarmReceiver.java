/*
 * Handles an alarm broadcast by starting sound and vibration, loading the alarm row whose id came
 * with the intent, and showing a non-cancelable dialog with its title and detail.
 * UserPreferences.paramCache, keyed by the alarm id, stops a second dialog for the same id from
 * being shown while the first is still open. The confirm button clears that entry, marks the alarm
 * closed in the database and stops sound and vibration.
 */
package com.zaldevex.android.manager.utils;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AlarmClockBean;
import com.zaldevex.android.manager.db.DbManager;

import java.util.List;

public class AlarmReceiver extends BroadcastReceiver {
	private TextView titleView, detailView;
	private Dialog dialog;

	@Override
	public void onReceive(Context context, Intent intent) {
		AlarmTools.startAlarm(context);
		VibratorTools.sendVibrator(context);
		// A missing extra gives -1. If the query then finds no row, a fallback bean with a fixed
		// title and an empty detail is shown instead.
		int id = intent.getIntExtra("id", -1);
		List<AlarmClockBean> clockBeans = DbManager.getInstance().QueryAlarm(context, "id = ?", new String[]{id + ""});
		AlarmClockBean bean;
		if (clockBeans == null || clockBeans.size() == 0) {
			bean = new AlarmClockBean();
			bean.title = "提醒";
			bean.detail = "";
		} else {
			bean = clockBeans.get(0);
		}
		showAlarmDialog(context, bean);
	}

	private void showAlarmDialog(final Context context, final AlarmClockBean bean) {
		LogUtils.info("提醒---", "---aaaaa-----");
		// Returns early when the id is already cached, so only the first broadcast for an id shows
		// a dialog until confirm removes the entry. Sound and vibration were already started
		// before this check.
		if (UserPreferences.paramCache.containsKey(String.valueOf(bean.id)))
			return;
		else
			UserPreferences.paramCache.put(String.valueOf(bean.id), bean.tag);
		if (dialog == null) {
			dialog = new Dialog(context, R.style.dialog_style);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_alarm_clock);
			titleView = (TextView) dialog.findViewById(R.id
					.tv_alarm_clock_alert_dialog_title);
			detailView = (TextView) dialog.findViewById(R.id
					.tv_alarm_clock_alert_dialog_detail);
			TextView confirmBtn = (TextView) dialog.findViewById(R.id.tv_alarm_clock_dialog_confirm);
			confirmBtn.setText(context.getString(R.string.common_know));
			confirmBtn
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							DbManager.getInstance().closeAlarm(context, bean.tag);
							UserPreferences.paramCache.remove(String.valueOf(bean.id));
							AlarmTools.stopAlarm();
							VibratorTools.onStop();
							dialog.dismiss();
						}
					});
			dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			LogUtils.info("提醒---", "---bbbb-----");
		}
		titleView.setText(bean.title);
		detailView.setText(bean.detail);
		if (dialog != null && !dialog.isShowing())
			dialog.show();
	}
}
