/*
 * Lists the user's leads in a RecyclerView and binds each row with an owner name, tag chips in a
 * flow layout, a pin icon, an address and a colored status label. The status label is either fixed
 * text or a live per-second countdown. Each countdown is kept on its row holder, so a rebind can
 * cancel it, and also in an adapter-wide SparseArray, so the host can stop every countdown through
 * cancelAllTimers. Tapping a row picks a destination from the lead's status: one of two detail
 * screens, or, for an unseen lead, the registered LookOverListener instead of any navigation.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.NewClewListBean;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @desc :我的线索列表适配器
 */
public class ClueAdapter extends RecyclerView.Adapter<ClueAdapter.ItemViewHolder> {
    /**
     * Used to inflate rows, convert dp to pixels and resolve colors, and cast to Activity when a
     * detail screen is started for a result, so it must be an Activity for those clicks.
     */
    private Context context;
    /**
     * Held as passed in and read by position, so changes to the caller's list show up on the next
     * notify.
     */
    List<NewClewListBean.ItemDataEntity> items;
    /**
     * Keyed by the identity hash of the row's holder. A later bind of the same holder replaces
     * its entry.
     */
    private SparseArray<CountDownTimer> countdownTimers;

    public ClueAdapter(Context context, List<NewClewListBean.ItemDataEntity> items) {
        this.context = context;
        this.items = items;
        // Starts empty and gains one entry the first time each holder starts a countdown.
        countdownTimers = new SparseArray<>();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hire_item_clue, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // This entity is captured by the click lambda below, so the click acts on the row's data
        // as of this bind.
        NewClewListBean.ItemDataEntity entity = items.get(position);
        holder.ownerNameView.setText(entity.ownerName);
        //设置特色标签
        if (holder.flowLayout != null) {
            // Rows are recycled, so chips left over from the previous row must be cleared before
            // this row's tags are added.
            holder.flowLayout.removeAllViews();
        }
        // One params object is shared by every chip in the row, giving each a 4dp right and top
        // margin.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = DensityUtils.dip2px(context, 4f);
        lp.topMargin = DensityUtils.dip2px(context, 4f);

        if (entity.markList != null) {
            for (int i = 0; i < entity.markList.size(); i++) {
                FlowTagViews.addTagDefaultMargin(context, holder.flowLayout, entity.markList.get(i), lp);
            }
        }

        // 取消复用的倒计时
        if (holder.countDownTimer != null) {
            // Without this cancel, a recycled holder's old timer would keep writing another lead's
            // countdown into this row.
            holder.countDownTimer.cancel();
        }

        // A countdown is shown only for a positive remainTime, status "0" and isWorkOn "1"; every
        // other combination shows static text.
        if (entity.remainTime > 0 && "0".equals(entity.clewStatus) && "1".equals(entity.isWorkOn)) {
            // Measured against the clock at bind time. For example, an end time 90 000 ms from now
            // starts a 90-second countdown, and a bind after that end time falls into the else
            // branch.
            long remaining = entity.getTimerEndTime() - System.currentTimeMillis();
            if (remaining > 0) {
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.hire_color_F6A623));
                // Ticks every 1000 ms. onTick passes whole seconds to the formatter, so 65 400 ms
                // left is shown as 65 seconds.
                holder.countDownTimer = new CountDownTimer(remaining, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.statusView.setText(DateUtils.formatSecondTime(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the label settles on the same text
                        // getStatusText gives for status "0".
                        holder.statusView.setText("待跟进");
                    }
                }.start();
                // Keyed by holder identity, so a later bind of the same holder overwrites its
                // entry, and the map holds at most one timer per holder.
                countdownTimers.put(System.identityHashCode(holder), holder.countDownTimer);
            } else {
                holder.statusView.setText("待跟进");
            }
        } else {
            holder.statusView.setText(getStatusText(entity.clewStatus));
        }

        if (entity.topFlag == 1) {
            holder.topIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between pinned and unpinned leads.
            holder.topIcon.setVisibility(View.INVISIBLE);
        }

