/*
 * Screen for filing a price-adjustment request for one or more rooms. Intent extras prefill the
 * form, and the presenter fetches the reason and price-type lists and the rooms, handing each back
 * through a notify callback. The picker dialogs and the room popup write their choices into shared
 * fields such as projectFid, stockInfos, priceType, startDate/endDate and adjustmentReason.
 * confirmPriceAdjustment checks those fields in a fixed order, maps the chosen texts to enum
 * values and builds the save parameter for the presenter. A successful save shows the returned
 * message and closes the screen.
 */
package com.gallera.zra.activity;

import com.gallera.housingaudit.view.WheelPickerPopup;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.zra.dialog.ConfirmDialog;
import com.gallera.zra.model.ApplicationEnumReasonListBean;
import com.gallera.zra.model.ApprovalTypeEnumListBean;
import com.gallera.zra.model.ZraPriceFindStocksByProFidBean;
import com.gallera.zra.model.ZraPriceMyApplyCommitSaveParam;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZraPriceApplyChangeActivity extends GodActivity<PriceAdjustmentContract.Presenter> implements View.OnClickListener, PriceAdjustmentContract.View2 {
    /**
     * Role code from the intent, defaulting to 0; only the value 2 makes choosing a project
     * mandatory, both before loading rooms and on submit.
     */
    private int roleType;
    //我的审批Fid
    private String approvalApplicationFid;
    //项目名称
    private String projectName;
    //调价房间信息
    private String stockNumber;
    private String stockFid;
    private String buildingName;
    private String houseFloorNumber;
    //项目Fid
    private String projectFid;
    /**
     * Prefilled price text from the intent; it only seeds priceEditText, and the submitted price
     * is read back from the field.
     */
    private String afterPrice;
    //调价类型，默认是2
    private Integer approvalTypeValue;
    //调价原因
    private String adjustmentReason;
    private TextView reasonText;
    private String startDate;
    private String endDate;
    /**
     * Display text of the chosen price type; on submit it is matched against the text of
     * approvalTypeEnums to refresh approvalTypeValue.
     */
    private String priceType;
    private RelativeLayout reasonLayout, priceTypeLayout;
    private RelativeLayout stockLayout;
    private RelativeLayout activityPriceLayout;
    private EditText reasonEditText;
    private TextView wordCountText;
    private TextView cancelText;
    private TextView projectText;
    private RelativeLayout projectLayout;
    private ReformCommonTitles titleBar;
    private TextView confirmText;
    private TextView stockNumberText;
    private TextView priceTypeText;
    private TextView spikeYesText;
    private TextView spikeNoText;
    /**
     * Spike flag sent with the request; it starts from the intent extra and is flipped only by the
     * two spike buttons.
     */
    private boolean isSpike;
    private EditText priceEditText;
    private RecyclerView recyclerView;
    private RelativeLayout effectiveDateLayout, validityLayout;
    private TextView dateRangeText;
    /**
     * Room popup created on first use and reused afterwards; each show gives it fresh data and a
     * fresh confirm listener.
     */
    private RoomSelectPopupWindow popupWindow;
    /**
     * Holds whichever wheel picker was opened last; every show*Dialog method replaces it, and the
     * confirm callbacks hide it through this field.
     */
    private WheelPickerPopup popupDialog;
    /**
     * Enum value for the chosen reason, found by text on submit; it stays unchanged if no reason
     * entry has matching text.
     */
    private Integer reasonEnumValue;
    /**
     * Rooms to adjust. It is seeded with the intent's room, replaced by the room popup's selection
     * and emptied when the project changes; its size decides whether submit asks for confirmation
     * first.
     */
    private List<ZraPriceMyApplyCommitSaveParam.StockInfosBean> stockInfos = new ArrayList<>();
    private List<MbsLoginBean.ProjectInfoList> projectInfos = new ArrayList<>();
    /**
     * Fid-to-name map rebuilt by loadProjects; a repeated fid keeps the last name seen.
     */
    private Map<String, String> projectNameMap = new HashMap<>();
    /**
     * Reason texts in server order, passed to the reason picker so a picker position indexes this
     * list directly.
     */
    private List<String> reasonTexts = new ArrayList<>();
    private List<ApplicationEnumReasonListBean> reasonEnums = new ArrayList<>();
    /**
     * Price-type texts filled from the type enum callback; the price-type picker reads positions
     * from this same list.
     */
    private List<String> priceTypeNames = new ArrayList<>();
    private List<ApprovalTypeEnumListBean> approvalTypeEnums = new ArrayList<>();

    @Override
    public PriceApplyPresenter getPresenter() {
        // Builds a new presenter bound to this view on every call.
        return new PriceApplyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zra_price_apply_change_activity;
    }


    /**
     * Copies the launch extras into fields before the views are built. Callers must use these
     * exact keys, including "projeceName" and "projeceFid". changePriceType falls back to 2 and
     * isSpike falls back to false when the extras are absent.
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        roleType = getIntent().getIntExtra("roleType",0);
        approvalApplicationFid = getIntent().getStringExtra("approvalApplicationFid");
        projectName = getIntent().getStringExtra("projeceName");
        projectFid = getIntent().getStringExtra("projeceFid");
        stockFid = getIntent().getStringExtra("stockFid");
        stockNumber = getIntent().getStringExtra("stockNumber");
        approvalTypeValue = getIntent().getIntExtra("changePriceType",2);
        isSpike = getIntent().getBooleanExtra("isSpike",false);
        buildingName = getIntent().getStringExtra("buildingName");
        houseFloorNumber = getIntent().getStringExtra("houseFloorNumber");
        afterPrice = getIntent().getStringExtra("afterPrice");
        adjustmentReason = getIntent().getStringExtra("applyReasonText");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }


    /**
     * Binds the views and shows any prefilled project, reason, room and price. A prefilled value
     * is drawn in the detail colour, which marks a field as filled. It also wires the shared click
     * handler, the reason counter, the title bar and the spike buttons.
     */
    @Override
    public void initViews() {
        super.initViews();

        projectLayout = (RelativeLayout) findViewById(R.id.project_layout);
        projectText = (TextView) findViewById(R.id.name_view_7);
        reasonLayout = (RelativeLayout) findViewById(R.id.reason_layout);
        reasonText = (TextView) findViewById(R.id.reason_text);
        priceTypeLayout = (RelativeLayout) findViewById(R.id.price_type_layout);
        priceTypeText = (TextView) findViewById(R.id.price_type_text);
        activityPriceLayout = (RelativeLayout) findViewById(R.id.activity_price_layout);
        spikeYesText = (TextView) findViewById(R.id.spike_yes_text);
        spikeNoText = (TextView) findViewById(R.id.spike_no_text);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_33);
        if (!TextUtils.isEmpty(projectName)) {
            projectText.setText(projectName);
            projectText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
        }
        if (!TextUtils.isEmpty(adjustmentReason)) {
            reasonText.setText(adjustmentReason);
            reasonText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
        }

        stockLayout = (RelativeLayout) findViewById(R.id.stock_layout);
        stockNumberText = (TextView) findViewById(R.id.stock_number_text);
        if (!TextUtils.isEmpty(stockNumber)) {
            stockNumberText.setText(stockNumber);
            stockNumberText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
        }

        //默认挂牌价
        switch (approvalTypeValue) {
            case 1:
                priceType = "活动价";
                break;
            case 2:
                priceType = "挂牌价";
                break;
            default:
                break;
        }
        priceTypeText.setText(priceType);
        priceTypeText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));

        priceEditText = (EditText) findViewById(R.id.price_edit_text);
        if(!TextUtils.isEmpty(afterPrice)){
            priceEditText.setText(afterPrice);
        }

        effectiveDateLayout = (RelativeLayout) findViewById(R.id.effective_date_layout);
        validityLayout = (RelativeLayout) findViewById(R.id.validity_layout);
        dateRangeText = (TextView) findViewById(R.id.date_range_text);
        reasonEditText = (EditText) findViewById(R.id.reason_edit_text);
        wordCountText = (TextView) findViewById(R.id.word_count_text);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        confirmText = (TextView) findViewById(R.id.tv_confirm);

        projectLayout.setOnClickListener(this);
        reasonLayout.setOnClickListener(this);
        priceTypeLayout.setOnClickListener(this);
        stockLayout.setOnClickListener(this);
        effectiveDateLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);

        // Looks up the reason field and counter again and attaches the length watcher to them.
        reasonEditText = (EditText) findViewById(R.id.reason_edit_text);
        wordCountText = (TextView) findViewById(R.id.word_count_text);
        reasonEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100, for example "37/100"; the text itself is
                // not cut here.
                wordCountText.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        titleBar = (ReformCommonTitles) findViewById(R.id.common_titles);
        titleBar.setMiddleTitle("申请调价");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the click to the
                // analytics SDKs around the real action.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //是否秒杀
        spikeYesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                spikeYesText.setTextColor(getResources().getColor(R.color.zra_select1_type_adapter_color));
                spikeYesText.setBackground(getResources().getDrawable(R.drawable.zra_price_apply_change_activity_drawable));

                spikeNoText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
                spikeNoText.setBackground(getResources().getDrawable(R.drawable.zra_price_apply_change_activity_drawable_2));
                isSpike = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        spikeNoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                spikeNoText.setTextColor(getResources().getColor(R.color.zra_select1_type_adapter_color));
                spikeNoText.setBackground(getResources().getDrawable(R.drawable.zra_price_apply_change_activity_drawable));

                spikeYesText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
                spikeYesText.setBackground(getResources().getDrawable(R.drawable.zra_price_apply_change_activity_drawable_2));
                isSpike = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Starts three presenter requests whose results arrive later through
     * notifyApplicationEnumReasonListData, notifyApprovalTypeEnumListData and the remark list.
     * Until they return, the reason and price-type pickers have empty lists.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getApplicationEnumReasonListData();
        mPresenter.getApprovalTypeEnumListData();
        //审批历史备注
        mPresenter.getApprovalRemarkData(recyclerView);

        // Seeds stockInfos with the room passed in the intent, so a form opened for one room can
        // be submitted without reopening the room popup; the fields may be null if no room was
        // passed.
        ZraPriceMyApplyCommitSaveParam.StockInfosBean bean = new ZraPriceMyApplyCommitSaveParam.StockInfosBean();
        bean.setStockFid(stockFid);
        bean.setStockNumber(stockNumber);
        bean.setBuildingName(buildingName);
        bean.setHouseFloorNumber(houseFloorNumber);
        stockInfos.add(bean);

    }

    /**
     * 管家和其他角色加载项目方式不一样
     */
    private void loadProjects() {
        projectInfos.clear();
        projectNameMap.clear();
        String data;
        // A job name containing 管家 reads a single project object from the project preference; any
        // other role reads the full login bean from the menu preference and uses its project list.
        if (UserPreferences.getJobName().contains("管家")) {
            data = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + data);
            MbsLoginBean.ProjectInfoList projectInfoList = new Gson().fromJson(data, MbsLoginBean.ProjectInfoList.class);
            // An empty or missing preference gives a null parse result; the method then returns
            // with projectInfos empty, so the picker opens with no entries.
            if (projectInfoList == null) {
                ToastHelper.showToast("项目为空");
                return;
            }
            projectInfos.add(projectInfoList);
        } else {
            data = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + data);
            MbsLoginBean mbsLoginBean = new Gson().fromJson(data, new TypeToken<MbsLoginBean>() {
            }.getType());
            if (mbsLoginBean == null || mbsLoginBean.getProjectInfoList() == null || mbsLoginBean.getProjectInfoList().size() == 0) {
                ToastHelper.showToast("项目为空");
                return;
            }
            // The field now refers to the list held by the parsed bean, and later picker positions
            // index this list.
            projectInfos = mbsLoginBean.getProjectInfoList();

        }
        // Builds the fid-to-name lookup from whichever branch filled projectInfos.
        for (MbsLoginBean.ProjectInfoList projectInfo : projectInfos) {
            projectNameMap.put(projectInfo.getFid(), projectInfo.getName());
        }
    }

    /**
     * 显示项目选择Dialog
     */
    public void showProjectDialog() {
        // Changing project clears the chosen rooms, since rooms are fetched per project. Only the
        // label, the list and the stockNumber field are reset.
        stockNumberText.setText("请选择");
        stockNumber = null;
        // Clearing the rooms here means a later submit fails the room check until rooms are picked
        // again for the new project.
        if(stockInfos.size() !=0){
            stockInfos.clear();
        }
        popupDialog = new WheelPickerPopup();
        popupDialog.init(this);
        popupDialog.setPopTitle("选择项目");
        // Loads the projects before building the names, so index i in projectNames names
        // projectInfos.get(i); the confirm callback relies on this to read the fid.
        loadProjects();
        List<String> projectNames = new ArrayList<>();
        for (MbsLoginBean.ProjectInfoList projectInfo : projectInfos) {
            projectNames.add(projectInfo.getName());
        }
        popupDialog.setPopList(projectNames);
        popupDialog.showPop(projectText);

        popupDialog.setOnConfirmPopListener(new WheelPickerPopup.OnConfirmPopListener() {
            @Override
            public void onConfirm(int position) {
                // The position is used directly on projectInfos, which loadProjects filled just
                // before the names were listed.
                projectName = projectInfos.get(position).getName();
                projectText.setText(projectName);
                projectText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
                projectFid = projectInfos.get(position).getFid();
                popupDialog.hidePop();
            }
        });


    }

    /**
     * 调价类型 (1活动价, 2挂牌价)
     */
    public void showPriceTypeDialog(){
        popupDialog = new WheelPickerPopup();
        popupDialog.init(this);
        popupDialog.setPopTitle("调价类型");
        popupDialog.setPopList(priceTypeNames);
        popupDialog.showPop(priceTypeText);

        popupDialog.setOnConfirmPopListener(new WheelPickerPopup.OnConfirmPopListener() {
            @Override
            public void onConfirm(int position) {
                priceType = priceTypeNames.get(position);
                priceTypeText.setText(priceType);
                priceTypeText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
                popupDialog.hidePop();

                // Only the 活动价 type shows the activity price row and the effective-date row; any
                // other text hides both. The stored dates are not cleared when they are hidden.
                if(TextUtils.equals(priceType,"活动价")){
                    activityPriceLayout.setVisibility(View.VISIBLE);
                    effectiveDateLayout.setVisibility(View.VISIBLE);
                }else{
                    activityPriceLayout.setVisibility(View.GONE);
                    effectiveDateLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 调价原因
     */
    public void showAdjustmentReasonDialog(){
        // Hides the soft keyboard opened by the price field before the reason picker shows.
        KeyboardUtil.hideKeyboard(priceEditText);
        popupDialog = new WheelPickerPopup();
        popupDialog.init(this);
        popupDialog.setPopTitle("调价原因");
        popupDialog.setPopList(reasonTexts);
        popupDialog.showPop(reasonText);

        popupDialog.setOnConfirmPopListener(new WheelPickerPopup.OnConfirmPopListener() {
            @Override
            public void onConfirm(int position) {
                // Stores the picked reason text; its enum value is looked up only on submit.
                adjustmentReason = reasonTexts.get(position);
                reasonText.setText(adjustmentReason);
                reasonText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
                popupDialog.hidePop();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_2:
                finish();
                break;
           //选择项目
            case R.id.project_layout:
                showProjectDialog();
                break;
            case R.id.stock_layout:
                // Role 2 must pick a project before rooms are requested. Other roles go straight
                // to the request, even with an empty projectFid.
                if(TextUtils.isEmpty(projectFid) && 2 == roleType){
                    ToastUtils2.showToast("请选择项目");
                    // The early return skips the tracking call at the end of the method, so it is
                    // made here.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //选择中库存ID
                fetchStocks(projectFid);
                break;
           //选择调价类型
            case R.id.price_type_layout:
                showPriceTypeDialog();
                break;
           //选择生效时间
            case R.id.effective_date_layout:
                showDatePicker();
                break;
           //选择调价原因
            case R.id.reason_layout:
                showAdjustmentReasonDialog();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                confirmPriceAdjustment();
                break;
            default:
                break;
        }

    }


    /**
     * Opens the range calendar preselected from today to 30 days ahead. The picked range is
     * written back through updateDateRange.
     */
    private void showDatePicker() {
        CalendarSelectDialog dialog = new CalendarSelectDialog(this);
        dialog.setSelectType(2);
        dialog.show();
        //选中的时间
        Calendar selectCalendar = Calendar.getInstance();
        Calendar endCalender = Calendar.getInstance();
        // Adds 30 to the day of the month and lets Calendar's default lenient mode roll over. For
        // example, day 20 becomes day 50, which normalises into the following month.
        endCalender.set(Calendar.DATE, selectCalendar.get(Calendar.DATE) + 30);
        dialog.setSelectToday(selectCalendar, endCalender);
        dialog.setOnCompleteClickListener((startYear, startMonth, startDay, endYear, endMonth, endDay) -> {
            //更新日期范围显示
            updateDateRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
        });
    }


    /**
     * Builds startDate and endDate as year-month-day strings, passing month and day through
     * DateUtils.fillZero. Both are stored in fields that submit reads.
     */
    private void updateDateRange(int startYear,int startMonth,int startDay,
                                 int endYear,int endMonth,int endDay){
        startDate = startYear+"-"+ DateUtils.fillZero(startMonth)+"-"+DateUtils.fillZero(startDay);
        endDate = endYear+"-"+DateUtils.fillZero(endMonth)+"-"+DateUtils.fillZero(endDay);

        // When the padded end day reads "00", the end date is set equal to the start date, so the
        // stored range covers a single day.
        if(DateUtils.fillZero(endDay).equals("00")){
            endDate = startDate;
        }
        dateRangeText.setText(startDate + "-" + endDate);
        dateRangeText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
    }


    /**
     * Only asks the presenter for the rooms; the result comes back through notifyView.
     */
    private void fetchStocks(String projectFid) {
        mPresenter.getPriceFindStocksByProFid(projectFid);
    }


    /**
     * 确认调价申请保存
     */
    public void confirmPriceAdjustment(){
        //项目必填
        if(2 == roleType) {
            if (TextUtils.isEmpty(projectName)) {
                ToastUtils2.showToast("请选择项目");
                return;
            }
        }

        // stockNumber is set together with stockInfos by the room popup and cleared when the
        // project changes, so it serves as the room-selected flag.
        if (TextUtils.isEmpty(stockNumber)){
            ToastUtils2.showToast("请选择调价房间");
            return;
        }

        if (TextUtils.isEmpty(priceEditText.getText().toString())) {
            ToastUtils2.showToast("请先输入价格");
            return;
        }

        if (TextUtils.isEmpty(priceType)) {
            ToastUtils2.showToast("请选择调价类型");
            return;
        }

        // Maps the displayed type text to its enum value. If two entries share the text, the last
        // one wins. With no match, approvalTypeValue keeps its earlier value, which is the intent
        // value or 2.
        for (ApprovalTypeEnumListBean bean : approvalTypeEnums) {
            if(TextUtils.equals(bean.getText(),priceType)){
                approvalTypeValue = bean.getValue();
            }
        }

        // The date range is only required when approvalTypeValue is 1 after the lookup above
        // has refreshed it from priceType.
        if(1 == approvalTypeValue){
            if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                ToastUtils2.showToast("请选择生效时间段");
                return;
            }
        }

        if(TextUtils.isEmpty(adjustmentReason)){
            ToastUtils2.showToast("请选择调价原因");
            return;
        }

        // Same text-to-value lookup for the reason, leaving reasonEnumValue unchanged when nothing
        // matches.
        for (ApplicationEnumReasonListBean bean : reasonEnums) {
            if(TextUtils.equals(bean.getText(),adjustmentReason)){
                reasonEnumValue = bean.getValue();
            }
        }
        if (TextUtils.isEmpty(reasonEditText.getText().toString())) {
            ToastUtils2.showToast("请输入具体原因");
            return;
        }

        ZraPriceMyApplyCommitSaveParam saveParam  = new ZraPriceMyApplyCommitSaveParam();
        saveParam.setApprovalApplicationFid(approvalApplicationFid);
        saveParam.setProjectFid(projectFid);
        saveParam.setProjectName(projectName);
        saveParam.setStockInfos(stockInfos);
        // Integer.valueOf parses the raw field text as a whole number, so the price must be plain
        // digits such as "3200".
        saveParam.setChangeDiscountPrice(Integer.valueOf(priceEditText.getText().toString()));

        // Type 2 sends empty discount times, and type 1 sends the picked range. Any other value
        // leaves both times unset on the parameter.
        if(2 == approvalTypeValue){
            saveParam.setDiscountBeginTime("");
            saveParam.setDiscountEndTime("");
        }else if(1 == approvalTypeValue){
            saveParam.setDiscountBeginTime(startDate);
            saveParam.setDiscountEndTime(endDate);
        }

        saveParam.setApplyReason(reasonEditText.getText().toString());
        saveParam.setApplicationReasonEnumValue(reasonEnumValue);
        saveParam.setApprovalTypeEnumValue(approvalTypeValue);
        saveParam.setSpike(isSpike);
        saveParam.setApplyRoleName(UserPreferences.getJobName());
        saveParam.setApplyRoleId(UserPreferences.getRoleCode());
        saveParam.setApplyPersonCode(UserPreferences.getUser_account());
        // A single room is saved straight away. With several rooms, a dialog first warns that all
        // of them get the same price, and the save runs only if the user confirms.
        if(1 == stockInfos.size()){
            mPresenter.getConfirmPriceAdjustmentSave(saveParam);
        }else{
            ConfirmDialog.newBuilder(mContext)
                    .setContent("所选房间价格均将调整一致，请确认是否调价")
                    .setBtnCancelText("取消")
                    .setBtnConfirmText("确定")
                    .setOnConfirmClickListener(new ConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick(View view, boolean isConfirm) {
                            if(isConfirm){
                                mPresenter.getConfirmPriceAdjustmentSave(saveParam);
                            }
                        }
                    }).show();
        }
    }

    @Override
    public void notifyView(List<ZraPriceFindStocksByProFidBean> findStocksBeans) {
        if(findStocksBeans == null || findStocksBeans.size() == 0){
            ToastUtils2.showToast("没有可以调价的房间，请重新选择项目");
            return;
        }
        openPopupWindow(findStocksBeans);
    }

    /**
     * Shows the room popup over the whole content view and replaces stockInfos with whatever is
     * ticked on confirm.
     */
    public void openPopupWindow(List<ZraPriceFindStocksByProFidBean> findStocksBeans){
        if(popupWindow == null){
            popupWindow = new RoomSelectPopupWindow(this);
        }
        popupWindow.setData(findStocksBeans);

        final View rootView = findViewById(android.R.id.content);
        popupWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);
        popupWindow.setOnConfirmClickListener(new RoomSelectPopupWindow.ConfirmClickListener() {
            @Override
            public void onConfirmClick(List<ZraPriceFindStocksByProFidBean> findStocksBeans) {
                // The result replaces the old selection rather than adding to it.
                stockInfos.clear();
                //收集选中的房间
                for (int i = 0; i < findStocksBeans.size(); i++) {
                    for (int j = 0; j < findStocksBeans.get(i).getChildren().size(); j++) {
                        for (int k = 0; k < findStocksBeans.get(i).getChildren().get(j).getChildren().size(); k++) {
                            if(findStocksBeans.get(i).getChildren().get(j).getChildren().get(k).getSelect()){
                                ZraPriceMyApplyCommitSaveParam.StockInfosBean bean = new ZraPriceMyApplyCommitSaveParam.StockInfosBean();
                                bean.setStockFid(findStocksBeans.get(i).getChildren().get(j).getChildren().get(k).getValue());
                                bean.setStockNumber(findStocksBeans.get(i).getChildren().get(j).getChildren().get(k).getText());
                                bean.setBuildingName(findStocksBeans.get(i).getChildren().get(j).getChildren().get(k).getBuildingName());
                                bean.setHouseFloorNumber(findStocksBeans.get(i).getChildren().get(j).getChildren().get(k).getHouseFloorNumber());
                                stockInfos.add(bean);
                            }
                        }
                    }
                }
                // Confirming with nothing ticked resets the label and stockNumber, so submit then
                // asks for a room again.
                if(stockInfos.isEmpty()){
                    stockNumber = null;
                    stockNumberText.setText("请选择");
                    return;
                }
                // The label shows the first selected room, followed by " 等" when more than one is
                // chosen; for example, three rooms show the first number plus " 等".
                stockNumber = stockInfos.get(0).getStockNumber();
                if(1 == stockInfos.size()){
                    stockNumberText.setText(stockNumber);
                }else{
                    stockNumberText.setText(stockNumber+ " 等");
                }
                stockNumberText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            }
        });
    }


    @Override
    public void notifyConfirmPriceAdjustmentView(String message) {
        ToastUtils2.showToast(message);
        finish();
    }

    @Override
    public void notifyApprovalTypeEnumListData(List<ApprovalTypeEnumListBean> approvalTypeEnumLists) {
        this.approvalTypeEnums = approvalTypeEnumLists;

        if(priceTypeNames.size() > 0){
            priceTypeNames.clear();
        }
        for (ApprovalTypeEnumListBean bean : approvalTypeEnumLists) {
            priceTypeNames.add(bean.getText());
        }
    }

    @Override
    public void notifyApplicationEnumReasonListData(List<ApplicationEnumReasonListBean> applicationEnumReasonListBeans) {
        this.reasonEnums = applicationEnumReasonListBeans;

        if(reasonTexts.size() > 0){
            reasonTexts.clear();
        }
        for (ApplicationEnumReasonListBean bean : applicationEnumReasonListBeans) {
            reasonTexts.add(bean.getText());
        }
    }
}
