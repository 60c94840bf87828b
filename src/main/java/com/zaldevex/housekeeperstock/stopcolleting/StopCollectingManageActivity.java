/*
 * Opens the stop-collecting management screen: it sets up the title bar, asks the authority
 * presenter for the user's role, and then places one fragment in the container. Type "1" shows the
 * keeper fragment, "2" shows the manager fragment, and any other value only shows a no-permission
 * toast.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.stopcolleting.model.AuthorityBean;

/**
 * Description: 停收管理
 */
public class StopCollectingManageActivity extends GodActivity<StopCollectingAuthorityContract.Presenter> implements StopCollectingAuthorityContract.View2 {

    private ReformCommonTitles titleBar;

    @Override
    public StopCollectingAuthorityContract.Presenter getPresenter() {
        // Falls back to building a presenter bound to this activity when mPresenter is unset.
        return mPresenter == null ? new StopCollectingAuthorityPresenterImpl(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stop_collecting_manage_activity;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.common_titles);
        titleBar.setMiddleTitle("停收管理");
        titleBar.setOnLeftClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        // The click is tracked after finish is called.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initDatas() {
        getPresenter().requestData();
    }

    @Override
    public void updateView(AuthorityBean data) {
        // A null result leaves the container empty and shows no toast.
        if (data == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Types are compared as strings, with the literal first so that a null authorizationType
        // falls through to the toast.
        if ("1".equals(data.authorizationType)) {
            // 管家视角
            transaction.replace(R.id.stop_collecting_manage_activity_id, new StopCollectingKeeperFragment2()).commit();
        } else if ("2".equals(data.authorizationType)) {
            // 主管视角
            transaction.replace(R.id.stop_collecting_manage_activity_id, new StopCollectingManagerFragment()).commit();
        } else {
            ToastUtils2.showToast("无查看权限");
        }
    }
}
