/*
 * Drives the sign-in screen of a final house check: initViews reads the order code, order type and
 * rating address from the launching intent, constructs the presenter and starts it. The presenter
 * field is filled only through setPresenter, so the presenter has to register itself while it is
 * constructed. User taps and system callbacks (permission results, camera result, return from app
 * settings) are forwarded to the presenter, which updates the screen through the OrderView
 * setters. The back press asks for confirmation while commit is visible, and onDestroy releases
 * the presenter and stops location updates.
 */
package com.garbevia.finalcheck;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class FinalHouseCheckSignActivity extends GodActivity implements FinalCheckOrderContract.OrderView {
    /**
     * Assigned only in setPresenter; every use checks for null, so events that arrive before
     * registration are dropped.
     */
    private FinalCheckOrderContract.OrderPresenter presenter;

    @BindView(11873)
    ReformCommonTitles mCommonTitles;
    @BindView(12441)
    ImageView mIvTakePhoto;
    @BindView(14360)
    TextView mTvTakePhotoTips;
    @BindView(12427)
    ImageView mIvSign;
    @BindView(14049)
    TextView mTvLocation;
    @BindView(13268)
    RecyclerView mRvPhoto;
    @BindView(14606)
    View mViewLineBottomGradient;
    @BindView(11690)
    TextView mBtnCommit;
    @BindView(12328)
    ImageView mIvBack;
    @BindView(12758)
    TextView mMiddleTitle;
    @BindView(13064)
    TextView mRightTitle;
    @BindView(13060)
    ImageView mRightImg;
    @BindView(13065)
    TextView mRightTitleToRight;
    @BindView(12008)
    EditText mEdtSearch;
    @BindView(12340)
    ImageView mIvClear;
    @BindView(12757)
    LinearLayout mMiddleSearch;
    @BindView(14051)
    TextView mTvLocationTips;
    @BindView(14050)
    TextView mTvLocationAgain;
    @BindView(14585)
    View mViewCommitBg;

    private Long orderCode;
    private String orderType;
    private String ratingAddress;
    private boolean commitVisible;
    /**
     * Set when the app settings page is opened and consumed by the next onResume, which rechecks
     * the location permission once.
     */
    private boolean waitingSettingsReturn;


    /**
     * Sends the photo tap to the storage permission check, the commit tap to commit, and the
     * re-locate tap to the location permission check with true.
     */
    @OnClick({12441, 11690, 14050})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.iv_take_photo) {
            if (presenter != null) {
                presenter.checkExternalStoragePermission();
            }
        } else if (id == R.id.btn_commit) {
            if (presenter != null) {
                presenter.commit();
            }
        } else if (id == R.id.tv_location_again) {
            if (presenter != null) {
                presenter.checkLocationPermission(true);
            }
        }
    }

    @Override
    public void initViews() {
        setupTitleBar();
        // getLongExtra returns 0 when the launching intent has no order code.
        orderCode = getIntent().getLongExtra("orderCode", 0);
        if (orderCode == null) {
            orderCode = (long) 3141567;
        }
        orderType = getIntent().getStringExtra("orderType");
        ratingAddress = getIntent().getStringExtra("ratingAddress");
        // The new object is not kept here; start runs only if the constructor registered the
        // presenter through setPresenter.
        new FinalHouseCheckSignPresenter(this);
        if (presenter != null) {
            presenter.start();
        }
    }

    private void setupTitleBar() {
        mCommonTitles.showLeftButton(true, 0);
        mCommonTitles.showRightButton(false);
        mCommonTitles.setMiddleTitle(getResources().getString(R.string.final_house_check_sign_activity_string_2));
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The title bar's back arrow goes through onBackPressed, so it also gets the
                // commit confirmation dialog.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.final_house_check_sign_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            if (waitingSettingsReturn) {
                // The flag is cleared before the check so that later resumes from other screens do
                // not repeat it; false is passed here, while the re-locate link passes true.
                waitingSettingsReturn = false;
                presenter.checkLocationPermission(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog appears only while commit is visible and the presenter asks for it;
        // cancelling leaves the screen open, and in every other case back behaves normally.
        if (commitVisible && presenter != null && presenter.showConfirmDialog()) {
            ConfirmDialog2.newBuilder(mContext)
                    .setContent(mContext.getResources().getString(R.string.final_house_check_sign_activity_string))
                    .setTitle("温馨提示")
                    .setBtnCancelText("取消")
                    .setBtnConfirmText("确定")
                    .setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
                        @Override
                        public void onClick(View view, boolean isConfirm) {
                            if (isConfirm) {
                                finish();
                            }
                        }
                    }).show();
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
        // Location updates are stopped even when no presenter was registered.
        LocationHelper.getInstance().stopLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 10 reach the presenter; a cancelled capture is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                if (presenter != null) {
                    presenter.onCameraResult();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grant results are reduced to one boolean, and the request code is passed on so the
        // presenter can tell which request answered.
        boolean isGranted = allPermissionsGranted(grantResults);
        if (presenter != null) {
            presenter.onCheckPermissionResult(isGranted, requestCode);
        }
    }

    /**
     * An empty grantResults array counts as not granted. Android passes an empty array when a
     * permission request is interrupted.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        // A single denial fails the whole request: {GRANTED, DENIED} gives false.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void startAppSettings() {
        // The flag is set before leaving so that the onResume after returning from settings sees
        // it.
        waitingSettingsReturn = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens the details page of this app rather than the general settings
        // list.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void setPresenter(FinalCheckOrderContract.OrderPresenter presenter) {
        // The value is passed through checkNotNull before it is stored.
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // Reports true until finish has been called on this activity.
        return !isFinishing();
    }

    @Override
    public void setLocation(String location) {
        mTvLocation.setText(location);
    }

    @Override
    public void setLocationAgainText(String location) {
        mTvLocationAgain.setText(location);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter
                                   adapter) {
        // Lays the photos out four per row; the layout manager is replaced on each call.
        mRvPhoto.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvPhoto.setAdapter(adapter);
    }


    @Override
    public void setCommitEnable(boolean enabled) {
        mBtnCommit.setEnabled(enabled);
    }

    @Override
    public void setCommitVisible(boolean visible) {
        // commitVisible also gates the back-press confirmation. Hiding it hides the commit button
        // and its background, disables taking photos and hides the re-locate link.
        commitVisible = visible;
        mBtnCommit.setVisibility(visible ? View.VISIBLE : View.GONE);
        mViewCommitBg.setVisibility(visible ? View.VISIBLE : View.GONE);
        mIvTakePhoto.setEnabled(visible);
        mTvLocationAgain.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public Long getOrderCode() {
        // Returns the value read from the intent in initViews.
        return orderCode;
    }

    @Override
    public String getOrderType() {
        return orderType;
    }

    @Override
    public String getRatingAddress() {
        return ratingAddress;
    }
}
