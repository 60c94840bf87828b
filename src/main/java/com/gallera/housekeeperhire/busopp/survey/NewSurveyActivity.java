/*
 * Runs a survey screen that swaps a measuring page and two configuration pages inside one
 * container and lets the user switch measurement between manual entry (2) and range-finder entry
 * (1). fetchIntents copies the launch extras into fields, initViews wires the title bar and the
 * two tabs and asks the presenter for the AB group, and getAbGroupResult then calls initFragments,
 * the only place the first page is added. Fragments call back public methods such as onConfig,
 * onNextConfig, backToConfigFirst, backToMeasure and finishSurvey; each of these runs a fragment
 * transaction that adds, hides, shows or removes pages and nulls the fields of removed ones. A
 * switch to range-finder entry passes through a building lookup, a location check, an optional
 * location appeal and a device connection screen, with results coming back through presenter
 * callbacks and onActivityResult request codes. The MeasureDistanceManager singleton holds the
 * shared lock, mode and data-view state and is cleared in onDestroy.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager.LightManagerConfigFragment;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigfirstrenew.SurveyConfigurationRenewFragment;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigform.SurveyConfigurationNextFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.model.surveyconfig.AfterRoomTypeModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.model.surveymeasure.GpsMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.utils.DialogManager;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.view.dialog.HouseInfoCompletenessDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view. Its callbacks (getBuildingInfoSuccess,
 * submitLocationAppealSuccess, getAbGroupResult, surveyErrorCountSuccess, submitApproveSucess,
 * submitApproveSuccess, decreaseTimesSuccess) continue flows this class starts, and onClick
 * handles the two bottom tab layouts.
 */
public class NewSurveyActivity extends GodActivity<RenovationSurveyPresenterImpl> implements View.OnClickListener, RenovationSurveyContract.RenovationSurveyView {
    /**
     * Null until initViews assigns it; backToMeasure still updates the tabs and then returns early
     * while it is null.
     */
    private FragmentManager fragmentManager;
    /**
     * Removal paths set these page fields back to null, so later null checks choose between adding
     * a new instance and showing the one already in the container.
     */
    private SurveyMeasureFragment measureFragment; //量房
    private LightManagerConfigFragment lightConfigFragment; //量房配置
    private SurveyConfigurationNextFragment nextConfigFragment; //量房配置
    private SurveyConfigurationRenewFragment renewConfigFragment;
    /**
     * When non-null and isXuyue is false, finishSurvey simply finishes. When non-null, the
     * completeness dialog's cancel also finishes instead of opening the room-type screen. It is
     * handed to every new measuring fragment, and onConfig uses its bedroom count as a fallback.
     */
    private HouseLayoutModel houseLayoutModel;
    /**
     * setSurveyRecordCode writes the same value into this field and surveyOrderRecordId, and both
     * travel on through buildMeasureHouseModel and openBeforeRoomType.
     */
    private String surveyRecordCode;
    private String surveyOrderRecordId;
    private String surveyOrderCode;
    /**
     * Sent with city and keeper in each QueryConfigModel built here; backToMeasureAgainPrice
     * blanks it so measuring models built afterwards carry an empty plan id.
     */
    private String configPlanId;
    /**
     * With isXuyue, a non-empty value makes finishSurvey finish; backToMeasureAgainPrice replaces
     * it and the rebuilt measuring model receives it.
     */
    private String checkLayoutId;
    private String quoteOrderId;
    private String quoteOrder;

    private boolean isFromQuoteDetail;
    /**
     * Chooses the title: false gives the quote title, true gives one of two survey titles
     * depending on isXuyue.
     */
    private boolean isSurvey = false;
    /**
     * Also pushed into MeasureDistanceManager at launch; while true, getAbGroupResult does not
     * show the mode-switch control in the title.
     */
    private boolean isLockArea;
    private boolean isChange;
    /**
     * Together with flowType this decides whether the screen stays at all (see onResume). It also
     * selects the path that goes straight to the second configuration page and the renew
     * room-select route.
     */
    private boolean isXuyue;
    /**
     * When true, initFragments starts on a configuration page; it is reset to false there if
     * beforeHouseTypeCode is empty and isXuyue is false.
     */
    private boolean isJumpConfig;
    /**
     * The intent default is true, overriding the false here. It is cleared once the read-only
     * notice has shown and is forwarded in openBeforeRoomType, so the next screen receives the
     * cleared value.
     */
    private boolean isShowUnEditableDialog = false;
    private boolean isFirstMeasure = true;
    private boolean isFirstConfig = true;
    private boolean isFirstConfigRecord = true;
    /**
     * Set to true when an allMeasureNum extra is present and back to false when the completeness
     * dialog completes; fragments read it negated through isNotShowCompleteDialog.
     */
    private boolean completeDialogShown = false;
    private boolean measureSuccess = false;
    private boolean isShowBaojia;       //是否显示的是报价版本
    private boolean isGetPriceAgain;    //是不是重新报价
    private boolean isNeedPopGetPrice;  //续约实勘再次报价支持
    /**
     * The four counts stay -1 when their extras are absent; they feed the completeness dialog
     * as-is, and allMeasureNum also sets completeDialogShown.
     */
    private int allMeasureNum = -1;
    private int fillMeasureNum = -1;
    private int allConfigNum = -1;
    private int fillConfigNum = -1;
    private CommonTitleView titleView;
    /**
     * One CommonDialog is shared by the mode-switch and disconnect prompts. Each show rewrites the
     * title, content, buttons and listener, so the last caller decides what the buttons do.
     */
    private CommonDialog confirmDialog;

    private String busOppNum;
    /**
     * Also set from request 105 and 300 results, and read by the disconnect listener, which
     * prompts only in mode 1.
     */
    private int currentModel = 2; //自动模式为1，手动模式为2
    private SurveyModel surveyModel;
    /**
     * Cached building data; once set, a later title click goes straight to checkLocation without
     * another lookup.
     */
    private BusOppPartDto busOppPartDto;
    /**
     * Building coordinates resolved from busOppPartDto's address in getBuildingInfoSuccess; they
     * stay 0.0 until that lookup answers.
     */
    private double longitude;
    private double latitude;
    /**
     * Device fix from the latest checkLocation; openAppeal reads its coordinates, so it must
     * already be set when the appeal opens.
     */
    private BDLocation bdLocation;
    private TwoButtonDialog locationAppealDialog;
    private String renewBusOppExploreId;
    /**
     * Set only by backToMeasureAgainPrice. With isXuyue it makes backToMeasure drop the current
     * measuring fragment and build a new one with a blank explore id.
     */
    private boolean isPriceAgain;
    private boolean hasGroup;
    private String flowType; //工作流类型，如 villa
    /**
     * Extra with default 0, carried into every MeasureHouseModel.
     */
    private int currentLayout;      //当前返回页面的位置

