/*
 * Binds to-do order items, showing their module, sub-module, event, description and a time field
 * whose text and color depend on the item's countdown flag, timeout and status. Items with an
 * active countdown get a CountDownTimer that rewrites the time text every second. Each timer is
 * stored in a map keyed by the time view's hash code, so when a recycled view is bound again its
 * earlier timer is cancelled first. cancelAllTimers stops every stored timer, for use when the
 * list is no longer shown.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.utils.CountTimeUtils;

public class ManagerUndoAdapter extends BaseQuickAdapter {


    /**
     * Holds the most recently started timer; the map below tracks every timer.
     */
    public CountDownTimer countDownTimer;
    private Context context;
    /**
     * Keyed by the hashCode of each holder's tv_time view, so there is at most one entry per
     * visible time view, and a new timer replaces the old entry.
     */
    private SparseArray<CountDownTimer> timers = new SparseArray<>();

    public ManagerUndoAdapter(Context context) {
        super(R.layout.item_manager_undo_detail_layout);
        this.context = context;
    }


    /**
     * Cancels every stored timer but leaves the entries in the map.
     */
    public void cancelAllTimers() {
        if (this.timers == null) {
            return;
        }
        Log.e("TAG", "size :  " + this.timers.size());
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            SparseArray<CountDownTimer> timers = this.timers;
            int key = timers.keyAt(i);
            CountDownTimer cancelAbleCountDownTimer = timers.get(key);
            if (cancelAbleCountDownTimer != null) {
                cancelAbleCountDownTimer.cancel();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrderItem(helper, (WaitingEventOrderItemBean) item);
    }

    protected void bindOrderItem(final BaseViewHolder holder, WaitingEventOrderItemBean item) {
        final String todoStatus = item.getTodoStatus();

        // 复用的视图先停止之前的倒计时
        CountDownTimer previousTimer = timers.get(holder.getView(R.id.tv_time).hashCode());
        if (previousTimer != null) {
            previousTimer.cancel();
        }

        holder.setText(R.id.tv_module, item.getOneLevelName())
                .setText(R.id.tv_sub_module, item.getTwoLevelName())
                .setText(R.id.tv_event, item.getWhat())
                .setText(R.id.tv_name, item.getTodoDesc());
        if (item.getShowCountDown() == 1) {


            // timeoutTime is compared with System.currentTimeMillis, so it is taken as epoch
            // milliseconds: a timeout 90,000 ms from now starts a 90-second countdown.
            long tempTimeoutTime = item.getTimeoutTime() - System.currentTimeMillis();


            if (tempTimeoutTime > 0) {
                // Ticks every 1000 ms and formats the remaining milliseconds with CountTimeUtils;
                // when it ends, the text becomes "00:00".
                countDownTimer = new CountDownTimer(tempTimeoutTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.setText(R.id.tv_time, CountTimeUtils.getCountTimeByLong1(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        holder.setText(R.id.tv_time, "00:00");
                    }
                };
                countDownTimer.start();
                // Stored under the view's hash so the next bind of this view or cancelAllTimers
                // can stop it.
                timers.put(holder.getView(R.id.tv_time).hashCode(), countDownTimer);
            } else {
                // The deadline has already passed: the item's timeout description is shown, or "-"
                // when it is null or empty.
                String statusName = item.getTimeoutDesc();
                if (TextUtils.isEmpty(statusName)) {
                    //-快要超时时间为空 显示 “-”

                    statusName = "-";
                    holder.setText(R.id.tv_time, statusName);
                } else {

                    holder.setText(R.id.tv_time, statusName);
                }
            }


        } else {

            // Items without a countdown show a timeout or status text instead.
            bindTimeoutText(holder, item);
        }

        // The color depends only on the status code: "ycs" is red and the listed finished-type
        // codes are grey. "dcl" is red only with an active countdown flag and a positive timeout
        // time, and every other status uses the default detail color.
        if ("ycs".equals(todoStatus)) {
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.wh_FF2236));
        } else if ("ywc".equals(todoStatus) || "yqx".equals(todoStatus) ||
                "cswc".equals(todoStatus)
                || "ycq".equals(todoStatus)
        ) {
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.wh_999999));
        } else {

            // The check is on the absolute timeout time, so a "dcl" item whose deadline has passed
            // is still red.
            if ("dcl".equals(todoStatus) && item.getShowCountDown() == 1 &&
                    item.getTimeoutTime() > 0) {
                holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.wh_FF2236));

            } else {
                holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.renew_gain_level_detail_activity_color));

            }
        }

    }

    /**
     * Chooses the time text for items without a countdown. A timed-out item shows its timeout-days
     * text when present, and otherwise the status name. Any other item shows its status name. A
     * null or empty status name becomes "-" in both cases; e.g. isTimeOut 1 with an empty days
     * text and status "Done" shows "Done".
     */
    private void bindTimeoutText(BaseViewHolder holder, WaitingEventOrderItemBean item) {
        int isTimeOut = item.getIsTimeOut();
        String timeOutStr = item.getTimeOutDays();
        String statusName = item.getTodoStatusName();
        if (isTimeOut == 1) {
            if (!TextUtils.isEmpty(timeOutStr)) {

                statusName = timeOutStr;
            } else {
                statusName = TextUtils.isEmpty(statusName) ? "-" : statusName;
            }
            holder.setText(R.id.tv_time, statusName);
        } else {
            // 工单状态显示相对应的状态名称
            statusName = TextUtils.isEmpty(statusName) ? "-" : statusName;
            holder.setText(R.id.tv_time, statusName);
        }

    }
}
