/*
 * Shows a module's rotating picture banner. With no data it resets the banner with a null page
 * list and asks the listener to fetch the module's data. With data it loads the pictures, turns on
 * looping and indicator points only when there is more than one picture, and starts auto-turning.
 * Tapping a picture opens its target address in the web page route.
 */
package com.gallera.housekeepermeeting.adapter.modules;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.ui.banner.ConvenientOptiBanner;
import com.gallera.housekeepermeeting.ui.banner.PictureBannerItem;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class MeetingBannerViewHolder extends MeetingModuleListAdapter.BaseModuleViewHolder<HeartbeatBannerBean>{

    private ConvenientOptiBanner banner;
    private MeetingModuleListAdapter.FormDataRequestListener listener;

    public MeetingBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        banner = itemView.findViewById(R.id.banner);
        banner.setScrollDuration(3000);
    }

    public void setListener(MeetingModuleListAdapter.FormDataRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(MeetingModuleListLayoutBean.ModulesBean modulesBean, HeartbeatBannerBean formData) {
        // The listener must be set before this path runs; the request passes the module's model
        // code with an empty second argument.
        if(formData == null){
            banner.setPages(PictureBannerItem::new, null);
            listener.requestFormData(modulesBean.getModelCode(), "");
            return;
        }

        List<HeartbeatBannerBean.RotationPicBean> pics = formData.rotationPic;
        banner.setPages(PictureBannerItem::new, pics)
                .setPageIndicator(new int[]{R.drawable.meeting_bg_white_oval_4,R.drawable.meeting_bg_805dfff3dp})
                .setOnItemClickListener(position -> openPicTarget(pics, position))
                .setPointViewVisible(pics.size() > 1);
        // A single picture neither loops nor shows indicator points, but turning is still started.
        banner.setCanLoop(pics.size() > 1);
        banner.startTurning(3000);
    }

    private void openPicTarget(List<HeartbeatBannerBean.RotationPicBean> pics, int position) {
        // Taps whose position is past the end of the list are ignored, as are pictures with an
        // empty target.
        if(pics.size() <= position){
            return;
        }
        if("sync".equals(mSyncType)){//同步模式下不支持跳转
            return;
        }
        HeartbeatBannerBean.RotationPicBean bean = pics.get(position);
        if (TextUtils.isEmpty(bean.target)) {
            return;
        }

        // The page gets the target as url and the picture title as titleString, with an empty
        // dataDic.
        Bundle bundle = new Bundle();
        bundle.putString("url",  bean.target);
        bundle.putString("titleString", bean.title);
        bundle.putString("dataDic", "");
        ActivityRouter.open(itemView.getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }
}