    private TextView configTab; //配置
    private View configLayout;
    private TextView measureTab; //量房
    private View measureLayout;
    private String beforeHouseTypeCode;
    private AfterRoomTypeModel afterRoomTypeModel;
    /**
     * -1 when absent. initFragments turns -1 into an empty string, while onConfig also treats 0 as
     * missing and falls back to other sources.
     */
    private int beforeRoomNum;
    /**
     * Passed as selectPos when the after-room-type screen is opened; -1 unless a fragment calls
     * setSelectPosition.
     */
    private int selectPosition = -1;
    /**
     * setToNextNotAfter also copies this to the light configuration fragment; backToAfterRoomType
     * reads it to pick its target.
     */
    private boolean toNextNotAfter = false; //是否从量房跳转到配置下一页平台房型，true表示跳转,false表示常规流程

    public String getFlowType() {
        return flowType;
    }

    @Override
    public RenovationSurveyPresenterImpl getPresenter() {
        // Builds a presenter bound to this view; each call returns a new instance.
        return new RenovationSurveyPresenterImpl(this);
    }

    @Override
    public void fetchIntents() {
        // Each field below takes its intent extra or the given default; -1 counts and empty
        // strings mark extras that were not supplied.
        flowType = this.getIntent().getStringExtra("flowType");
        isChange = this.getIntent().getBooleanExtra("isChange", false);
        // Required extra: busOppNum is read from it at the end of this method, and many methods
        // call it without a null check.
        surveyModel = (SurveyModel) this.getIntent().getSerializableExtra("beforeRoomTypeModel");
        isLockArea = getIntent().getBooleanExtra("isLockArea", false);
        // Pushed into the singleton right away so measuring code sees the lock before any fragment
        // exists.
        MeasureDistanceManager.getInstance().setLockArea(isLockArea);
        isFromQuoteDetail = getIntent().getBooleanExtra("isFromQuoteDetail", false);
        isShowUnEditableDialog = getIntent().getBooleanExtra("isShowUnEditableDialog", true);
        isXuyue = getIntent().getBooleanExtra("isXuyue", false);
        isJumpConfig = getIntent().getBooleanExtra("isJumpConfig", false);
        isSurvey = getIntent().getBooleanExtra("isSurvey", false);
        isShowBaojia = getIntent().getBooleanExtra("isShowBaojia", true);
        isGetPriceAgain = getIntent().getBooleanExtra("isGetPriceAgain", false);
        isNeedPopGetPrice = getIntent().getBooleanExtra("isNeedPopGetPrice", false);
        houseLayoutModel = (HouseLayoutModel) getIntent().getSerializableExtra("roomType");
        beforeHouseTypeCode = getIntent().getStringExtra("beforeHouseTypeCode");
        surveyRecordCode = getIntent().getStringExtra("surveyRecordCode");
        surveyOrderRecordId = getIntent().getStringExtra("surveyOrderRecordId");
        surveyOrderCode = getIntent().getStringExtra("surveyOrderCode");
        configPlanId = getIntent().getStringExtra("configPlanId");
        checkLayoutId = getIntent().getStringExtra("checkLayoutId");
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        renewBusOppExploreId = getIntent().getStringExtra("renewBusOppExploreId");
        currentLayout = getIntent().getIntExtra("currentLayout", 0);
        allMeasureNum = getIntent().getIntExtra("allMeasureNum", -1);
        fillMeasureNum = getIntent().getIntExtra("fillMeasureNum", -1);
        allConfigNum = getIntent().getIntExtra("allConfigNum", -1);
        fillConfigNum = getIntent().getIntExtra("fillConfigNum", -1);
        beforeRoomNum = getIntent().getIntExtra("beforeRoomNum", -1);
        // Defaults to manual entry when the launcher does not choose a mode.
        currentModel = getIntent().getIntExtra("currentModel", 2);
        busOppNum = surveyModel.getBusOppNum();
        // Registers the business opportunity number with the inherited echo helper under a fixed
        // label.
        mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
    }

    @Override
    protected void onResume() {
        // Runs on every resume: unless isXuyue is true or flowType is villa, the same extras are
        // handed to another route and this activity finishes, so only those two flows stay on this
        // screen.
        super.onResume();
        if (!isXuyue && !"villa".equals(flowType)) {
            ActivityRouter.open(mContext, "zaldevexCustomer://MeasureActivity", getIntent().getExtras());
            finish();
        }
    }


    @Override
    public void initViews() {
        fragmentManager = getSupportFragmentManager();
        titleView = findViewById(R.id.title_view);
        LinearLayout layoutConfig = findViewById(R.id.layout_config);     //配置
        LinearLayout layoutMeasure = findViewById(R.id.layout_measure);     //量房
        measureTab = findViewById(R.id.measure_tab); //量房
        measureLayout = findViewById(R.id.measure_layout);
        configTab = findViewById(R.id.config_tab); //配置
        configLayout = findViewById(R.id.config_layout);
        // Title selection, for example isSurvey true and isXuyue false gives the plain survey
        // title.
        if (!isSurvey) {
            titleView.setMiddleTitle("报价");
        } else {
            if (isXuyue) {
                titleView.setMiddleTitle("续约实勘");
            } else {
                titleView.setMiddleTitle("实勘");
            }
        }
        titleView.setOnLeftClickListener(() -> onBackPressed());
        // In manual mode (2), the switch to range-finder entry first needs the building: with none
        // cached, the presenter fetches it and getBuildingInfoSuccess goes on to checkLocation,
        // which leads to showSwitchModelDialog(false). In mode 1 the click only offers the manual
        // switch.
        titleView.setOnRightClickListener(() -> {
            if (currentModel == 2) {
                if (busOppPartDto == null) {
                    mPresenter.getBuildingInfo(busOppNum);
                } else {
                    checkLocation();
                }
            } else {
                showSwitchModelDialog(currentModel == 1);
            }
        });
        layoutConfig.setOnClickListener(this);
        layoutMeasure.setOnClickListener(this);
        // A supplied allMeasureNum marks the completeness dialog as already shown, so
        // isNotShowCompleteDialog returns false.
        if (allMeasureNum != -1) {
            completeDialogShown = true;
        }

        // Shows the read-only notice at most once per launch and clears the flag so
        // openBeforeRoomType forwards false.
        if (!surveyModel.isEditable() && isShowUnEditableDialog) {
            showReadOnlyDialog();
            isShowUnEditableDialog = false;
        }

        // Read-only sessions get a second left icon that posts a finish event and a busopp refresh
        // event and then closes this screen.
        if (!surveyModel.isEditable()) {
            titleView.setLeftIcon2(R.drawable.plugin_hire_icon_exit_survey_white);
            titleView.setOnLeftClick2Listener(() -> {
                EventBus.getDefault().post(new FinishSurveyDao(true));
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                finish();
            });
        }

        // getAbGroupResult is the only caller of initFragments, so the pages appear only for these
        // flows and only after the presenter answers.
        if (isXuyue || "villa".equals(flowType)) {
            mPresenter.getAbGroup();
        }

        // A lost connection prompts a reconnect only while range-finder entry (1) is active; in
        // manual mode it is ignored.
        MeasureDistanceManager.getInstance().setOnConnectBlueListener(status -> {
            if (!status && currentModel == 1) {
                showConnectBlueDialog();
            }
        });
    }

