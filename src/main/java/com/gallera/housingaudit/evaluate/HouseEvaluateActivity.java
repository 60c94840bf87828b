/*
 * Hosts the house evaluation screen, which shows a house-info fragment, a video fragment or both,
 * chosen by the `type` in the loaded detail. The presenter loads the detail and calls back into
 * `showDataUpload` or `showDataAllOrRectify`, which build the fragments and select the first tab.
 * Save, submit, exit and pause all read the current fragments, add an elapsed time measured from
 * `onCreate`, and hand the result to the presenter. Video comes in three ways: a picked local file
 * checked for length and passed to an upload screen, a recording screen, and a video event
 * received on the main thread.
 */
package com.gallera.housingaudit.evaluate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.echodaragview.EchoManageUtils;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.RentVideoViewActivity;
import com.gallera.housingaudit.evaluate.bean.AuditSubmitBean;
import com.gallera.housingaudit.evaluate.bean.BaseParamBean;
import com.gallera.housingaudit.evaluate.bean.EvaluateVideo;
import com.gallera.housingaudit.evaluate.bean.HouseEvaInfoBean;
import com.gallera.housingaudit.evaluate.bean.HouseEvaluateRefreshEvent;
import com.gallera.housingaudit.evaluate.bean.HouseEvaluateVideoEvent;
import com.gallera.housingaudit.vroperate.videopicker.entity.Media;
import com.gallera.housingaudit.evaluate.wisdom.HomeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import lombok.SneakyThrows;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评级跟随Activity—主页面
 */

public class HouseEvaluateActivity extends BaseActivity implements EvaluateContract.EvaluateView, HouseEvaluateVideoFragment.VideoActionListener {

    /**
     * Request code used when opening the video player; `onActivityResult` only acts on request
     * code 200, so a result for this code is ignored.
     */
    private static final int RECORD_VIDEO_RESULT_CODE = 1;

    //type 1,只有志视频; 2，只有房源评价; 3，志视频+房源评价
    private int type = -1;
    /**
     * Read from the intent with default 0 when the extra is missing.
     */
    private int idType;
    /**
     * Both fragments stay null until a detail callback runs, and one of them stays null when
     * `type` is 1 or 2, so every use is null-checked.
     */
    private HouseEvaluateInfoFragment infoFragment;
    private HouseEvaluateVideoFragment videoFragment;

    /**
     * Defaults to -1 when the intent has no "id" extra; `onUploadVideo` treats only 0 as "no
     * task", so -1 is still sent on.
     */
    private int taskId;
    private String houseId;
    private String roomId;

    //task初始化传入的类型
    private int listType;

    //操作时长
    private long operationSec;
    /**
     * Recomputed on every save and submit from startTimeMs. saveDraft stores the elapsed
     * seconds only; submitAudit also adds operationSec.
     */
    private long durationSec;

    /**
     * Set once in `onCreate`; `saveDraft` and `submitAudit` measure elapsed seconds from it.
     */
    private long startTimeMs;

    /**
     * 视频文件属性信息
     */
    private String resblockId;
    private String resblockName;
    private String houseSourceCode;
    private String ratingAddress;
    private String productVersion;
    private String roomCode;
    private String invId;
    /**
     * True when the loaded detail has source 1, and overwritten by each video event; `submitAudit`
     * passes it to the presenter.
     */
    private boolean smartVideo;

