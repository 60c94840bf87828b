/*
 * Runs the measuring screen. fetchIntents copies the launch extras into fields, and initViews
 * builds a MeasureHouseModel from them and from the passed SurveyModel, then shows a
 * MeasureFragment in the container. A back press is first offered to the fragment, which may close
 * the keyboard or save the measurement; other paths end in finishSurvey. finishSurvey posts a
 * refresh event, then either just closes or opens the room-type or room-selection page with the
 * same ids. Activity results are handed down to the fragment.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.measure;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.model.surveymeasure.GpsMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 测量页面
 */
public class MeasureActivity extends GodActivity {
    private String surveyOrderRecordId; // 勘测单id
    private String surveyRecordCode; // 选房结果记录单id
    private String renewBusOppExploreId; //续约商机信息id
    private String configPlanId; //房型配置链接id
    private CommonTitleView titleView;
    private FrameLayout container;
    private MeasureFragment fragment;
    private SurveyModel beforeRoomTypeModel;
    private String surveyOrderCode; // 勘测单单号
    private boolean survey = false; //是否是勘测单过来测量的
    private String busOppNum;
    private boolean jumpConfig;
    private boolean lockArea; //是否锁定面积
    private HouseLayoutModel roomType;//之前选的房型
    private boolean xuyue;//是否是续约
    private String quoteOrderId;//报价单主键
    private String quoteOrder;//报价单单号
    private String checkLayoutId;//选房结果单id
    private int currentLayout; //用户进来的房间编码
    private String beforeHouseTypeCode; //房型编码
    private int beforeRoomNum; //房间数
    private boolean showBaojia;//是否显示测量页面报价标识
    private boolean getPriceAgain;//是否重新获取报价

    private boolean fromQuoteDetail;//是否从报价单详情页进入
    // 测量信息
    private int allMeasureNum = -1;
    private int fillMeasureNum = -1;
    private int allConfigNum = -1;
    private int fillConfigNum = -1;

    private boolean showUnEditableDialog;
    private String flowType; //招商类型

