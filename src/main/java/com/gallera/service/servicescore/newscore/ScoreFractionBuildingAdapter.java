/*
 * Binds building rows. Each row gets a name, an area, an appointment count and an image with
 * rounded corners. The isShow flag switches a row between a dimmed state that shows a reason and a
 * normal state in the highlight color.
 */
package com.gallera.service.servicescore.newscore;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.service.servicescore.model.ServiceScoreDetail;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class ScoreFractionBuildingAdapter extends BaseQuickAdapter<ServiceScoreDetail.BuildingBean, BaseViewHolder> {
    private PointF anchor;
    private Context context;


    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, ServiceScoreDetail.BuildingBean item) {
        bindBuilding(viewHolder, item);
    }

    /**
     * Only the item layout goes to the base adapter. The context is kept for dp conversion,
     * drawables and colors during binding.
     */
    public ScoreFractionBuildingAdapter(Context context){
        super(R.layout.item_building);
        anchor = new PointF(0.5f, 0f);
        this.context = context;
    }

    protected void bindBuilding(BaseViewHolder holder, ServiceScoreDetail.BuildingBean data) {
        // Turns off recycling for this holder. Each row's views then carry only the state from its
        // own bind and never the dim or filter state of another building.
        holder.setIsRecyclable(false);

        //名称
        holder.setText(R.id.tv_building_name, data.getVillageName())
                //城区
                .setText(R.id.tv_building_city, data.getVillageCircle())
                //预约量
                .setText(R.id.tv_building_num, data.getVillageAppointNum());

        ((PictureView) holder.getView(R.id.mange_building_image)).setImageUri(data.getVillageImg()).
                setCornersRadii(DensityUtils.dip2px(context, 2), DensityUtils.dip2px(context, 2),DensityUtils.dip2px(context,2),DensityUtils.dip2px(context,2))
                .setBackgroundImage(context.getDrawable(R.color.common_gradient))
                .display();

        TextView tvReason = holder.getView(R.id.tv_reason);
        // Only isShow equal to 0 selects the dimmed state: the reason is shown, the three texts
        // use the divider color, and the filter marker is visible. Any other value, such as 1,
        // hides the reason and uses the highlight color.
        if (data.getIsShow() == 0) {
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText(data.getReason());
            //楼栋名称
            holder.setTextColor(R.id.tv_building_name, ContextCompat.getColor(context, R.color.common_divide_line))
                    //城区
                    .setTextColor(R.id.tv_building_city, ContextCompat.getColor(context, R.color.common_divide_line))
                    //预约量
                    .setTextColor(R.id.tv_building_num, ContextCompat.getColor(context, R.color.common_divide_line))
                    .setVisible(R.id.tv_building_filter, true);

        } else {
            tvReason.setVisibility(View.GONE);
            //楼栋名称
            holder.setTextColor(R.id.tv_building_name, ContextCompat.getColor(context, R.color.color1BBFA7))
                    //城区
                    .setTextColor(R.id.tv_building_city, ContextCompat.getColor(context, R.color.color1BBFA7))
                    //预约量
                    .setTextColor(R.id.tv_building_num, ContextCompat.getColor(context, R.color.color1BBFA7));
        }
    }

}
