/*
 * Runs the first follow-up questionnaire for a business opportunity. It reads the house,
 * opportunity and village identifiers from the launching intent, stacks seven section fragments in
 * one container, and loads existing answers and keeper grade detail through the presenter into
 * those fragments. Submitting collects each fragment's answers into one shared request and hands
 * it to the presenter, whose callbacks drive the rest of the flow. A successful submit saves the
 * keeper grade with the stage code remembered from the earlier detail load. When that save
 * succeeds, the page either opens the survey appointment result page or posts a refresh event,
 * then closes.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.fragment.followquestion.FollowQuestionFollowInfoFragment;
import com.gallera.housekeeperhire.fragment.followquestion.FollowQuestionHouseFragment;
import com.gallera.housekeeperhire.fragment.followquestion.FollowQuestionHouseRentFragment;
import com.gallera.housekeeperhire.fragment.followquestion.FollowQuestionIfScheduledFieldSurveyFragment;
import com.gallera.housekeeperhire.fragment.followquestion.FollowQuestionKeeperLevelFragment;
import com.gallera.housekeeperhire.fragment.followquestion.FollowQuestionOwnerFragment;
import com.gallera.housekeeperhire.fragment.followquestion.FollowQuestionRemarkFragment;
import com.gallera.housekeeperhire.model.FirstOrTopLimitInfo;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.ResponseCreateSurveyOrder;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.ownerhouse.FirstFollowQuestionRequest;
import com.gallera.housekeeperhire.model.ownerhouse.FollowQuestionInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataZoResponse;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 首次跟进问卷页面
 */
public class FirstFollowQuestionActivity extends GodActivity<FollowQuestionPresenter> implements OwnerPicContract.View2 {

    @BindView(R.id.ll_submit)
    LinearLayout mLlSubmit;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Launch extras are read once in fetchIntents. villaFlag stays 0 when its extra is unparsable,
     * and a value of 1 turns on the product type query and the collection of product info.
     */
    private String houseId;
    private String busOppId;
    private String busOppNum;
    private int villaFlag;
    private String villageId;
    
    // Fragment 引用
    private FollowQuestionOwnerFragment ownerFragment;
    private FollowQuestionHouseFragment houseFragment;
    private FollowQuestionKeeperLevelFragment keeperLevelFragment;
    private FollowQuestionHouseRentFragment houseRentFragment;
    private FollowQuestionIfScheduledFieldSurveyFragment ifScheduledFieldSurveyFragment;
    private FollowQuestionRemarkFragment remarkFragment;
    private FollowQuestionFollowInfoFragment followInfoFragment;
    
    /**
     * Order returned by a successful submit; keeperGradeDetailSaveSuccess reads its invite URL
     * when an appointment was chosen.
     */
    private ResponseCreateSurveyOrder surveyOrder;
    /**
     * Stage code from the keeper grade detail load, sent back with the keeper grade save; it is
     * still null if that load has not succeeded.
     */
    private String busStageCode;

