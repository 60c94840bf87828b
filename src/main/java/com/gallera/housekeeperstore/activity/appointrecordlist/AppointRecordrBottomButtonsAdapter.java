/*
 * Lays out a record's action buttons and reports taps to one listener. The last button gets the
 * warning color and background, and every other button gets the normal style. Button type 4 can
 * carry a reception-time tip, which setStartReceiveTime or updateReceiveTimeTip compute from
 * startReceiveTime. Each tap is logged to the analytics agents.
 */
package com.gallera.housekeeperstore.activity.appointrecordlist;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.AppointRecordBean;
import com.gallera.housekeeperstore.utils.TimeUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AppointRecordrBottomButtonsAdapter extends BaseQuickAdapter<AppointRecordBean.Button, BaseViewHolder> {

    public AppointRecordrBottomButtonsAdapter() {
        super(R.layout.store_layout_appoint_record_recycelrview_item);
    }

    /**
     * Source time for the type 4 tip. When it is null or empty, updateReceiveTimeTip changes
     * nothing and does not redraw.
     */
    private String startReceiveTime;

    public void updateReceiveTimeTip() {
        if (!TextUtils.isEmpty(startReceiveTime)) {
            // Walks the buttons held at call time: type 4 gets a tip built from startReceiveTime,
            // and every other type gets an empty tip, so only one kind of button ever shows text.
            List<AppointRecordBean.Button> buttons = getData();
            if (buttons != null && buttons.size() > 0) {
                for (int j = 0; j < buttons.size(); j++) {
                    AppointRecordBean.Button button = buttons.get(j);
                    if ("4".equals(button.getButtonType())) {
                        button.setReceiveTimeTip(TimeUtils2.getTimeStrFromNowOn(startReceiveTime, "已接待"));
                    } else {
                        button.setReceiveTimeTip("");
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 赋值接待时间
     *
     * @param receiveTime 接待时间
     */
    public void setStartReceiveTime(String receiveTime) {
        startReceiveTime = receiveTime;
        // The tips are recomputed right away, over whatever data the adapter holds at that moment.
        updateReceiveTimeTip();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppointRecordBean.Button button) {
        bindButton(baseViewHolder, button);
    }

    protected void bindButton(BaseViewHolder holder, AppointRecordBean.Button item) {
        holder.setText(R.id.mButton, item.getButtonName());
        // Compares the holder's position with the last data index: with 3 buttons, position 2 gets
        // the warning style and positions 0 and 1 the normal one.
        if (holder.getAdapterPosition() == this.getData().size() - 1) {
            holder.setTextColor(R.id.mButton, ContextCompat.getColor(
                    holder.itemView.getContext(), R.color.housekeeper_store_warn_color));
            holder.setBackgroundResource(R.id.mButton, R.drawable.shape_55c9974_bg);
        } else {
            holder.setTextColor(R.id.mButton, ContextCompat.getColor(
                    holder.itemView.getContext(), R.color.housekeeper_store_title_color));
            holder.setBackgroundResource(R.id.mButton, R.drawable.shape_blue_stroke_bg);
        }


        String receiveTimeTip = item.getReceiveTimeTip();
        // An empty tip hides the tip view. Recycled holders need the explicit setGone in both
        // branches.
        if (TextUtils.isEmpty(receiveTimeTip)) {
            holder.setGone(R.id.zo_textController, true);
        } else {
            holder.setGone(R.id.zo_textController, false);
            holder.setText(R.id.zo_textController, receiveTimeTip);
        }


        // The listener captures this item, so a tap reports the Button bound at bind time.
        holder.itemView.setOnClickListener(v -> onButtonClick(item, v));
    }

    private void onButtonClick(AppointRecordBean.Button item, View view) {
        // Both analytics agents are notified around the listener call. With no listener set, a tap
        // only produces the tracking calls.
        VdsAgent.lambdaOnClick(view);
        if (null != listener) {
            listener.onOnItemClick(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface ItemClickListener {
        void onOnItemClick(AppointRecordBean.Button button);
    }

    /**
     * Single listener for all buttons, set by the owner after the adapter is built. Setting it
     * again replaces the previous one.
     */
    private ItemClickListener listener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
