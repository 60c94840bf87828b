/*
 * Shows the quality detail screen for one final check area and hands its logic to a presenter in a
 * passive view setup. lunch packs the order, room type, area, edit flag and finalNum into the
 * intent, and the presenter reads them back through getExtraData. initViews sets up the title and
 * then starts the presenter. From then on the presenter drives the screen through setAdapter,
 * setCommitVisible and setTitleName. The activity forwards the commit click, back presses, camera
 * and gallery results and permission answers to the presenter, and releases it in onDestroy.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.view.ConfirmDialog2;

import java.util.ArrayList;

public class FinalCheckQualityDetailActivity extends GodActivity implements FinalCheckQualityContracts.FinalCheckQualityView{

    @BindView(12328)ImageView mIvBack;

    @BindView(12758)TextView mMiddleTitle;
    @BindView(13064)TextView mRightTitle;
    @BindView(13060) ImageView mRightImg;
    @BindView(13065)TextView mRightTitleToRight;

    @BindView(12008)EditText mEdtSearch;
    @BindView(12340)ImageView mIvClear;
    @BindView(12757)LinearLayout mMiddleSearch;
    @BindView(11873)ReformCommonTitles mCommonTitles;
    @BindView(14642)View mViewTopLine;
    @BindView(13200)RecyclerView mRv;
    @BindView(14606)View mViewLineBottomGradient;
    @BindView(11690)TextView mBtnCommit;
    @BindView(14585)View mViewCommitBg;
    /**
     * The extra keys are the only link to what is read later through getExtraData, so a renamed
     * key must also be renamed wherever those extras are read.
     */
    public static void lunch(Activity activity, long jcOrderId,String roomTypeCode,String roomTypeName,long areaId,boolean isEdit,int finalNum) {
        Intent intent = new Intent(activity, FinalCheckQualityDetailActivity.class);
        intent.putExtra("jcOrderId", jcOrderId);
        intent.putExtra("roomTypeCode", roomTypeCode);
        intent.putExtra("roomTypeName", roomTypeName);
        intent.putExtra("areaId", areaId);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("finalNum", finalNum);
        activity.startActivity(intent);
    }

    @OnClick({11690})
    public void click(View v) {
        switch (v.getId()) {
            // The binding attaches this method only to the commit button, so other view ids fall
            // through to the empty default.
            case R.id.btn_commit:
                if (presenter != null){
                    presenter.commit();
                }
                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.final_check_quality_detail_activity;
    }

    @Override
    public void initViews() {
        // The title is set before the presenter starts, so a setTitleName call made during start
        // replaces the default string and is not overwritten.
        initCommonTitles();
        // The instance is not stored here. The presenter field is assigned only in setPresenter,
        // which is why every call below is guarded against null.
        new FinalCheckQualityPresenterImpl(this);
        if (presenter != null){
            presenter.start();
        }
    }

    private void initCommonTitles() {
        mCommonTitles.showLeftButton(true, 0);
        mCommonTitles.showRightButton(false);
        mCommonTitles.setMiddleTitle(getResources().getString(R.string.final_check_quality_detail_activity_string_2));
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the presenter asks for confirmation, a dialog is shown and back does nothing more.
        // Confirming finishes the screen, and cancelling leaves it open.
        if (presenter != null && presenter.showConfirmDialog()){
            ConfirmDialog2.newBuilder(mContext).setContent(mContext.getResources().getString(R.string.final_check_quality_detail_activity_string)).setTitle("温馨提示").setBtnCancelText("取消").setBtnConfirmText("确定").setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
                @Override
                public void onClick(View dialog, boolean confirm) {
                    if (confirm){
                        // finish is called directly, not super.onBackPressed, so this check and
                        // dialog do not run a second time.
                        finish();
                    }
                }
            }).show();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.onDestroy();
        }
    }

    /**
     * 从拍照等回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is forwarded only on RESULT_OK, and the intent is not passed on, so a
        // cancelled capture reaches the presenter not at all.
        switch (requestCode) {
            case 10:
                if (resultCode == RESULT_OK) {
                    if (presenter != null){
                        presenter.onCameraResult();
                    }
                }
                break;
            default:
                break;
        }
        // 处理选择本地图片的结果
        if (requestCode == 1110 && resultCode == Activity.RESULT_OK) {
            ArrayList<ImageBean> images = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            String path = images.get(0).path;
            if (presenter != null){
                presenter.uploadImgByNet(path);
            }
        }
    }

    /**
     * 照相权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // All the results are folded into one boolean and sent with the request code, so the
        // presenter can tell which request was answered.
        boolean checkResult = isAllGranted(grantResults);
        if (presenter != null){
            presenter.onCheckPermissionResult(checkResult, requestCode);
        }
    }

    /**
     * 权限判断
     */
    private boolean isAllGranted(int[] grantResults) {
        // An empty grantResults array, as from an interrupted request, counts as not granted.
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
    public Intent getExtraData() {
        // Returns the launch intent, so the presenter sees the extras set in lunch.
        return getIntent();
    }

    @Override
    public boolean isActive() {
        // Returns false as soon as finish has been called, even before the activity is destroyed.
        return !isFinishing();
    }

    @Override
    public void startAppSettings() {
        // Opens the system details page for this app, for example "package:" plus the package
        // name, so the user can grant permissions by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void setPresenter(FinalCheckQualityContracts.FinalCheckQualityPresenter _presenter) {
        // checkNotNull ensures the field is never set to null here. The null guards elsewhere only
        // cover the time before this is called.
        this.presenter = HousekeeperUtils.checkNotNull(_presenter);
    }

    private FinalCheckQualityContracts.FinalCheckQualityPresenter presenter;

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A new vertical LinearLayoutManager is set each time an adapter is given, which replaces
        // any earlier one.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(adapter);
    }

    @Override
    public void setCommitVisible(boolean visible) {
        // The button, its background and the gradient line are toggled together. GONE also frees
        // their layout space when hidden.
        mViewCommitBg.setVisibility(visible ? View.VISIBLE : View.GONE);
        mViewLineBottomGradient.setVisibility( visible ? View.VISIBLE : View.GONE);
        mBtnCommit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitleName(String roomTypeName) {
        mCommonTitles.setMiddleTitle(roomTypeName);
    }

    @Override
    public View getBtnCommit() {
        // Exposes the button itself so the presenter can change it directly.
        return mBtnCommit;
    }

}
