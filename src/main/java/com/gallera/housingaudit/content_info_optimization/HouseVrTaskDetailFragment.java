/*
 * Shows one VR task for a house. The house code and task id arrive as fragment arguments, and
 * initDatas asks the presenter for the task detail. The presenter answers through
 * refreshVrTaskDetail, which shows either a clickable preview image or a placeholder layout with a
 * tip. Tapping the preview opens the task's VR address through the activity router, with analytics
 * click hooks around the handler.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.VrTaskDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * VR任务详情
 */
public class HouseVrTaskDetailFragment extends GodFragment<VrTaskContract.Presenter> implements VrTaskContract.View2 {
    private String houseSourceCode;
    private String taskId;
    private PictureView vrPreviewPictureView;
    private TextView vrPreviewTip;
    private RelativeLayout vrPreviewLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_house_vr_task_detail;
    }

    /**
     * Stores both values under the same keys that fetchIntents reads back, so the key strings in
     * the two methods must stay identical.
     */
    public static HouseVrTaskDetailFragment newIntance(String id, String taskId) {
        HouseVrTaskDetailFragment fragment = new HouseVrTaskDetailFragment();
        Bundle args = new Bundle();
        args.putString("houseSourceCode", id);
        args.putString("taskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        houseSourceCode = bundle.getString("houseSourceCode");
        // Bundle.getString returns null for a missing key, so either field can be null when the
        // argument was never set.
        taskId = bundle.getString("taskId");

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        vrPreviewPictureView = view.findViewById(R.id.pic_house_vr);
        vrPreviewTip = view.findViewById(R.id.tv_unlook_vr);
        vrPreviewLayout = view.findViewById(R.id.rl_vr_look);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Sends whatever fetchIntents stored, including null values, to the presenter.
        mPresenter.getVrTaskDetail(houseSourceCode, taskId);
    }

    @Override
    public VrTaskContract.Presenter getPresenter() {
        return new VrTaskPresenter(this);
    }

    @Override
    public void refreshVrTaskDetail(VrTaskDetailBean data) {
        // A null response leaves every view as the layout inflated it.
        if (data == null) return;
        String vrPictureUrl = data.getVrPictureUrl();
        String vrUrl = data.getVrUrl();
        // Only the exact string "1" shows the preview. Null or any other value, for example "0",
        // takes the placeholder branch.
        if ("1".equals(data.getShowDetails())) {
            vrPreviewTip.setVisibility(View.GONE);
            vrPreviewLayout.setVisibility(View.GONE);
            vrPreviewPictureView.setVisibility(View.VISIBLE);
            vrPreviewPictureView.setImageUri(vrPictureUrl).display();
            // The lambda captures vrUrl from this response, so a later refresh installs a new
            // listener with its own address.
            vrPreviewPictureView.setOnClickListener(v -> openVrUrl(vrUrl, v));
        } else {
            vrPreviewTip.setVisibility(View.VISIBLE);
            vrPreviewPictureView.setVisibility(View.GONE);
            vrPreviewLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * 点击跳转Vr
     */
    private void openVrUrl(String vrUrl, View v) {
        // The analytics hooks here and at the end run on every tap, including taps that do not
        // navigate.
        VdsAgent.lambdaOnClick(v);
        // A null or empty address skips navigation. A detached fragment has a null context, so it
        // also skips navigation.
        if (!TextUtils.isEmpty(vrUrl)) {
            if (getContext() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", vrUrl);
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