    private LinearLayout llUploadTip;
    private RelativeLayout rlInfoTab, rlVideoTab;
    private View infoIndicator, videoIndicator;
    /**
     * Taken from the shared `EchoManageUtils` instance in `onCreate`, then cleared and released in
     * `onDestroy`.
     */
    private EchoManageUtils echoManager;
    /**
     * Set only by the video event handler; stays null when no event has arrived, and `submitAudit`
     * passes it as is.
     */
    private String remark;
    /**
     * Set when the user chooses to save in the exit dialog, so that the next save result closes
     * the page instead of refreshing the fragments; reset after use.
     */
    private boolean finishOnSave;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused text field, the field loses focus and the soft
        // keyboard is hidden. The event is always passed on to the default dispatch, so the tap
        // still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected BasePresenter2 getPresenter() {
        // Builds a new presenter on each call; the base class is expected to keep the returned
        // instance in `mPresenter`.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕开启
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registration is paired with the unregister in `onDestroy`; without it the
        // `HouseEvaluateVideoEvent` subscriber below never fires.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColorNoTranslucent(this, Color.WHITE);
        StatusBarUtil.setLightMode(this);
        // Start of the operation timer. Both save and submit durations count whole seconds from
        // this moment.
        startTimeMs = System.currentTimeMillis();
        echoManager = EchoManageUtils.getInstance();
    }

    /**
     * 创建遵从EvaluateContract.EvaluatePresenter的对象
     *
     * @return EvaluateContract.EvaluatePresenter
     */
    protected EvaluateContract.EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this, new EvaluateModelImpl());
    }

    @Override
    protected void readIntentData() {
        // Missing extras give listType and taskId -1 and idType 0. `injectData` runs only when an
        // intent exists, but `initData` always runs, so loading starts even without task data.
        Intent intent = getIntent();
        if (intent != null) {
            listType = intent.getIntExtra("listType", -1);
            taskId = intent.getIntExtra("id", -1);
            houseId = intent.getStringExtra("houseId");
            roomId = intent.getStringExtra("roomId");
            resblockId = intent.getStringExtra("resblockId");
            resblockName = intent.getStringExtra("resblockName");
            idType = intent.getIntExtra("idType", 0);
            ((EvaluateContract.EvaluatePresenter) mPresenter).injectData(listType, taskId, houseId, roomId);
        }
        ((EvaluateContract.EvaluatePresenter) mPresenter).initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_evaluate_activity;
    }

    private ImageView ivBack;
    private TextView tvTitle;
    private View tabLine;
    private TextView upHouseNew;
    private FrameLayout evaluateFragment;
    private LinearLayout layoutUpload;
    private TextView upHouseText;
    private View tabDivide;
    private TextView uploadText;
    private TextView submitText;
    private int colorNormal;
    private int colorSelected;

    @Override
    protected void initViews() {
        // Unselected and selected tab text colours; the selected colour is also used for the
        // confirm button of the exit dialog.
        colorNormal = ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color);
        colorSelected = ContextCompat.getColor(this, R.color.quote_edit_presenter_impl_color);
        ivBack = findViewById(R.id.mrlayout_back_btn);
        tvTitle = findViewById(R.id.mongolian_title);
        llUploadTip = findViewById(R.id.day_data_empty);
        rlInfoTab = findViewById(R.id.rl_loan_tab);
        upHouseText = findViewById(R.id.mongolian_loan_text);
        infoIndicator = findViewById(R.id.mongolian_line_loan);
        rlVideoTab = findViewById(R.id.rl_over_tab);
        uploadText = findViewById(R.id.mongolian_over_textview);
        videoIndicator = findViewById(R.id.line_over);
        tabLine = findViewById(R.id.tab_line);
        evaluateFragment = findViewById(R.id.day_frament);
        layoutUpload = findViewById(R.id.layout_upload);
        upHouseNew = findViewById(R.id.mongolian_up_new);
        tabDivide = findViewById(R.id.tab_divide);
        submitText = findViewById(R.id.tv_submit);
        ivBack.setOnClickListener(this::onBackClick);
        rlInfoTab.setOnClickListener(this::onInfoTabClick);
        rlVideoTab.setOnClickListener(this::onVideoTabClick);
        upHouseNew.setOnClickListener(this::onSaveClick);
        submitText.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Each click handler does its action first and then reports the click to the analytics helper.
     */
    private void onBackClick(View v) {
        // 退出当前界面，编辑中有修改时先询问是否保存
        exitPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onInfoTabClick(View v) {
        // 切换为房源评价Tab
        selectTab(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onVideoTabClick(View v) {
        // 切换为视频Tab
        selectTab(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSaveClick(View v) {
        // 保存草稿（主动保存）
        saveDraft(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSubmitClick(View v) {
        // 提交评级
        submitAudit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Replaces the presenter that the base class created, so later casts in this class act on the
     * one set here.
     */
    public void setPresenter(EvaluateContract.EvaluatePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The view counts as active until `finish` has been called.
        return !isFinishing();
    }

    /**
     * 当前选中的Tab位置
     */
    private int currentTab;

    /**
     * 切换Tab
     *
     * @param position Tab位置
     */
    private void selectTab(int position) {
        // Tabs only switch when both parts can be shown (type -1, 0 or 3). For type 1 or 2 the
        // call does nothing, so a single fragment stays as added. A position outside 0..1 falls
        // back to 0.
        if (type == -1 || type == 3 || type == 0) {
            // 校验Tab位置合法性
            if (position < 0 || position > 1) {
                position = 0;
            }
            currentTab = position;

            // 重置Tab文本颜色和指示器状态
            upHouseText.setTextColor(colorNormal);
            uploadText.setTextColor(colorNormal);
            infoIndicator.setVisibility(View.INVISIBLE);
            videoIndicator.setVisibility(View.INVISIBLE);

            // 设置选中Tab样式
            if (position == 0) {
                upHouseText.setTextColor(colorSelected);
                infoIndicator.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                uploadText.setTextColor(colorSelected);
                videoIndicator.setVisibility(View.VISIBLE);
            }

            // 切换Fragment显示
            switchFragment();
        }
    }

    /**
     * 切换Fragment
     */
    private void switchFragment() {
        // Only acts when both fragments exist; with a single fragment there is nothing to toggle.
        if (infoFragment == null || videoFragment == null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (currentTab == 0) {
            transaction.show(infoFragment);
            transaction.hide(videoFragment);
        } else if (currentTab == 1) {
            transaction.hide(infoFragment);
            transaction.show(videoFragment);
        }
        // Commits even after the state has been saved, because this can run from an asynchronous
        // data callback; the visibility change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showDataUpload(HouseEvaInfoBean detailUpload) {
        if (detailUpload == null) return;
        smartVideo = detailUpload.getSource() == 1;
        operationSec = detailUpload.getOperationSec();
        houseSourceCode = detailUpload.getHouseSourceCode();
        ratingAddress = detailUpload.getRatingAddress();
        productVersion = detailUpload.getProductVersion();
        roomCode = detailUpload.getRoomCode();
        // String concatenation turns the id into text for the intent and bundle extras.
        invId = detailUpload.getInvId() + "";
        type = detailUpload.getType();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (type == 1) { //仅视频评级
            llUploadTip.setVisibility(View.GONE);
            videoFragment = new HouseEvaluateVideoFragment();
            videoFragment.setEvaluateDetailUpload(detailUpload);
            videoFragment.setType(listType);
            videoFragment.setListener(this);
            transaction.add(R.id.day_frament, videoFragment);
        } else if (type == 2) { //仅评级跟随
            llUploadTip.setVisibility(View.GONE);
            infoFragment = new HouseEvaluateInfoFragment();
            infoFragment.setType(listType);
            infoFragment.setEvaluateDetailUpload(detailUpload);
            transaction.add(R.id.day_frament, infoFragment);
        } else { //全部显示
            llUploadTip.setVisibility(View.VISIBLE);
            infoFragment = new HouseEvaluateInfoFragment();
            infoFragment.setType(listType);
            infoFragment.setEvaluateDetailUpload(detailUpload);
            videoFragment = new HouseEvaluateVideoFragment();
            videoFragment.setEvaluateDetailUpload(detailUpload);
            videoFragment.setType(listType);
            videoFragment.setListener(this);
            transaction.add(R.id.day_frament, infoFragment);
            transaction.add(R.id.day_frament, videoFragment);
        }
        transaction.commitAllowingStateLoss();
        selectTab(0);
    }

    @Override
    public void showDataAllOrRectify(HouseEvaInfoBean evaluateDetail) {
        if (evaluateDetail == null) return;
        smartVideo = evaluateDetail.getSource() == 1;
        operationSec = evaluateDetail.getOperationSec();
        houseSourceCode = evaluateDetail.getHouseSourceCode();
        ratingAddress = evaluateDetail.getRatingAddress();
        productVersion = evaluateDetail.getProductVersion();
        roomCode = evaluateDetail.getRoomCode();
        invId = evaluateDetail.getInvId() + "";
        type = evaluateDetail.getType();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (type == 1) { //仅视频评级
            llUploadTip.setVisibility(View.GONE);
            videoFragment = new HouseEvaluateVideoFragment();
            videoFragment.setEvaluateDetail(evaluateDetail);
            videoFragment.setType(listType);
            videoFragment.setListener(this);
            transaction.add(R.id.day_frament, videoFragment);
        } else if (type == 2) { //仅评级跟随
            llUploadTip.setVisibility(View.GONE);
            infoFragment = new HouseEvaluateInfoFragment();
            infoFragment.setType(listType);
            infoFragment.setEvaluateDetail(evaluateDetail);
            transaction.add(R.id.day_frament, infoFragment);
        } else { //全部显示
            llUploadTip.setVisibility(View.VISIBLE);
            infoFragment = new HouseEvaluateInfoFragment();
            infoFragment.setType(listType);
            infoFragment.setEvaluateDetail(evaluateDetail);
            videoFragment = new HouseEvaluateVideoFragment();
            videoFragment.setEvaluateDetail(evaluateDetail);
            videoFragment.setType(listType);
            videoFragment.setListener(this);
            transaction.add(R.id.day_frament, infoFragment);
            transaction.add(R.id.day_frament, videoFragment);
        }
        transaction.commitAllowingStateLoss();
        selectTab(0);
    }

    @Override
    public void showBottom(boolean showOrHide) {
        if (showOrHide) {
            upHouseNew.setVisibility(View.VISIBLE);
            tabDivide.setVisibility(View.VISIBLE);
        } else {
            upHouseNew.setVisibility(View.GONE);
            tabDivide.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEvaluateVideo(EvaluateVideo evaluateVideo) {
        // Ignored when no video fragment exists, for example when `type` is 2.
        if (videoFragment != null)
            videoFragment.setEvaluateVideo(evaluateVideo);
    }

    /**
     * 提交响应数据
     *
     * @param refreshType      刷新类型
     * @param auditSubmitBean  提交的评级信息
     */
    @Override
    public void showSubmitResult(int refreshType, AuditSubmitBean auditSubmitBean) {
        // Every outcome closes the page after a refresh event with the given type is posted. Only
        // popUp 1 also sets `RESULT_OK`, so the caller can tell that case apart.
        ToastHelper.showToast("提交成功");
        EventBus.getDefault().post(new HouseEvaluateRefreshEvent(refreshType));
        if (null == auditSubmitBean) {
            finish();
        } else if (auditSubmitBean.getPopUp() == 1) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    /**
     * 保存响应数据
     */
    @Override
    public void showSaveResult(boolean isShowToast) {
        // Posts a refresh event of type 5 for every save, automatic or not.
        EventBus.getDefault().post(new HouseEvaluateRefreshEvent(5));
        if (!isShowToast)
            ToastHelper.showToast("保存成功");
        // Exit path: the save was started from the exit dialog, so the page closes. Otherwise both
        // fragments reload their saved state so that later change checks compare against the new
        // draft.
        if (finishOnSave) {
            finish();
            finishOnSave = false;
        } else {
            if (infoFragment != null)
                infoFragment.refreshPreData();
            if (videoFragment != null)
                videoFragment.refreshPreData();
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same unsaved-changes check as the back button.
        exitPage();
    }

    private void exitPage() {
        // 编辑中有修改时，询问是否保存后再退出
        if (listType == 5) {
            if ((infoFragment != null && infoFragment.checkChanged())
                    || (videoFragment != null && videoFragment.checkChanged())) {
                CommonEditDialog.newBuilder(this)
                        .hiddenTitle(true)
                        .setContent("退出之前需要保存吗？")
                        .setConfirmText("保存")
                        .setCancelText("不保存")
                        .setConfirmTextColor(colorSelected)
                        .setCancelTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color))
                        .setOnConfirmClickListener((view, isSave) -> {
                            if (isSave) {
                                // The flag is set right after the save request so that
                                // `showSaveResult` finishes the page instead of refreshing it.
                                saveDraft(false);
                                finishOnSave = true;
                            } else
                                finish();
                        })
                        .build()
                        .show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause sends an auto-save with isAutoSave true. This includes leaving for the
        // picker, recorder or player, but not the pause that follows finish().
        if (!isFinishing())
            saveDraft(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistration comes after `super.onDestroy()`; once it runs, no more video events are
        // delivered to this finished page.
        EventBus.getDefault().unregister(this);
        if (echoManager != null) {
            echoManager.clear();
            echoManager = null;
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(HouseEvaluateVideoEvent event) {
        if (event == null) return;
        String videoUrl = event.getVideoUrl();
        smartVideo = event.ismSmartVideo();
        remark = event.getmRemark();
        if (videoFragment != null)
            videoFragment.setIsSmartVideo(smartVideo);
        ((EvaluateContract.EvaluatePresenter) mPresenter).getEvaluateVideo(videoUrl);
    }

    /**
     * Result of the latest picker return; reset to null on each one.
     */
    private List<Media> mediaList;

    @Override
    public void onUploadLocalVideo() {
        //上传本地视频
        HouseEvaluateVideoDialog dialog = new HouseEvaluateVideoDialog();
        // The dialog only opens the picker through its listener; nothing is picked until the user
        // confirms there.
        dialog.setVideoDialogListener(this::openVideoPicker);
        dialog.show(getSupportFragmentManager(), "videoDialog");
    }

    private void openVideoPicker() {
        Bundle bundle = new Bundle();
        // Single-item picker request. Request code 200 is what `onActivityResult` matches.
        bundle.putInt("select_mode", 101);
        bundle.putLong("max_select_size", 188743680L);
        bundle.putInt("max_select_count", 1);
        ActivityRouter.openForResult(this, "zaldevexCustomer://housingaudit/PickerActivity", bundle, 200);
    }

    @Override
    public void onUploadVideo() {
        //录像上传
        Intent intent = new Intent(HouseEvaluateActivity.this, HomeActivity.class);
        final BaseParamBean baseParamBean = new BaseParamBean();
        baseParamBean.setEmpCode(UserPreferences.getUser_account());
        baseParamBean.setHouseId(houseId);
        baseParamBean.setRoomCode(roomCode);
        baseParamBean.setRoomId(roomId);
        if (listType == 5) {
            if (taskId != 0) {
                baseParamBean.setCttTodoId((long) taskId);
            }
        } else {
            if (taskId != 0) {
                baseParamBean.setCttOrderId((long) taskId);
            }
        }
        intent.putExtra("baseParamStr", JSONObject.toJSON(baseParamBean).toString());
        // The recording screen receives listType under the "idType" key, not the `idType` field
        // read from the intent.
        intent.putExtra("idType", listType);
        intent.putExtra("invId", invId);
        startActivity(intent);
    }

    @Override
    public void toVideoView(String url, boolean isVertical) {
        // An empty or null URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent rentIntent = new Intent(HouseEvaluateActivity.this, RentVideoViewActivity.class);
            rentIntent.putExtra("customSpeedEnable", true);
            rentIntent.putExtra("videoPath", url);
            rentIntent.putExtra("mediaCodec", 2);
            rentIntent.putExtra("liveStreaming", 0);
            rentIntent.putExtra("cache", true);
            rentIntent.putExtra("loop", true);
            rentIntent.putExtra("introduce", "");
            if (isVertical) {
                // Orientation extra: 1 for a vertical video, 0 otherwise.
                rentIntent.putExtra("screenOrientation", 1);
            } else {
                rentIntent.putExtra("screenOrientation", 0);
            }
            startActivityForResult(rentIntent, RECORD_VIDEO_RESULT_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with its specific result code is handled. A missing or
        // unparsable "select_result" leaves `mediaList` null, so nothing happens.
        if (requestCode == 200 && resultCode == 19901026) {
            // 视频选择页返回的结果
            String stringExtra = data.getStringExtra("select_result");
            mediaList = null;
            if (stringExtra != null) {
                try {
                    mediaList = JSONObject.parseArray(stringExtra, Media.class);
                } catch (Exception e) {
                }
            }
            if (mediaList != null) {
                for (Media file : mediaList) {
                    long videoSize = file.getSize();
                    // Duration handling: 0 means the file could not be read, which shows a toast
                    // and stops the whole loop. A value under 1000 is treated as seconds and
                    // scaled, so 45 becomes 45000 ms. Lengths outside 30 000–180 000 ms skip only
                    // that file.
                    long videoDuration = readVideoDurationMs(file.getPath());
                    if (0 == videoDuration) {
                        ToastHelper.showToast("请选择自己拍摄制作的视频文件");
                        return;
                    } else if (videoDuration < 1000) {
                        videoDuration = videoDuration * 1000;
                    }
                    if (videoDuration < 30 * 1000) {
                        ToastHelper.showToast("您选择的视频不足30秒，不符合上传标准");
                        continue;
                    } else if (videoDuration > 180 * 1000) {
                        ToastHelper.showToast("您选择的视频超过3分钟，不符合上传标准");
                        continue;
                    }
                    // Each accepted file opens its own upload screen with the house data stored by
                    // the detail callback; any of these strings may still be null if no detail was
                    // loaded.
                    Bundle bundle = new Bundle();
                    bundle.putString("videoPath", file.getPath());
                    bundle.putInt("typeFlag", 2);
                    bundle.putString("resblock_id", resblockId);
                    bundle.putString("resblock_name", resblockName);
                    bundle.putString("house_source_code", houseSourceCode);
                    bundle.putString("house_name", ratingAddress);
                    bundle.putString("house_type", productVersion);
                    bundle.putString("roomCode", roomCode);
                    bundle.putString("videoSize", videoSize + "");
                    bundle.putString("videoTime", videoDuration + "");
                    bundle.putString("invNo", invId);
                    bundle.putInt("hasWellChosen", 1);
                    ActivityRouter.open(this, "zaldevexCustomer://zoChuFangMangerMain/MainUploadVideoActivity", bundle);
                }
            }
        }
    }

    @SneakyThrows
    private int readVideoDurationMs(String path) {
        int ms;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            ms = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            ms = 0;
        } finally {
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return ms;
    }

    /**
     * Reads the current evaluation text and video URL; a missing fragment contributes null. The
     * automatic flag tells the presenter whether the save came from `onPause` or from a user
     * action.
     */
    private void saveDraft(boolean isAutoSave) {
        String evaInfo = infoFragment != null ? infoFragment.getHouseEva() : null;
        String videoUrl = videoFragment != null ? videoFragment.getVideoUrl() : null;
        // Elapsed seconds since onCreate, without operationSec. For example, a page opened 90
        // s ago gives 90.
        durationSec = (System.currentTimeMillis() - startTimeMs) / 1000;
        ((EvaluateContract.EvaluatePresenter) mPresenter).save(isAutoSave, videoUrl, evaInfo, durationSec);
    }

    /**
     * For listType 3 only changed parts are sent, and the video is validated only if it changed.
     * Otherwise the info text is always sent and an existing video fragment is always validated. A
     * non-empty validation message shows a toast and stops before anything is submitted.
     */
    private void submitAudit() {
        String evaInfo = null;
        String videoUrl = null;
        if (listType == 3) {
            //房源纠错页面判断评价页面有无修改,存在修改才拿数据
            if (infoFragment != null && infoFragment.checkChanged())
                evaInfo = infoFragment.getHouseEva();
            if (videoFragment != null && videoFragment.checkChanged()) {
                String errorMsg = videoFragment.checkValid();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastHelper.showToast(errorMsg);
                    return;
                } else {
                    videoUrl = videoFragment.getVideoUrl();
                }
            }
        } else {
            if (infoFragment != null)
                evaInfo = infoFragment.getHouseEva();
            if (videoFragment != null) {
                String errorMsg = videoFragment.checkValid();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastHelper.showToast(errorMsg);
                    return;
                } else {
                    videoUrl = videoFragment.getVideoUrl();
                }
            }
        }
        // Adds operationSec from the loaded detail to the elapsed seconds. For example, 90 + 20 =
        // 110.
        durationSec = (System.currentTimeMillis() - startTimeMs) / 1000 + operationSec;
        ((EvaluateContract.EvaluatePresenter) mPresenter).submit(type, evaInfo, videoUrl, durationSec, smartVideo, remark);
    }
}