    @Override
    public void initViews() {
        super.initViews();
        titleView = (CommonTitleView) findViewById(R.id.ctv_title);
        titleView.setOnLeftClickListener(this::onBackPressed);
        container = (FrameLayout) findViewById(R.id.fl_container);
        // buildMeasureHouseModel reads beforeRoomTypeModel and the id fields, so fetchIntents must
        // have filled them before this runs; roomType may be null here.
        fragment = MeasureFragment.newInstance(roomType, buildMeasureHouseModel());
        // The fragment goes into fl_container, which must be in the layout from getLayoutId;
        // commit schedules the add rather than running it at once.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        flowType = getIntent().getStringExtra("flowType");
        change = getIntent().getBooleanExtra("isChange", false);
        beforeRoomTypeModel = (SurveyModel) getIntent().getSerializableExtra("beforeRoomTypeModel");
        lockArea = getIntent().getBooleanExtra("isLockArea", false);
        // The lock flag is pushed into the shared MeasureDistanceManager instance so code outside
        // this activity reads the same value.
        MeasureDistanceManager.getInstance().setLockArea(lockArea);
        fromQuoteDetail = getIntent().getBooleanExtra("isFromQuoteDetail", false);
        // Unlike most flags here, this one and isShowBaojia default to true when the extra is
        // absent.
        showUnEditableDialog = getIntent().getBooleanExtra("isShowUnEditableDialog", true);
        xuyue = getIntent().getBooleanExtra("isXuyue", false);
        jumpConfig = getIntent().getBooleanExtra("isJumpConfig", false);
        survey = getIntent().getBooleanExtra("isSurvey", false);
        showBaojia = getIntent().getBooleanExtra("isShowBaojia", true);
        getPriceAgain = getIntent().getBooleanExtra("isGetPriceAgain", false);
        needPopGetPrice = getIntent().getBooleanExtra("isNeedPopGetPrice", false);
        roomType = (HouseLayoutModel) getIntent().getSerializableExtra("roomType");
        beforeHouseTypeCode = getIntent().getStringExtra("beforeHouseTypeCode");
        surveyRecordCode = getIntent().getStringExtra("surveyRecordCode");
        surveyOrderRecordId = getIntent().getStringExtra("surveyOrderRecordId");
        surveyOrderCode = getIntent().getStringExtra("surveyOrderCode");
        configPlanId = getIntent().getStringExtra("configPlanId");
        checkLayoutId = getIntent().getStringExtra("checkLayoutId");
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        renewBusOppExploreId = getIntent().getStringExtra("renewBusOppExploreId");
        // currentLayout falls back to 0, while the counts below fall back to -1 when no extra is
        // passed.
        currentLayout = getIntent().getIntExtra("currentLayout", 0);
        allMeasureNum = getIntent().getIntExtra("allMeasureNum", -1);
        fillMeasureNum = getIntent().getIntExtra("fillMeasureNum", -1);
        allConfigNum = getIntent().getIntExtra("allConfigNum", -1);
        fillConfigNum = getIntent().getIntExtra("fillConfigNum", -1);
        beforeRoomNum = getIntent().getIntExtra("beforeRoomNum", -1);
        // The beforeRoomTypeModel extra is required: it is dereferenced here, in
        // buildMeasureHouseModel, in onBackPressed and in openNextRoomPage.
        busOppNum = beforeRoomTypeModel.getBusOppNum();
        // Registers the business opportunity number with mEchoManageUtils, inherited from the base
        // activity.
        mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment exists only after initViews, so a result arriving before that is not
        // forwarded.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 构建测量、配置Model
     */
    private MeasureHouseModel buildMeasureHouseModel() {
        // Ids come from two sources: location, house, village and status come from
        // beforeRoomTypeModel, while the record, plan and quote ids come from the launch extras.
        MeasureHouseModel model = new MeasureHouseModel();
        model.setBaiDuLatitude(beforeRoomTypeModel.getBaiDuLatitude());
        model.setBaiDuLongitude(beforeRoomTypeModel.getBaiDuLongitude());
        model.setRenewBusOppExploreId(renewBusOppExploreId);
        model.setBusOppId(beforeRoomTypeModel.getBusOppId());
        model.setBusOppNum(beforeRoomTypeModel.getBusOppNum());
        model.setCheckLayoutId(checkLayoutId); //选房结果单id
        model.setConfigPlanId(configPlanId);
        model.setCurrentLayout(currentLayout);
        model.setEditable(beforeRoomTypeModel.isEditable());
        model.setHouseCode(beforeRoomTypeModel.getHouseCode());
        model.setHouseId(beforeRoomTypeModel.getHouseId());
        model.setVillageId(beforeRoomTypeModel.getVillageId());
        model.setQuoteOrderId(quoteOrderId);
        model.setQuoteOrder(quoteOrder);
        model.setSurveyRecordCode(surveyRecordCode);
        model.setBeforeHouseTypeCode(beforeHouseTypeCode);
        model.setSurveyOrderRecordId(surveyOrderRecordId);
        model.setFlowType(flowType);
        model.setBusOppStatus(beforeRoomTypeModel.getBusOppStatus());
        model.setHasValidContract(beforeRoomTypeModel.getHasValidContract());
        return model;
    }

    public GpsMeasureModel getGspModel() {
        // A new object is built on each call from the GPS fields of beforeRoomTypeModel.
        return new GpsMeasureModel(beforeRoomTypeModel.getGpsLongitude(), beforeRoomTypeModel.getGpsLatitude(), beforeRoomTypeModel.getGpsAddress(), beforeRoomTypeModel.getIsGpsOpen());
    }

    /**
     * 返回时：可编辑且数据加载成功时，先关闭软键盘或保存测量；否则直接结束测量
     */
    @Override
    public void onBackPressed() {
        // A missing or hidden fragment skips every check and goes straight to finishSurvey.
        if (fragment != null && !fragment.isHidden()) {
            if (beforeRoomTypeModel.isEditable()) { //如果可编辑
                //如果页面没有加载成功，要直接退出不能按点击测量使用了，所以要加这一获取数据是否成功的判断
                if (fragment.isLoadSuccess()) {
                    // Trace: editable and loaded with the keyboard up, the first back press only
                    // closes the keyboard; the next one reaches completeMeasure.
                    if (fragment.isShowSoft()) { //如果弹出了软键盘，先去关闭
                        ViewHelper.closeSoftInput(this, container);
                    } else {
                        // On this path the activity itself does not finish; leaving depends on
                        // what completeMeasure does.
                        fragment.completeMeasure(0); //点击返回  那么就保存数据 然后回到上一页
                    }
                } else
                    finishSurvey();
            } else {
                finishSurvey();
            }
        } else {
            finishSurvey();
        }
    }

    public void finishSurvey() {
        // The refresh event is posted on every exit path, before either closing or routing onward.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        // When a roomType extra was passed, the page only closes, whatever fromQuoteDetail holds.
        if (roomType != null) {
            finish();
            return;
        }
        //如果不是从报价单过来的
        if (!fromQuoteDetail) {
            openNextRoomPage();
        } else {
            finish();
        }
    }

    /**
     * 打开房型选择页面（续约时打开房间选择页面），并结束当前页面
     */
    private void openNextRoomPage() {

        Bundle bundle = new Bundle();
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        bundle.putString("surveyRecordCode", this.surveyRecordCode);
        bundle.putString("renewBusOppExploreId", renewBusOppExploreId);
        bundle.putString("configPlanId", configPlanId);
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("quoteOrder", quoteOrder);
        bundle.putString("beforeHouseTypeCode", beforeHouseTypeCode);
        // The key is added only for a non-editable fragment, so for an editable one the next page
        // gets no isMeasureEditable value at all.
        if (fragment != null && !fragment.isEditable()) {
            bundle.putBoolean("isMeasureEditable", false);
        }
        bundle.putBoolean("isSurvey", survey);
        // Always set, unlike isSurvey, which carries the launch value through.
        bundle.putBoolean("isFromSurvey", true);
        bundle.putBoolean("isXuyue", xuyue);
        bundle.putBoolean("isShowBaojia", showBaojia);
        bundle.putBoolean("isGetPriceAgain", getPriceAgain);
        bundle.putBoolean("isShowUnEditableDialog", showUnEditableDialog);
        // The code is blanked on this activity's own model object before that object is put into
        // the bundle.
        beforeRoomTypeModel.setSurveyOrderCode("");
        bundle.putSerializable("beforeRoomTypeModel", beforeRoomTypeModel);
        //招商类型
        bundle.putString("flowType", flowType);
        // A renewal goes to room selection and also passes needPopGetPrice; any other flow goes to
        // the room-type page without it.
        if (xuyue) {
            bundle.putBoolean("isNeedPopGetPrice", needPopGetPrice);
            ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/RoomSelectActivity", bundle);
        } else {
            ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/BeforeRoomTypeActivity", bundle);
        }
        //过渡动画
        overridePendingTransition(R.anim.trans_hold, R.anim.trans_hold);
        // Finishing after starting the next page means backing out of that page does not return
        // here.
        finish();
    }

    @Override
    public int getLayoutId() {
        // This layout must hold ctv_title and fl_container, both looked up in initViews.
        return R.layout.activity_status;
    }

    private boolean change;
    private boolean needPopGetPrice;
    private int lastLayoutIndex = -1;
    private boolean hasSaved = false;
    private boolean canSubmit = true;
    private boolean canEditRooms = true;
    private boolean needRefresh = false;
    private boolean shouldLoadOnStart = true;
    private boolean pendingFinish = false;
}
