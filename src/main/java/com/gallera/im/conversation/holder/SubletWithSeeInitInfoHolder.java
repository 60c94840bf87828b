/*
 * Renders the sublet viewing message: a title, an optional subtitle, an optional house block and
 * an optional assistant block. setData parses the JSON content into a SubletWithSeeInitInfoBean.
 * Each block's visibility follows whether its sub-object is present, and only present blocks are
 * filled. Tapping the house block opens the house detail route with its inventory number.
 */
package com.gallera.im.conversation.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.model.SubletWithSeeInitInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

/**
 * 转租带看消息气泡
 */
public class SubletWithSeeInitInfoHolder extends MessageAdapter.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    //房源
    private ConstraintLayout houseLayout;
    private PictureView houseImageView;
    private TextView houseTitleText;
    //带看次数
    private TextView watchTimeText;
    //签约信息
    private TextView signTimeText;

    //摩摩
    private View dividerView;
    private ConstraintLayout muMuLayout;
    private PictureView muMuIconView;
    private TextView muMuTitleText;
    private TextView muMuContentText;

    /**
     * This constructor looks up no views. setData relies on the fields filled by the two-argument
     * constructor.
     */
    public SubletWithSeeInitInfoHolder(View itemView) {
        super(itemView);


    }


    public SubletWithSeeInitInfoHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        subtitleText = (TextView) view.findViewById(R.id.tv_content);
        houseImageView = (PictureView) view.findViewById(R.id.sublet_ccl_with_see_info_iv_img);
        houseTitleText = (TextView) view.findViewById(R.id.sublet_ccl_with_see_info_tv_title);
        watchTimeText = (TextView) view.findViewById(R.id.sublet_ccl_with_see_info_tv_specially_sent_times);
        signTimeText = (TextView) view.findViewById(R.id.sublet_ccl_with_see_info_tv_need_minimum_customers);
        muMuIconView = (PictureView) view.findViewById(R.id.sublet_ccl_with_see_info_mm_iv_icon);
        muMuTitleText = (TextView) view.findViewById(R.id.sublet_ccl_with_see_info_mm_tv_title);
        muMuContentText = (TextView) view.findViewById(R.id.sublet_ccl_with_see_info_mm_tv_content);
        houseLayout = (ConstraintLayout) view.findViewById(R.id.sublet_ccl_with_see_info_clo_house);
        muMuLayout = (ConstraintLayout) view.findViewById(R.id.sublet_ccl_with_see_info_clo_mm);
        dividerView = view.findViewById(R.id.sublet_divider_apply_lock_info_process);
    }


    public void setData(String content) {

        // The raw content is parsed with fastjson; a null result returns and leaves the earlier
        // binding in place.
        SubletWithSeeInitInfoBean item = JSON.parseObject(content, SubletWithSeeInitInfoBean.class);
        if (item == null) return;
        //信息框中的主标题
        String title = item.getTitle();
        //主标题下面的副标题
        String subtitle = item.getSubtitle();
        //房源信息
        SubletWithSeeInitInfoBean.HouseInfoBean houseInfo = item.getHouseInfo();
        //转租摩摩信息
        SubletWithSeeInitInfoBean.MuMuInfoBean muInfo = item.getMuMuInfo();

        // Block visibility is set before the blocks are filled, so a missing sub-object hides any
        // data left from a recycled message.
        houseLayout.setVisibility(houseInfo != null ? View.VISIBLE : View.GONE);
        // The divider follows the assistant block, not the house block.
        dividerView.setVisibility(muInfo != null ? View.VISIBLE : View.GONE);
        muMuLayout.setVisibility(muInfo != null ? View.VISIBLE : View.GONE);
        titleText.setText(title);
        // The subtitle is hidden for null or empty text.
        subtitleText.setVisibility(!TextUtils.isEmpty(subtitle) ? View.VISIBLE : View.GONE);
        subtitleText.setText(subtitle);
        if (houseInfo != null) {
            //房源图片
            String houseImg = houseInfo.getHouseImg();
            //房源标题
            String houseTitle = houseInfo.getHouseTitle();
            //已经带看次数
            String watchTime = houseInfo.getWatchTime();
            //签约信息
            String signTime = houseInfo.getSignTime();
            //房源编号
            final int invNo = houseInfo.getInvNo();
            houseImageView.setImageUri(houseImg).display();
            houseTitleText.setText(houseTitle);
            watchTimeText.setText(watchTime);
            // The watch-count line is hidden when empty; the sign-time line gets no such check.
            watchTimeText.setVisibility(TextUtils.isEmpty(watchTime) ? View.GONE : View.VISIBLE);
            signTimeText.setText(signTime);
            houseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this,v);
                    Bundle bundle = new Bundle();
                    bundle.putInt("invNo", invNo);
                    // The route context is taken from the clicked view, and invNo travels as an
                    // int extra.
                    ActivityRouter.open(v.getContext(), "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (muInfo != null){
            //图标
            String icon = muInfo.getIcon();
            //标题
            String mmTitle = muInfo.getTitle();
            //内容
            String mContent = muInfo.getContent();
            // The assistant icon is loaded and cropped to a circle.
            muMuIconView.setImageUri(icon).setRoundAsCircle(true).display();
            muMuTitleText.setText(mmTitle);
            muMuContentText.setText(mContent);
        }

    }


}
