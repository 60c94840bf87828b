/*
 * Binds one history business-opportunity record to a list row built from item_history_busopp_list.
 * bindRecallItem fills the texts, shows or hides the optional rows, sets the remaining-days badge
 * colours, wires dialling on the keeper name and phone area, and rebuilds the label chips in a
 * FlowLayout. Rows are recycled, so every branch sets both the shown and the hidden state of a
 * view. That way no value from an earlier item stays on screen.
 */
package com.gallera.housekeeperhire.historybusopp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.historybusopp.RecallBusOppListModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 历史业务机会列表item
 */
public class HistoryBusoppListItemAdapter extends BaseQuickAdapter<RecallBusOppListModel, BaseViewHolder> {
    public HistoryBusoppListItemAdapter(List<RecallBusOppListModel> data) {
        // Each row is inflated from item_history_busopp_list, and the given list becomes the
        // adapter's data.
        super(R.layout.item_history_busopp_list, data);
    }

    /**
     * The work is done in bindRecallItem, which is protected, so a subclass can override the row
     * binding.
     */
    @Override
    protected void convert(BaseViewHolder holder, RecallBusOppListModel recallBusOppListModel) {
        bindRecallItem(holder,recallBusOppListModel);
    }

    /**
     * 绑定item
     */
    protected void bindRecallItem(BaseViewHolder holder, RecallBusOppListModel recallBusOppListModel){
        // A null model returns before any view is touched, so the row keeps whatever it last
        // displayed.
        if(recallBusOppListModel == null){
            return;
        }
        holder.setText(R.id.tv_customerName, recallBusOppListModel.getOwnerName());
        holder.setText(R.id.tv_broker_address, recallBusOppListModel.getHouseAddr());
        holder.setText(R.id.bus_state, recallBusOppListModel.getOriginalBusState());
        holder.setText(R.id.tv_keeper_name, recallBusOppListModel.getKeeperName());
        TextView tvKeeper = holder.getView(R.id.tv_keeper_name);
        PictureView sexImage = holder.getView(R.id.iv_sex);
        PictureView iv_phone = holder.getView(R.id.iv_phone);
        RelativeLayout phoneRl = holder.getView(R.id.phone_rl);
        PictureView ivTopping = holder.getView(R.id.iv_topping);
        FlowLayout fl_label = holder.getView(R.id.fl_label);
        LinearLayout rl_latest_remark = holder.getView(R.id.rl_latest_remark);
        LinearLayout rl_latest_followtime = holder.getView(R.id.rl_latest_followtime);
        LinearLayout timeoutLl = holder.getView(R.id.timeout_ll);
        String busTimeout = recallBusOppListModel.getOriginalBusTimeout();
        // The timeout row is shown only for a non-null, non-empty value. tv_time is still written
        // in the else branch, so a recycled row never keeps an older timeout inside the hidden
        // layout.
        if(busTimeout != null && !"".equals(busTimeout)){
            timeoutLl.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_time, busTimeout);
        }else {
            timeoutLl.setVisibility(View.GONE);
            holder.setText(R.id.tv_time, busTimeout);
        }

        String busState = recallBusOppListModel.getOriginalBusState();
        // The caption follows the exact state string: "超时", "解约" and "核销" each get their own
        // caption. Any other value, including null, blanks tv_timerun.
        if(busState != null && ("超时").equals(busState)){
            holder.setText(R.id.tv_timerun, "商机超时时间");
        }else if(busState != null && ("解约").equals(busState)){
            holder.setText(R.id.tv_timerun, "商机解约时间");
        }else if(busState != null && ("核销").equals(busState)){
            holder.setText(R.id.tv_timerun, "商机核销时间");
        }else {
            holder.setText(R.id.tv_timerun, "");
        }

