/*
 * Binds table rows that are either building rows or room rows, depending on whether the item
 * carries a building name. A building row shows a rank number and a progress bar, and tapping its
 * name opens a building comparison screen. A room row shows the room name, vacancy time and an
 * optional coloured label; tapping the name opens a house detail screen and tapping the arrow
 * opens a chart screen. The comparison and chart screens receive the filter code, product type and
 * cycle type held by the setters, which are null until set.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.R;
import com.norrilio.model.SupplyDemandBuildingTrafficModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class AchievementRadarContentRvAdapter extends BaseQuickAdapter<SupplyDemandBuildingTrafficModel.TableDataBean.BodyDataBean, BaseViewHolder> {
    private Context context;
    /**
     * These three fields are read only when a tap happens, so a setter call affects later taps
     * without any rebind.
     */
    private String productType;
    private String filterCode;
    private String cycleType;

    public AchievementRadarContentRvAdapter(Context context) {
        super(R.layout.item_rv_radar_content_layout);
        this.context = context;
    }

    protected void bindItem(BaseViewHolder holder, SupplyDemandBuildingTrafficModel.TableDataBean.BodyDataBean item) {
        // A non-empty building name selects the building layout, and an empty or null name selects
        // the room layout.
        if (!TextUtils.isEmpty(item.getBuildingName())) {
            // Both branches set the rank, arrow, divider and label views, so a recycled holder
            // switching between row kinds is fully reset.
            holder.setGone(R.id.tv_achievement_rank_top_child, false);
            holder.setGone(R.id.iv_right_arrow, true);
            holder.setGone(R.id.v_achievement_record_top_right_left, true);
            holder.setGone(R.id.tv_radar_content_rv_warn, true);
            holder.setText(R.id.tv_achievement_rank_top_child, String.valueOf(item.getRankingNum()));
            holder.setText(R.id.tv_achievement_rank_center_child, item.getBuildingName());
            holder.setText(R.id.tv_achievement_rank_little_center_child, item.getOnlineHouseNum());
            // getProcess() is dereferenced without a check, so it must be non-null for every item.
            // The text and its colour are written only when a colour is supplied, and
            // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
            if (!TextUtils.isEmpty(item.getProcess().getTextColor())) {
                holder.setText(R.id.tv_achievement_index_progreess_right_text, item.getProcess().getText())
                        .setTextColor(R.id.tv_achievement_index_progreess_right_text, Color.parseColor(item.getProcess().getTextColor()));
            }
            ProgressBar progressBar = holder.getView(R.id.pb_achievement_index_progreess);
            // The bar uses a 0 to 100 scale, so a value of 45 fills 45 percent. ProgressBar clamps
            // values outside that range.
            progressBar.setMax(100);
            progressBar.setProgress(item.getProcess().getValue());
            holder.getView(R.id.tv_achievement_rank_center_child).setOnClickListener(v -> openHousingFlowCompare(item, v));
        } else {
            holder.setGone(R.id.tv_achievement_rank_top_child, true);
            holder.setVisible(R.id.iv_right_arrow, true);
            holder.setVisible(R.id.v_achievement_record_top_right_left, true);
            // The label view is first made visible, then the label check below either fills it or
            // hides it again.
            holder.setVisible(R.id.tv_radar_content_rv_warn, true);
            if (null != item.getLabel()) {
                holder.setVisible(R.id.tv_radar_content_rv_warn, true);
                holder.setText(R.id.tv_radar_content_rv_warn, item.getLabel().getText());
                // A background colour gives the label a rectangle with 2 dp rounded corners. The
                // text colour is parsed only in this case, so it must be a valid colour whenever a
                // background is present.
                if (!TextUtils.isEmpty(item.getLabel().getBackgroundColor())) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.parseColor(item.getLabel().getBackgroundColor()));
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setCornerRadius(DensityUtils.dip2px(getContext(), 2.0F));
                    holder.getView(R.id.tv_radar_content_rv_warn).setBackground(gradientDrawable);
                    holder.setTextColor(R.id.tv_radar_content_rv_warn, Color.parseColor(item.getLabel().getTextColor()));
                }
            } else {
                holder.setGone(R.id.tv_radar_content_rv_warn, true);
            }
            holder.setText(R.id.tv_achievement_rank_center_child, item.getRoomName());
            holder.setText(R.id.tv_achievement_rank_little_center_child, item.getVacancyTime());
            if (!TextUtils.isEmpty(item.getProcess().getTextColor())) {
                holder.setText(R.id.tv_achievement_index_progreess_right_text, item.getProcess().getText())
                        .setTextColor(R.id.tv_achievement_index_progreess_right_text, Color.parseColor(item.getProcess().getTextColor()));
            }
            ProgressBar progressBar = holder.getView(R.id.pb_achievement_index_progreess);
            progressBar.setMax(100);
            progressBar.setProgress(item.getProcess().getValue());
            holder.getView(R.id.tv_achievement_rank_center_child).setOnClickListener(v -> openHouseDetail(item, v));
            ImageView iv = holder.getView(R.id.iv_right_arrow);
            // The arrow sends the room name and code under the building keys, and the filter code
            // under the key filterCode.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    bundle.putString("buildingName",item.getRoomName());
                    bundle.putString("buildingCode",item.getRoomCode());
                    bundle.putString("filterCode",filterCode);
                    bundle.putString("productType",productType);
                    bundle.putString("cycleType",cycleType);
                    ActivityRouter.open(getContext(),"zaldevexCustomer://achievement/HorizontalChartActivity",bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyDemandBuildingTrafficModel.TableDataBean.BodyDataBean item) {
        bindItem(helper, item);
    }

    /**
     * 打开楼栋房源流转对比
     */
    private void openHousingFlowCompare(SupplyDemandBuildingTrafficModel.TableDataBean.BodyDataBean item, View v) {
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        bundle.putString("buildingName", item.getBuildingName());
        bundle.putString("buildingCode", item.getBuildingCode());
        bundle.putString("productType", productType);
        bundle.putString("cycleType", cycleType);
        // Here the filter code is passed under the key filterType, while the arrow tap passes it
        // as filterCode.
        bundle.putString("filterType", filterCode);

        ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/HousingFlowCompareActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 跳转房源详情
     */
    private void openHouseDetail(SupplyDemandBuildingTrafficModel.TableDataBean.BodyDataBean item, View v) {
        VdsAgent.lambdaOnClick(v);
        // When the room code is empty, the tap is only recorded for analytics and nothing opens.
        if (TextUtils.isEmpty(item.getRoomCode())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Bundle bundle = new Bundle();
        // The same parsed code goes under both keys. A code that is not a decimal int throws
        // NumberFormatException before any screen opens.
        bundle.putInt("invId", Integer.parseInt(item.getRoomCode()));
        bundle.putInt("invNo", Integer.parseInt(item.getRoomCode()));
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Read by the comparison and chart taps, not by binding.
     */
    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }
}
