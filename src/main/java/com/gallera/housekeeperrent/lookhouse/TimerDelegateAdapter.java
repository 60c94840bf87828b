/*
 * Shows an order's status header as one list item: a status line, a subtitle, an optional arrow
 * that opens a reminder web page, and either a live countdown or a fixed timer caption. The item
 * reads everything from the stored customer base info, and `setBaseData` replaces that info and
 * triggers a rebind. The countdown runs only when the header reports remaining seconds and
 * `setEndTime` has set an end time later than the current time. When the countdown ends, the
 * registered finish listener is notified.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseDelegateAdapter;
import com.gallera.commonlib.ui.CountDownClock;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ItemViewHelper;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CustomerDetailBaseInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class TimerDelegateAdapter extends BaseDelegateAdapter {

    /**
     * End moment of the countdown, in the same units as `DateUtils.getLongCurrentTime()`. It stays
     * 0 until `setEndTime` is called, so until then the clock is shown but never started.
     */
    private long endTime = 0;
    private Context context;
    private CustomerDetailBaseInfoModel baseInfo;
    private OnTimerFinishListener finishListener = null;

    protected TimerDelegateAdapter(Context context,
                                   com.alibaba.android.vlayout.LayoutHelper layoutHelper, int itemCount, int marginTop, int marginBottom, CustomerDetailBaseInfoModel baseInfo) {
        super(context, layoutHelper, itemCount, marginTop, marginBottom);
        this.context = context;
        this.baseInfo = baseInfo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ZOTextView zo_order_des_txt = (ZOTextView) holder.findView(R.id.zo_order_des_txt);
        final ZOTextView zo_order_sub_sec_des_txt = (ZOTextView) holder.findView(R.id.zo_order_sub_sec_des_txt);
        final ZOTextView zo_order_timer_txt = (ZOTextView) holder.findView(R.id.zo_order_timer_txt);
        final ImageView look_house_arrow_img = (ImageView) holder.findView(R.id.look_house_arrow_img);
        final CountDownClock countDownClock = (CountDownClock) holder.findView(R.id.countdown_view);
        // With no data or no header, the texts are reset through the helper and nothing else is
        // bound.
        if (baseInfo == null || baseInfo.getHeader() == null) {
            ItemViewHelper.initRecyclerView(holder.itemView, zo_order_des_txt, zo_order_sub_sec_des_txt, zo_order_timer_txt);
            return;
        }
        ItemViewHelper.byItemViewClear(holder.itemView);
        if (!HousekeeperUtils.isEmpty(baseInfo.getHeader().getRemindUrl())) {
            look_house_arrow_img.setVisibility(View.VISIBLE);
            // The click handler reads `baseInfo` at click time, so it uses the latest data passed
            // to `setBaseData`, not the data from this bind.
            look_house_arrow_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", baseInfo.getHeader().getRemindUrl());
                    // The web page is opened full screen, and the title is added only when the
                    // header has a non-empty one.
                    bundle.putBoolean("isFullWebview", true);
                    if (!HousekeeperUtils.isEmpty(baseInfo.getHeader().getRemindTitle())) {
                        bundle.putString("titleString", baseInfo.getHeader().getRemindTitle());
                    }
                    ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            look_house_arrow_img.setVisibility(View.GONE);
        }
        zo_order_des_txt.setText(baseInfo.getHeader().getOrderStatusDesc());
        zo_order_sub_sec_des_txt.setText(baseInfo.getHeader().getOrderSubtitle());
        // A positive remaining-seconds value selects the countdown clock. Zero or a negative value
        // shows the plain caption from `getRemainTimelyTitle()` instead.
        if (baseInfo.getHeader().getRemainTimelySec() > 0) {
            countDownClock.setVisibility(View.VISIBLE);
            zo_order_timer_txt.setVisibility(View.GONE);
            if (DateUtils.getLongCurrentTime() < endTime) {
                // Each bind with a future end time registers a new listener and restarts the
                // clock, so rebinding after `setBaseData` does not stack listeners on this clock.
                countDownClock.setCountdownListener(new CountDownClock.CountdownListener() {
                    @Override
                    public void countdownAboutToFinish() {
                        //倒计时即将结束时的回调
                        countDownClock.setDigitBottomDrawable(ContextCompat.getDrawable(context, R.drawable.shape_conner_5_ffffb300));
                        countDownClock.setDigitTopDrawable(ContextCompat.getDrawable(context, R.drawable.shape_conner_5_ffffb300));
                        countDownClock.setTextUnitColor(ContextCompat.getColor(context, R.color.color_fff39700));
                    }

                    @Override
                    public void countdownFinished() {
                    //倒计时结束后的回调
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                    }
                });
                // Duration is what is left until `endTime`. For example, with `endTime = now +
                // 90000` the clock starts with 90000.
                countDownClock.startCountDown(endTime - DateUtils.getLongCurrentTime());
            }
        } else {
            zo_order_timer_txt.setVisibility(View.VISIBLE);
            countDownClock.setVisibility(View.GONE);
            zo_order_timer_txt.setText(baseInfo.getHeader().getRemainTimelyTitle());
        }
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Replaces the header data and redraws every item, which rebinds and restarts the countdown.
     */
    public void setBaseData(CustomerDetailBaseInfoModel baseInfo) {
        this.baseInfo = baseInfo;
        notifyDataSetChanged();
    }
    public void setmOnTimerFinishListener(OnTimerFinishListener listener) {
        finishListener = listener;
    }

    /**
     * Notified once the countdown on the bound clock has finished.
     */
    public interface OnTimerFinishListener {
        void onFinish();
    }
}