    /**
     * One request object is filled over the page's life: identifiers in initDatas, the portrait id
     * from the loaded info, and the answers on each submit. A later submit overwrites only the
     * parts whose fragment exists.
     */
    private FirstFollowQuestionRequest request = new FirstFollowQuestionRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_follow_question;
    }

    @Override
    public FollowQuestionPresenter getPresenter() {
        return new FollowQuestionPresenter(this);
    }

    @Override
    public void fetchIntents() {
        houseId = getIntent().getStringExtra("houseId");
        busOppId = getIntent().getStringExtra("busOppId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        // The extra is read untyped and parsed through its string form, so either a number or
        // numeric text works. For example, 1.0 becomes "1.0", parses to 1.0 and is cast to 1,
        // while text such as "yes" throws, is only printed, and leaves villaFlag at 0.
        Object villaFlagObj = getIntent().getExtras().get("villaFlag");
        if (villaFlagObj != null) {
            try {
                villaFlag = (int) Double.parseDouble(villaFlagObj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        villageId = getIntent().getStringExtra("villageId");
    }

    @Override
    public void initViews() {

        setupKeyboardListener();
        
        addFragments();
    }
    
    /**
     * 添加Fragment到容器
     */
    private void addFragments() {
        // All seven sections go into the same container in a single transaction, in the order they
        // are added below.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        
        // 业主信息
        ownerFragment = FollowQuestionOwnerFragment.newInstance();
        transaction.add(R.id.fl_content, ownerFragment);
        
        // 房源信息
        houseFragment = FollowQuestionHouseFragment.newInstance(villaFlag);
        transaction.add(R.id.fl_content, houseFragment);
        
        // 管家等级
        keeperLevelFragment = FollowQuestionKeeperLevelFragment.newInstance();
        transaction.add(R.id.fl_content, keeperLevelFragment);
        
        // 出租信息
        houseRentFragment = FollowQuestionHouseRentFragment.newInstance();
        transaction.add(R.id.fl_content, houseRentFragment);
        // 跟进信息
        followInfoFragment = FollowQuestionFollowInfoFragment.newInstance();
        transaction.add(R.id.fl_content, followInfoFragment);
        // 是否预约实勘
        ifScheduledFieldSurveyFragment = FollowQuestionIfScheduledFieldSurveyFragment.newInstance(villaFlag);
        // Hands the survey section whatever house info object the house section holds at this
        // point, before either fragment is attached.
        ifScheduledFieldSurveyFragment.setmOwnerHouseInfo(houseFragment.getmOwnerHouseInfo());
        transaction.add(R.id.fl_content, ifScheduledFieldSurveyFragment);

        // 备注
        remarkFragment = FollowQuestionRemarkFragment.newInstance();
        transaction.add(R.id.fl_content, remarkFragment);

        // commitAllowingStateLoss lets the transaction go through instead of throwing when the
        // activity's state has already been saved. The fragments are attached when the manager
        // runs the pending transaction, not on this line.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        // 初始化请求参数
        request.setVillaFlag(villaFlag);
        // The identifiers must be in the request before any submit, because submitRequest only
        // adds answers. The two loads below are consumed by getFollowQuestionInfoSuccess and
        // queryKeeperGradeDetailSuccess.
        request.setBusOppId(busOppId);
        request.setBusOppNum(busOppNum);
        request.setHouseId(houseId);
        
        // 获取问卷信息
        mPresenter.getFollowQuestionInfo(busOppNum);
        //获取管家等级详情
        mPresenter.queryKeeperGradeDetail(busOppNum);
        
        // Only villas (flag 1) need the product type and version data, which the survey section
        // uses for product info.
        if (villaFlag == 1) {
            getProductTypeAndVersion();
        }
    }

    /**
     * 查询产品类型及定制版本数据
     */
    public void getProductTypeAndVersion() {
        mPresenter.queryTypeAndVersion(busOppNum, villageId);
    }

    /**
     * 设置键盘监听
     */
    private void setupKeyboardListener() {
        new SoftKeyBoardObserver(this).setOnSoftKeyBoardChangeListener(
                new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        // The submit bar is hidden for as long as the keyboard is shown.
                        mLlSubmit.setVisibility(View.GONE);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        // Showing the bar again waits 200 ms after the keyboard hides. The null
                        // check below skips the show if unbind has cleared the bound view in the
                        // meantime.
                        new Handler().postDelayed(() -> showSubmitButton(), 200L);
                    }

                    private void showSubmitButton() {
                        if (mLlSubmit != null) {
                            mLlSubmit.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The presenter gets the villa flag and opportunity number first, then the request is
     * assembled and sent with submitFollowQuestion. The page stays open; the flow continues in
     * submitFollowQuestionSuccess. onReceiveFirstOrTopLimitInfo may also send this same request
     * object through submitFollow.
     */
    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view){
        if (view.getId() == R.id.tv_submit) {
            mPresenter.setVillaFlagAndBusOppNum(villaFlag, busOppNum);
            submitRequest();
        }
        
    }

    /**
     * 提交请求
     */
    private void submitRequest() {
        // 收集各Fragment的数据
        if (ownerFragment != null) {
            // Each section is read only if its fragment exists; a skipped section keeps whatever
            // the request held before.
            request.setOwnerInfo(ownerFragment.getOwnerInfo());
            request.setOwnerPortraitIntentionInfoVo(ownerFragment.getOwnerPortraitIntentionInfoVo());
        }

        if (ifScheduledFieldSurveyFragment != null) {
            // House info is taken from the survey section, not from the house section, and product
            // info is added only for villas (flag 1).
            request.setOwnerHouseInfo(ifScheduledFieldSurveyFragment.getHouseInfo());
            if (villaFlag == 1) {
                request.setProductInfo(ifScheduledFieldSurveyFragment.getProductInfo());
            }
        }

        if (keeperLevelFragment != null) {
            request.setKeeperGradeInfo(keeperLevelFragment.getKeeperGradeInfo());
        }

        if (houseRentFragment != null) {
            request.setHouseRentInfo(houseRentFragment.getHouseRentInfo());
        }

        if (remarkFragment != null) {
            request.setRemarks(remarkFragment.getRemarks());
        }

        if(followInfoFragment != null){
            request.setFollowInfo(followInfoFragment.getFollowInfo());
        }
        
        // 提交问卷
        mPresenter.submitFollowQuestion(request);
    }

    @Override
    public void getFollowQuestionInfoSuccess(FollowQuestionInfoModel baseInfoModel) {
        // A null model leaves every section and the request untouched. Otherwise the portrait id
        // goes into the request first, so each later submit carries it, and each section below is
        // filled only when both its data and its fragment are non-null.
        if (baseInfoModel == null) return;
        
        // 设置基础信息到request
        request.setOwnerPortraitId(baseInfoModel.getOwnerPortraitId());
        
        // 获取各个区域的数据
        FollowQuestionInfoModel.OwnerInfo ownerInfo = baseInfoModel.getOwnerInfo();
        FollowQuestionInfoModel.OwnerPortraitIntentionInfoVo portraitInfo = baseInfoModel.getOwnerPortraitIntentionInfo();
        
        // 处理业主信息
        if (ownerInfo != null && ownerFragment != null) {
            ownerFragment.setOwnerInfo(ownerInfo);
        }
        
        // 处理房源信息
        FollowQuestionInfoModel.OwnerHouseInfo houseInfo = baseInfoModel.getOwnerHouseInfo();
        if (houseInfo != null && houseFragment != null) {
            houseFragment.setHouseInfo(houseInfo);
        }
        
        // 处理出租信息
        FollowQuestionInfoModel.HouseRentInfo rentInfo = baseInfoModel.getHouseRentInfo();
        if (rentInfo != null && houseRentFragment != null) {
            houseRentFragment.setHouseRentInfo(rentInfo);
        }

        // The same house info also sets the survey section's appointment data.
        if (houseInfo != null && ifScheduledFieldSurveyFragment != null) {
            ifScheduledFieldSurveyFragment.setAppointData(houseInfo);
        }

        //处理备注信息
        if (!HousekeeperUtils.isEmpty(baseInfoModel.getRemarks())) {
            // Remarks are pushed only when non-empty, so a blank loaded value does not overwrite
            // the remark section.
            if (remarkFragment != null) {
                remarkFragment.setRemarks(baseInfoModel.getRemarks());
            }
        }
        
        // Portrait intention info is applied only when its lease years value is present; without
        // it the owner section keeps its own intention state.
        if (baseInfoModel.getOwnerPortraitIntentionInfo() != null && baseInfoModel.getOwnerPortraitIntentionInfo().getLeaseYears() != null) {
            if (ownerFragment != null) {
                ownerFragment.setOwnerPortraitIntentionInfo(portraitInfo);
            }
        }

        //处理跟进信息
        if (followInfoFragment != null) {
            // Follow info is passed even when it is null, together with the opportunity number.
            followInfoFragment.setFollowInfo(baseInfoModel.getFollowInfo());
            followInfoFragment.setmBusOppNum(busOppNum);
        }
    }

    @Override
    public void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean detailBean) {
        // A null bean leaves both the keeper section and busStageCode unchanged; otherwise the
        // stage code is kept for the save that follows a submit.
        if (detailBean == null) return;
        if (detailBean != null) {
            keeperLevelFragment.setKeeperGradeInfo(detailBean);
            busStageCode = detailBean.getBusStageCode();
        }
    }

    /**
     * Reads the appointment choice from the request last assembled by submitRequest, where "1"
     * means an appointment was chosen. With an appointment and an order from submit, the result
     * page opens with the order's invite URL and no refresh event is posted. Every other case
     * posts RefreshBusoppModel(true), and the page finishes in all cases.
     */
    @Override
    public void keeperGradeDetailSaveSuccess(KeeperLevelDetailBean model) {
        // 1 为预约
        if("1".equals(request.getOwnerHouseInfo().getIsAppoint())){
            //已生成链接 直接打开预约结果页
            if (surveyOrder != null) {
                Bundle bundle = new Bundle();
                bundle.putString("inviteUrl", surveyOrder.getInviteUrl());
                bundle.putBoolean("checkPop", false);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/AppointmentSurveyResultActivity", bundle);
            } else {
                EventBus.getDefault().post(new RefreshBusoppModel(true));
            }
        } else{
            //不预约直接关闭当前页面
            EventBus.getDefault().post(new RefreshBusoppModel(true));
        }
        finish();
    }

    @Override
    public void submitFollowQuestionSuccess(ResponseCreateSurveyOrder surveyOrder) {
        // The order is kept for keeperGradeDetailSaveSuccess. Without a keeper section no save is
        // started here, so nothing on this path finishes the page.
        this.surveyOrder = surveyOrder;
        if (keeperLevelFragment != null) {
            //成功后保存管家等级信息
            mPresenter.keeperGradeDetailSave(busOppNum, keeperLevelFragment.getKeeperGradeInfo(), busStageCode);
        }
    }
    
    @Override
    public void queryTypeAndVersionSuccess(CollocationTypeAndVersionDataZoResponse typeAndVersionData) {
        if (houseFragment != null) {
            // The type and version data goes to the survey section, which builds product info from
            // it.
            ifScheduledFieldSurveyFragment.setmTypeAndVersionData(typeAndVersionData);
        }
    }
    
    @Override
    public void onReceiveFirstOrTopLimitInfo(FirstOrTopLimitInfo model) {
        if (model != null) {
            // Limit status "1" asks the user first through the dialog, and "0" sends the follow
            // request straight away. Any other status, or a null model, does nothing.
            if ("1".equals(model.getLimitStatus())) {
                showLimitDialog(model);
            } else if ("0".equals(model.getLimitStatus())) {
                mPresenter.submitFollow(request);
            }
        }
    }

    /**
     * 显示限制弹窗
     */
    private void showLimitDialog(FirstOrTopLimitInfo model) {
        CommonDialog commonDialog = new CommonDialog(this);
        // The right button sends the same request through submitFollow before closing the dialog;
        // the left button only closes it.
        commonDialog.setRightButton("预约量房");
        commonDialog.setLeftButton("取消");
        commonDialog.setTitle(model.getTitle());
        commonDialog.setContent(model.getTipInfo());
        commonDialog.setSingleBottom(false);
        commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                commonDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                mPresenter.submitFollow(request);
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * 设置底部按钮文本
     */
    public void setBottomButtonText(String text) {
        // Empty text or an unbound label leaves the button text as it is.
        if (!HousekeeperUtils.isEmpty(text) && mTvSubmit != null) {
            mTvSubmit.setText(text);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Only request code 2 with RESULT_OK and non-null data is forwarded to the keeper level
        // section; other results get only the superclass call.
        if (resultCode == RESULT_OK && data != null) {
            // 处理KeeperLevelFragment的回调
            if (keeperLevelFragment != null && requestCode == 2) {
                keeperLevelFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
