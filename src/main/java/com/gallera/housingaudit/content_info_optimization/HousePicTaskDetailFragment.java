/*
 * Shows the floor-plan image of one task and opens it full screen on tap. newInstance stores the
 * house code and task id, and fetchIntents reads them back. initDatas asks the presenter for the
 * task, and the answer arrives in refreshHousePicTask. That method picks one of three URLs, shows
 * it in picView and binds the tap to openPicture.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.HouseLayoutTaskDetailBean;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 户型图任务详情fragment
 */
public class HousePicTaskDetailFragment extends GodFragment<HouseLayoutTaskContract.Presenter> implements HouseLayoutTaskContract.View2 {

    private PictureView picView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment2_house_pic_details;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        picView = view.findViewById(R.id.pic_view);
    }

    private String taskId;
    private String houseSourceCode;

    public static HousePicTaskDetailFragment newInstance(String houseSourceCode, String taskId) {
        HousePicTaskDetailFragment fragment = new HousePicTaskDetailFragment();
        Bundle args = new Bundle();
        args.putString("taskId", taskId);
        args.putString("houseSourceCode", houseSourceCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Uses taskId and houseSourceCode, so fetchIntents must have filled them before this runs.
        mPresenter.getHousePicTask(houseSourceCode, taskId);
    }

    @Override
    public void fetchIntents(Bundle savedInstanceState) {
        super.fetchIntents(savedInstanceState);
        // Both values are read from the bundle passed to this method.
        taskId = savedInstanceState.getString("taskId");
        houseSourceCode = savedInstanceState.getString("houseSourceCode");
    }

    @Override
    public HouseLayoutTaskContract.Presenter getPresenter() {
        return new HouseLayoutTaskPresenter(this);
    }

    @Override
    public void refreshHousePicTask(HouseLayoutTaskDetailBean housePicData) {
        if (housePicData != null) {
            String latestLayoutPicUrl = housePicData.getLatestLayoutPicUrl();
            String referredLayoutPicUrl = housePicData.getReferredLayoutPicUrl();
            String originLayoutPicUrl = housePicData.getOriginLayoutPicUrl();
            String type = (housePicData.getType());


            // All four corners get a 2dp radius converted to pixels, and pic_bg is shown when
            // loading fails.
            picView.setCornersRadii(DensityUtils.dip2px(getContext(), 2), DensityUtils.dip2px(getContext(), 2),
                    DensityUtils.dip2px(getContext(), 2), DensityUtils.dip2px(getContext(), 2)).
                    setFailureImage(R.drawable.pic_bg);
            // 点击时放大显示的图片地址
            String picUrl = "";
            // Type "1" prefers the latest picture, then the original one. Any other type prefers
            // the latest, then the referred one. For example, type "2" with an empty latest URL
            // and a set referred URL shows the referred image and opens it on tap. For type "1"
            // with both URLs empty, nothing is displayed and picUrl stays empty.
            if ("1".equals(type)) {
                if (!TextUtils.isEmpty(latestLayoutPicUrl)) {
                    picUrl = latestLayoutPicUrl;
                    picView.setImageUri(latestLayoutPicUrl).display();
                } else if (!TextUtils.isEmpty(originLayoutPicUrl)) {
                    picUrl = originLayoutPicUrl;
                    picView.setImageUri(originLayoutPicUrl).display();
                }
            } else {
                if (!TextUtils.isEmpty(latestLayoutPicUrl)) {
                    picUrl = latestLayoutPicUrl;

                    picView.setImageUri(latestLayoutPicUrl).display();
                } else if (!TextUtils.isEmpty(referredLayoutPicUrl)) {
                    picUrl = referredLayoutPicUrl;

                    picView.setImageUri(referredLayoutPicUrl).display();
                } else {
                    // No URI is set on this branch, so picUrl stays empty and a tap opens the zoom
                    // screen with an empty URL.
                    picView.display();
                }
            }
            // Copied into a final local because the lambda cannot capture picUrl, which is
            // reassigned above.
            String finalPicUrl = picUrl;
            picView.setOnClickListener(v -> {
                // 打开图片
                openPicture(finalPicUrl, v);
            });
        }
    }

    /**
     * Reports the lambda click to GrowingIO, routes to the zoom screen with the title and the
     * chosen URL (which may be empty), and records the click for Sensors Analytics.
     */
    private void openPicture(String finalPicUrl, View v) {
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        bundle.putString("title", "户型图");
        bundle.putString("imageUrl", finalPicUrl);
        ActivityRouter.open(getContext(), "zaldevexCustomer://zoHousingAuditModule/ZoomImageActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
