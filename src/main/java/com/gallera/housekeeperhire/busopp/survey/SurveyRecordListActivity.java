/*
 * Shows the survey records of one business opportunity and starts the follow-up actions each
 * record offers. initViews reads the intent extras and the JSON "partInfo" extra into lifeInfo,
 * configures the presenter, and starts geocoding the building address into the latitude/longitude
 * fields. Each onResume asks the presenter to reload, and setRecordListData renders the rows. Row
 * buttons either call a presenter check, which answers through View2 callbacks such as
 * surveyButtonClick, appointSurvey, showGpsDialog or showErrorCheckDialog, or open another screen
 * through ActivityRouter. Starting a survey combines the geocoded point, a device fix from
 * startLocation and the allowed distance in checkLocation.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.commonlib.utils.MaxLengthInputFilter;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SurveyButtonAdapter;
import com.gallera.housekeeperhire.adapter.SurveyPhotoCheckAdapter;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.EvaluationInfoModel;
import com.gallera.housekeeperhire.model.GoodHouseSurveyOrderInfoBean;
import com.gallera.housekeeperhire.model.SurveyRecordListModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.BusOppCallHelper;
import com.gallera.housekeeperhire.utils.BusOppCallHelper.VirtualPhoneStatus;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.DistanceUtils;
import com.gallera.housekeeperhire.utils.HouseDictUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class SurveyRecordListActivity extends GodActivity<SurveyPresenter> implements SurveyContract.View2 {

    /**
     * Request code for the evaluation report screen; onActivityResult closes this screen only when
     * that request comes back with RESULT_RATING_RELATION as its result code.
     */
    private static final int RESULT_RATING = 1128;
    private static final int RESULT_RATING_RELATION = 1129;

    private ReformCommonTitles titleBar;
    private RecyclerView recordList;

    private TextView addressText;

    private FrameLayout remarkLayer;
    private EditText remarkInput;
    /**
     * Kept so showWriteRemark can remove the previous counter watcher before adding a new one;
     * otherwise every reopening would stack one more watcher on the same EditText.
     */
    private TextWatcher remarkWatcher;

    private String busOppId;
    private String busOppNum;
    private String houseNum;
    private String houseId;
    private String address;
    private String busOppStatus;

    /**
     * Copied from lifeInfo in initViews; the value 1 hides the designer row in every record and
     * makes tryQuerySurveyOrder query the order before the appointment screen opens.
     */
    private int villaFlag = 0; // 1为别墅
    private int recommendFlag;
    private boolean hasGroup;
    /**
     * When true, every row hides its action button list and the divider below it, though the
     * button adapter is still built.
     */
    private boolean isHistory;

    /**
     * Parsed from the "partInfo" extra and shared by most handlers; the button, cancel and
     * survey-start paths call its getters directly, so they require it to be non-null.
     */
    private BusinessDetailLifeInfoBean lifeInfo;

    /**
     * Last device fix from startLocation, null until one arrives; checkLocation treats null as
     * within range.
     */
    private BDLocation location;
    /**
     * Geocoded coordinates of the building address; they stay 0 until a geocode result with a
     * location arrives, and 0 is read as "no geocoded point".
     */
    private double longitude;
    private double latitude;

    /**
     * Created per call in callPhone and read in onRestart to offer the remark dialog once after a
     * call.
     */
    private VirtualPhoneStatus virtualPhoneState;

    /**
     * Mirror of the last list passed to setRecordListData; a null or empty list leaves it empty.
     */
    private List<SurveyRecordListModel> records = new ArrayList<>();
    private CommonAdapter<SurveyRecordListModel> recordAdapter;

    /**
     * Kept so onDestroy can release the geocoder created in getLocationName.
     */
    private GeoCoder geoCoder;
    /**
     * Holds the most recently shown location dialog so its click handlers can dismiss it.
     */
    TwoButtonDialog locationDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey_record_list;
    }

    @Override
    public SurveyPresenter getPresenter() {
        return new SurveyPresenter(this);
    }

    @Override
    public void initViews() {
        // Missing string extras come back null, isRecommend defaults to 0 and both booleans to
        // false.
        busOppId = getIntent().getStringExtra("busOppId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        houseNum = getIntent().getStringExtra("houseNum");
        houseId = getIntent().getStringExtra("houseId");
        address = getIntent().getStringExtra("address");
        busOppStatus = getIntent().getStringExtra("busOppStatus");
        recommendFlag = getIntent().getIntExtra("isRecommend", 0);
        hasGroup = getIntent().getBooleanExtra("isHasGroup", false);
        isHistory = getIntent().getBooleanExtra("isHistory", false);


        String partInfo = getIntent().getStringExtra("partInfo");
        // The checks that follow allow lifeInfo to be null, in which case villaFlag keeps its
        // default of 0.
        lifeInfo = JSONObject.parseObject(partInfo, BusinessDetailLifeInfoBean.class);

        if (lifeInfo != null && lifeInfo.getBusOppInfo() != null) {
            villaFlag = lifeInfo.getBusOppInfo().getVillaFlag();
        }
        // Hands the presenter the id, recommend flag and parsed data it works on before any record
        // load or button check.
        mPresenter.setIsRecommend(recommendFlag);
        mPresenter.setBusOppId(busOppId);
        mPresenter.setLifeInfoData(lifeInfo, hasGroup);

        bindViews();
        // Passes null when lifeInfo or its opportunity info is missing, which makes
        // getLocationName skip the request.
        getLocationName(lifeInfo != null && lifeInfo.getBusOppInfo() != null ? lifeInfo.getBusOppInfo().getBuildingLocation() : null);
        mEchoManageUtils.putEchoArgument("商机编号", houseNum);
    }


    /**
     * 根据地址解析经纬度
     *
     * @param locationName 楼盘地址
     */
    public void getLocationName(String locationName) {

        // 初始化GeoCoder实例
        geoCoder = GeoCoder.newInstance();
        // 设置GeoCoder检索监听者
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            // 取得地理编码检索结果
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // A failed lookup writes nothing, leaving both fields at 0 so checkLocation falls
                // back to the house coordinates.
                if (result != null && result.getLocation() != null) {
                    latitude = result.getLocation().latitude;
                    longitude = result.getLocation().longitude;
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }

        });
        // 发起地理编码检索
        if (!HousekeeperUtils.isEmpty(locationName) && !HousekeeperUtils.isEmpty(UserPreferences.cityName)) {
            // The request goes out only when both the address and the cached city name are
            // non-empty; the answer is asynchronous, so a survey started before it arrives still
            // sees 0 coordinates.
            geoCoder.geocode(new GeoCodeOption().city(UserPreferences.cityName).address(locationName));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the statuses after returning from the appointment,
        // cancel or report screens.
        mPresenter.getRecordListData();
    }

    @Override
    protected void onDestroy() {
        if (geoCoder != null) {
            // Releases the geocoder created in getLocationName; the null check covers the case
            // where it was never created.
            geoCoder.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows a loading dialog, then configures a fresh location client with GPS, address and
     * location description enabled in high-accuracy mode; the first callback ends the run in
     * onLocationReceived.
     */
    private void startLocation() {
        LoadingDialogFragment.showDialog(this);

        LocationClient client = new LocationClient(getApplicationContext());
        // The client is captured so the callback can stop this exact instance.
        client.registerLocationListener(location -> onLocationReceived(client, location));
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // A 3000 ms span would repeat requests every three seconds; onLocationReceived stops the
        // client on the first callback, so only one fix is used.
        option.setScanSpan(3000);
        client.setLocOption(option);
        client.start();
        client.requestLocation();
    }

    private void onLocationReceived(LocationClient client, BDLocation location) {
        // The fix is stored in the field because checkLocation and the presenter call read it from
        // there.
        this.location = location;
        client.stop();
        LoadingDialogFragment.myDismiss();
        // Type 1 with the geocoded building coordinates from the fields; the device position
        // travels separately through the location field.
        onClickRecordSurveyButton(1, longitude, latitude);
    }

    private void bindViews() {
        titleBar = findViewById(R.id.tile_bar);
        addressText = findViewById(R.id.tv_address);
        recordList = findViewById(R.id.ryl_record_list);
        remarkLayer = findViewById(R.id.fl_remark_write);
        // The input is looked up inside the remark overlay, so the overlay must exist in the
        // layout before showWriteRemark runs.
        remarkInput = remarkLayer.findViewById(R.id.et_remark);

        titleBar.setMiddleTitle("量房记录");
        titleBar.setOnLeftClickListener(view -> onBackClick(view));
        // A missing address extra shows an empty string instead of the text "null".
        addressText.setText(HousekeeperUtils.isEmpty(address) ? "" : address);
    }

    private void onBackClick(View view) {
        finish();
        // Analytics click tracking runs after finish and does not affect navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setRecordListData(List<SurveyRecordListModel> list) {
        // The mirror list is cleared first so a null or empty result leaves no stale records.
        records.clear();
        if (list != null && !list.isEmpty()) {
            records.addAll(list);
        }
        // A new adapter is built on every load and given the list argument, and recordList gets a
        // new layout manager each time below.
        recordAdapter = new CommonAdapter<SurveyRecordListModel>(this, R.layout.item_survey_record_list, list) {
            @Override
            protected void convert(ViewHolder holder, SurveyRecordListModel item, int position) {
                bindRecord(holder, item, position);
            }

            protected void bindRecord(ViewHolder holder, SurveyRecordListModel model, int position) {
                // Null rows are skipped and their views are left as they were bound.
                if (model == null) return;
                holder.setText(R.id.record_state, HouseDictUtils.getSurveyState(model.getOrderStatus()));
                holder.setText(R.id.survey_time, model.getAppointTime());
                holder.setText(R.id.keeper_name, model.getKeeperName());
                holder.setText(R.id.record_address, model.getContactName());

                // Status 6 shows the detail block (completion, visit time, house specs, prices,
                // pictures); every other status shows the cancel frame instead, and status 5 also
                // shows the cancel reason.
                if (model.getOrderStatus() == 6) {
                    if (!HousekeeperUtils.isEmpty(model.getCompleteDegrees())) {
                        holder.setVisible(R.id.iv_complete_degree_icon, true);
                        holder.setVisible(R.id.tv_complete_degree, true);
                        holder.setText(R.id.tv_complete_degree, model.getCompleteDegrees() + "%");
                    } else {
                        holder.setVisible(R.id.iv_complete_degree_icon, false);
                        holder.setVisible(R.id.tv_complete_degree, false);
                    }

                    holder.setVisible(R.id.fl_cancel_reason, false);
                    holder.setVisible(R.id.ll_room_base_info, true);
                    holder.setVisible(R.id.record_tips, false);

                    holder.setText(R.id.survey_visit_time, model.getVisitTime());
                    StringBuilder houseSpecs = new StringBuilder();
                    // The room segment is written only if at least one count is present. Example:
                    // bedroom "3", dining "1", empty toilet and area "89" give "3室1厅|89平米|"
                    // followed by the decoration text.
                    if (!HousekeeperUtils.isEmpty(model.getBedroomNum()) || !HousekeeperUtils.isEmpty(model.getDiningRoomNum()) || !HousekeeperUtils.isEmpty(model.getToiletNum())) {
                        houseSpecs.append(HousekeeperUtils.isEmpty(model.getBedroomNum()) ? "" : model.getBedroomNum() + "室");
                        houseSpecs.append(HousekeeperUtils.isEmpty(model.getDiningRoomNum()) ? "" : model.getDiningRoomNum() + "厅");
                        houseSpecs.append(HousekeeperUtils.isEmpty(model.getToiletNum()) ? "" : model.getToiletNum() + "卫");
                        houseSpecs.append("|");
                    }
                    houseSpecs.append(HousekeeperUtils.isEmpty(model.getHouseArea()) ? "" : model.getHouseArea() + "平米|");
                    houseSpecs.append(!HousekeeperUtils.isEmpty(model.getHouseDecorateStatus()) ? HouseDictUtils.getDecorateString(model.getHouseDecorateStatus()) : "");

                    holder.setText(R.id.survey_room_base_info, houseSpecs.toString());
                    holder.setText(R.id.survey_room_service_version, model.getProductVersionDesc());

                    if (!HousekeeperUtils.isEmpty(model.getRentOutPrice()))
                        holder.setText(R.id.survey_room_out_price, model.getRentOutPrice() + "元");
                    else
                        holder.setText(R.id.survey_room_out_price, "");
                    if (!HousekeeperUtils.isEmpty(model.getDeployCost()))
                        holder.setText(R.id.survey_room_custom_fix, model.getDeployCost() + "元");
                    else
                        holder.setText(R.id.survey_room_custom_fix, "");

                    // Both flags show 是 only for the value 1; any other value shows 否.
                    holder.setText(R.id.survey_room_first_pay_rate, model.getSurveyReportSend() == 1 ? "是" : "否");
                    holder.setText(R.id.survey_room_propertyRights_evaluate, model.getIsMeetOwner() == 1 ? "是" : "否");

                    // Status-6 rows require a non-null picture object; a total of 0 hides the
                    // picture grid.
                    if (model.getHousePicture().getPictureTotal() > 0) {
                        holder.setVisible(R.id.rcv_detail_true_pics, true);
                        RecyclerView bigPics = holder.getView(R.id.rcv_detail_true_pics);
                        GridLayoutManager bigPicsManager = new GridLayoutManager(SurveyRecordListActivity.this, 4);
                        bigPics.setLayoutManager(bigPicsManager);
                        ArrayList picList = model.getHousePicture().getZonePictures();
                        List list = null;
                        // At most the first four pictures fill the single row of the four-column
                        // grid; subList is a view over picList, and the full list is still passed
                        // to the viewer.
                        if (picList.size() > 4) {
                            list = picList.subList(0, 4);
                        } else {
                            list = picList;
                        }
                        SurveyPhotoCheckAdapter pictureAdapter = new SurveyPhotoCheckAdapter(SurveyRecordListActivity.this, list, false);

                        // Since the shown slice starts at index 0, the tapped position also
                        // indexes the full list handed to openPictures.
                        pictureAdapter.setOnItemClickListener((view, position1) -> openPictures(picList, view, position1));
                        bigPics.setAdapter(pictureAdapter);
                    } else {
                        holder.setVisible(R.id.rcv_detail_true_pics, false);
                    }
                } else {
                    holder.setVisible(R.id.iv_complete_degree_icon, false);
                    holder.setVisible(R.id.tv_complete_degree, false);
                    holder.setText(R.id.record_address_phone, model.getContactName());
                    holder.setVisible(R.id.fl_cancel_reason, true);
                    holder.setVisible(R.id.ll_room_base_info, false);
                    if (5 == model.getOrderStatus()) {
                        holder.setVisible(R.id.cl_cancel_reason_info, true);
                        holder.setText(R.id.cancel_reason, model.getCancelReason());
                    } else {
                        holder.setVisible(R.id.cl_cancel_reason_info, false);
                    }

                    holder.setVisible(R.id.record_tips, !HousekeeperUtils.isEmpty(model.getTips()));
                    holder.setText(R.id.record_tips, model.getTips());
                }
                // Visibility depends only on isHistory; the adapter below is still created and
                // attached when the list is hidden.
                RecyclerView buttonList = holder.getView(R.id.rv_button_list);
                View lineBelowButtonList = holder.getView(R.id.bottom_line_below_button_list);
                if (isHistory) {
                    buttonList.setVisibility(View.GONE);
                    lineBelowButtonList.setVisibility(View.GONE);
                } else {
                    buttonList.setVisibility(View.VISIBLE);
                    lineBelowButtonList.setVisibility(View.VISIBLE);
                }
                SurveyButtonAdapter buttonAdapter = new SurveyButtonAdapter(SurveyRecordListActivity.this, model.getButtonList());
                buttonAdapter.setOnItemClickListener((view, button) -> handleButtonClick(model, view, button));
                buttonList.setLayoutManager(new LinearLayoutManager(SurveyRecordListActivity.this, LinearLayoutManager.HORIZONTAL, false));
                buttonList.setAdapter(buttonAdapter);

                //当前地址是别墅
                if (villaFlag == 1) {
                    holder.setVisible(R.id.keeper_designer_tips, false);
                    holder.setVisible(R.id.call_designer, false);
                } else {
                    String designerName = model.getMeasureDesignerName();
                    if (HousekeeperUtils.isEmpty(designerName)) {
                        holder.setVisible(R.id.keeper_designer_tips, false);
                        holder.setVisible(R.id.call_designer, false);
                    } else {
                        holder.setVisible(R.id.keeper_designer_tips, true);
                        holder.setVisible(R.id.call_designer, true);
                        holder.setText(R.id.keeper_designer_tips, "量房设计师");
                        holder.setText(R.id.keeper_designer_name, designerName);
                        // Without a phone the divider is hidden but the call button stays visible,
                        // and its click then only records analytics.
                        if (HousekeeperUtils.isEmpty(model.getMeasureDesignerPhone())) {
                            holder.setVisible(R.id.keeper_designer_line, false);
                        } else {
                            holder.setVisible(R.id.keeper_designer_line, true);
                        }
                        holder.setOnClickListener(R.id.call_designer, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // The phone is read at click time from the row model captured by
                                // this listener.
                                if (!HousekeeperUtils.isEmpty(model.getMeasureDesignerPhone())) {
                                    ViewHelper.callContactsPhone(mContext, model.getMeasureDesignerPhone());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                }

            }


            // Sends the full picture list and the tapped index to the big-picture screen through
            // the router.
            private void openPictures(ArrayList list, View view, int parentPosition) {
                Bundle bundle = new Bundle();
                bundle.putInt("parentPosition", parentPosition);
                bundle.putSerializable("pics", list);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireHireSurveyMeasureBigPicsActivity", bundle);
            }

            // The clicked view is ignored; only the row model and the button model reach the
            // dispatcher.
            private void handleButtonClick(SurveyRecordListModel item, View view, BusOppButtonModel button) {
                recordButtonClickListener(item, button);
            }
        };
        recordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Attaching the new adapter replaces any previous one, so each load fully re-renders the
        // list.
        recordList.setAdapter(recordAdapter);
    }


    /**
     * 按钮逻辑
     *
     * @param item   量房记录
     * @param button 1.取消量房（surveyInfo_cancel） 2.更改量房时间（surveyInfo_modifyTime）
     *               3.录入跟进信息（surveyInfo_input） 4.重新预约 （surveyInfo_reOrder）
     *               5.联系客户 （surveyInfo_contact） 6.修改量房（surveyInfo_modify）
     *               7.发送报告（surveyInfo_sendReport） 8.查看报告（surveyInfo_viewReport）
     *               9.查看报价（surveyInfo_view）
     */
    public void recordButtonClickListener(SurveyRecordListModel item, BusOppButtonModel button) {  //按钮点击事件
        // A null button is ignored, but its code must be non-null because a Java switch on a null
        // String throws a NullPointerException. Codes with no case do nothing.
        if (button == null) return;
        switch (button.getCode()) {
            case "surveyInfo_cancel": //取消量房
            case "surveyInfo_modifyTime":
                // These two codes first pass through the presenter check with the row's order id;
                // surveyButtonClick has cases for the same codes.
                mPresenter.surveyButtonCheck(item.getSurveyOrderId(), button.getCode());
                break;
            case "surveyInfo_input":
                // Mode "2" is sent with the owner portrait id, or with an empty id when lifeInfo
                // has no portrait; the return and the break lead to the same end.
                if (lifeInfo.getOwnerPortrait() == null) {
                    mPresenter.checkFirstFollowPageCompleted(item, "2", "");
                    return;
                }
                mPresenter.checkFirstFollowPageCompleted(item, "2", lifeInfo.getOwnerPortrait().getOwnerPortraitId());
                break;
            case "surveyInfo_reOrder":
                // Same check as the input button, but in mode "3".
                if (lifeInfo.getOwnerPortrait() == null) {
                    mPresenter.checkFirstFollowPageCompleted(item, "3", "");
                    return;
                }
                mPresenter.checkFirstFollowPageCompleted(item, "3", lifeInfo.getOwnerPortrait().getOwnerPortraitId());
                break;
            case "surveyInfo_contact":
                callPhone(item.getContactPhone());
                break;
            case "surveyInfo_modify":
                // The presenter's owner check may answer through showErrorCheckDialog.
                mPresenter.checkOwnerMessage();
                break;
            case "surveyInfo_viewReport":
            // Both codes open the same report screen; canEdit is true only for the send code, and
            // isHeart only when the flow type is "light_trust", which requires non-null
            // opportunity info.
            case "surveyInfo_sendReport":
                EvaluationInfoModel bean = new EvaluationInfoModel();
                bean.setEvaluateRecordId(item.getEvaluateRecordId());
                bean.setCityCode(UserPreferences.getCityCode());
                bean.setProductType(item.getProductVersion());
                Bundle bundle = new Bundle();
                // The evaluation bean is passed as a JSON string rather than as a serializable
                // object.
                bundle.putString("fastEvaluate", JSON.toJSONString(bean));
                bundle.putString("surveyId", item.getSurveyRecordId());
                bundle.putBoolean("canEdit", button.getCode().equals("surveyInfo_sendReport"));
                bundle.putBoolean("isHeart", "light_trust".equals(lifeInfo.getBusOppInfo().getFlowType()));
                // Opened for a result so that onActivityResult can close this list when the report
                // screen answers with RESULT_RATING_RELATION.
                ActivityRouter.openForResult(SurveyRecordListActivity.this, "zaldevexCustomer://ownerReportModule/sceneEvaluatePrice", bundle, RESULT_RATING);
                break;
            case "surveyInfo_view":
                // Returns without navigating when there is no quotation info.
                if (lifeInfo == null || lifeInfo.getQuotationInfo() == null) return;
                Bundle bundleB = new Bundle();
                bundleB.putString("surveyRecordCode", item.getSurveyRecordCode());//量房记录编号
                // The record id comes from lifeInfo's shared survey info, not from the tapped row,
                // and that survey info must be non-null.
                bundleB.putString("surveyOrderRecordId", lifeInfo.getSurveyInfo().getSurveyOrderRecordId());//量房记录id
                bundleB.putBoolean("isJumpConfig", false);
                // Writes the row's order code into the shared lifeInfo, so the model built below
                // and any later handler see this row's code.
                lifeInfo.getSurveyInfo().setSurveyOrderCode(item.getSurveyOrderCode()); //量房实体中的量房编号
                // The flag is true only when a latest quotation exists and its status is none of
                // 9, 10 or 11. For example, status 3 gives true, while status 10 or no quotation
                // gives false.
                if (lifeInfo.getQuotationInfo().getLatestQuotation() != null
                        && lifeInfo.getQuotationInfo().getLatestQuotation().getOrderStatus() != 10
                        && lifeInfo.getQuotationInfo().getLatestQuotation().getOrderStatus() != 11
                        && lifeInfo.getQuotationInfo().getLatestQuotation().getOrderStatus() != 9) {
                    bundleB.putBoolean("isShowBaojia", true);
                } else {
                    bundleB.putBoolean("isShowBaojia", false);
                }
                // The survey rate's plan id is written first; when a latest quotation exists, its
                // plan id overwrites the same key.
                if (lifeInfo.getQuotationInfo().getSurveyComRate() != null)
                    bundleB.putString("configPlanId", lifeInfo.getQuotationInfo().getSurveyComRate().getConfigPlanId());
                if (lifeInfo.getQuotationInfo().getLatestQuotation() != null) {
                    bundleB.putString("configPlanId", lifeInfo.getQuotationInfo().getLatestQuotation().getConfigPlanId());
                    bundleB.putString("quoteOrderId", lifeInfo.getQuotationInfo().getLatestQuotation().getQuoteOrderId());
                }
                //将关键信息传递到下个页面
                bundleB.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(lifeInfo, houseId, false));
                if (lifeInfo.getBusOppInfo() != null)
                    bundleB.putString("flowType", lifeInfo.getBusOppInfo().getFlowType());
                ActivityRouter.open(SurveyRecordListActivity.this, "zaldevexCustomer://zrBusOPPModule/BeforeRoomTypeActivity", bundleB);
                break;
        }
    }

    @Override
    public void appointSurvey(SurveyRecordListModel item) {
        // Villa orders with a known code are fetched first and the appointment opens from
        // querySurveyOrderInfoSuccess; otherwise it opens now with the row's contact.
        if (!tryQuerySurveyOrder()) {
            openAppointment(new Bundle(), item.getContactName(), item.getContactPhone());
        }
    }

    /**
     * 打开量房预约页面
     */
    private void openAppointment(Bundle bundle, String contactName, String contactPhone) {
        // Callers may pass a bundle that already holds order details; a null bundle is replaced by
        // an empty one.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("busOppId", busOppId);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("houseId", houseId);
        bundle.putString("surveyContactName", contactName);
        bundle.putString("surveyContactPhone", contactPhone);
        // These room counts overwrite any counts already in the bundle. For example, a queried
        // order with 4 bedrooms is sent with the opportunity's 3 when opportunity info is present.
        if (lifeInfo != null && lifeInfo.getBusOppInfo() != null) {
            BusOppInfoModel busOppInfoModel = lifeInfo.getBusOppInfo();
            bundle.putInt("villaFlag", busOppInfoModel.getVillaFlag());
            bundle.putString("villageId", busOppInfoModel.getVillageId());
            bundle.putInt("bedRoomNum", busOppInfoModel.getBedroomNum());
            bundle.putInt("kitchenNum", busOppInfoModel.getKitchenNum());
            bundle.putInt("toiletNum", busOppInfoModel.getToiletNum());
            bundle.putInt("livingRoomNum", busOppInfoModel.getLivingroomNum());
            bundle.putInt("diningRoomNum", busOppInfoModel.getDiningNum());
        }
        if (lifeInfo != null && lifeInfo.getSurveyInfo() != null) {
            // The time and id are taken from lifeInfo's survey info, not from the tapped record.
            bundle.putString("surveyOrderTime", lifeInfo.getSurveyInfo().getAppointTime());
            bundle.putString("surveyOrderId", lifeInfo.getSurveyInfo().getId());
        }
        if (lifeInfo != null && lifeInfo.getOwnerPortrait() != null) {
            bundle.putString("ownerPortraitId", lifeInfo.getOwnerPortrait().getOwnerPortraitId());
        }
        ActivityRouter.open(SurveyRecordListActivity.this, "zaldevexCustomer://zrBusOPPModule/appointment_solid_modification", bundle);
    }

    // 别墅且已有量房单编号时先查询量房单信息，返回是否已发起查询
    private boolean tryQuerySurveyOrder() {
        if (villaFlag == 1) {
            if (lifeInfo != null && lifeInfo.getSurveyInfo() != null) {
                String surveyOrderCode = lifeInfo.getSurveyInfo().getSurveyOrderCode();
                if (!HousekeeperUtils.isEmpty(surveyOrderCode)) {
                    mPresenter.querySurveyOrderInfo(surveyOrderCode);
                    // Returning true tells callers not to open the appointment themselves, because
                    // the query result will open it.
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void querySurveyOrderInfoSuccess(GoodHouseSurveyOrderInfoBean data) {
        Bundle bundle = new Bundle();
        String contactName = "";
        String contactPhone = "";
        // Null data still opens the appointment, with empty contact strings and only the keys
        // openAppointment adds.
        if(data != null) {
            contactName = data.getContactName();
            contactPhone = data.getContactPhone();
            bundle.putString("productTypeName", data.getProductTypeName());
            bundle.putString("productTypeValue", data.getProductTypeValue());
            bundle.putString("productVersionName", data.getProductVersionName());
            bundle.putString("productVersionValue", data.getProductVersionValue());
            bundle.putInt("bedRoomNum", data.getBedroomNum());
            bundle.putInt("kitchenNum", data.getKitchenNum());
            bundle.putInt("toiletNum", data.getToiletNum());
            bundle.putInt("livingRoomNum", data.getLivingroomNum());
            bundle.putInt("diningRoomNum", data.getDiningNum());
        }
        openAppointment(bundle, contactName, contactPhone);
    }

    @Override
    public void surveyButtonClick(String code) {
        // Called with a code that passed the presenter check; unknown codes are ignored, and a
        // null code would throw in the String switch.
        switch (code) {
            case "surveyInfo_modifyTime":
                if (!tryQuerySurveyOrder()) {
                    // Uses the contact from lifeInfo's survey info rather than from the row, so
                    // that survey info must be non-null.
                    openAppointment(new Bundle(), lifeInfo.getSurveyInfo().getContactName(), lifeInfo.getSurveyInfo().getContactPhone());
                }
                break;
            case "surveyInfo_cancel":
                showWriteRemark();
                break;
            case "surveyInfo_input":
                mPresenter.checkOwnerMessage();
                break;
        }
    }

    /**
     * Can be opened repeatedly; the filter, title and hint are set again each time and the old
     * watcher is swapped out, so only one counter update runs per edit.
     */
    public void showWriteRemark() {
        remarkLayer.setVisibility(View.VISIBLE);
        TextView titleText = remarkLayer.findViewById(R.id.tv_title_comment);
        titleText.setText("取消原因");
        TextView countText = remarkLayer.findViewById(R.id.tv_txt_num);
        remarkInput.setHint("请填写取消原因");
        // Input is capped at 200 characters, and the filter shows its message when an edit would
        // go past the cap.
        remarkInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(this, 200, "备注字数超过200，请删减部分哦~")});
        if (remarkWatcher != null) {
            remarkInput.removeTextChangedListener(remarkWatcher);
        }
        remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter changes only after an edit; typing 12 characters shows "12/200", and
                // the setText("") in hideWriteRemark resets it to "0/200".
                countText.setText(String.format("%d/200", s.toString().length()));
            }
        };
        remarkInput.addTextChangedListener(remarkWatcher);
        remarkInput.setFocusable(true);
        remarkInput.setFocusableInTouchMode(true);
        remarkInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Focus is requested before the soft keyboard is asked for, since it attaches to the
        // focused input.
        imm.showSoftInput(remarkInput, 0);

        // The panel child consumes every touch, so taps inside it never reach the overlay listener
        // that closes it.
        remarkLayer.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        remarkLayer.findViewById(R.id.tv_btn_close).setOnClickListener(view -> onRemarkCloseClick(view));
        remarkLayer.findViewById(R.id.tv_btn_comment).setOnClickListener(view -> onRemarkConfirmClick(view));
        // Touches outside the panel reach the overlay and close it on release.
        remarkLayer.setOnTouchListener((view, event) -> onRemarkTouch(view, event));
    }

    private void onRemarkCloseClick(View view) {
        hideWriteRemark();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRemarkConfirmClick(View view) {
        String remark = remarkInput.getText().toString();
        // Empty input shows a toast and keeps the panel open; the tracking call runs on both
        // paths.
        if (HousekeeperUtils.isEmpty(remark)) {
            ToastHelper.showToast("输入为空");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The panel stays open here; closing it is left to the hideWriteRemark view callback. This
        // path requires both survey info and opportunity info in lifeInfo.
        mPresenter.cancelSurveyOrder(lifeInfo.getSurveyInfo().getId(), remark, lifeInfo.getBusOppInfo().getVillaFlag());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean onRemarkTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hideWriteRemark();
        }
        // Returning true consumes every touch on the overlay so it cannot reach the list
        // underneath.
        return true;
    }

    @Override
    public void hideWriteRemark() {
        remarkLayer.setVisibility(View.GONE);
        // Clearing the text also resets the counter through the attached watcher.
        remarkInput.setText("");
        remarkInput.clearFocus();
        ViewHelper.closeSoftInput(this, remarkInput);
    }

    @Override
    public void showErrorCheckDialog(String errMsg, int checkResultStatus) {
        // Cancelling only closes the dialog; confirming goes to onOwnerMessageConfirm with the
        // check status.
        CommonConfirmDialog.newBuilder(this).hiddenTitle(true).setContent(errMsg)
                .setCancelText("暂不修改").setConfirmText("立即修改")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.color_FFC166))
                .setOnConfirmClickListener((view, confirm) -> onOwnerMessageConfirm(checkResultStatus, view,
                        confirm)).build().show();
    }

    private void onOwnerMessageConfirm(int checkResultStatus, View view, boolean confirm) {
        if (confirm) {
            // Status 1 opens the owner message list and status 2 opens the follow-up editor; any
            // other status, or a declined dialog, does nothing.
            if (1 == checkResultStatus) {//业主
                BusoppNavigator.startOwnerMessageListActivity(this, houseId, busOppId, busOppStatus, true);
            } else if (2 == checkResultStatus) {
                // Requires lifeInfo to carry follow question data.
                BusoppNavigator.startEditFollowUpDetailActivity(this, busOppId, "", lifeInfo.getFollowQuestion().getBusOppDetail19Mo(), 0, 0);
            }
        }
    }

    @Override
    public void showGpsDialog() {
        // Result 0 starts locating. Result 1 offers the system location-source settings, result 2
        // offers this app's details settings, and any other result does nothing.
        switch (LocationPermissionUtils.checkLocationPermission(this)) {
            case 0:
                startLocation();
                break;
            case 1:
                locationDialog = new TwoButtonDialog(this, "位置信息获取失败，请在设置中打开gps定位，不然会影响指标达成哦", "取消", "前往设置", (view -> onLocationDialogClick(view)));
                locationDialog.show();
                break;
            case 2:

                locationDialog = new TwoButtonDialog(this, "超级Z.O没有定位权限，请在设置中打开位置权限以完成本次真实实勘哦~", "取消", "前往设置", (view -> onGpsDialogClick(view)));
                locationDialog.show();
                break;
        }
    }

    private void onLocationDialogClick(View view) {
        int id = view.getId();
        // Cancelling still starts the survey, with type 0 and zero coordinates, so checkLocation
        // falls back to the device fix and the house position.
        if (id == R.id.cl_cancel) {//取消
            locationDialog.dismiss();
            onClickRecordSurveyButton(0, 0, 0);
        } else if (id == R.id.tv_positive_button) {
            // Going to settings does not start the survey; the user has to trigger it again
            // afterwards.
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            locationDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onGpsDialogClick(View view) {
        int id = view.getId();
        if (id == R.id.cl_cancel) {//取消
            locationDialog.dismiss();
            // Same fallback as the location dialog: the survey proceeds with zero coordinates.
            onClickRecordSurveyButton(0, 0, 0);
        } else if (id == R.id.tv_positive_button) {//前往设置
            // Opens this app's own details page, built from its package name.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
            locationDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 开始实勘
     */
    public void onClickRecordSurveyButton(int type, double longitude, double latitude) {

        // Both ids default to an empty string when lifeInfo has no survey info; lifeInfo itself
        // must be non-null.
        String id = lifeInfo.getSurveyInfo() == null ? "" : lifeInfo.getSurveyInfo().getId(); //量房id
        String surveyRecordId = lifeInfo.getSurveyInfo() == null ? "" : lifeInfo.getSurveyInfo().getSurveyRecordId();
        // An existing survey record skips the range check entirely.
        if (!HousekeeperUtils.isEmpty(surveyRecordId)) {
            mPresenter.createSurveyRecord(id, location, longitude, latitude);
            return;
        }
        if (checkLocation(longitude, latitude, lifeInfo.getBusOppHousePartInfo())) {//在范围内
            mPresenter.createSurveyRecord(id, location, longitude, latitude);
        } else {//超出范围
            // Out of range asks for confirmation, and declining creates nothing.
            CommonConfirmDialog.newBuilder(this).hiddenTitle(true).setContent("当前位置不在实勘区域范围哦，是否现在开始实勘？")
                    .setCancelText("否").setConfirmText("是")
                    .setConfirmTextColor(ContextCompat.getColor(this, R.color.color_FFC166))
                    .setOnConfirmClickListener((view, confirm) -> onCreateConfirmed(id, longitude, latitude, view, confirm)).build().show();
        }
    }

    /**
     * Creates the record only when the user confirms, using the same id, coordinates and fix as
     * the checked attempt.
     */
    private void onCreateConfirmed(String id, double longitude, double latitude, View view, boolean confirm) {
        if (confirm) {
            mPresenter.createSurveyRecord(id, location, longitude, latitude);
        }
    }

    /**
     * 判断是否在距离范围内
     */
    public boolean checkLocation(double longitude, double latitude, BusOppPartDto bean) {
        // A missing part info or an allowed distance of 0 means there is no restriction, and a
        // missing device fix also counts as in range.
        if (bean == null || bean.getDistance() == 0.0) return true; //标识可实勘
        if (location == null) return true; //没拿到坐标，标识可实勘
        //已定位：与地址解析坐标或房源坐标的距离超出范围则不可实勘
        if (latitude > 0 && bean.getLatitude() > 0) {
            // With both a geocoded point and a house point present, the fix must be within the
            // distance of each; being too far from either gives false.
            if (DistanceUtils.distance(location.getLatitude(), location.getLongitude(), latitude, longitude) > bean.getDistance() ||
                    DistanceUtils.distance(location.getLatitude(), location.getLongitude(), bean.getLatitude(), bean.getLongitude()) > bean.getDistance()) {
                return false;
            }
        }
        // The parameters are reassigned locally, and a coordinate of 0 falls back to the house
        // value. Example: geocoded latitude 0 and house latitude 30.5 means the fix is compared
        // with the house point.
        latitude = latitude == 0 ? bean.getLatitude() : latitude;
        longitude = longitude == 0 ? bean.getLongitude() : longitude;
        // When neither point has a latitude above 0, the result is true; otherwise the fix must be
        // within the allowed distance of the chosen point.
        return latitude <= 0 || DistanceUtils.distance(location.getLatitude(), location.getLongitude(), latitude, longitude) <= bean.getDistance();
    }


    @Override
    public void showToast(String msg) {
        // Lets the presenter show a message through the shared toast helper.
        ToastHelper.showToast(msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the report request answered with 1129 closes this list; other results fall through
        // to the resume reload.
        if (requestCode == RESULT_RATING && resultCode == RESULT_RATING_RELATION) {
            finish();
        }
    }

    /**
     * 打电话
     *
     * @param phone 联系人电话
     */
    public void callPhone(final String phone) {
        // An empty number shows a toast and leaves virtualPhoneState unchanged.
        if (HousekeeperUtils.isEmpty(phone)) {
            ToastHelper.showToast("未获取到联系人电话号码");
        } else {
            // A new status object is made for each call and kept so onRestart can see whether a
            // call was placed.
            virtualPhoneState = BusOppCallHelper.virtualPhoneStatusInstance(busOppNum, busOppId, houseId);
            BusOppCallHelper.callPhone(SurveyRecordListActivity.this, virtualPhoneState, phone, busOppNum);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is reset before the dialog is shown, so returning to the screen a second time
        // does not show it again for the same call.
        if (virtualPhoneState != null && virtualPhoneState.called) {
            virtualPhoneState.called = false;
            BusOppCallHelper.showWhetherRecordRemarksDialog(this, virtualPhoneState);
        }
    }

}