        holder.addressView.setText(entity.address);
        // clewStatus must be non-null here, because a switch on a null String throws
        // NullPointerException. Statuses "0" and "3" share one color and "2" gets another.
        switch (entity.clewStatus) {
            case "0":
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.hire_color_F6A623));
                break;
            case "3":
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.hire_color_F6A623));
                break;
            case "2":
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.hire_color_666666));
                break;
            default:
                break;
        }
        holder.clickArea.setOnClickListener(v -> OnClueClick(entity, v));
    }

    /**
     * 点击事件
     *
     * @param entity 线索数据
     * @param v      View
     */
    private void OnClueClick(NewClewListBean.ItemDataEntity entity, View v) {
        // Status "1" opens the opportunity detail by houseId. Status "2" opens the lead detail for
        // a result with flag "0". Any other status either hands an unseen lead (isNew 1) to the
        // listener or opens the lead detail with flag "1".
        VdsAgent.lambdaOnClick(v);
        // 跳转到线索详情页面，触发逻辑判断
        if ("1".equals(entity.clewStatus)) {
            BusoppNavigator.startBusoppDetailActivity(context, entity.houseId);
        } else if ("2".equals(entity.clewStatus)) {
            BusoppNavigator.startMyClueDetailActivityForResult((Activity) context, entity.clewId, entity.clewFirstSourceName, entity.clewSecondSourceName, "0");
        } else {
            if (1 == entity.isNew) {
                // isNew =1, 未查看，需要客户端回写已阅读
                if (lookOverListener != null) {
                    lookOverListener.changeClewHasLookOver(entity.clewId, entity.clewFirstSourceName, entity.clewSecondSourceName);
                }
            } else {
                BusoppNavigator.startMyClueDetailActivityForResult((Activity) context, entity.clewId, entity.clewFirstSourceName, entity.clewSecondSourceName, "1");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Status "1" and any unknown code map to an empty string.
     */
    private String getStatusText(String status) {
        switch (status) {
            case "0":
                return "待跟进";
            case "2":
                return "核销";
            case "3":
                return "跟进中";
            default:
                return "";
        }
    }

    /**
     * Caches the row's views once per inflation. countDownTimer is public so onBindViewHolder can
     * cancel the timer this holder was running before reuse.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private FlowLayoutLimitLine flowLayout;
        private TextView ownerNameView;
        private ImageView topIcon;
        private TextView addressView;
        private TextView statusView;
        private LinearLayout clickArea;
        public CountDownTimer countDownTimer;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            flowLayout = itemView.findViewById(R.id.ll_house_info_tag);
            ownerNameView = itemView.findViewById(R.id.tv_title);
            topIcon = itemView.findViewById(R.id.iv_top);
            statusView = itemView.findViewById(R.id.tv_status);
            addressView = itemView.findViewById(R.id.tv_address);
            clickArea = itemView.findViewById(R.id.ll_item);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield 0 rows.
        return null != items && items.size() != 0 ? items.size() : 0;
    }

    /**
     * 取消所有计时器
     */
    public void cancelAllTimers() {
        if (countdownTimers == null) {
            return;
        }
        Log.e("TAG", "size :  " + countdownTimers.size());
        // Cancels every stored timer. Entries are left in the map, and a later bind puts a new
        // timer under the same key.
        for (int i = 0, size = countdownTimers.size(); i < size; i++) {
            CountDownTimer timer = countdownTimers.get(countdownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Optional. While it is null, tapping an unseen lead with a status other than "1" or "2" does
     * nothing beyond click tracking.
     */
    private LookOverListener lookOverListener;

    public void setOnChangeClewHasLookOverListener(LookOverListener lookOverListener) {
        this.lookOverListener = lookOverListener;
    }

    public interface LookOverListener {
        /**
         * Receives the lead id and its two source names so the host can mark the lead as read.
         */
        void changeClewHasLookOver(Long clewId, String clewFirstSource, String clewSecondSource);
    }
}
