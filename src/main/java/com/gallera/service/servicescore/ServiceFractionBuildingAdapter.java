/*
 * Binds each building row of the score page. A row shows the name, business circle and appointment
 * figure beside an image with 2 dp rounded corners. When a building's isShow flag is 0, the row
 * shows its reason and a mask and turns all three texts grey.
 */
package com.gallera.service.servicescore;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.service.servicescore.model.ServiceScoreDetail;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class ServiceFractionBuildingAdapter extends BaseQuickAdapter<ServiceScoreDetail.BuildingBean, BaseViewHolder> {
    private PointF focusPoint = new PointF(0.5f, 0);
    private Context context;

    public ServiceFractionBuildingAdapter(Context context) {
        super(R.layout.item_building);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceScoreDetail.BuildingBean item) {
        bindBuilding(helper, item);
    }

    protected void bindBuilding(BaseViewHolder helper, ServiceScoreDetail.BuildingBean item) {
        // Marking the holder non-recyclable stops it from being reused, so state set for an
        // unavailable building, such as the visible mask, never shows up on another row.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_building_name, item.getVillageName())
                .setText(R.id.tv_business_circle, item.getVillageCircle())
                .setText(R.id.tv_hire_today, item.getVillageAppointNum());
        PictureView pv = helper.getView(R.id.pv_building);
        pv
                .setImageUri(item.getVillageImg())
                .setCornersRadii(
                        DensityUtils.dip2px(context, 2),
                        DensityUtils.dip2px(context, 2),
                        DensityUtils.dip2px(context, 2),
                        DensityUtils.dip2px(context, 2)
                )
                .setBackgroundImage(context.getDrawable(R.color.default_picture))
                .display();
        TextView auth = helper.getView(R.id.tv_auth);
        // isShow 0 marks the building unavailable and triggers the reason, mask and grey text. Any
        // other value hides the reason and restores the normal text colour.
        if (item.getIsShow() == 0) {
            auth.setVisibility(View.VISIBLE);
            auth.setText(item.getReason());
            helper.setTextColor(R.id.tv_building_name, ContextCompat.getColor(context, R.color.building_unavailable_text))
                    .setTextColor(R.id.tv_business_circle, ContextCompat.getColor(context, R.color.building_unavailable_text))
                    .setTextColor(R.id.tv_hire_today, ContextCompat.getColor(context, R.color.building_unavailable_text))
            .setVisible(R.id.layout_mask,true);
        } else {
            auth.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_building_name, ContextCompat.getColor(context, R.color.building_text))
                    .setTextColor(R.id.tv_business_circle, ContextCompat.getColor(context, R.color.building_text))
                    .setTextColor(R.id.tv_hire_today, ContextCompat.getColor(context, R.color.building_text));
        }
    }
}
