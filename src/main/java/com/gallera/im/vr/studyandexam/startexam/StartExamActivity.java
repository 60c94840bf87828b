/*
 * Shows the start screen for one exam and lets the user pick a house before starting it. Details
 * fetched by StartExamPresenter fill the intro, rules and examiner views, and the house is chosen
 * on a routed page opened for a result. The exam code comes from the "examCode" intent extra, is
 * sent to the presenter from initDatas, and may be replaced by the code the server returns. The
 * chosen house's VR URL and inventory number, together with the examiner id and exam code, are
 * held in fields until the bottom button opens VrEntryDialog. The house section stays hidden until
 * a house comes back in onActivityResult.
 */
package com.gallera.im.vr.studyandexam.startexam;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.NotDragSeekBar;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.R;
import com.gallera.im.view.VrEntryDialog;
import com.gallera.im.vr.bean.HouseInfoModel;
import com.gallera.im.vr.bean.StartExamBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

/**
 * @Description: 开始考试
 */
public class StartExamActivity extends GodActivity<StartExamContract.IPresenter> implements StartExamContract.IView {

    /**
     * Request code for the house picker; onActivityResult matches on it to recognise that page's
     * reply.
     */
    private final int CHOOSE_HOUSE_REQUEST_CODE = 11;
    /**
     * Sent as "sourceFlag" in the bundle given to the house picker page.
     */
    private final String SOURCE_FLAG_IM_VR_EXAM = "imChatVrExam";
    private RelativeLayout mItemRelView;
    private PictureView mImgInventory;
    private TextView mTvTotalTime;
    private TextView mTvInventoryPriceUnit;
    private TextView mTvInventoryPrice;
    private TextView mInventoryJuNum;
    private TextView mInventoryAddress;
    private ImageView mIvBack;
    private TextView mMiddleTitle;
    private ZOTextView mZtvExamInfo;
    private ZOTextView mZtvExamRule;
    private ZOTextView mZtvExamerTitle;
    private PictureView mPvExamerAvatar;
    private ZOTextView mZtvLevel;
    private RelativeLayout mRelHouseContent;
    private View mViewAudioBg;
    private ImageView mIvPlay;
    private NotDragSeekBar mZiProgress;
    private TextView mTvCountdown;
    private ConstraintLayout mClContainer;
    private ZOTextView mZtvSelectHouse;
    private ZOTextView mZtvBottomBtn;
    private RelativeLayout mRlBottom;
    private ZOTextView mZtvExamerName;
    private LinearLayout mLlExamHouse;
    private LinearLayout mLlHouseContainer;
    /**
     * Focus point for the examiner avatar, set in findViewsById to (0.5, 0). In fractions of the
     * image, that is the top edge at the horizontal centre.
     */
    private PointF mPointF;
    /**
     * Starts as the intent extra and is overwritten by the server's exam code once
     * refreshStartExamInfo runs; the latest value is the one passed to VrEntryDialog.
     */
    private String mExamCode;
    /**
     * Examiner id from the exam details, or null when no examiner model came back.
     */
    private String mKeeperId;
    /**
     * Null until a house is picked. The bottom button checks it to choose between a toast and the
     * VR dialog.
     */
    private String mVrUrl;
    private String mInvNo;

    @Override
    public void initViews() {

        super.initViews();

        // Views must be bound before listeners are attached, since initListener uses
        // mZtvSelectHouse and mZtvBottomBtn.
        findViewsById();

        initListener();

    }

