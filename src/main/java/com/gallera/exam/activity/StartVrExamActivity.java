/*
 * Shows one house card before a VR session and, when the start button is tapped, opens the house's
 * VR live url through VrSdkHelper. initDatas reads the house, the exam flags, the user id and the
 * examiner code from the intent and fills the card, which also stores vrLiveUrl. With an examiner
 * code, the tap first asks the presenter for that examiner's status and the answer arrives in
 * refreshExamierStatus; without one, the tap enters VR at once. Entering VR fills TerminalParams
 * with tracking values first and then closes this screen with result code 111, and a hang-up event
 * also closes it.
 */
package com.gallera.exam.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.TerminalParams;
import com.gallera.commonlib.utils.VrSdkHelper;
import com.gallera.exam.R;
import com.gallera.im.vr.bean.CheckExamierStatusBean;
import com.gallera.exam.bean.ExamHouseBean;
import com.gallera.im.vr.HangUpVrCallEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import org.greenrobot.eventbus.Subscribe;

public class StartVrExamActivity extends GodActivity<ExaminerStatusContract.ExaminerStatusPresenterApi> implements View.OnClickListener, ExaminerStatusContract.ExaminerStatusViewApi {
    private CommonTitleView titleView;
    private ZOTextView tvBottom;
    private PictureView housePicture;
    private ConstraintLayout container;
    private ZOTextView tvHouseName;
    private ZOTextView tvLabels;
    private ZOTextView tvPrice;
    private ZOTextView tvStart;

    @Override
    public void initDatas() {
        super.initDatas();
        // The house arrives as a Serializable extra under "bean"; when it is absent the card stays
        // empty and vrLiveUrl stays null, so the start button never enters VR.
        houseBean = (ExamHouseBean) getIntent().getSerializableExtra("bean");
        isExam = getIntent().getBooleanExtra("isExam", false);
        isPractice = getIntent().getBooleanExtra("isPractice", false);
        userId = getIntent().getStringExtra("userId");
        // -1 marks an absent examId, and setTrackingInfo skips the exam code in that case.
        examId = getIntent().getIntExtra("examId", -1);
        examierCode = getIntent().getStringExtra("examierCode");
        if (houseBean != null) {
            bindHouse(houseBean);
        }
    }

    private void bindHouse(ExamHouseBean houseBean) {
        if (houseBean != null) {
            String image = houseBean.getImage();
            String name = houseBean.getName();
            int price = houseBean.getPrice();
            // vrLiveUrl is taken only here, so entering VR depends on the house having been bound.
            vrLiveUrl = houseBean.getVrLiveUrl();
            String priceUnit = houseBean.getPriceUnit();
            // Same label rule as the score screen: at most four labels joined by " | ", with the
            // final two characters trimmed, so A, B and C give "A | B | C ".
            StringBuilder sb = new StringBuilder();

            if (houseBean.getBaseLabels() != null) {
                for (int i = 0; i < houseBean.getBaseLabels().size(); i++) {
                    if (i >= 4) {
                        break;
                    }
                    sb.append(houseBean.getBaseLabels().get(i));
                    sb.append(" | ");
                }
                if (sb.length() > 2) {
                    sb.deleteCharAt(sb.length() - 1);
                    sb.deleteCharAt(sb.length() - 1);
                }
            }
            tvLabels.setText(sb.toString());

            tvHouseName.setText(name);
            // Only the first two corner radii are 12 dp; the other two are 0.
            housePicture.setImageUri(image)
                    .setCornersRadii(DensityUtils.dip2px(this, 12), DensityUtils.dip2px(this, 12), 0, 0)
                    .display();
            // A price of 3000 with unit u reads "¥3000/u".
            tvPrice.setText("¥" + price + "/" + priceUnit);
        }
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.title_view);
        tvBottom = findViewById(R.id.tv_bottom);
        housePicture = findViewById(R.id.iv_house_cover);
        container = findViewById(R.id.cl_container);
        tvHouseName = findViewById(R.id.tv_house_name);
        tvLabels = findViewById(R.id.tv_labels);
        tvPrice = findViewById(R.id.tv_price);
        tvStart = findViewById(R.id.bt_start_vr);
        tvStart.setOnClickListener(this);
    }

    @Override
    public ExaminerStatusContract.ExaminerStatusPresenterApi getPresenter() {
        return new ExaminerStatusPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_vr;
    }

    /**
     * Opts this activity into event registration, which the onHangUp handler below depends on.
     */
    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * Filled in initDatas and bindHouse; examierCode decides whether the start tap checks the
     * examiner's status before entering VR.
     */
    private String vrLiveUrl;
    private boolean isExam;
    private boolean isPractice;
    private ExamHouseBean houseBean;
    private String userId;
    private int examId;
    private String examierCode;

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The view id is not checked, because only the start button registers this listener; with
        // an examiner code, the status check comes first and this tap does not enter VR itself.
        if (!TextUtils.isEmpty(examierCode)) {
            mPresenter.checkExamierStatus(examierCode);
        } else {
            if (!TextUtils.isEmpty(vrLiveUrl)) {
                enterVrRoom(vrLiveUrl);
                // Result code 111 is set right after handing off to the VR SDK, and this screen
                // closes; with an empty vrLiveUrl the tap does nothing.
                setResult(111);
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void enterVrRoom(String s) {
        Log.e("examdev-->vrUrl::::", s);
        // Tracking values are set before the SDK call so they are already in place when VR is
        // entered.
        setTrackingInfo();
        VrSdkHelper.enterVr(this, s, null);
    }

    private void setTrackingInfo() {
        if (houseBean != null) {
            int invNo = houseBean.getInvNo();
            String code = houseBean.getCode();
            TerminalParams.setmInvNo(String.valueOf(invNo));
            TerminalParams.setmHouseSourceCode(code);
        }

        // isExam alone chooses the source tag: ZO_EXAM, plus the exam code when examId is known,
        // or otherwise ZO_PRACTICE.
        if (isExam) {
            TerminalParams.setmFrom("ZO_EXAM");
            if (examId != -1) {
                TerminalParams.setmExamCode(String.valueOf(examId));
            }

        } else {
            TerminalParams.setmFrom("ZO_PRACTICE");

        }
        // On every entry the keeper id is set from the userId extra and the user id is cleared.
        TerminalParams.setmKeeperId(userId);
        TerminalParams.setmUserId(null);

    }

    /**
     * A hang-up event for the VR call shows a not-connected toast and closes the screen without
     * setting a result code here.
     */
    @Subscribe
    public void onHangUp(HangUpVrCallEvent event) {
       ToastUtils2.showToast("未接通");
       finish();
    }

    @Override
    public void refreshExamierStatus(CheckExamierStatusBean data) {
        if (data != null) {
            Integer status = data.getStatus();
            // Status 1 means the examiner is already in a VR room, so the user stays on this
            // screen with a toast; any other status enters VR the same way the direct path does.
            if (status == 1) {
                //如果为1的话，不允许接听，极为其他的话，允许接听
                ToastUtils2.showToast("对方正在VR房间中，请稍后再来吧");
            } else {
                if (!TextUtils.isEmpty(vrLiveUrl)) {
                    enterVrRoom(vrLiveUrl);
                    setResult(111);
                    finish();
                }
            }
        }
    }
}
