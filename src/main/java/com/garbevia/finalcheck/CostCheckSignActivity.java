/*
 * Runs the photo and location signing step for an order as the passive view of CommitContract.
 * Button clicks, permission results and camera results are forwarded to the presenter, which calls
 * back to update the location text, the photo grid and the commit controls. The launching intent,
 * filled by lunch, reaches the presenter through getExtraData. Two flags carry state between
 * callbacks: commitVisible decides whether leaving asks for confirmation, and waitingForSettings
 * makes the return from the system settings page re-check location permission. On destroy, the
 * presenter is released and location updates are stopped.
 */
package com.garbevia.finalcheck;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.login.location.LocationHelper;
import com.garbevia.view.ConfirmDialog2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CostCheckSignActivity extends GodActivity implements CommitContract.CommitView {
    /**
     * The annotated fields are filled by CostCheckSignActivity_ViewBinding, which looks up each
     * view by id and assigns it to the field.
     */
    @BindView(13060)
    ImageView mRightImg;
    @BindView(13268)
    RecyclerView mRvPhoto;
    @BindView(14051)
    TextView mTvLocationTips;
    @BindView(14585)
    View mViewCommitBg;
    @BindView(11690)
    TextView mBtnCommit;
    @BindView(13065)
    TextView mRightTitleToRight;
    @BindView(12328)
    ImageView mIvBack;
    @BindView(12757)
    LinearLayout mMiddleSearch;
    @BindView(12427)
    ImageView mIvSign;
    @BindView(12340)
    ImageView mIvClear;
    @BindView(12008)
    EditText mEdtSearch;
    @BindView(12441)
    ImageView mIvTakePhoto;
    @BindView(14050)
    TextView mTvLocationAgain;
    @BindView(12758)
    TextView mMiddleTitle;
    @BindView(14606)
    View mViewLineBottomGradient;
    @BindView(11873)
    ReformCommonTitles mCommonTitles;
    @BindView(13064)
    TextView mRightTitle;
    @BindView(14360)
    TextView mTvTakePhotoTips;
    @BindView(14049)
    TextView mTvLocation;

    /**
     * Both values travel as string extras, and this screen exposes them only through getExtraData.
     */
    public static void lunch(Context mContext, String orderCode, String orderType) {
        Intent intent = new Intent(mContext, CostCheckSignActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("orderType", orderType);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_final_check_sign;
    }

    /**
     * Every action is ignored while no presenter is set, so clicks before setPresenter do nothing.
     */
    @OnClick({12441, 11690, 14050})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.iv_take_photo) {
            if (presenter != null) {
                presenter.checkExternalStoragePermission();
            }
        } else if (id == R.id.tv_location_again) {
            if (presenter != null) {
                presenter.checkLocationPermission(true);
            }
        } else if (id == R.id.btn_commit) {
            if (presenter != null) {
                presenter.commit();
            }
        }
    }

    private CommitContract.CommitPresenter presenter;
    /**
     * Mirrors the last value passed to setCommitVisible and gates the confirmation in
     * onBackPressed.
     */
    private boolean commitVisible;
    /**
     * app 设置
     */
    private boolean waitingForSettings;

    @Override
    public void initViews() {
        // The presenter is stored only when setPresenter is called, so start runs only if that has
        // happened.
        initTitleBar();
        new FinalCheckSignPresenter(this);
        if (presenter != null) {
            presenter.start();
        }
    }


    private void initTitleBar() {
        mCommonTitles.showLeftButton(true, 0);
        mCommonTitles.showRightButton(false);
        mCommonTitles.setMiddleTitle(getResources().getString(R.string.text_take_photo));
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从 app 设置界面回来
        if (null != presenter && waitingForSettings) {
            // Clearing the flag first means later resumes, such as returning from the camera, skip
            // this check. This re-check passes false, whereas the relocate tap passes true.
            waitingForSettings = false;
            presenter.checkLocationPermission(false);
        }
    }

    @Override
    public void onBackPressed() {
        // A confirmation appears only when the commit controls are visible and the presenter asks
        // for it. Confirming finishes the screen and cancelling keeps it open; in every other case
        // back behaves normally.
        if (commitVisible && presenter != null && presenter.showConfirmDialog()) {
            ConfirmDialog2.newBuilder(mContext)
                    .setContent(mContext.getResources().getString(R.string.text_alert_tips2))
                    .setTitle("温馨提示")
                    .setBtnCancelText("取消")
                    .setBtnConfirmText("确定")
                    .setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
                        @Override
                        public void onClick(View view, boolean isOKBtnClick) {
                            if (isOKBtnClick) {
                                finish();
                            }
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Location updates are stopped on the shared LocationHelper instance even when no
        // presenter was set.
        LocationHelper.getInstance().stopLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10 reaches the presenter; a cancelled capture
        // or any other request code is ignored.
        if (resultCode == RESULT_OK && requestCode == 10) {
            if (presenter != null) {
                presenter.onCameraResult();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The request code is passed on unchanged together with the combined result for all
        // requested permissions.
        boolean granted = allPermissionsGranted(grantResults);
        if (presenter != null) {
            presenter.onCheckPermissionResult(granted, requestCode);
        }
    }

    /**
     * An empty result array counts as not granted.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        // A single denied entry is enough to fail: for results {GRANTED, DENIED}, the loop returns
        // false at the second entry.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void startAppSettings() {
        // The flag is set before leaving, so the next onResume treats itself as the return from
        // the app details page, which is opened for this package.
        waitingForSettings = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    @Override
    public void setPresenter(CommitContract.CommitPresenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // Reports false once finish has been called, so callers such as setCommitEnable skip
        // updates on a closing screen.
        return !isFinishing();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }


    @Override
    public void setLocation(String text) {
        mTvLocation.setText(text);
    }

    @Override
    public void setLocationAgainText(String text) {
        mTvLocationAgain.setText(text);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Photos are laid out in a four-column grid, and each call replaces the layout manager.
        mRvPhoto.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvPhoto.setAdapter(adapter);
    }

    @Override
    public void setCommitEnable(boolean enable) {
        // Skips the update when the button is not bound or the screen is finishing.
        if (mBtnCommit != null && isActive()) {
            mBtnCommit.setEnabled(enable);
        }
    }

    @Override
    public void setCommitVisible(boolean visible) {
        // The take-photo button, relocate link, commit button and commit background switch
        // together, and the stored flag changes what back does.
        commitVisible = visible;
        mIvTakePhoto.setEnabled(visible);
        mTvLocationAgain.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBtnCommit.setVisibility(visible ? View.VISIBLE : View.GONE);
        mViewCommitBg.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void finishActivity() {
        finish();
    }
}
