/*
 * Binds one house row of a viewing record. It sets the description, type, price, intention, lock
 * and reserve-type texts, loads the cover photo, and adds an optional video tour entry, an
 * optional recommendation block and a coloured tip line. Each optional part is shown or hidden on
 * every bind, so a reused row does not keep another house's content. The video entry and the
 * recommendation title open other screens by route with a Bundle. The add button is registered so
 * the enclosing adapter's child-click listener receives taps on it.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel;
import com.gallera.housekeeperrent.bean.LookHouseHistoryBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 约看历史的房源item
 */
public class CustomerDetailChildInfoAdapter extends BaseQuickAdapter<LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean, BaseViewHolder> {
    /**
     * Put into the bundle when the video tour list opens; it is the same value for every row of
     * this adapter.
     */
    private String mainOrderNum;

    public CustomerDetailChildInfoAdapter(@LayoutRes int layoutResId, String mainOrderNum) {
        super(layoutResId);
        // Registers btn_add as the only view whose taps reach the child-click listener.
        addChildClickViewIds(R.id.btn_add);
        this.mainOrderNum = mainOrderNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean item) {
        convertHouse(helper, item);
    }


    /**
     * 渲染房源信息
     */
    @SuppressLint("SetTextI18n")
    protected void convertHouse(BaseViewHolder helper, LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean house) {
        //房源基础信息
        helper.setText(R.id.tv_house_empty_time, house.getHouseDesc())
                .setText(R.id.tv_house_type, house.getHousePropertyDesc())
                .setText(R.id.tv_floor, house.getHousePriceDesc())
                .setText(R.id.tv_intention_tip, house.getIntentionTip())
                .setGone(R.id.tv_intention_tip, TextUtils.isEmpty(house.getIntentionTip()))
                .setGone(R.id.tv_appoint_status, house.getAppointStatus() != 3)
                .setGone(R.id.tv_lock_info, TextUtils.isEmpty(house.getLockInfo()))
                .setText(R.id.tv_lock_info, house.getLockInfo())
                .setText(R.id.tv_house_type_tag, house.getReserveType())
                .setGone(R.id.tv_house_type_tag, TextUtils.isEmpty(house.getReserveType()))
                //视频导览
                .setGone(R.id.tv_video_tour, house.getVideoInfo() == null)
                .setText(R.id.tv_video_tour, house.getVideoInfo() == null ? "" : house.getVideoInfo().getMinorText());

        //房源封面
        ((PictureView) helper.getView(R.id.iv_head)).setImageUri(house.getHousePhoto()).setPlaceHolderImage(ContextCompat.getDrawable(getContext(), R.drawable.default_zrm)).display();
        // The listener is set even when the entry is hidden. It opens the list for mainOrderNum,
        // not for this particular house.
        helper.getView(R.id.tv_video_tour).setOnClickListener(v -> openVideoList(v));

        //推荐原因
        final CustomerDetailLookHouseOrderModel.AppointHouseListBean.RecommendInfoBean recommendInfo = house.getRecommendInfo();
        // With no recommendation, the whole block is hidden. Otherwise it is shown, and its title
        // listener, reason text and round avatar are bound to this house.
        if (recommendInfo == null) {
            helper.setGone(R.id.ll_recomment, true);
        } else {
            helper.setGone(R.id.ll_recomment, false);
            helper.getView(R.id.tv_recomment_title).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle = new Bundle();
                    // Concatenating with "" turns each value into a String, so a null getter
                    // result is stored as the text "null". introduceUrl and titles are stored as
                    // returned.
                    bundle.putString("keeperImg", "" + recommendInfo.getHeadCorn());
                    bundle.putString("keeperName", "" + recommendInfo.getKeeperName());
                    bundle.putString("recommendReason", "" + recommendInfo.getReason());
                    bundle.putString("houseSourceName", "" + house.getHouseDesc());
                    bundle.putString("houseSourcePic", "" + house.getHousePhoto());
                    bundle.putString("introduceUrl", recommendInfo.getRecommendEffectUrl());
                    bundle.putStringArrayList("titles", recommendInfo.getEffectTitleList());
                    ActivityRouter.open(getContext(), "zaldevexCustomer://lookhouse/RecommendHousePerShowActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            ((TextView) helper.getView(R.id.tv_recomment_reason)).setText(recommendInfo.getReason());
            ((PictureView) helper.getView(R.id.iv_liuyan)).setRoundAsCircle(true).setImageUri(recommendInfo.getHeadCorn()).display();
        }

        //房源 tips
        TextView tv = helper.getView(R.id.tv_tips);
        // The tip is shown only when a tip object exists and its text is non-empty; otherwise the
        // view is hidden.
        if (house.getTipBean() != null && !TextUtils.isEmpty(house.getTipBean().getTips())) {

            tv.setVisibility(View.VISIBLE);
            tv.setText(house.getTipBean().getTips());
            // "red" and "green" each get their own icon, text colour and outlined background. Any
            // other colour value gets grey text, a white background and no icon.
            if ("red".equals(house.getTipBean().getTipsColor())) {
                Drawable drawableLeft = getContext().getResources().getDrawable(R.drawable.icon_address_upper_new_noslot);
                // setCompoundDrawables draws a drawable within its own bounds, and these start
                // empty. The bounds are therefore set to its minimum size first, or the icon would
                // not appear.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv.setCompoundDrawables(drawableLeft, null, null, null);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.bf5340));
                tv.setBackgroundResource(R.drawable.bg_fff1ef_stroke);
            } else if ("green".equals(house.getTipBean().getTipsColor())) {
                Drawable drawableLeft = getContext().getResources().getDrawable(R.drawable.rent_icon_arrow_green_new);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv.setCompoundDrawables(drawableLeft, null, null, null);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.green6FCB9F));
                tv.setBackgroundResource(R.drawable.bg_eafff5_stroke);
            } else {
                // Clears any icon a reused row still holds from an earlier red or green tip.
                tv.setCompoundDrawables(null, null, null, null);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray666666));
                tv.setBackgroundResource(R.drawable.bg_ffffff_stroke);
            }
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    //跳转视频导览页面
    private void openVideoList(View v) {
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        // Every row of this adapter passes the same order number, so each video entry opens the
        // same list.
        bundle.putString("mainOrderNum", mainOrderNum);
        ActivityRouter.open(getContext(), "zaldevexCustomer://lookhouse/LookHouseVideoListActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