    private void initListener() {

        mZtvSelectHouse.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("sourceFlag", SOURCE_FLAG_IM_VR_EXAM);
            // The route target is another module's page, and its reply comes back through
            // onActivityResult with CHOOSE_HOUSE_REQUEST_CODE.
            ActivityRouter.openForResult(StartExamActivity.this, "zaldevexCustomer://zrAppointManagerModule/addHousePage", bundle, CHOOSE_HOUSE_REQUEST_CODE);

        });

        mZtvBottomBtn.setOnClickListener(v -> {
            // Without a VR URL from a picked house the exam cannot start, so a toast asks the user
            // to choose a house first. A picked house whose model has no VR URL also ends up here.
            if (TextUtils.isEmpty(mVrUrl)) {
                ToastUtil.showToast("请选择考试房源后参加VR考试");
            } else {
                // Passes the house's VR URL and inventory number, the fixed "ZO_EXAM" string, the
                // examiner id and the current exam code; mKeeperId may be null here.
                new VrEntryDialog(StartExamActivity.this, mVrUrl, mInvNo, "ZO_EXAM",mKeeperId, mExamCode).show();
            }
        });
    }

    @Override
    public StartExamContract.IPresenter getPresenter() {
        return new StartExamPresenter(this);
    }

    @Override
    public void initDatas() {

        super.initDatas();
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // presenter unchanged.
        mExamCode = getIntent().getStringExtra("examCode");
        mPresenter.getStartExamInfo(mExamCode);
    }

    private void findViewsById() {

        mIvBack = findViewById(R.id.iv_back);
        mMiddleTitle = findViewById(R.id.middle_title);
        mZtvExamInfo = findViewById(R.id.ztv_exam_info);
        mZtvExamRule = findViewById(R.id.ztv_exam_rule);
        mZtvExamerTitle = findViewById(R.id.ztv_examer_title);
        mPvExamerAvatar = findViewById(R.id.pv_examer_avatar);
        mZtvLevel = findViewById(R.id.ztv_level);
        mImgInventory = findViewById(R.id.img_inventory);
        mInventoryAddress = findViewById(R.id.inventory_address);
        mInventoryJuNum = findViewById(R.id.inventory_ju_num);
        mTvInventoryPrice = findViewById(R.id.tv_inventory_price);
        mTvInventoryPriceUnit = findViewById(R.id.tv_inventory_price_unit);
        mItemRelView = findViewById(R.id.item_rel_view);
        mRelHouseContent = findViewById(R.id.rel_house_content);
        mViewAudioBg = findViewById(R.id.view_audio_bg);
        mIvPlay = findViewById(R.id.iv_play);
        mTvTotalTime = findViewById(R.id.tv_total_time);
        mZiProgress = findViewById(R.id.zi_progress);
        mTvCountdown = findViewById(R.id.tv_countdown);
        mClContainer = findViewById(R.id.cl_container);
        mZtvSelectHouse = findViewById(R.id.ztv_select_house);
        mZtvBottomBtn = findViewById(R.id.ztv_bottom_btn);
        mRlBottom = findViewById(R.id.rl_bottom);
        mZtvExamerName = findViewById(R.id.ztv_examer_name);
        mLlExamHouse = findViewById(R.id.ll_exam_house);
        mLlHouseContainer = findViewById(R.id.ll_house_container);

        // The house section and mClContainer start hidden; onActivityResult reveals the first two
        // once a house is chosen.
        mLlExamHouse.setVisibility(View.GONE);
        mLlHouseContainer.setVisibility(View.GONE);
        mClContainer.setVisibility(View.GONE);

        mIvBack.setOnClickListener(v -> finish());

        mMiddleTitle.setText("考试内容");
        mZtvBottomBtn.setText("开始考试");

        mPointF = new PointF(0.5f, 0);
    }

    @Override
    public void refreshStartExamInfo(StartExamBean startExamBean) {
        // A null reply leaves every view with the text the layout gave it.
        if (startExamBean == null) {
            return;
        }
        String examIntroduction = startExamBean.getExamIntroduction();
        String examStandard = startExamBean.getExamStandard();
        mExamCode = startExamBean.getExamCode();

        StartExamBean.ExaminerInfoDTO examinerModel = startExamBean.getExaminerModel();

        // Each examiner value falls back to null when the model is missing, and the empty checks
        // below then skip that view. The group name is shown in mZtvExamerName and the examiner
        // name in mZtvLevel.
        String labelCode = examinerModel == null ? null : examinerModel.getExaminerGroupName();
        String levelName = examinerModel == null ? null : examinerModel.getExaminerName();
        String examinerPhoto = examinerModel == null ? null : examinerModel.getExaminerPhoto();

        mKeeperId = examinerModel == null ? null : examinerModel.getExaminerId();

        // Only non-empty values overwrite the views, so a blank server field keeps the layout's
        // default text.
        if (!TextUtils.isEmpty(examIntroduction)) {
            mZtvExamInfo.setText(examIntroduction);
        }
        if (!TextUtils.isEmpty(examStandard)) {
            mZtvExamRule.setText(examStandard);
        }
        if (!TextUtils.isEmpty(examinerPhoto)) {
            // The focus point is applied before the image URI is set and displayed.
            mPvExamerAvatar.getHierarchy().setActualImageFocusPoint(mPointF);
            mPvExamerAvatar.setImageUri(examinerPhoto).display();
        }
        if (!TextUtils.isEmpty(labelCode)) {
            mZtvExamerName.setText(labelCode);
        }
        if (!TextUtils.isEmpty(levelName)) {

            mZtvLevel.setText(levelName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches only on request code and a non-null Intent, so a reply with any result code is
        // applied as long as it carries a "houseinfo" extra.
        if (requestCode == CHOOSE_HOUSE_REQUEST_CODE && data != null) {

            String houseinfo = data.getStringExtra("houseinfo");
            if (houseinfo != null) {
                mLlExamHouse.setVisibility(View.VISIBLE);
                mLlHouseContainer.setVisibility(View.VISIBLE);
                // The picker button now reads "重新选择" (choose again). A second pick overwrites
                // every house field and view set below.
                mZtvSelectHouse.setText("重新选择");
                // houseinfo is a JSON string that fastjson maps onto HouseInfoModel. The mInvNo
                // and mVrUrl read from it are the values the start button later uses.
                HouseInfoModel mHouseModel = JSON.parseObject(houseinfo, HouseInfoModel.class);
                String houseImgUrl = mHouseModel.getHousePhoto();
                String houseName = mHouseModel.getHouseDesc();
                mInvNo = mHouseModel.getInvNo();
                String houseDesc = mHouseModel.getHousePropertyDesc();
                String housePrice = mHouseModel.getHousePriceDesc();
                mVrUrl = mHouseModel.getVrLiveUrl();
                mImgInventory.setImageUri(houseImgUrl).display();
                mInventoryAddress.setText(houseName);
                mInventoryJuNum.setText(houseDesc);
                mTvInventoryPrice.setText(housePrice);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.lay_start_exam_layout;
    }


    @Override
    public boolean getStatusLightMode() {
        return true;
    }

}