    /**
     * The auto argument is true when range-finder entry is active and the dialog offers manual
     * entry. There are three cases: disconnected while switching to range-finder entry offers the
     * device screen, auto offers manual, otherwise confirm range-finder entry.
     */
    private void showSwitchModelDialog(boolean auto) {
        // Created lazily and kept, so this method and showConnectBlueDialog reuse one window.
        if (confirmDialog == null) {
            confirmDialog = new CommonDialog(this);
        }
        confirmDialog.setLeftButton("取消");
        if (!BlueDeviceManager.getInstance().mConnected() && !auto) {
            confirmDialog.setRightButton("去连接测距仪");
            confirmDialog.setTitle("切换为自动录入模式");
            TrackManager.trackEvent("changeToAuto");
            TrackManager.trackEvent("changeToAutoEvent");
            confirmDialog.setContent("蓝牙尚未连接，先去连接蓝牙吧～");
        } else {
            if (auto) {
                confirmDialog.setRightButton("确认切换");
                confirmDialog.setTitle("切换为手动录入模式");
                TrackManager.trackEvent("changeToHand");
                confirmDialog.setContent("是否确认要切换为手动录入模式");
            } else {
                confirmDialog.setRightButton("确认切换");
                confirmDialog.setTitle("切换为自动录入模式");
                TrackManager.trackEvent("changeToAuto");
                TrackManager.trackEvent("changeToAutoEvent");
                confirmDialog.setContent("是否确认要切换为自动录入模式");
            }
        }
        // The right button checks the connection again at click time, so it can take a different
        // branch from the text shown. Manual entry goes through the presenter's error count, and
        // only the last branch switches at once.
        confirmDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                confirmDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                if (!BlueDeviceManager.getInstance().mConnected() && !auto) {
                    openConnectDeviceActivity();
                } else if (auto) {
                    mPresenter.surveyErrorCount();
                } else {
                    switchToAutoModel();
                }
            }
        });

        // Shows the dialog only while the activity is not finishing.
        if (!isFinishing() && confirmDialog != null) {
            confirmDialog.show();
        }
    }

    @Override
    public void getBuildingInfoSuccess(BusOppPartDto busOppPartDto) {
        // With no building, the cache is cleared and checkLocation later submits a location appeal
        // with the device position instead of running the distance check.
        if (busOppPartDto == null) {
            this.busOppPartDto = null;
            checkLocation();
            return;
        }
        this.busOppPartDto = busOppPartDto;
        // The address is turned into coordinates asynchronously; checkLocation runs only after
        // they are stored.
        BusOppDetailHelper.getBusoppLatLng(this.busOppPartDto.getAddress(), (latitude, longitude) -> {
            this.latitude = latitude;
            this.longitude = longitude;
            checkLocation();
        });
    }

    private void checkLocation() {
        //判断是否开启了定位权限
        int status = LocationPermissionUtils.checkLocationPermission(this);
        if (status == 0) {
            // The fix callback dismisses the loading dialog first. Without a building it submits
            // an appeal, and submitLocationAppealSuccess then offers the switch. With a building
            // it offers the switch when the distance check passes, or else an out-of-distance
            // dialog whose action opens the appeal.
            BusOppDetailHelper.initLocation(this, bdLocation -> {
                this.bdLocation = bdLocation;
                LoadingDialogFragment.myDismiss();
                if (busOppPartDto == null) {
                    mPresenter.submitLocationAppeal(busOppNum, String.valueOf(bdLocation.getLongitude()), String.valueOf(bdLocation.getLatitude()));
                } else {
                    if (BusOppDetailHelper.checkLocation(latitude, longitude, busOppPartDto, bdLocation)) {
                        showSwitchModelDialog(false);
                    } else {
                        BusOppDetailHelper.showOutOfDistanceDialog(this, () -> openAppeal());
                    }
                }
            });
        } else if (status == 1) {
            showGpsDialog("位置信息获取失败，请在设置中打开GPS定位，否则无法使用测距仪");
        } else if (status == 2) {
            showGpsDialog("超级Z.O没有定位权限，请在设置中打开位置权限，否则无法使用测距仪");
        }
    }

    /**
     * Sends both the device and building coordinates plus example pictures. It is reached only
     * from the out-of-distance path, where bdLocation and busOppPartDto are both set, and request
     * 2021 with RESULT_OK reopens the switch dialog.
     */
    private final void openAppeal() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("gpsLatitude", String.valueOf(bdLocation.getLatitude()));
        bundle.putString("gpsLongitude", String.valueOf(bdLocation.getLongitude()));
        bundle.putSerializable("examplePictures", busOppPartDto.getExamplePictures());
        bundle.putString("buildingLongitude", String.valueOf(busOppPartDto.getLongitude()));
        bundle.putString("buildingLatitude", String.valueOf(busOppPartDto.getLatitude()));
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrUserModule/HireLocationAppealActivity", bundle, 2021);
    }

    @Override
    public void submitLocationAppealSuccess() {
        // A successful appeal goes straight to the range-finder offer without rechecking distance.
        showSwitchModelDialog(false);
    }


    /**
     * Rewrites the shared dialog; its right button opens the device screen for request 300.
     */
    public void showConnectBlueDialog() {
        if (confirmDialog == null) {
            confirmDialog = new CommonDialog(this);
        }
        TrackManager.trackEvent("linkDisconnect");
        confirmDialog.setTitle("测距仪已断开");
        confirmDialog.setContent("测距仪已断开连接，如需修改面积请重新连接测距仪");
        confirmDialog.setLeftButton("取消");
        confirmDialog.setRightButton("去连接测距仪");
        confirmDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                confirmDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                TrackManager.trackEvent("linkDisconnectPopToBluetooth");
                openConnectDeviceActivity();
            }
        });
        confirmDialog.show();
    }

    /**
     * The result comes back as request 300 in onActivityResult, which closes the shared dialog and
     * reapplies the mode.
     */
    private void openConnectDeviceActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", surveyModel.getBusOppNum());
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrBusOPPModule/HireConnectDeviceActivity", bundle, 300);
    }

    private void showReadOnlyDialog() {
        // Uses its own dialog rather than the shared one, so it cannot overwrite a pending mode
        // prompt; the text depends on isXuyue.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setOnSingleClickDialogListener(() -> dialog.dismiss());
        if (isXuyue) {
            dialog.setContent("当前为查看状态，不能修改信息哦~如果要修改的话请点击“修改报价信息”按钮");
        } else {
            dialog.setContent("当前为查看状态，不能修改信息哦~如果要修改的话请点击“再次报价”按钮");
        }
        dialog.setSingleBottom(true);
        dialog.setRightButton("知道啦");
        dialog.show();
    }

    /**
     * 量房和配置
     */
    private void initFragments() {
        //isJumpConfig 为true的话，表示配置第一页，isFromQuoteDetail为true的话，表示报价修改落标进来的，beforeHouseTypeCode传进来就是配置第二页
        measureTab.setSelected(true);
        // Example: isJumpConfig true, beforeHouseTypeCode empty and isXuyue false start on the
        // measuring page; isXuyue true keeps the configuration start even without a code.
        if (isJumpConfig && HousekeeperUtils.isEmpty(beforeHouseTypeCode) && !isXuyue) {
            isJumpConfig = false;
        }

        if (!isJumpConfig) {
            measureFragment = SurveyMeasureFragment.newInstance(houseLayoutModel, buildMeasureHouseModel());
            // commitAllowingStateLoss lets this commit run from the asynchronous presenter
            // callback even after state has been saved, at the cost of the transaction not
            // surviving a restore.
            fragmentManager.beginTransaction().add(R.id.fl_model, measureFragment).commitAllowingStateLoss();
        } else {
            //添加配置第一页
            measureTab.setSelected(false);
            measureLayout.setVisibility(View.INVISIBLE);
            configTab.setSelected(true);
            configLayout.setVisibility(View.VISIBLE);
            // -1 becomes an empty string; for example 3 becomes "3". 0 is passed through here,
            // unlike in onConfig.
            String beforeBedroomNum = "";
            if (beforeRoomNum != -1) {
                beforeBedroomNum = String.valueOf(beforeRoomNum);
            }

            // isXuyue skips the first configuration page and opens the second one with plan id,
            // city and keeper; other flows open the light first page.
            if (isXuyue) {
                QueryConfigModel model = new QueryConfigModel();
                model.setConfigPlanId(configPlanId);
                model.setCityCode(UserPreferences.getCityCode());
                model.setKeeperId(UserPreferences.getUser_account());
                nextConfigFragment = SurveyConfigurationNextFragment.newInstance(model, buildMeasureHouseModel());
                fragmentManager.beginTransaction().add(R.id.fl_model, nextConfigFragment).commitAllowingStateLoss();
            } else {
                lightConfigFragment = LightManagerConfigFragment.newInstance(beforeBedroomNum, beforeHouseTypeCode, buildMeasureHouseModel());
                fragmentManager.beginTransaction().add(R.id.fl_model, lightConfigFragment).commitAllowingStateLoss();
            }
        }
    }

    private MeasureHouseModel buildMeasureHouseModel() {
        // Returns a new snapshot of the current fields on each call, so later changes (such as
        // backToMeasureAgainPrice) reach only fragments built afterwards.
        MeasureHouseModel model = new MeasureHouseModel();
        model.setBaiDuLatitude(surveyModel.getBaiDuLatitude());
        model.setBaiDuLongitude(surveyModel.getBaiDuLongitude());
        model.setRenewBusOppExploreId(renewBusOppExploreId);
        model.setBusOppId(surveyModel.getBusOppId());
        model.setBusOppNum(surveyModel.getBusOppNum());
        model.setCheckLayoutId(checkLayoutId);
        model.setConfigPlanId(configPlanId);
        model.setCurrentLayout(currentLayout);
        model.setEditable(surveyModel.isEditable());
        model.setHouseCode(surveyModel.getHouseCode());
        model.setHouseId(surveyModel.getHouseId());
        model.setVillageId(surveyModel.getVillageId());
        model.setQuoteOrderId(quoteOrderId);
        model.setQuoteOrder(quoteOrder);
        model.setSurveyRecordCode(surveyRecordCode);
        model.setBeforeHouseTypeCode(beforeHouseTypeCode);
        model.setSurveyOrderRecordId(surveyOrderRecordId);
        model.setFlowType(flowType);
        return model;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_config) {   //完成按钮
            // A read-only session just returns to measuring. When editable, the
            // visible-or-existing second page is completed first, otherwise the first page is
            // saved.
            if (!surveyModel.isEditable()) {
                backToMeasure();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (nextConfigFragment != null) {
                nextConfigFragment.completeConfig(true, true, false, false);
            } else if (lightConfigFragment != null) {
                lightConfigFragment.saveFirstInfo(true);
            }
        } else if (view.getId() == R.id.layout_measure) {
            // The completion path runs only when editable and the measuring fragment is missing or
            // reports a non-zero getCanMeasureHouse; a missing fragment then returns silently.
            // Read-only or zero go on to configuration.
            if (surveyModel.isEditable() && (measureFragment == null || measureFragment.getCanMeasureHouse() != 0)) {
                if (measureFragment == null) return;
                // Unequal total and checked counts, for example 8 rooms with 6 checked, show the
                // incomplete dialog instead of completing.
                if (measureFragment.getAllNum() != measureFragment.getAllCheckedNum()) {
                    HouseRoomUtils.showUnCompleteDialog(this);
                } else {
                    // With isGetPriceAgain and isXuyue, completion happens at once. Otherwise an
                    // open soft keyboard is closed first and a second tap completes.
                    if (isGetPriceAgain && isXuyue) {
                        measureFragment.completeMeasure(2);
                    } else {
                        if (measureFragment.isShowSoft()) {
                            ViewHelper.closeSoftInput(NewSurveyActivity.this, configLayout);
                        } else {
                            measureFragment.completeMeasure(2);
                        }
                    }
                }
            } else {
                // Quote-detail entries outside isXuyue jump straight to the second page with
                // configPlanId; onNextConfig rejects an empty id with a toast.
                if (isFromQuoteDetail && !isXuyue) {
                    measureTab.setSelected(false);
                    measureLayout.setVisibility(View.INVISIBLE);
                    configTab.setSelected(true);
                    configLayout.setVisibility(View.VISIBLE);
                    QueryConfigModel model = new QueryConfigModel();
                    model.setConfigPlanId(configPlanId);
                    model.setKeeperId(UserPreferences.getUser_account());
                    model.setCityCode(UserPreferences.getCityCode());
                    onNextConfig(model);
                } else {
                    onConfig();
                }
            }
        }
    }

    public void showSurveyBaojiaDialog() {
        // Counts come from the launch extras and stay -1 when they were not supplied.
        HouseInfoCompletenessDialog dialog = new HouseInfoCompletenessDialog(this);
        dialog.setMeasureAllnum(allMeasureNum);
        dialog.setMeasureChecknum(fillMeasureNum);
        dialog.setConfigAllnum(allConfigNum);
        dialog.setConfigChecknum(fillConfigNum);
        dialog.setIsXuyue(isXuyue);
        dialog.setOnCompleteListener(new HouseInfoCompletenessDialog.CompleteListener() {
            @Override
            public void onComplete() {
                dialog.dismiss();
                completeDialogShown = false;
                // The tip appears on the page initFragments started on: the light page for
                // isJumpConfig, otherwise measuring, where isXuyue swaps the tip for a title check
                // dialog.
                if (isJumpConfig && lightConfigFragment != null) {
                    lightConfigFragment.showTipTimeDialog();
                } else if (!isJumpConfig && measureFragment != null) {
                    if (isXuyue) {
                        HouseRoomUtils.showCheckLeftTitleDialog(NewSurveyActivity.this);
                    } else {
                        measureFragment.showTipTimeDialog();
                    }
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                // Cancel finishes directly when houseLayoutModel exists; otherwise
                // openBeforeRoomType opens the room-type screen, which also finishes this one.
                if (houseLayoutModel != null) {
                    finish();
                } else {
                    openBeforeRoomType();
                }
            }
        });
        dialog.show();
    }

    private void openBeforeRoomType() {
        Bundle bundle = new Bundle();
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        bundle.putString("surveyRecordCode", surveyRecordCode);
        bundle.putString("renewBusOppExploreId", renewBusOppExploreId);
        bundle.putString("configPlanId", configPlanId);
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("quoteOrder", quoteOrder);
        bundle.putString("beforeHouseTypeCode", beforeHouseTypeCode);
        // isMeasureEditable is sent only as false, and only when a measuring fragment reports it
        // cannot edit outside isXuyue; otherwise the key is absent.
        if (measureFragment != null && !measureFragment.isEditable() && !isXuyue) {
            bundle.putBoolean("isMeasureEditable", false);
        }
        bundle.putBoolean("isSurvey", isSurvey);
        bundle.putBoolean("isFromSurvey", true);
        bundle.putBoolean("isXuyue", isXuyue);
        bundle.putBoolean("isShowBaojia", isShowBaojia);
        bundle.putBoolean("isGetPriceAgain", isGetPriceAgain);
        bundle.putBoolean("isShowUnEditableDialog", isShowUnEditableDialog);
        bundle.putSerializable("beforeRoomTypeModel", surveyModel);
        bundle.putString("flowType", flowType);
        // isXuyue opens the room-select route and also forwards isNeedPopGetPrice; other flows
        // open the before-room-type route.
        if (isXuyue) {
            bundle.putBoolean("isNeedPopGetPrice", isNeedPopGetPrice);
            ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/RoomSelectActivity",
                    bundle);
        } else {
            ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/BeforeRoomTypeActivity", bundle);
        }
        // The hold animation is set before finish so the switch between screens shows no slide.
        overridePendingTransition(R.anim.hold, R.anim.hold);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branch order matters: 2021, 105 and 100 are matched first, and the isChangeHand branch
        // below catches any other request code with RESULT_OK.
        if (requestCode == 2021 && resultCode == RESULT_OK) {
            showSwitchModelDialog(false);
        } else if (requestCode == 105 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getIntExtra("model", -1) == 2) {
                currentModel = 2;
                titleView.setRightTitle("手动录入模式");
            } else if (data.getIntExtra("model", -1) == 1) {
                currentModel = 1;
                titleView.setRightTitle("自动录入模式");
            }
            MeasureDistanceManager.getInstance().setLockArea(false);
            titleView.setRightIcon(R.drawable.plugin_hire_icon_change_white);
            switchMeasureModel();
        } else if (requestCode == 100 && resultCode == 0) {
            if (data != null) {
                String changeHouseTypeId = data.getStringExtra("changeHouseTypeId");
                if (!HousekeeperUtils.isEmpty(changeHouseTypeId) && lightConfigFragment != null) {
                    lightConfigFragment.setChangeHouseTypeId(changeHouseTypeId);
                }
                backToConfigFirst((ConfigHouseInfoModel) data.getSerializableExtra("afterRoomModel"));
            } else {
                backToConfigFirst(null);
            }
        } else if ((resultCode == RESULT_OK) && data != null && data.getBooleanExtra("isChangeHand", false)) {
            currentModel = 2;
            titleView.setRightTitle("手动录入模式");
            titleView.setRightIcon(R.drawable.plugin_hire_icon_change_white);
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            switchMeasureModel();
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            if (data != null && data.getBooleanExtra("isChangeHand", false)) {
                currentModel = 2;
                titleView.setRightTitle("手动录入模式");
            } else {
                currentModel = 1;
                titleView.setRightTitle("自动录入模式");
            }
            titleView.setRightIcon(R.drawable.plugin_hire_icon_change_white);
            switchMeasureModel();
        } else {
            // Everything else goes to the fragments. A hidden second page is dropped from the
            // field first (it is not removed from the manager) unless the code is 102 or 104, so
            // it does not receive this result.
            if (requestCode != 102 && requestCode != 104 && nextConfigFragment != null && nextConfigFragment.isHidden()) {
                nextConfigFragment = null;
            }

            if (lightConfigFragment != null) {
                lightConfigFragment.onActivityResult(requestCode, resultCode, data);
            }

            if (measureFragment != null) {
                measureFragment.onActivityResult(requestCode, resultCode, data);
            }

            if (nextConfigFragment != null) {
                nextConfigFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void finishSurvey() {
        // The refresh event is posted on every path. Outcomes are: isXuyue, houseLayoutModel
        // present, or isFromQuoteDetail finish; for example none of these opens the
        // before-room-type route and then finishes.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        if (houseLayoutModel != null && !isXuyue) {
            finish();
        } else {
            if (isXuyue && !HousekeeperUtils.isEmpty(checkLayoutId)) {
                finish();
            } else if (isFromQuoteDetail || isXuyue) {
                finish();
            } else {
                openBeforeRoomType();
            }
        }
    }

    /**
     * 是否显示手动录入和自动方式切换选择
     */
    @Override
    public void getAbGroupResult(boolean hasGroup) {
        this.hasGroup = hasGroup;
        // This local string shadows the int field, hence this.currentModel below. The title
        // control appears only when not locked, isXuyue is false, the manager allows Both or
        // OnlyAuto, and the survey is editable.
        String currentModel = MeasureDistanceManager.getInstance().getCurrentModel();
        if (!isLockArea && !isXuyue && ("Both".equals(currentModel) || "OnlyAuto".equals(currentModel)) && surveyModel.isEditable()) {
            titleView.setRightIcon(R.drawable.plugin_hire_icon_change_white);
            if (this.currentModel == 2) {
                titleView.setRightTitle("手动录入模式");
            } else {
                titleView.setRightTitle("自动录入模式");
            }
        }
        // Tracking runs only for members of the group.
        if (hasGroup) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("measureRulesShow", isXuyue ? 2 : 1);//1：初次报价 2：续约报价
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackManager.trackEvent("MeasureRules", jsonObject);
        }
        // The only call site, so the first page is added only after the group answer arrives.
        initFragments();
    }

    @Override
    public void submitApproveSucess(CheckoutSubmitApproveData data) {
        if (data != null && data.getDialogInfo() != null) {
            // The handler's callback type picks the next request: 1 submits the approval with its
            // type, 2 asks to decrease times, whose success switches to manual entry.
            DialogManager.getInstance().handleApply(this, data, (type, approveType) -> {
                if (type == 1) {
                    mPresenter.submitApprove(busOppNum, approveType);
                } else if (type == 2) {  //减次数
                    mPresenter.decreaseTimes(busOppNum);
                }
            });
        }
    }

    @Override
    public void submitApproveSuccess(CheckoutSubmitApproveData.DialogInfoBean dialogInfoBean) {
        // The edit dialog is closed before the submitted notice is shown, so only one is on
        // screen.
        DialogManager.getInstance().dissmissEditDialog();
        DialogManager.getInstance().showApplySubmitedDialog(this, dialogInfoBean);
    }

    @Override
    public void decreaseTimesSuccess() {
        DialogManager.getInstance().dismissInputDialog();
        // A granted decrease ends in manual entry without another prompt.
        switchToHandModel();
    }

    public boolean isIsHasGroup() {
        return hasGroup;
    }

    private void switchMeasureModel() {
        // Going manual resets the singleton's measure model to 0. If its data-view key contains
        // "otherfuctionconfig", the current key and cached data are cleared too. The blank view
        // and null listener stop readings from reaching a page.
        if (currentModel == 2) {
            MeasureDistanceManager.getInstance().setMeasureModel(0);
            if (!HousekeeperUtils.isEmpty(MeasureDistanceManager.getInstance().getMeasureDataView()) && MeasureDistanceManager.getInstance().getMeasureDataView().contains("otherfuctionconfig")) {
                MeasureDistanceManager.getInstance().removeCurrentKey();
                MeasureDistanceManager.getInstance().clearCgData();
            }
            MeasureDistanceManager.getInstance().setMeasureDataView("");
            MeasureDistanceManager.getInstance().setOnMeasureListener(null);
        }
        // Only fragments still added are told, so removed ones whose fields linger are skipped.
        if (measureFragment != null && measureFragment.isAdded()) {
            measureFragment.exChangeModel(currentModel);
        }
        if (nextConfigFragment != null && nextConfigFragment.isAdded()) {
            nextConfigFragment.exChangeModel(currentModel);
        }
    }

    private void checkAndSwitchToAuto() {
        // Reached when leaving range-finder entry with no pending error feedback. Under OnlyAuto,
        // manual entry goes through the approval request and submitApproveSucess; otherwise it
        // switches to manual at once.
        if ("OnlyAuto".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            confirmDialog.dismiss();
            mPresenter.checkoutSubmitApprove(busOppNum);
        } else {
            switchToHandModel();
        }
    }

    /**
     * 切换成自动模式
     */
    private void switchToAutoModel() {
        // The mode is set before switchMeasureModel so fragments receive 1; this method is called
        // only from the shared dialog's click handler.
        currentModel = 1;
        titleView.setRightTitle("自动录入模式");
        TrackManager.trackEvent("changeToAutoComfirm");
        titleView.setRightIcon(R.drawable.plugin_hire_icon_change_white);
        switchMeasureModel();
        confirmDialog.dismiss();
    }

    private void switchToHandModel() {
        currentModel = 2;
        titleView.setRightTitle("手动录入模式");
        TrackManager.trackEvent("changeToHandComfirm");
        titleView.setRightIcon(R.drawable.plugin_hire_icon_change_white);
        switchMeasureModel();
        // Can be reached through the approval flow with no shared dialog created, hence the null
        // and showing checks.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void surveyErrorCountSuccess(SurveyErrorCountModel surveyErrorCountModel) {
        // The feedback dialog needs both a positive count and a record id. Its fallback title uses
        // the count, for example 3 pending records, and its button opens the record detail without
        // changing the mode.
        if (surveyErrorCountModel.getCount() > 0 && !HousekeeperUtils.isEmpty(surveyErrorCountModel.getCheckRecordId())) {
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setLeftButton("取消");
            dialog.setRightButton("去反馈");
            // Server title and content are used when non-empty; otherwise built-in texts are
            // shown.
            dialog.setContent(!HousekeeperUtils.isEmpty(surveyErrorCountModel.getContent()) ? surveyErrorCountModel.getContent() : "请在反馈量房不准确原因后，再使用手动模式进行录入");
            dialog.setTitle(!HousekeeperUtils.isEmpty(surveyErrorCountModel.getTitle()) ? surveyErrorCountModel.getTitle() : "您有" + surveyErrorCountModel.getCount() + "条未反馈的量房不准确记录");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("checkRecordId", surveyErrorCountModel.getCheckRecordId());
                    bundle.putString("address", surveyErrorCountModel.getAdminAddress());
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireMeasureDataDetailActivity", bundle);
                }
            });
            dialog.show();
        } else {
            // With no pending feedback, the flow goes on to the OnlyAuto check.
            checkAndSwitchToAuto();
        }
    }

    private void showGpsDialog(String content) {
        // A new dialog is built on every call and kept in the field so its own click handler can
        // dismiss it.
        locationAppealDialog = new TwoButtonDialog(this, content,
                "取消", "前往设置", v -> {
            int viewId = v.getId();
            if (viewId == R.id.layout_left) {
                locationAppealDialog.dismiss();
            } else if (viewId == R.id.layout_center) {
                // Permission is checked again at click time: status 2 opens this app's details
                // settings, any other value opens the system location settings.
                Intent myIntent = LocationPermissionUtils.checkLocationPermission(this) == 2
                        ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))
                        : new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(myIntent);
                locationAppealDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        locationAppealDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Manager data is cleared whether or not a device is connected. The connected flag is turned
        // off before disconnecting so the link stays down after this screen.
        super.onDestroy();
        MeasureDistanceManager.getInstance().clearData();
        if (BlueDeviceManager.MC_SDK().mConnected()) {
            BlueDeviceManager.MC_SDK().connected = false;
            BlueDeviceManager.MC_SDK().SDKdisConnect();
            BlueDeviceManager.MC_SDK().SDKunBindService();
            try {
                // Unregistering may throw; the failure is printed and teardown continues.
                BlueDeviceManager.MC_SDK().SDKunRegisterReceiver();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back is routed by the visible page and never reaches the default handler. On an
        // editable, loaded measuring page it closes the keyboard or completes with 0, except that
        // isXuyue with isGetPriceAgain finishes. Unloaded or read-only measuring finishes.
        if (measureFragment != null && !measureFragment.isHidden()) {
            if (surveyModel.isEditable()) {
                if (measureFragment.isLoadSuccess()) {
                    if (isXuyue && !isGetPriceAgain) {
                        if (measureFragment.isShowSoft()) {
                            ViewHelper.closeSoftInput(NewSurveyActivity.this, configLayout);
                        } else {
                            measureFragment.completeMeasure(0);
                        }
                    } else if (isXuyue) {
                        finishSurvey();
                    } else {
                        if (measureFragment.isShowSoft()) {
                            ViewHelper.closeSoftInput(NewSurveyActivity.this, configLayout);
                        } else {
                            measureFragment.completeMeasure(0);
                        }
                    }
                } else {
                    finishSurvey();
                }
            } else {
                finishSurvey();
            }
        } else if (lightConfigFragment != null && !lightConfigFragment.isHidden()) {
            if (!surveyModel.isEditable()) {
                backToMeasure();
            } else {
                lightConfigFragment.saveFirstInfo(true);
            }
        } else if (nextConfigFragment != null && !nextConfigFragment.isHidden()) {
            if (!surveyModel.isEditable()) {
                if (isFromQuoteDetail) {
                    backToMeasure();
                } else {
                    backToConfigFirst(null);
                }
            } else {
                nextConfigFragment.completeConfig(true, false, false, false);
            }
        } else {
            finishSurvey();
        }
    }

    public void onConfig() {
        // measureTab is null before initViews, so a call that early does nothing.
        if (measureTab == null) {
            return;
        }
        measureTab.setSelected(false);
        measureLayout.setVisibility(View.INVISIBLE);
        configTab.setSelected(true);
        configLayout.setVisibility(View.VISIBLE);
        String beforeBedroomNum;
        // Bedroom fallback chain: beforeRoomNum unless -1 or 0, then a non-zero layout count, then
        // the measuring fragment's number, or "0". For example, -1 with a layout count of 2 gives
        // "2". The value is used only when a new light page is built.
        if (beforeRoomNum != -1 && beforeRoomNum != 0) {
            beforeBedroomNum = String.valueOf(beforeRoomNum);
        } else if (houseLayoutModel != null && houseLayoutModel.getBedroomCount() != 0) {
            beforeBedroomNum = String.valueOf(houseLayoutModel.getBedroomCount());
        } else {
            beforeBedroomNum = measureFragment == null ? String.valueOf(0) : String.valueOf(measureFragment.getBeforeBedroomNum());
        }
        // An existing light page is shown with the others hidden. isXuyue reuses or adds the
        // second page instead, and other flows add a new light page.
        if (isXuyue || lightConfigFragment != null) {
            if (!isXuyue) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.show(lightConfigFragment);
                if (measureFragment != null) {
                    transaction.hide(measureFragment);
                }
                if (nextConfigFragment != null) {
                    transaction.hide(nextConfigFragment);
                }
                transaction.commitAllowingStateLoss();
            } else {
                if (nextConfigFragment == null) {
                    QueryConfigModel model = new QueryConfigModel();
                    model.setConfigPlanId(configPlanId);
                    model.setCityCode(UserPreferences.getCityCode());
                    model.setKeeperId(UserPreferences.getUser_account());
                    nextConfigFragment = SurveyConfigurationNextFragment.newInstance(model, buildMeasureHouseModel());
                    // Adds the second page and hides measuring in one commit, so both changes
                    // apply together.
                    fragmentManager.beginTransaction().add(R.id.fl_model, nextConfigFragment).hide(measureFragment).commitAllowingStateLoss();
                } else if (getSupportFragmentManager() != null && nextConfigFragment != null && measureFragment != null) {
                    getSupportFragmentManager().beginTransaction().show(nextConfigFragment).hide(measureFragment).commitAllowingStateLoss();
                }
            }
        } else {
            lightConfigFragment = LightManagerConfigFragment.newInstance(beforeBedroomNum, beforeHouseTypeCode, buildMeasureHouseModel());
            fragmentManager.beginTransaction().add(R.id.fl_model, lightConfigFragment).hide(measureFragment).commitAllowingStateLoss();
        }
    }

    public void changeRenewFirstConfig(String configPlanId) {
        // Does nothing unless renewConfigFragment has been set.
        if (renewConfigFragment != null) {
            renewConfigFragment.changeRenewFirstConfig(configPlanId);
        }
    }

    public void onNextConfig(QueryConfigModel model) {
        // An empty plan id stops here with a toast and leaves the pages as they are.
        if (HousekeeperUtils.isEmpty(model.getConfigPlanId())) {
            ToastHelper.showToast("方案id不能为空");
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A new second page is added, an existing one is shown; in both cases measuring is hidden,
        // and the light page is hidden only when isXuyue is false.
        if (nextConfigFragment == null) {
            nextConfigFragment = SurveyConfigurationNextFragment.newInstance(model, buildMeasureHouseModel());
            transaction.add(R.id.fl_model, nextConfigFragment);
            if (measureFragment != null) {
                transaction.hide(measureFragment);
            }
            if (!isXuyue) {
                if (lightConfigFragment != null) {
                    transaction.hide(lightConfigFragment);
                }
            }
            transaction.commitAllowingStateLoss();
        } else {

            if (measureFragment != null) {
                transaction.hide(measureFragment);
            }
            if (!isXuyue) {
                if (lightConfigFragment != null) {
                    transaction.hide(lightConfigFragment);
                }
            }
            transaction.show(nextConfigFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 回到配置第一页
     */
    public void backToConfigFirst(ConfigHouseInfoModel afterRoomTypeModel) {
        // Resets the tab to its plain label, dropping any done/total suffix, and hands any
        // returned model to the light page.
        configTab.setText("配置");
        if (afterRoomTypeModel != null) {
            if (lightConfigFragment != null) {
                lightConfigFragment.setAfterRoomTypeModel(afterRoomTypeModel);
            }
        }

        // isXuyue has no first configuration page, so it goes back to measuring.
        if (isXuyue) {
            backToMeasure();
            return;
        }

        // Expects lightConfigFragment to exist. The second page is removed and its field cleared
        // so onNextConfig later builds a new one.
        if (nextConfigFragment != null) {
            if (measureFragment != null) {
                fragmentManager.beginTransaction().remove(nextConfigFragment).hide(measureFragment).show(lightConfigFragment).commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().remove(nextConfigFragment).show(lightConfigFragment).commitAllowingStateLoss();
            }
            nextConfigFragment = null;
        } else {
            if (measureFragment != null) {
                fragmentManager.beginTransaction().hide(measureFragment).show(lightConfigFragment).commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().show(lightConfigFragment).commitAllowingStateLoss();
            }
        }
    }

    public void backToMeasureAgainPrice(String checkLayoutId) {
        // Clearing configPlanId and storing the new layout id make the next measuring fragment
        // start a fresh quote; isPriceAgain makes backToMeasure rebuild it for isXuyue.
        isPriceAgain = true;
        isChange = false;
        this.checkLayoutId = checkLayoutId;
        configPlanId = "";
        backToMeasure();
    }


    /**
     * 回到量房
     */
    public void backToMeasure() {
        // The tabs change before the null check, so they switch even when no transaction runs.
        measureTab.setSelected(true);
        measureLayout.setVisibility(View.VISIBLE);
        configTab.setSelected(false);
        configLayout.setVisibility(View.INVISIBLE);
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (nextConfigFragment != null) {
            // The old measuring fragment is removed in its own commit, then a new transaction is
            // opened for the rebuild. Nothing in this class clears isPriceAgain, so every later
            // call after backToMeasureAgainPrice rebuilds.
            if (isXuyue && isPriceAgain && measureFragment != null) {
                transaction.remove(measureFragment).commitAllowingStateLoss();
                measureFragment = null;
                transaction = fragmentManager.beginTransaction();
            }
            if (measureFragment == null) {
                MeasureHouseModel measureHouseModel = buildMeasureHouseModel();
                // The rebuilt model drops the explore id and carries the layout id set by
                // backToMeasureAgainPrice.
                if (isXuyue && isPriceAgain) {
                    measureHouseModel.setRenewBusOppExploreId("");
                    measureHouseModel.setCheckLayoutId(checkLayoutId);
                }
                measureFragment = SurveyMeasureFragment.newInstance(houseLayoutModel, measureHouseModel);
                transaction.add(R.id.fl_model, measureFragment);
            }
            // Both configuration pages are removed and their fields nulled, so the next
            // configuration step adds new instances.
            transaction.remove(nextConfigFragment);
            if (lightConfigFragment != null) {
                transaction.remove(lightConfigFragment);
            }
            transaction.show(measureFragment).commitAllowingStateLoss();
            nextConfigFragment = null;
            lightConfigFragment = null;
        } else {
            // Same rebuild as above when no second page exists.
            if (isXuyue && isPriceAgain && measureFragment != null) {
                transaction.remove(measureFragment).commitAllowingStateLoss();
                measureFragment = null;
                transaction = fragmentManager.beginTransaction();
            }

            if (measureFragment == null) {
                MeasureHouseModel measureHouseModel = buildMeasureHouseModel();
                if (isXuyue && isPriceAgain) {
                    measureHouseModel.setRenewBusOppExploreId("");
                    measureHouseModel.setCheckLayoutId(checkLayoutId);
                }
                measureFragment = SurveyMeasureFragment.newInstance(houseLayoutModel, measureHouseModel);
                transaction.add(R.id.fl_model, measureFragment);
                // The light page is removed only outside isXuyue; isXuyue only shows measuring.
                if (!isXuyue) {
                    if (lightConfigFragment != null) {
                        transaction.remove(lightConfigFragment);
                    }
                    transaction.show(measureFragment).commitAllowingStateLoss();
                    lightConfigFragment = null;
                } else {
                    transaction.show(measureFragment).commitAllowingStateLoss();
                }

            } else {
                if (isXuyue) {
                    transaction.show(measureFragment).commitAllowingStateLoss();
                } else {
                    if (lightConfigFragment != null) {
                        transaction.remove(lightConfigFragment);
                    }
                    transaction.show(measureFragment).commitAllowingStateLoss();
                    lightConfigFragment = null;
                }
            }
        }
    }

    @Override
    public boolean isRegistEvent() {
        // Returns true for the base activity's event-registration hook.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao finishSurveyDao) {
        if (finishSurveyDao.isFinish) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renovation_survey;
    }

    public void setRenewBusOppExploreId(String renewBusOppExploreId) {
        this.renewBusOppExploreId = renewBusOppExploreId;
    }

    public void setBeforeHouseTypeCode(String beforeHouseTypeCode) {
        this.beforeHouseTypeCode = beforeHouseTypeCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        // Both ids receive the same value.
        this.surveyRecordCode = surveyRecordCode;
        this.surveyOrderRecordId = surveyRecordCode;
    }

    public boolean isIsFirstMeasure() {
        return isFirstMeasure;
    }

    public void setIsFirstMeasure(boolean isFirstMeasure) {
        this.isFirstMeasure = isFirstMeasure;
    }

    public boolean isIsFirstConfig() {
        return isFirstConfig;
    }

    public void setIsFirstConfig(boolean isFirstConfig) {
        this.isFirstConfig = isFirstConfig;
    }

    public boolean isIsFirstConfigRecord() {
        return isFirstConfigRecord;
    }

    public void setIsFirstConfigRecord(boolean isFirstConfigRecord) {
        this.isFirstConfigRecord = isFirstConfigRecord;
    }

    public boolean isNotShowCompleteDialog() {
        // Negated so fragments can ask whether the completeness dialog is still pending.
        return !completeDialogShown;
    }


    public boolean isNotMeasureSuccess() {
        return !measureSuccess;
    }

    public void setIsMeasureSuccess(boolean measureSuccess) {
        this.measureSuccess = measureSuccess;
    }

    public void showConfigTipDialog() {
        if (lightConfigFragment != null) {
            // Marks the tip as shown before showing it; does nothing without a light page.
            lightConfigFragment.setHasShow(true);
            lightConfigFragment.showTipTimeDialog();
        }
    }

    public boolean isXuyue() {
        return isXuyue;
    }

    public boolean getIsJumpConfig() {
        return isJumpConfig;
    }

    public GpsMeasureModel getGspModel() {
        // Builds a new GPS model from the survey model's stored coordinates, address and open flag
        // on each call.
        return new GpsMeasureModel(surveyModel.getGpsLongitude(), surveyModel.getGpsLatitude(), surveyModel.getGpsAddress(), surveyModel.getIsGpsOpen());
    }

    public void setConfigNum(int sumNum, int doneNum) {
        // A zero total shows the plain label; otherwise done comes before total, so
        // setConfigNum(5, 2) adds " (2/5)".
        if (sumNum == 0) {
            configTab.setText("配置");
        } else {
            String config = "配置" + " " + "(" + doneNum + "/" + sumNum + ")";
            configTab.setText(config);
        }
    }

    public void setMeasureNum(int sumNum, int doneNum) {
        // No zero case here, so (0, 0) shows " (0/0)".
        String config = "量房" + " " + "(" + doneNum + "/" + sumNum + ")";
        measureTab.setText(config);
    }

    public boolean isIsShowBaojia() {
        return isShowBaojia;
    }

    public boolean isGetPriceAgain() {
        return isGetPriceAgain;
    }

    public boolean isNeedPopGetPrice() {
        return isNeedPopGetPrice;
    }

    /**
     * 返回平台房型录入界面
     */
    public void backToAfterRoomType() {
        // The second page is removed and nulled first. Then toNextNotAfter returns to the first
        // configuration page, a stored after-room model opens that screen for request 100, and
        // isXuyue without a model returns to the first page; otherwise only the removal happens.
        if (fragmentManager != null && nextConfigFragment != null) {
            fragmentManager.beginTransaction().remove(nextConfigFragment).commitAllowingStateLoss();
        }
        nextConfigFragment = null;
        if (toNextNotAfter) {
            backToConfigFirst(null);
        } else {
            if (afterRoomTypeModel != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNeedBackMeasureFirst", true);  //需要返回到量房第一页
                bundle.putInt("selectPos", selectPosition);
                bundle.putSerializable("afterRoomType", afterRoomTypeModel);
                ActivityRouter.openForResult(this, "zaldevexCustomer://zrBusOPPModule/AfterRoomTypeActivity", bundle, 100);
                overridePendingTransition(R.anim.hold, R.anim.hold);
            } else if (isXuyue) {
                backToConfigFirst(null);
            }
        }
    }

    public void setAfterRoomModel(AfterRoomTypeModel afterRoomTypeModel) {
        this.afterRoomTypeModel = afterRoomTypeModel;
    }

    public void setConfigPlanId(final String configPlanId) {
        // Writes only into afterRoomTypeModel, and only for a non-empty id; the configPlanId field
        // is left unchanged.
        if (afterRoomTypeModel != null && !HousekeeperUtils.isEmpty(configPlanId)) {
            afterRoomTypeModel.setConfigPlanId(configPlanId);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public boolean isToNextNotAfter() {
        return toNextNotAfter;
    }

    public void setToNextNotAfter(final boolean toNextNotAfter) {
        // Copies the flag to the light page when it exists, so both read the same value.
        this.toNextNotAfter = toNextNotAfter;
        if (lightConfigFragment != null) {
            lightConfigFragment.setToNextNotAfter(toNextNotAfter);
        }
    }

    public int getCurrentModel() {
        return currentModel;
    }

    public String getSurveyOrderCode() {
        return surveyOrderCode;
    }

    public String getBusOppStatus() {
        return surveyModel.getBusOppStatus();
    }

    public int getHasValidContract() {
        return surveyModel.getHasValidContract();
    }

    public boolean isFromQuoteDetail() {
        return isFromQuoteDetail;
    }

    public boolean isChange() {
        return isChange;
    }


}
