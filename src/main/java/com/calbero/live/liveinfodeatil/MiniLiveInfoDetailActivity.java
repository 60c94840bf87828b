/*
 * Shows one mini program live's detail. The intent supplies a bout code and a JSON list of menu
 * entries; the code goes to the presenter, and the menu list decides whether the title bar shows
 * an edit title. Detail is requested on every onResume and arrives through refreshLiveDetail,
 * which fills the text and image views. A loading dialog from initDatas is closed by the
 * presenter's callbacks, and edit opens the creation screen with the same bout code.
 */
package com.calbero.live.liveinfodeatil;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.LoadingDialog;
import com.calbero.R;
import com.calbero.model.MenusModel;
import com.calbero.model.MiniBroadDetailInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class MiniLiveInfoDetailActivity extends GodActivity<MiniLiveDetailContract.Presenter> implements MiniLiveDetailContract.View2 {
    private ReformCommonTitles titleBar;
    private TextView titleView;
    private TextView startTimeView;
    private PictureView headImageView;
    private PictureView avatarView;
    private TextView statusView;
    private TextView cityView;
    private LinearLayout topLayout;
    private LinearLayout bottomLayout;
    private String boutCode;
    private String detailMenusJson;

    private TextView platformIdView;

    @Override
    public void initViews() {
        detailMenusJson = getIntent().getStringExtra("mDetailMenusModels");
        boutCode = getIntent().getStringExtra("boutCode");
        // getLiveDetail sends whatever code the presenter holds, so it has to be set before the
        // first request.
        mPresenter.setBoutCode(boutCode);
        bindViews();
        initData(detailMenusJson);
    }

    @Override
    public void initDatas() {
        // The presenter's success and error callbacks both dismiss this dialog.
        LoadingDialog.show(this, true, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on each resume lets the screen pick up changes made in the screen opened by
        // onEditClick.
        mPresenter.getLiveDetail();
    }

    @Override
    public MiniLiveDetailContract.Presenter getPresenter() {
        // A new presenter bound to this activity as its view.
        return new MiniLiveDetailPresenter(this);
    }

    private void bindViews() {
        titleBar = findViewById(R.id.common_titles);
        titleBar.setMiddleTitle("直播详情");
        titleBar.setOnLeftClickListener(this::onBackClick);
        // The right-text listener is attached unconditionally; initData only sets the visible edit
        // title when the menu list allows it.
        titleBar.setOnRightTextClickListener(this::onEditClick);
        headImageView = findViewById(R.id.iv_header_chat);
        titleView = findViewById(R.id.tv_tile_mini_program_live);
        startTimeView = findViewById(R.id.tv_time_mini_program_live);
        avatarView = findViewById(R.id.iv_icon_live_anchor);
        statusView = findViewById(R.id.tv_right_text_detail);
        cityView = findViewById(R.id.tv_city_detail);
        topLayout = findViewById(R.id.ll_header_detail);
        bottomLayout = findViewById(R.id.ll_center_detail);

        platformIdView = findViewById(R.id.mini_program_uid);

    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onEditClick(View view) {
        VdsAgent.lambdaOnClick(view);
        Bundle bundle = new Bundle();
        bundle.putString("boutCode",boutCode);
        // The same route LiveListActivity opens from its create menu, here with boutCode in the
        // bundle.
        ActivityRouter.open(this, "zaldevexCustomer://live/CreateMiniProgramLiveActivity",bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initData(String detailMenusJson) {
        // Without the extra, or with an empty parsed list, the title bar keeps no edit title.
        if (detailMenusJson == null) {
            return;
        }
        List<MenusModel> menusModels = JSON.parseArray(detailMenusJson, MenusModel.class);
        if (menusModels == null || menusModels.size() == 0) {
            return;
        }
        // A menu entry with url "2200002" enables the edit action in the title bar
        for (MenusModel model : menusModels) {
            // Several matching entries just set the same title again.
            if ("2200002".equals(model.getUrl())) {
                titleBar.setRightTitle("编辑");
                titleBar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_323233));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mini_live_detail;
    }

    @Override
    public void refreshLiveDetail(MiniBroadDetailInfoBean miniBroadDetailInfoBean) {
        titleView.setText(miniBroadDetailInfoBean.getTitle());
        headImageView.setImageUri(miniBroadDetailInfoBean.getHeadImage()).display();
        // The avatar reuses the head image, drawn with 2 dp corners converted to pixels for this
        // screen's density.
        avatarView.setImageUri(miniBroadDetailInfoBean.getHeadImage()).setCornersRadius(DensityUtils.dip2px(this, 2)).display();
        // %s prints a null plan time as the text null.
        startTimeView.setText(String.format("开播时间  %s", miniBroadDetailInfoBean.getPlanStartTime()));
        platformIdView.setText(miniBroadDetailInfoBean.getPlatformId());
        cityView.setText(miniBroadDetailInfoBean.getCityName());
    }

    @Override
    public void showToast(String msg) {
        ToastHelper.showToast(msg);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
