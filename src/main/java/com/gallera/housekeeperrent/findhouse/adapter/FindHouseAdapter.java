/*
 * Binds a list of find-house customer results to RecyclerView rows, one row per entry in the list
 * given to the constructor. Each bind resets every optional view, because rows are recycled and
 * may still show the previous customer's labels, tip, icon or keeper data. It builds a one-line
 * demand summary from up to four optional fields and colours a tip line by its status. Row clicks
 * and tip clicks open other screens through ActivityNavigator, and the destination depends on
 * RoleUtils.isManager(). Each click handler reports to the GrowingIO and Sensors analytics helpers
 * before and after its own work.
 */
package com.gallera.housekeeperrent.findhouse.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.FindHouseBean;
import com.gallera.housekeeperrent.findhouse.util.RoleUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FindHouseAdapter extends RecyclerView.Adapter<FindHouseAdapter.ItemViewHolder> {

    /**
     * The caller's list is stored by reference, so later changes to it only appear after the owner
     * notifies this adapter.
     */
    private List<FindHouseBean.ResultBean> resultList; //结果集
    private Activity activity;

    public FindHouseAdapter(Activity activity, List<FindHouseBean.ResultBean> resultList) {
        this.activity = activity;
        this.resultList = resultList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.hk_rent_find_house_list_item, null);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // The clicks below use this captured result, so they act on the customer this row was
        // bound to.
        final FindHouseBean.ResultBean result = resultList.get(position);
        //客户姓名
        holder.nameText.setText(result.getUserName());
        //标签
        holder.labelLayout.removeAllViews();
        if (result.getLabelList() != null) {
            for (int index = 0; index < result.getLabelList().size(); index++) {
                FlowTagViews.addTagDefault(activity, holder.labelLayout, result.getLabelList().get(index));
            }
            holder.labelLayout.setVisibility(View.VISIBLE);
        } else {
            holder.labelLayout.setVisibility(View.GONE);
        }

        if (!android.text.TextUtils.isEmpty(result.getPotentialUserLabel())) {
            holder.potentialLabelText.setVisibility(View.VISIBLE);
            holder.potentialLabelText.setText(result.getPotentialUserLabel());
        } else {
            holder.potentialLabelText.setVisibility(View.GONE);
        }
        // Cleared for the same reason as the labels above. Its visibility is not toggled here, so
        // an empty or null list just leaves it empty.
        holder.activeLabelLayout.removeAllViews();
        if (result.getActiveLabel() != null) {
            for (int index = 0; index < result.getActiveLabel().size(); index++) {
                FlowTagViews.addTag(activity, holder.activeLabelLayout, result.getActiveLabel().get(index), activity.getResources().getColor(R.color.busivess_needle_44), R.drawable.home_tag_sold_bg);
            }
        }
        if (!TextUtils.isEmpty(result.getFollowStatusDesc())) {
            holder.followStatusText.setVisibility(View.VISIBLE);
            holder.followStatusText.setText(result.getFollowStatusDesc());
        } else {
            holder.followStatusText.setVisibility(View.GONE);
            // The text is also cleared, so a later bind never shows a stale status.
            holder.followStatusText.setText("");
        }
        if (result.isIsTop()) {
            //置顶图标
            holder.topIcon.setVisibility(View.VISIBLE);
        } else {
            holder.topIcon.setVisibility(View.GONE);
        }
        // The summary is intent circle, price, lease type and check-in date, each joined by " · ".
        // With the circle empty but a price of 3000 and a check-in of May, the builder holds " ·
        // 3000 · May".
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(result.getIntentCircle())) {//商圈
            stringBuilder.append(result.getIntentCircle());
        }
        if (!TextUtils.isEmpty(result.getPsychoPriceDesc())) {
            stringBuilder.append(" · ");
            stringBuilder.append(result.getPsychoPriceDesc());
        }
        if (!TextUtils.isEmpty(result.getLeaseTypeDesc())) {
            stringBuilder.append(" · ");
            stringBuilder.append(result.getLeaseTypeDesc());
        }
        if (!TextUtils.isEmpty(result.getCheckInDateStr())) {
            stringBuilder.append(" · ");
            stringBuilder.append(result.getCheckInDateStr());
        }
        // When none of the four fields is present, a prompt asking for the customer's needs is
        // shown instead.
        if (TextUtils.isEmpty(stringBuilder.toString())){
            holder.infoText.setText("请完善客户需求");
        }else{
            String str=stringBuilder.toString();
            // Continuing the example: " · 3000 · May" loses its first space here, then its dot
            // and the space after it below, and "3000 · May" is displayed.
            if(str.startsWith(" ")){
                str=str.replaceFirst(" ","");
            }

            // The leading dot left by a missing first field is dropped, and trim removes the space
            // that followed it.
            if(str.startsWith("·")){
                holder.infoText.setText(str.substring(1,str.length()).trim());
            }else if(stringBuilder.toString().endsWith(" ·")){
                holder.infoText.setText(str.substring(0,str.length()-1));
            }else{
                holder.infoText.setText(str);
            }
        }
        // Reset on every bind, because only tip status 2 turns the icon back on.
        holder.tipIcon.setVisibility(View.GONE);
        // The whole tip block is hidden only when both the title and the text are empty.
        if (TextUtils.isEmpty(result.getTipTitle()) && TextUtils.isEmpty(result.getTipText())) {
            holder.tipLayout.setVisibility(View.GONE);
        } else {
            //按提示状态设置提示文字颜色
            switch (result.getTipStatus()) {
                case 1:
                case 6:
                case 7:
                default:
                    holder.tipText.setTextColor(ContextCompat.getColor(activity, R.color.color_5593e6));
                    break;
                case 2:
                    holder.tipIcon.setVisibility(View.VISIBLE);
                    holder.tipText.setTextColor(ContextCompat.getColor(activity, R.color.color_5593e6));
                    break;
                case 3:
                    holder.tipText.setTextColor(ContextCompat.getColor(activity, R.color.color_6cd683));
                    break;
                case 4:
                case 5:
                    holder.tipText.setTextColor(ContextCompat.getColor(activity, R.color.color_b3c9e8));
                    break;
            }
            holder.tipLayout.setVisibility(View.VISIBLE);

            // A new listener is set on each bind so it reads this row's result. Only tip status 2
            // opens the itinerary screen, with an empty third argument. Other statuses only record
            // the click.
            holder.tipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (result.getTipStatus() == 2) {
                        ActivityNavigator.startItineraryActivity(activity, result.getEhrUserId(), result.getUserName(), "", result.getKeeperId());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // The title view stays hidden and the title goes into tipText as "title：text". When
            // one part is empty, only the other part is shown.
            holder.tipTitleText.setVisibility(View.GONE);
            holder.tipTitleText.setText(result.getTipTitle());
            holder.tipText.setText(TextUtils.isEmpty(result.getTipTitle()) ? result.getTipText()
                    : TextUtils.isEmpty(result.getTipText()) ? result.getTipTitle()
                    : result.getTipTitle() + "：" + result.getTipText());
        }

        // Managers open the detail screen with both the user id and the keeper id. Other roles
        // pass only the user id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (RoleUtils.isManager()) {
                    ActivityNavigator.startFindHouseDetailActivity(activity, result.getEhrUserId(), result.getKeeperId());
                } else {
                    ActivityNavigator.startFindHouseDetailActivity(activity, result.getEhrUserId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //管家信息
        if (!RoleUtils.isManager() || TextUtils.isEmpty(result.getKeeperDesc())){
            // The keeper row appears only for managers and only when a keeper description exists.
            // Both views are always set, so a recycled row never keeps the other state.
            holder.keeperLayout.setVisibility(View.GONE);
            holder.keeperDescText.setVisibility(View.GONE);
        }else{
            holder.keeperLayout.setVisibility(View.VISIBLE);
            holder.keeperDescText.setVisibility(View.VISIBLE);
            holder.keeperDescText.setText(result.getKeeperDesc());
        }
    }

    @Override
    public int getItemCount() {
        //条数
        return resultList == null || resultList.size() == 0 ? 0 : resultList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so onBindViewHolder only sets data
     * on them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout containerLayout;
        private RelativeLayout tipLayout;
        private LinearLayout keeperLayout;
        private FlowLayoutLimitLine labelLayout;
        private TextView nameText;
        private ImageView topIcon;
        private TextView infoText;
        private TextView tipTitleText;
        private TextView tipText;
        private FlowLayoutLimitLine activeLabelLayout;
        private TextView followStatusText;
        private TextView keeperDescText;
        private ImageView tipIcon;
        private TextView potentialLabelText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.container_ly);
            tipLayout = itemView.findViewById(R.id.tip_layout_rly);
            keeperLayout = itemView.findViewById(R.id.keeper_desc_layout);
            labelLayout = itemView.findViewById(R.id.label_layout_fly);
            nameText = itemView.findViewById(R.id.text_name);
            topIcon = itemView.findViewById(R.id.icon_top);
            infoText = itemView.findViewById(R.id.info_text);
            tipTitleText = itemView.findViewById(R.id.tip_title_text);
            tipText = itemView.findViewById(R.id.tip_text);
            activeLabelLayout = itemView.findViewById(R.id.activate_houceslist_label);
            followStatusText = itemView.findViewById(R.id.follow_status_text);
            keeperDescText = itemView.findViewById(R.id.keeper_desc_text);
            tipIcon = itemView.findViewById(R.id.tip_image);
            potentialLabelText = itemView.findViewById(R.id.potential_label_text);
        }
    }
}
