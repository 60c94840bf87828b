/*
 * Binds a viewing or trip reminder card: a background chosen by a flag, a title, optional time and
 * address rows, a "view all" link to the customer detail route and a vertical list of houses.
 * Views are looked up once in the constructor, and setData fills them and rebuilds the house
 * adapter on each bind. Each house row shows a title, a price and a centred image with two rounded
 * corners, and has no tag.
 */
package com.gallera.im.conversation.holder;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.im.R;
import com.gallera.im.model.LookHouseTravelModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

/**
 * @desc：带看/行程提醒
 */
public class LookHouseTravelRemindHolder extends MessageAdapter.ViewHolder {
    public Context context;
    public View background;
    public TextView title;
    /**
     * 查看全部，点击跳转客户详情页
     */
    public TextView viewAllText;
    /**
     * 地址label
     */
    public TextView addressLabel;
    /**
     * 时间label
     */
    public TextView timeLabel;

    /**
     * 行程地址
     */
    public TextView addressText;

    /**
     * 行程时间
     */
    public TextView timeText;

    /**
     * 推荐的房源列表
     */
    public RecyclerView houseList;

    /**
     * Pixels for 1dp, fixed at construction; house images use four times this for the first and
     * last corner radii.
     */
    private int cornerRadius;

    public LookHouseTravelRemindHolder(View itemView, ExtMessageAdapter extMessageAdapter) {
        super(itemView, extMessageAdapter);
        this.context = itemView.getContext();

        background = itemView.findViewById(R.id.fl_middle_content_holder_background);
        title = itemView.findViewById(R.id.tv_holder_title);
        viewAllText = itemView.findViewById(R.id.tv_holder_view_all);
        houseList = itemView.findViewById(R.id.rv_holder_content_house_list);
        addressLabel = itemView.findViewById(R.id.tv_holder_look_house_address_label);
        addressText = itemView.findViewById(R.id.tv_holder_look_house_address_text);
        timeText = itemView.findViewById(R.id.tv_holder_look_house_time_text);
        timeLabel = itemView.findViewById(R.id.tv_holder_look_house_time_label);
        cornerRadius = DensityUtils.dip2px(context, 1);
    }

    /**
     * Sends the three ids plus a fixed trackType to the customer detail route, with the same
     * bundle keys as the recommendation card.
     */
    private void openCustomerDetail(String userId, String keeperId, String relationCode) {
        Bundle bundle = new Bundle();
        //（客户ID、管家编码、租客编码）
        bundle.putString("userId", userId);
        bundle.putString("keeperId", keeperId);
        bundle.putString("relationCode", relationCode);
        bundle.putString("trackType", "IMkanfangdan");
        ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
    }

    /**
     * The background is set before the null check; a null model leaves the previous texts,
     * listener and adapter on the reused view.
     */
    public void setData(LookHouseTravelModel data, boolean isRecomendModel) {
        if (isRecomendModel) {
            background.setBackgroundResource(R.mipmap.icon_recommemd_model_back);
        } else {
            background.setBackgroundResource(R.mipmap.icon_recommend_ai_back);
        }
        if (data == null) return;

        // TextUtils.isEmpty treats null and "" alike, so either one hides both the label and its
        // value; the value text is still set further down even when it is hidden.
        timeLabel.setVisibility(TextUtils.isEmpty(data.getTime()) ? View.GONE : View.VISIBLE);
        timeText.setVisibility(TextUtils.isEmpty(data.getTime()) ? View.GONE : View.VISIBLE);

        // 地址行
        addressLabel.setVisibility(TextUtils.isEmpty(data.getAddress()) ? View.GONE : View.VISIBLE);
        addressText.setVisibility(TextUtils.isEmpty(data.getAddress()) ? View.GONE : View.VISIBLE);

        title.setText(data.getTitle());
        addressText.setText(data.getAddress());
        timeText.setText(data.getTime());
        // For a count of 5 the label reads "查看全部 5 套房源".
        viewAllText.setText("查看全部 " + data.getAllHouseNum() + " 套房源");
        // Replaces the listener of any earlier bind with one bound to this model; the VdsAgent and
        // Sensors calls report the click for analytics.
        viewAllText.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            openCustomerDetail(data.getUserId(), data.getKeeperId(), data.getRelationCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // A null house list clears the previous adapter. Otherwise a new layout manager and a new
        // adapter are built on each bind.
        if (data.getHouseInfos() != null) {
            houseList.setLayoutManager(new LinearLayoutManager(context));
            houseList.setAdapter(new BaseQuickAdapter<LookHouseTravelModel.HouseInfosBean, BaseViewHolder>(R.layout.item_look_house_house, data.getHouseInfos()) {

                @Override
                protected void convert(BaseViewHolder baseViewHolder, LookHouseTravelModel.HouseInfosBean houseInfosBean) {
                    bindHouse(baseViewHolder, houseInfosBean);
                }

                // Title and price are set outside the try, so an exception while loading the image
                // is swallowed and they still show.
                protected void bindHouse(BaseViewHolder baseViewHolder, LookHouseTravelModel.HouseInfosBean houseInfosBean) {
                    baseViewHolder.setText(R.id.tv_holder_content_house_title, houseInfosBean.getHouseTitle());
                    baseViewHolder.setText(R.id.tv_holder_content_house_price, houseInfosBean.getHousePrize());
                    try {
                        PictureView pictureView = baseViewHolder.getView(R.id.pv_holder_content_house_img);
                        // Centre focus keeps the middle of the image in view when it is cropped.
                        PointF focusPoint = new PointF(0.5f, 0.5f);
                        pictureView.getHierarchy().setActualImageFocusPoint(focusPoint);
                        pictureView.setImageUri(houseInfosBean.getHouseImg()).setCornersRadii(cornerRadius * 4, 0, 0, cornerRadius * 4).display();
                    } catch (Exception ignored) {
                    }
                }
            });
        } else {
            // Without this, a reused view would keep the house list of the message it showed
            // before.
            houseList.setAdapter(null);
        }
    }
}