        //剩余展示天数 7天内高亮显示
        Integer remainShowTime = recallBusOppListModel.getRemainShowTime();
        if (remainShowTime <= 7) {
            holder.setBackgroundResource(R.id.tv_return_num, R.drawable.item_red_corner_num);
            // Only the exact value 1 is relabelled, so a count of 1 shows "0天". Values 2 to 7, and
            // 0 or negatives, show their own number.
            if (remainShowTime == 1) {
                holder.setText(R.id.tv_return_num_day, "0天");
                holder.setTextColor(R.id.tv_return_num_day, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorFF5E5E));
                holder.setTextColor(R.id.tv_return_num_num, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorFAFAFA));
            } else {
                holder.setText(R.id.tv_return_num_day, remainShowTime + "天");
                holder.setTextColor(R.id.tv_return_num_day, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorFF5E5E));
                holder.setTextColor(R.id.tv_return_num_num, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorFAFAFA));
            }
        } else {
            // In the gray branch tv_return_num_num is coloured twice, and it ends up with
            // colorCCCCCC.
            holder.setBackgroundResource(R.id.tv_return_num, R.drawable.item_gray_corner_num);
            holder.setText(R.id.tv_return_num_day, remainShowTime + "天");
            holder.setTextColor(R.id.tv_return_num_day, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorFF5E5E));
            holder.setTextColor(R.id.tv_return_num_num, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorFF5E5E));
            holder.setTextColor(R.id.tv_return_num_num, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorCCCCCC));
        }
        String latestRemark = recallBusOppListModel.getLatestRemark();
        // The remark and follow-time rows are each shown only when their string is non-empty.
        // Their texts are set afterwards in every case, which also clears stale text on recycled
        // rows.
        if(latestRemark!=null && !"".equals(latestRemark)){
            rl_latest_remark.setVisibility(View.VISIBLE);
        }else{
            rl_latest_remark.setVisibility(View.GONE);
        }
        String latestFollowTime = recallBusOppListModel.getLatestFollowTime();
        if(latestFollowTime!=null && !"".equals(latestFollowTime)){
            rl_latest_followtime.setVisibility(View.VISIBLE);
        }else{
            rl_latest_followtime.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_latest_remark, latestRemark);
        holder.setText(R.id.tv_latest_followtime, latestFollowTime);

        // The number is final so both click listeners below can capture it. It is checked again at
        // click time, so an empty number makes the click do nothing except the tracking calls.
        final String keeperPhone = recallBusOppListModel.getKeeperPhone();
        if(keeperPhone!=null && !"".equals(keeperPhone)){
            iv_phone.setVisibility(View.VISIBLE);
        }else{
            iv_phone.setVisibility(View.GONE);
        }
        // A listener is set on every bind because the holder is recycled. Replacing it keeps the
        // click tied to this row's current number. The phone area and the keeper name both dial
        // the same number.
        phoneRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(keeperPhone!=null && !"".equals(keeperPhone)){
                    ViewHelper.callContactsPhone(holder.itemView.getContext(),keeperPhone);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvKeeper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(keeperPhone!=null && !"".equals(keeperPhone)){
                    ViewHelper.callContactsPhone(holder.itemView.getContext(),keeperPhone);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The topping icon appears only when topFlag is exactly 1. Any other value hides it.
        if(recallBusOppListModel.getTopFlag() == 1){
            ivTopping.setVisibility(View.VISIBLE);
        }else {
            ivTopping.setVisibility(View.GONE);
        }

        Integer customerSex = recallBusOppListModel.getOwnerSex();
        // A sex code of 1 shows the male icon and 2 the female icon. Any other code loads an empty
        // URI, which replaces the previous row's icon.
        if(customerSex == 1){
            sexImage.setImageUri(R.drawable.item_sex_male).display();
        }else if (customerSex == 2){
            sexImage.setImageUri(R.drawable.item_sex_female).display();
        }else {
            sexImage.setImageUri("").display();
        }
        // Clearing the flow layout first stops chips from piling up across binds. It also makes
        // child index i line up with mark i in the loop below.
        fl_label.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());

        List<String> markList = recallBusOppListModel.getMarkList();
        // The mark list is iterated directly, so the model must return a list; an empty one adds
        // no chips.
        for (int i = 0; i < markList.size(); i++) {
            // Inflating with fl_label as the root attaches the new view and returns fl_label
            // itself. getChildAt(i) then picks the chip just added. With two marks, the chips land
            // at indexes 0 and 1.
            ViewGroup root = (ViewGroup) inflater.inflate(R.layout.item_label_recall,fl_label);
            TextView tvlabel = (TextView) root.getChildAt(i);
            String markStr = markList.get(i);
            tvlabel.setText(markStr);
            // Only the exact text "有意向" gets the yellow background and text colour. Every other
            // mark is blue.
            if("有意向".equals(markStr)){
                tvlabel.setBackgroundResource(R.drawable.shape_busopp_list_mark_yellow);
                tvlabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorFFD272));
            }else{
                tvlabel.setBackgroundResource(R.drawable.shape_busopp_list_mark_blue);
                tvlabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorA6BAFF));
            }
        }
    }
}
