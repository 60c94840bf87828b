/*
 * Lets the user pick one of three fixed reasons, attach up to two photos and send an un-suspension
 * request for the order given by the "suspensionCode" intent extra. initViews wires the back
 * button and a PhotoAttachmentManager over two parallel photo/delete view slots. Confirm checks
 * that a reason is shown and then calls the manager's savePhoto(false) instead of submitting.
 * Submission starts only when messageHandler, which is handed to the manager, receives what == 1.
 * submitApplication then posts the reason code and the uploaded image paths, and on success
 * returns result code 1028 and closes. onActivityResult routes picked images into the manager.
 */
package com.garbevia.exception;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.HandlerParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.util.PhotoAttachmentManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ApplyUnSuspensionActivity extends GodActivity {
    @BindView(R2.id.mCommonTitle)
    ReformCommonTitles mCommonTitle;
    @BindView(R2.id.tv_pick_reason)
    TextView tvPickReason;
    @BindView(R2.id.right_arrow)
    ImageView rightArrow;
    @BindView(R2.id.rl_pick_reason)
    RelativeLayout rlPickReason;
    @BindView(R2.id.iv_one)
    ImageView ivOne;
    @BindView(R2.id.iv_delete_one)
    ImageView ivDeleteOne;
    @BindView(R2.id.iv_two)
    ImageView ivTwo;
    @BindView(R2.id.iv_delete_two)
    ImageView ivDeleteTwo;
    @BindView(R2.id.tv_reject)
    TextView tvReject;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Read once from the intent in initTitleBar and sent unchanged; stays null if the caller did
     * not supply the extra.
     */
    private String suspensionCode;
    /**
     * Refilled from scratch each time the reason dialog opens.
     */
    private ArrayList<CalculatorStepSelector> reasonOptions = new ArrayList<>();
    /**
     * Set only by the dialog's onSelect and null until a reason is picked; sent as
     * "suspensionReasult".
     */
    private String reasonCode;
    /**
     * Index i of photoViews and deleteViews belongs to the same attachment slot, so the two arrays
     * must stay the same length.
     */
    private ImageView[] photoViews = new ImageView[2];
    private ImageView[] deleteViews = new ImageView[2];
    private PhotoAttachmentManager photoHelper;//--------工具类------------------
    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_unsuspension;
    }

    @Override
    public void initViews() {
        initTitleBar();
        initUpLoadPhotoUtil();
    }

    private void initTitleBar() {
        // Reads the extra here rather than at field initialisation because getIntent() is only
        // meaningful once the activity is created.
        suspensionCode = getIntent().getStringExtra("suspensionCode");
        tvConfirm.setText("确认解挂");
        mCommonTitle.showLeftButton(true);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("申请解挂");
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @OnClick({R2.id.rl_pick_reason, R2.id.iv_one, R2.id.iv_two, R2.id.tv_reject, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_pick_reason) {
            showReasonDialog("解挂理由");
        } else if (id == R.id.iv_one || id == R.id.iv_two) {
            // photo clicks are handled by the listeners set in initUpLoadPhotoUtil
        } else if (id == R.id.tv_reject) {
            finish();

        } else if (id == R.id.tv_confirm) {
            // Validation checks the label text, which onSelect sets together with reasonCode, so a
            // non-empty label is taken to mean a reason code was chosen.
            if (HousekeeperUtils.isEmpty(tvPickReason.getText().toString())) {
                ToastUtils2.showToast("请选择解挂理由");
                return;
            }
            // Submission is deferred: submitApplication runs from messageHandler once a message
            // with what == 1 arrives, not from this line.
            photoHelper.savePhoto(false);

        }
    }

    private void showReasonDialog(String title) {
        // Clearing first keeps reopening from duplicating entries; without it a second open would
        // list six options.
        reasonOptions.clear();
        reasonOptions.add(new CalculatorStepSelector("2", "业主解约"));
        reasonOptions.add(new CalculatorStepSelector("3", "无法施工问题已排除"));
        reasonOptions.add(new CalculatorStepSelector("4", "无效挂起"));
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        // Only the two-argument onSelect is used; it stores the code, shows the name and closes
        // the dialog, and the other overloads do nothing.
        dialog.setData(reasonOptions, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String code, String name) {
                reasonCode = code;
                tvPickReason.setText(name);
                dialog.dismiss();
            }

            @Override
            public void onSelect(int position, String value, String property1) {

            }

            @Override
            public void onSelect(String value, String property1, String property2, String property3) {

            }
        });

        // Skips showing the dialog when the activity is already closing.
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
        }
    }

    //提交申请
    private void submitApplication() {
        // Rejects an empty upload list here, after the manager has run, so a request is never sent
        // without at least one image.
        if (photoHelper.uploadedPhotos.size() == 0) {
            ToastUtils2.showToast("请至少上传一张图片");
            return;
        }

        JSONObject para = new JSONObject();
        para.put("source", 11);
        para.put("userCode", UserPreferences.getUser_account());
        para.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        para.put("suspensionCode", suspensionCode);
        para.put("suspensionReasult", reasonCode);
        para.put("userName", UserPreferences.getAgentName());
        // "suspensionOver" holds one path for a single photo, for example "a.jpg", and two
        // comma-joined paths for two, for example "a.jpg,b.jpg"; any other count leaves the key
        // out.
        if (photoHelper.uploadedPhotos.size() == 1)
            para.put("suspensionOver", photoHelper.uploadedPhotos.get(0).imgpath);
        else if (photoHelper.uploadedPhotos.size() == 2)
            para.put("suspensionOver", photoHelper.uploadedPhotos.get(0).imgpath + "," + photoHelper.uploadedPhotos.get(1).imgpath);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/applyUnSuspension", para, new ContextCallback<String>(this, new HandlerParser(new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, String result) {
                super.onSuccess(code, result);
                // Result code 1028 is what the calling screen receives on success; the failure
                // path keeps the base callback's handling and leaves the activity open.
                ApplyUnSuspensionActivity.this.setResult(1028);
                ToastUtils2.showToast("申请解挂成功");
                ApplyUnSuspensionActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    //---------------------------图片上传-----------------------------
    public void initUpLoadPhotoUtil() {
        photoViews[0] = ivOne;
        photoViews[1] = ivTwo;
        deleteViews[0] = ivDeleteOne;
        deleteViews[1] = ivDeleteTwo;
        // The manager receives both slot arrays and the handler it can use to report back to this
        // activity.
        photoHelper = new PhotoAttachmentManager(this, photoViews, deleteViews, messageHandler);

        for (int i = 0; i < photoViews.length; i++) {
            // Inner-class listeners bound to photoHelper, each carrying its slot index so a tap
            // acts on that slot only.
            photoViews[i].setOnClickListener(photoHelper.new PhotoClickListener(i));
            deleteViews[i].setOnClickListener(photoHelper.new DeleteClickListener(i));
        }
        photoHelper.setImageVISIBLE(photoViews);
    }

    /**
     * Only what == 1 is acted on, by dismissing the loading dialog and then submitting; returning
     * false lets the Handler's own handleMessage run as well.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                LoadingDialogFragment.myDismiss();
                submitApplication();

            }
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1110 with RESULT_OK or 2020 carries an "images" list, and each path is passed to
        // startPhotoZoom in order; any other request that returns RESULT_OK calls
        // startPhotoZoom(null).
        if ((requestCode == 1110 && resultCode == RESULT_OK)
                || (requestCode == 1110 && resultCode == 2020)) {
            if (data != null) {
                ArrayList<ImageBean> cameraImages = (ArrayList<ImageBean>) data.getSerializableExtra("images");
                for (int i = 0; i < cameraImages.size(); i++) {
                    photoHelper.startPhotoZoom(cameraImages.get(i).path);
                }
            }
        } else if (resultCode == RESULT_OK) {
            photoHelper.startPhotoZoom(null);
        }
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
