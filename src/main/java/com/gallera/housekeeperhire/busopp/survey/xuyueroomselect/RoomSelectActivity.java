/*
 * Shows the house types returned for a house code during a renewal and forwards the first one to
 * the renewal product-info screen. fetchIntents reads or builds a SurveyModel and reads the route
 * flags, and initViews needs those values already in place. initViews uses the flags to choose
 * between a not-renewable notice and the tip or view-only dialogs, and initDatas asks
 * RoomSelectPresenterImpl for the list. The presenter's callback stores the first entry in
 * houseInfo, and the Next button does nothing until that is set. Two event-bus handlers either
 * close the screen or replace renewBusOppExploreId while it is open.
 */
package com.gallera.housekeeperhire.busopp.survey.xuyueroomselect;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SurveyAfterRoomTypeAdapter;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.model.surveymeasure.RefreshMeasureSurveyCode;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 续约 丨 当前实际户型Avtivity
 */
public class RoomSelectActivity extends GodActivity<RoomSelectPresenterImpl> implements View.OnClickListener, RoomSelectContract.RoomSelectView {

    /**
     * Hidden when the first house type carries a popup message; otherwise it is shown with the
     * adapter attached.
     */
    private RecyclerView roomListView;
    /**
     * Either passed in under beforeRoomTypeModel or built from separate extras; its bus-opp
     * number, village id and house code are copied into the bundle sent on Next.
     */
    private SurveyModel surveyModel;
    /**
     * Copied from surveyModel; together with measureEditable it controls the tip, and a false
     * value can bring up the view-only dialog.
     */
    private boolean editable = true;
    private String houseCode;
    /**
     * Sent on to the next screen; a RefreshMeasureSurveyCode event with a non-empty code
     * overwrites the value read from the intent.
     */
    private String renewBusOppExploreId;
    /**
     * First element of the presenter's list; it stays null until a non-empty list arrives, and
     * while it is null the Next button does nothing.
     */
    private ConfigHouseInfoModel houseInfo;
    /**
     * 是否需要弹出获取报价页面
     */
    private boolean needPopGetPrice;
    private boolean survey = true;
    /**
     * 是否需要重新获取报价
     */
    private boolean getPriceAgain;
    /**
     * 是否需要展示路由携带过来的 不可续约信息 dialog
     */
    private boolean needShowNotRenew;
    /**
     * 不可续约的备注
     */
    private String notRenewReason;


    /**
     * 报价单id
     */
    private String quoteOrderId;
    /**
     * 报价单编号
     */
    private String quoteOrder;
    /**
     * 是否显示报价
     */
    private boolean showBaojia;
    /**
     * 是否可编辑测量数据
     */
    private boolean measureEditable = true;
    /**
     * The field starts as false, but fetchIntents reads it with a default of true, so the dialog
     * is shown unless the route passes false.
     */
    private boolean showUnEditableDialog = false;

    @Override
    public void fetchIntents() {
        // When this extra is present, the separate houseCode, villageId and busOpp extras are not
        // read.
        surveyModel = (SurveyModel) getIntent().getSerializableExtra("beforeRoomTypeModel");
        if (surveyModel == null) {
            // A model built here is marked editable, so the view-only dialog depends on a
            // passed-in model that is marked not editable.
            surveyModel = new SurveyModel();
            String houseCode = getIntent().getStringExtra("houseCode");
            String villageId = getIntent().getStringExtra("villageId");
            String busOppNum = getIntent().getStringExtra("busOppNum");
            String busOppId = getIntent().getStringExtra("busOppId");
            surveyModel.setEditable(true);
            surveyModel.setHouseCode(houseCode);
            surveyModel.setVillageId(villageId);
            surveyModel.setBusOppId(busOppId);
            surveyModel.setBusOppNum(busOppNum);
        }
        editable = surveyModel.isEditable();
        houseCode = surveyModel.getHouseCode();
        needPopGetPrice = getIntent().getBooleanExtra("isNeedPopGetPrice", false);
        // Defaults to true, so the view-only dialog is requested unless the caller passes false.
        showUnEditableDialog = getIntent().getBooleanExtra("isShowUnEditableDialog", true);
        measureEditable = getIntent().getBooleanExtra("isMeasureEditable", true);
        showBaojia = getIntent().getBooleanExtra("isShowBaojia", true);
        survey = getIntent().getBooleanExtra("isSurvey", true);
        getPriceAgain = getIntent().getBooleanExtra("isGetPriceAgain", false);
        needShowNotRenew = getIntent().getBooleanExtra("isNeedShowNotRenew", false);
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        quoteOrder = getIntent().getStringExtra("quoteOrder");

        renewBusOppExploreId = getIntent().getStringExtra("renewBusOppExploreId");
        // The extra key is read exactly as spelled, so the caller must write the same key.
        notRenewReason = getIntent().getStringExtra("notRenewReson");
    }

    @Override
    public void initViews() {
        roomListView = (RecyclerView) findViewById(R.id.rv_room_list);
        TextView tvHouseTypeError = findViewById(R.id.tv_house_type_error);
        ((LinearLayout) findViewById(R.id.rl_bottom_continue)).setVisibility(View.VISIBLE);
        ReformCommonTitles rctTitle = findViewById(R.id.rct_title);
        rctTitle.setMiddleTitle("当前实际户型");
        // The back arrow only finishes the activity; the two SDK calls wrap it for click tracking.
        rctTitle.setOnLeftClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(this);
        tvHouseTypeError.setOnClickListener(this);
        tvNext.setText("下一步");
        // The not-renewable notice takes priority: when it is shown, neither the room-select tip
        // nor the view-only dialog appears, and confirming the notice closes the screen.
        if (needShowNotRenew) {
            //弹出不可续约的dialog弹窗
            showNotRenewDialog(notRenewReason);
        } else {
            showRoomSelectTip();
            //展示不可编辑
            if (!editable && showUnEditableDialog) {
                showViewOnlyDialog();
                // Cleared after one showing, so a later initViews call on this instance does not
                // show the dialog again.
                showUnEditableDialog = false;
            }
        }
    }

