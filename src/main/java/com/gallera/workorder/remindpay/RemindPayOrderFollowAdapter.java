/*
 * Shows a list of payment reminder follow-up records in a RecyclerView, one inflated row per
 * record, each with up to three thumbnail images that open a full preview when tapped.
 * onCreateViewHolder inflates the row, and MyViewHolder's constructor binds its views.
 * onBindViewHolder then copies the record's text fields, picks how many thumbnails to show from
 * the size of its url list, and colours the first row differently from the rest. The adapter reads
 * straight from the list passed to its constructor, and a thumbnail tap goes through
 * showPicDialog, which ignores empty urls.
 */
package com.gallera.workorder.remindpay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.dialog.ImagePreviewDialog;
import com.gallera.workorder.bean.RemindFollowBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RemindPayOrderFollowAdapter extends RecyclerView.Adapter<RemindPayOrderFollowAdapter.MyViewHolder> {

    private List<RemindFollowBean> items = new ArrayList<>();
    /**
     * Used for the colour lookups in onBindViewHolder and as the owner of the preview dialog.
     */
    private Context context;

    public RemindPayOrderFollowAdapter(Context context, List<RemindFollowBean> datas) {
        this.context = context;
        // Keeps the caller's own list object rather than a copy, so later changes to it show up on
        // the next bind; the caller must notify the adapter for visible rows to refresh.
        this.items = datas;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets the parent's layout params, while RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_pay_order_follow, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Every text field is set on each bind because holders are reused across positions;
        // skipping one would leave an earlier record's text showing.
        holder.tvFollowDate.setText(items.get(position).urgeTime);
        holder.tvFollowMan.setText(items.get(position).followName);
        holder.tvPayPeriod.setText(items.get(position).curPlanNum);
        holder.tvPayDate.setText(items.get(position).limitPayDate);
        holder.tvArrearsReason.setText(items.get(position).debtReason);
        holder.tvRemindAction.setText(items.get(position).urgeAction);
        holder.tvFollowExplain.setText(items.get(position).urgeDesc);

        // The number of thumbnail slots follows the urlList size: 1 shows only the first slot, 2
        // the first two, 3 all three, and any other size, including 0 or 4 and up, hides the whole
        // strip. For example, a record with 2 urls shows the strip, loads url 0 and url 1, and
        // hides ivThree. Each branch sets the visibility of the slots it does not fill because a
        // recycled holder may still carry an earlier row's state. urlList must be non-null here.
        if (items.get(position).urlList.size() == 1){
            holder.llPicInfo.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(items.get(position).urlList.get(0).url, holder.ivOne);
            holder.ivTwo.setVisibility(View.GONE);
            holder.ivThree.setVisibility(View.GONE);
        }else if (items.get(position).urlList.size() == 2){
            holder.llPicInfo.setVisibility(View.VISIBLE);
            holder.ivTwo.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(items.get(position).urlList.get(0).url, holder.ivOne);
            ImageLoader.getInstance().displayImage(items.get(position).urlList.get(1).url, holder.ivTwo);
            holder.ivThree.setVisibility(View.GONE);
        }else if (items.get(position).urlList.size() == 3){
            holder.llPicInfo.setVisibility(View.VISIBLE);
            holder.ivTwo.setVisibility(View.VISIBLE);
            holder.ivThree.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(items.get(position).urlList.get(0).url, holder.ivOne);
            ImageLoader.getInstance().displayImage(items.get(position).urlList.get(1).url, holder.ivTwo);
            ImageLoader.getInstance().displayImage(items.get(position).urlList.get(2).url, holder.ivThree);
        }else {
            // Only the container is hidden; the child slots keep their old visibility, and the
            // next branch that shows the strip sets it again.
            holder.llPicInfo.setVisibility(View.GONE);
        }

        // Position 0 gets the pay_flow_friday colour on every label and value, plus the orange
        // dot; every other position gets pay_flow_tuesday and the grey dot. Both branches touch
        // the same views, so a holder that moves between position 0 and another position is fully
        // recoloured.
        if(position == 0){
            holder.tvFollowDateTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvFollowDate.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvFollowManTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvFollowMan.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvPayPeriodTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvPayPeriod.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvPayDateTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvPayDate.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvArrearsReasonTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvArrearsReason.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));

            holder.tvRemindActionTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvRemindAction.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvFollowExplainTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvFollowExplain.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));

            holder.tvPicInfo.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_friday));
            holder.tvRedDot.setBackgroundResource(R.drawable.orange_circle_shape);
        }else{
            holder.tvRedDot.setBackgroundResource(R.drawable.grey_circle_shape_6dp);
            holder.tvFollowDateTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvFollowDate.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvFollowManTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvFollowMan.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvPayPeriodTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvPayPeriod.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvPayDateTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvPayDate.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvArrearsReasonTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvArrearsReason.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));

            holder.tvRemindActionTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvRemindAction.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvFollowExplainTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
            holder.tvFollowExplain.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));

            holder.tvPicInfo.setTextColor(ContextCompat.getColor(this.context, R.color.pay_flow_tuesday));
        }

        // The listener captures the position from bind time but reads items at click time, so it
        // opens whatever url sits at that index when the tap happens. The calls before and after
        // the preview report the click to the tracking libraries.
        holder.ivOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                LogUtil2.d("+++++++++++++++++++++++", String.valueOf(position));
                showPicDialog(items.get(position).urlList.get(0).url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This listener is set even when the slot is hidden, but a GONE view receives no taps, so
        // index 1 is only read when this bind showed at least two images.
        holder.ivTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                LogUtil2.d("+++++++++++++++++++++++", String.valueOf(position));
                showPicDialog(items.get(position).urlList.get(1).url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The slot is visible only after the size-3 branch, so index 2 existed in urlList when the
        // row was bound.
        holder.ivThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                LogUtil2.d("+++++++++++++++++++++++", String.valueOf(position));
                showPicDialog(items.get(position).urlList.get(2).url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Gives the same result as items.size(), with an empty list giving 0 rows; items must be
        // non-null.
        return items.isEmpty() ? 0 : items.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills every annotated field
     * through the binding class, so all fields are set before onBindViewHolder receives the
     * holder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
     @BindView(R2.id.tv_red_dot)
     TextView tvRedDot;
     @BindView(R2.id.tv_follow_date_title)
     TextView tvFollowDateTitle;
     @BindView(R2.id.tv_follow_date)
     TextView tvFollowDate;
     @BindView(R2.id.tv_follow_man_title)
     TextView tvFollowManTitle;
     @BindView(R2.id.tv_follow_man)
     TextView tvFollowMan;
     @BindView(R2.id.tv_pay_period_title)
     TextView tvPayPeriodTitle;
     @BindView(R2.id.tv_pay_period)
     TextView tvPayPeriod;
     @BindView(R2.id.tv_pay_date_title)
     TextView tvPayDateTitle;
     @BindView(R2.id.tv_pay_date)
     TextView tvPayDate;
     @BindView(R2.id.tv_arrears_reason_title)
     TextView tvArrearsReasonTitle;
     @BindView(R2.id.tv_arrears_reason)
     TextView tvArrearsReason;
     @BindView(R2.id.tv_remind_action_title)
     TextView tvRemindActionTitle;
     @BindView(R2.id.tv_remind_action)
     TextView tvRemindAction;
     @BindView(R2.id.tv_follow_explain_title)
     TextView tvFollowExplainTitle;
     @BindView(R2.id.tv_follow_explain)
     TextView tvFollowExplain;
     @BindView(R2.id.tv_pic_info)
     TextView tvPicInfo;
     @BindView(R2.id.iv_one)
     ImageView ivOne;
     @BindView(R2.id.iv_two)
     ImageView ivTwo;
     @BindView(R2.id.iv_three)
     ImageView ivThree;
     @BindView(R2.id.ll_pic_info)
     LinearLayout llPicInfo;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opens a preview dialog for one image url. A null or empty url returns before any dialog is
     * built, so tapping a thumbnail whose url entry is blank does nothing beyond the log line.
     */
    private void showPicDialog(String url) {
        LogUtil2.d("url===================", url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The adapter's context owns the dialog, so it must be a context that can host a window,
        // such as an Activity.
        ImagePreviewDialog dialog = new ImagePreviewDialog(context, R.style.comm_dlg_window_transparent_background, "", url);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        /**
         * 触摸图片区域即关闭弹窗
         */
        dialog.popupWindow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on that view dismisses the dialog; returning false leaves the event
                // unconsumed, so the view's own touch handling still runs.
                dialog.dismiss();
                return false;
            }
        });
    }
}
