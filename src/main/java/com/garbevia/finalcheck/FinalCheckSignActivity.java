/*
 * Runs the check-in step of a quality check, where the user takes a photo, sees the current
 * location and commits, acting as the view of FinalCheckSignContract while a presenter holds the
 * logic. initViews builds the title bar and creates the presenter, which must hand itself back
 * through setPresenter before start can run. Clicks, lifecycle events, camera results and
 * permission results are then forwarded to it. The presenter drives the screen back through
 * setLocation, setAdapter, setCommitEnable and setCommitVisible, and commitVisible in turn decides
 * whether back asks for confirmation. Leaving for the system settings sets a flag so the location
 * check repeats once on return.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.login.location.LocationHelper;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.view.ConfirmDialog2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 品质检查-签到
 */
public class FinalCheckSignActivity extends GodActivity implements FinalCheckSignContract.SignView {

    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.middle_title)
    TextView mMiddleTitle;
    @BindView(R2.id.right_title)
    TextView mRightTitle;
    @BindView(R2.id.right_img)
    ImageView mRightImg;
    @BindView(R2.id.right_title_to_right)
    TextView mRightTitleToRight;
    @BindView(R2.id.edt_search)
    EditText mEdtSearch;
    @BindView(R2.id.iv_clear)
    ImageView mIvClear;
    @BindView(R2.id.middle_search)
    LinearLayout mMiddleSearch;
    @BindView(R2.id.common_titles)
    ReformCommonTitles mCommonTitles;
    @BindView(R2.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R2.id.tv_take_photo_tips)
    TextView mTvTakePhotoTips;
    @BindView(R2.id.iv_sign)
    ImageView mIvSign;
    @BindView(R2.id.tv_location)
    TextView mTvLocation;
    @BindView(R2.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R2.id.tv_location_tips)
    TextView mTvLocationTips;
    @BindView(R2.id.view_line_bottom_gradient)
    View mViewLineBottomGradient;
    @BindView(R2.id.btn_commit)
    TextView mBtnCommit;
    @BindView(R2.id.tv_location_again)
    TextView mTvLocationAgain;
    @BindView(R2.id.view_commit_bg)
    View mViewCommitBg;

    /**
     * Set only through setPresenter; every use checks for null because initViews does not assign
     * it directly.
     */
    private FinalCheckSignContract.SignPresenter presenter;
    private boolean commitVisible;
    /**
     * Set by startAppSettings and cleared in onResume, so the location recheck happens once per
     * visit to the settings.
     */
    private boolean resumeCheckLocation;

    /**
     * Packs the order fields as extras of the launched intent; getExtraData later hands this same
     * intent to the presenter, so the key names here are what it sees.
     */
    public static void lunch(Context context, String orderCode, int finalNum, int orderType, String longitude, String latitude, String ratingAddress) {
        Intent intent = new Intent(context, FinalCheckSignActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("finalNum", finalNum);
        intent.putExtra("orderType", orderType);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("ratingAddress", ratingAddress);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.keepr_activity_final_check_sign;
    }

    @Override
    public void initViews() {
        initTitles();

        // The instance is not kept here; the presenter field is filled only if this constructor
        // calls setPresenter, otherwise start below is skipped.
        new FinalCheckSignPresenter2(this);

        if (presenter != null) {
            presenter.start();
        }
    }

    private void initTitles() {
        mCommonTitles.showLeftButton(true,0);
        mCommonTitles.showRightButton(false);
        mCommonTitles.setMiddleTitle(getResources().getString(R.string.final_check_sign));
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * One handler for the three bound views, told apart by view id; the take-photo button goes
     * through a storage permission check first rather than opening the camera.
     */
    @OnClick({R2.id.iv_take_photo, R2.id.btn_commit, R2.id.tv_location_again})
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.iv_take_photo) {//拍照
            if (presenter != null) {
                presenter.checkExternalStoragePermission();
            }
        } else if (id == R.id.btn_commit) {//提交
            if (presenter != null) {
                presenter.commit();
            }
        } else if (id == R.id.tv_location_again) {//重新定位
            if (presenter != null) {
                // Passes true here while onResume passes false, keeping a manual relocation apart
                // from the automatic recheck after the settings page.
                presenter.checkLocationPermission(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //用户去设置界面授权权限之后，重新定位
        if (presenter != null && resumeCheckLocation) {
            // Cleared before the call so a later resume does not repeat the check.
            resumeCheckLocation = false;
            presenter.checkLocationPermission(false);
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is offered only while the commit button is visible and the presenter returns
        // true; in every other case back behaves normally.
        if (commitVisible && presenter != null ) {
            boolean b = presenter.showConfirmDialog();
            if (b) {
                ConfirmDialog2.newBuilder(mContext).setContent(mContext.getResources().getString(R.string.commit_exit))
                        .setTitle("温馨提示").setBtnCancelText("取消").setBtnConfirmText("确定")
                        .setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
                            @Override
                            public void onClick(View v, boolean isConfirm) {
                                if (isConfirm) {
                                    finish();
                                }
                            }
                        }).show();
                // Returning skips super.onBackPressed, so the screen stays open unless the user
                // confirms.
                return ;
            }
        }
        super.onBackPressed();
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
        // Cancelled or failed camera results never reach the presenter.
        if (resultCode == Activity.RESULT_OK) {
            //拍照结果
            if (requestCode == 10) {
                if (presenter != null) {
                    presenter.onCameraResult();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any request code are reduced to one flag and passed on with the code, so the
        // presenter tells the requests apart.
        boolean allPermissionGranted = hasAllPermissionsGranted(grantResults);
        if (presenter != null) {//权限回调
            presenter.onCheckPermissionResult(allPermissionGranted, requestCode);
        }
    }

    /**
     * 判断是否拥有授权
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty result array counts as not granted, so an interrupted request is treated like a
        // denial.
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void startAppSettings() {
        resumeCheckLocation = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's details page in the system settings, where permissions can be granted
        // by hand.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void setPresenter(FinalCheckSignContract.SignPresenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // Reports false once finish has been called, so callers can tell a closing screen apart.
        return !isFinishing();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setLocation(String location) {
        mTvLocation.setText(location);
    }

    @Override
    public void setLocationAgainText(String text) {
        mTvLocationAgain.setText(text);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Photos are laid out four per row; each call sets a new layout manager before the
        // adapter.
        mRvPhoto.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvPhoto.setAdapter(adapter);
    }

    @Override
    public void setCommitEnable(boolean enable) {
        mBtnCommit.setEnabled(enable);
    }

    @Override
    public void setCommitVisible(boolean visible) {
        // commitVisible also decides whether back shows the confirm dialog. When it is false,
        // the commit button and its background are hidden, taking photos is disabled and the
        // relocate text is hidden.
        this.commitVisible = visible;

        mBtnCommit.setVisibility(visible ? View.VISIBLE : View.GONE);
        mViewCommitBg.setVisibility(visible ? View.VISIBLE : View.GONE);
        mIvTakePhoto.setEnabled(visible);
        mTvLocationAgain.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