    /**
     * The builder ends with a single confirm button and ignores touches outside, so the user
     * leaves through onNotRenewConfirm.
     */
    private void showNotRenewDialog(String notRenewReason) {
        CommonEditDialog.newBuilder(this)
                .hiddenCancelButton(false)
                .setTitle("房源不可续约通知")
                .setContent(notRenewReason)
                .setConfirmText("知道啦")
                .hiddenCancelButton(true)
                .setConfirmTextColor(ContextCompat.getColor(RoomSelectActivity.this, R.color.fn))
                .setCanceledOnTouchOutside(false)
                .setOnConfirmClickListener(this::onNotRenewConfirm)
                .build()
                .show();
    }

    /**
     * Both arguments are ignored; confirming always closes the activity.
     */
    private void onNotRenewConfirm(View view, boolean contentNetEmpty) {
        finish();
    }

    private void showViewOnlyDialog() {
        CommonDialog dialog = new CommonDialog(this);
        // The single button only dismisses the dialog, and the screen stays open for viewing.
        dialog.setOnSingleClickDialogListener(dialog::dismiss);
        dialog.setContent("当前为查看状态，不能修改信息哦~如果要修改的话请点击“修改报价信息”按钮");
        dialog.setSingleBottom(true);
        dialog.setRightButton("知道啦");
        dialog.show();
    }

    private void showRoomSelectTip() {
        // The tip is shown only when both the survey model and the route allow editing; the
        // roomSelectCount key is handed to HouseRoomUtils along with the text.
        if (editable && measureEditable) {
            HouseRoomUtils.showTipTimeDialog(this, "roomSelectCount",
                    "该页面请选择或新增当前实际户型（即改前户型），并非自如配置户型。");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bus_opp_room_select;
    }

    @Override
    public void initDatas() {
        // The result comes back asynchronously through getXuyueRoomListSuccess.
        mPresenter.getXuyueRoomList(houseCode);
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public RoomSelectPresenterImpl getPresenter() {
        return new RoomSelectPresenterImpl(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_next) {
            goToRenewProductInfo();
        } else if (id == R.id.tv_house_type_error) {
            HouseRoomUtils.showHouseTypeErrorDialog(RoomSelectActivity.this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Depends on houseInfo: if the list has not arrived or was empty, a tap on Next is ignored.
     */
    private void goToRenewProductInfo(){
        if (houseInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The config plan id and the previous house-type code go out as empty strings, and
        // isChange and isEditable are fixed values, whatever this screen's editable flag is.
        bundle.putString("configPlanId", "");
        bundle.putString("busOppNum", surveyModel.getBusOppNum());
        bundle.putString("renewBusOppExploreId", renewBusOppExploreId);
        bundle.putString("villageId", surveyModel.getVillageId());
        bundle.putString("houseCode", surveyModel.getHouseCode());
        bundle.putString("beforeHouseTypeCode", "");
        // The layout id and house-type id come from the first returned house type, not from any
        // row shown in the list.
        bundle.putString("checkLayoutId", houseInfo.getLayoutId());
        bundle.putString("houseTypeId", houseInfo.getHouseTypeId());
        bundle.putBoolean("isChange", false);
        bundle.putBoolean("isEditable", true);
        ActivityRouter.open(RoomSelectActivity.this, "zaldevexCustomer://zrUserModule/RenewProductInfoActivity", bundle);
        // Finishing after opening the route takes this screen off the back stack.
        finish();
    }

    @Override
    public void getXuyueRoomListSuccess(List<ConfigHouseInfoModel> data) {
        // A null or empty list leaves houseInfo null and the list view unchanged.
        if (data == null || data.size() <= 0) {
            return;
        }
        houseInfo = data.get(0);
        // Any non-empty popup message on the first entry is treated as bad data: the list is
        // hidden, and the dialog's button closes the screen. houseInfo still holds the entry.
        if (!HousekeeperUtils.isEmpty(houseInfo.getMessagePopup())) {
            roomListView.setVisibility(View.GONE);
            CommonDialog builder = new CommonDialog(this);
            builder.setSingleBottom(true);
            builder.setContent("户型数据存在异常，请发起技术工单解决该问题。");
            builder.setRightButton("知道啦");
            builder.setOnSingleClickDialogListener(() -> {
                finish();
                builder.dismiss();
            });
            builder.show();
        } else {
            roomListView.setVisibility(View.VISIBLE);
            SurveyAfterRoomTypeAdapter adapter = new SurveyAfterRoomTypeAdapter(this, data);
            adapter.setXuyue(true);
            roomListView.setAdapter(adapter);
        }
    }

    /**
     * Runs on the main thread and closes this screen when a FinishSurveyDao with isFinish set is
     * posted; isRegistEvent returns true so that events are delivered here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao e) {
        if (e != null && e.isFinish) {
            finish();
        }
    }

    /**
     * Missing or empty codes are ignored, so such an event cannot blank the id sent on Next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSurveyCode(RefreshMeasureSurveyCode refreshMeasureSurveyCode) {
        if (refreshMeasureSurveyCode == null || HousekeeperUtils.isEmpty(refreshMeasureSurveyCode.surveyRecordCode)) {
            return;
        }
        renewBusOppExploreId = refreshMeasureSurveyCode.surveyRecordCode;
    }
}
