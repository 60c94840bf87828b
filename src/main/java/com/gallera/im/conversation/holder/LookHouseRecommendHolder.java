/*
 * Binds a house-recommendation card in the conversation list: a background picked by a flag, a
 * title, a "view all" link and a vertical list of houses. The constructor looks up every view once
 * and turns 1dp into pixels, and setData then fills those views on each bind. Clicking the link
 * passes the model's user, keeper and relation codes to the customer detail route. Each house row
 * shows a title, a price, a centred image with two rounded corners and an optional recommendation
 * tag, drawn by an anonymous adapter that reads the holder's cornerRadius and context.
 */
package com.gallera.im.conversation.holder;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.im.R;
import com.gallera.im.model.LookHouseRecommendModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

/**
 * @desc：房源推荐
 */
public class LookHouseRecommendHolder extends MessageAdapter.ViewHolder {
    public Context context;
    public View background;
    public TextView title;
    /**
     * 查看全部，点击跳转客户详情页
     */
    public TextView viewAllText;

    /**
     * 推荐的房源列表
     */
    public RecyclerView houseList;

    /**
     * Pixel size of 1dp from DensityUtils, fixed at construction; house images use four times it
     * for two corners, so if 1dp converts to 3px those corners get 12px.
     */
    private int cornerRadius;

    public LookHouseRecommendHolder(View itemView, ExtMessageAdapter extMessageAdapter) {
        super(itemView, extMessageAdapter);
        this.context = itemView.getContext();

        background = itemView.findViewById(R.id.fl_middle_content_holder_background);
        title = itemView.findViewById(R.id.tv_holder_title);
        viewAllText = itemView.findViewById(R.id.tv_holder_view_all);
        houseList = itemView.findViewById(R.id.rv_holder_content_house_list);
        cornerRadius = DensityUtils.dip2px(context, 1);
    }

    /**
     * Puts the three ids and a fixed trackType into a Bundle and opens the customer detail route
     * with the holder's context; the ids are passed as given, with no null check.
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
     * The background is chosen before the null check, so a null model still gets the flag's
     * background but keeps whatever title, link text, listener and list the reused view showed
     * before.
     */
    public void setData(LookHouseRecommendModel data, boolean isRecomendModel) {
        if (isRecomendModel) {
            background.setBackgroundResource(R.mipmap.icon_recommemd_model_back);
        } else {
            background.setBackgroundResource(R.mipmap.icon_recommend_ai_back);
        }
        if (data == null) return;

        title.setText(data.getTitle());
        // The count is concatenated into the label, so a count of 12 reads "查看全部 12 套房源".
        viewAllText.setText("查看全部 " + data.getAllHouseNum() + " 套房源");
        // The listener captures this bind's model and replaces any listener from an earlier bind;
        // the VdsAgent and Sensors calls around the navigation report the click to those analytics
        // SDKs.
        viewAllText.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            openCustomerDetail(data.getUserId(), data.getKeeperId(), data.getRelationCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // A null house list clears the previous adapter. Otherwise a new layout manager
        // and a new adapter are created on every bind.
        if (data.getHouseInfos() != null) {
            // A LinearLayoutManager built from only a context lays rows out vertically.
            houseList.setLayoutManager(new LinearLayoutManager(context));
            houseList.setAdapter(new BaseQuickAdapter<LookHouseRecommendModel.HouseInfosBean, BaseViewHolder>(R.layout.item_look_house_house, data.getHouseInfos()) {

                @Override
                protected void convert(BaseViewHolder baseViewHolder, LookHouseRecommendModel.HouseInfosBean houseInfosBean) {
                    bindHouse(baseViewHolder, houseInfosBean);
                }

                // Title and price are set before the try block, so they still show if the image or
                // tag work below throws; any exception there is swallowed and leaves the rest of
                // the row as it was.
                protected void bindHouse(BaseViewHolder baseViewHolder, LookHouseRecommendModel.HouseInfosBean houseInfosBean) {
                    baseViewHolder.setText(R.id.tv_holder_content_house_title, houseInfosBean.getHouseTitle());
                    baseViewHolder.setText(R.id.tv_holder_content_house_price, houseInfosBean.getHousePrize());
                    try {
                        PictureView pictureView = baseViewHolder.getView(R.id.pv_holder_content_house_img);
                        // A focus point of (0.5, 0.5) keeps the centre of the image in view when
                        // it is cropped.
                        PointF focusPoint = new PointF(0.5f, 0.5f);
                        pictureView.getHierarchy().setActualImageFocusPoint(focusPoint);
                        // Of the four radii, the first and last are four times cornerRadius and
                        // the middle two are zero.
                        pictureView.setImageUri(houseInfosBean.getHouseImg()).setCornersRadii(cornerRadius * 4, 0, 0, cornerRadius * 4).display();

                        LookHouseRecommendModel.HouseInfosBean.Recommend recommend = houseInfosBean.getRecommend();
                        // Tag text and tag images are shown when a recommendation exists and hidden otherwise.
                        if (null != recommend) {
                            String smallImg = recommend.getIcon();
                            String bigImg = recommend.getBackground();
                            baseViewHolder.setText(R.id.tv_holder_content_house_tag, recommend.getDesc());
                            PictureView imageView = baseViewHolder.getView(R.id.pv_holder_content_house_tag_big);
                            PictureView imageViewSmall = baseViewHolder.getView(R.id.pv_holder_content_house_tag_small);
                            imageView.setImageUri(bigImg).display();
                            imageViewSmall.setImageUri(smallImg).display();
                            baseViewHolder.getView(R.id.tv_holder_content_house_tag).setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.VISIBLE);
                            imageViewSmall.setVisibility(View.VISIBLE);
                        } else {
                            // Clearing the text and hiding all three tag views stops a reused row
                            // from showing the tag of a house bound earlier.
                            baseViewHolder.setText(R.id.tv_holder_content_house_tag, "");
                            baseViewHolder.getView(R.id.tv_holder_content_house_tag).setVisibility(View.GONE);
                            baseViewHolder.getView(R.id.pv_holder_content_house_tag_big).setVisibility(View.GONE);
                            baseViewHolder.getView(R.id.pv_holder_content_house_tag_small).setVisibility(View.GONE);
                        }

                    } catch (Exception ignored) {
                    }
                }
            });
        } else {
            houseList.setAdapter(null);
        }
    }
}
