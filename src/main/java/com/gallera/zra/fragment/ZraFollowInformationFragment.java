/*
 * Shows and edits a follow-up record for one client business inside an Android fragment, then
 * submits it. At startup, initData reads the two ids from the arguments, binds the views and asks
 * the presenter for data. The presenter answers through setDatas, which fills the option lists and
 * then copies the saved values into fields and views. Each click opens a picker that writes both
 * the shown text and the matching value field. onSaveBtnClick checks the look-time fields, builds
 * one request from those value fields and hands it to the presenter. saveBusinessHandleSuccess
 * then posts an event and closes the activity.
 */
package com.gallera.zra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.common.bus.event.BusinessHandleEvent;
import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.gallera.commonlib.ui.dialog.AddressPickerDialog;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraBusinessHandleLResultParam;
import com.gallera.zra.model.ZraFollowInformationBean;
import com.gallera.zra.model.ZraTextValueBean;
import com.gallera.zra.utils.TimePickerHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ZraFollowInformationFragment extends BaseFragment
        implements TextWatcher, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, ZraFollowInfoContract.View2 {

    private EditText etCustomerName;                            // 客户姓名EditText

    private RadioGroup rgGender;                                // 男女RadioGroup

    private RadioButton rbFemale;                               // 性别女RadioButton

    private RadioButton rbMale;                                 // 性别男RadioButton

    private RelativeLayout layoutLookTimeStatus;                // 是否确认看房时间布局

    private RelativeLayout layoutVisitTime;                     // 预约到访时间布局

    private RelativeLayout layoutHouseTypeFid;                  // 房型布局

    private RelativeLayout layoutIntentionTime;                 // 预计入住时间布局

    private RelativeLayout layoutBudgetRange;                   // 总价预算布局

    private RelativeLayout layoutCommutingMode;                 // 通勤方式布局

    private RelativeLayout layoutHouseType;                     // 偏好户型布局

    private RelativeLayout layoutLiveNumber;                    // 入住人数布局

    private RelativeLayout layoutIntentionArea;                 // 偏好面积布局

    private RelativeLayout layoutRentType;                      // 租赁期房类型布局

    private RelativeLayout layoutRentNumber;                    // 预约租期布局

    private RelativeLayout layoutShortRentDes;                  // 租赁描述布局

    private RelativeLayout layoutWorkAddress;                   // 工作地址布局

    private TextView tvLookTimeStatus;                          // 是否确认看房时间TextView

    private TextView tvReturnVisitTime;                         // 预约到访或下次回访时间TextView

    private TextView tvLookTimeLabel;                           // 预约到访或下次回访时间提示TextView

    private TextView tvHouseTypeFid;                            // 房型TextView

    private TextView tvIntentionTimeTitle;                      // 预计入住时间标题TextView

    private TextView tvIntentionTime;                           // 预计入住时间TextView

    private TextView tvBudgetRange;                             // 总价预算TextView

    private TextView tvCommutingMode;                           // 通勤方式TextView

    private TextView tvHouseType;                               // 偏好户型TextView

    private TextView tvLiveNumber;                              // 入住人数TextView

    private TextView tvIntentionArea;                           // 预计面积TextView

    private TextView tvRentType;                                // 租赁期房类型TextView

    private TextView tvRentNumber;                              // 预约租期TextView

    private TextView tvShortRentDes;                            // 租赁描述TextView

    private TextView tvWorkAddress;                             // 工作地址TextView

    private EditText etRemark;                                  // 备注EditText

    private TextView tvRemarkCount;                             // 备注字数计数TextView


    /**
     * 用户输入的客户名称
     */
    private String customerName = "";

    /**
     * 选择的客户性别，1：男性，2：女性
     */
    private String customerGender = "";

    /**
     * 客源分配完成时间
     */
    private String businessEndTime = "";

    /**
     * 预约到访或下次回访时间
     */
    private String returnVisitTime;

    /**
     * 选择的房型文本
     */
    private String houseTypeText = "";

    /**
     * 选择的预计入住时间
     */
    private String intentionInTime = "";

    /**
     * 预计入住时间httpValue值
     */
    private String intentionInTimeValue;

    /**
     * 入住时间起始时间，终止时间
     */
    List<ZraTextValueBean> timeRangeList = new ArrayList<>();

    /**
     * 选择的总价预算文本
     */
    private String budgetRangeText = "";

    /**
     * 选择的通勤方式文本
     */
    private String commutingModeText = "";

    /**
     * 选择的入住人数
     */
    private String liveNumber = "";

    /**
     * 选择的租赁期房类型文本
     */
    private String rentTypeText = "";

    /**
     * 选择的预计面积文本
     */
    private String intentionAreaText = "";

    /**
     * 选择的预约租期
     */
    private String rentNumber = "";

    /**
     * 租赁短租描述
     */
    private String shortRentDes = "";

    /**
     * 租赁短租描述文本
     */
    private String shortRentDesText;

    /**
     * 选择的工作地址
     */
    private String workAddress = "";


    /**
     * 选择的房型
     */
    private String houseType = "";

    /**
     * 选择的总价预算
     */
    private String budgetRange = "";

    /**
     * 选择的通勤方式
     */
    private String commutingMode = "";


    /**
     * 选择的预计面积
     */
    private String intentionArea = "";

    /**
     * 选择的租赁类型
     */
    private String rentType = "";


    /**
     * 是否确认看房时间httpValue值
     */
    private String isConfirmLookTime = "";

    /**
     * 是否确认看房时间数据
     */
    private List<ZraTextValueBean> lookTimeOptions = new ArrayList<>();

    /**
     * 总价预算
     */
    private List<ZraTextValueBean> budgetRangeOptions = new ArrayList<>();

    /**
     * 客户性别
     */
    private List<ZraTextValueBean> customerSexOptions = new ArrayList<>();

    /**
     * 房型
     */
    private List<ZraTextValueBean> houseTypeFidOptions = new ArrayList<>();

    /**
     * 短租描述
     */
    private List<ZraTextValueBean> shortRentDesOptions = new ArrayList<>();

    /**
     * 通勤方式
     */
    private List<ZraTextValueBean> commutingModeOptions = new ArrayList<>();

    /**
     * 入住人数
     */
    private List<ZraTextValueBean> liveNumberOptions = new ArrayList<>();


    /**
     * 最大可预约租赁期限 2：短租
     */
    private List<ZraTextValueBean> shortRentOptions = new ArrayList<>();

    /**
     * 最大可预约租赁期限 1：长租
     */
    private List<ZraTextValueBean> longRentOptions = new ArrayList<>();

    /**
     * 租赁预计面积
     */
    private List<ZraTextValueBean> intentionAreaOptions = new ArrayList<>();

    /**
     * 租赁预计类型
     */
    private List<ZraTextValueBean> houseTypeOptions = new ArrayList<>();

    /**
     * 租赁期房类型
     */
    private List<ZraTextValueBean> rentTypeOptions = new ArrayList<>();

    /**
     * 工作地址
     */
    private List<WorkAddressListBean> workAddressList = new ArrayList<>();

    /**
     * 工作地址弹框
     */
    private AddressPickerDialog workAddressDialog;

    /**
     * 时间弹框
     */
    private TimePickerHelper timePickerDialog;

    /**
     * 底部弹框
     */
    private BottomListDialog bottomListDialog;

    /**
     * 弹窗数据
     */
    private ArrayList<String> dialogItems = new ArrayList<>();

    /**
     * 底部弹窗Builder
     */
    private BottomListDialog.Builder bottomListDialogBuilder;

    /**
     * 选择的房型
     */
    private String houseTypeFid;

    /**
     * 选择的房型文本
     */
    private String houseTypeFidText;

    /**
     * 备注
     */
    private String remarkText;

    /**
     * 处理状态
     */
    private String handleStatus;

    /**
     * 选择的工作地址名字
     */
    private String workAddressArea;

    /**
     * 选择的工作地址编码
     */
    private String workAddressCode;

    /**
     * 业务处理ID
     */
    private String businessFid = "";

    /**
     * 客户projectFid
     */
    private String projectFid = "";


    @Override
    protected BasePresenter2 createPresenter() {
        // Delegates to the protected buildPresenter, so a subclass can provide a different
        // presenter without overriding this base hook.
        return buildPresenter();
    }

    /**
     * 初始化数据
     *
     * @return ZraFollowInformationFragment
     */
    public static ZraFollowInformationFragment newInstance(String businessFid, String projectFid) {
        // The two argument keys must match the keys that initData reads back. A different key
        // leaves businessFid and projectFid null when the presenter is queried.
        Bundle bundle = new Bundle();
        bundle.putString("zra_business_fid", businessFid);
        bundle.putString("zra_project_fid", projectFid);
        ZraFollowInformationFragment followInformationFragment = new ZraFollowInformationFragment();
        followInformationFragment.setArguments(bundle);
        return followInformationFragment;
    }

    protected ZraFollowInfoContract.Presenter buildPresenter() {
        // The presenter gets this fragment as its view and reports back through setDatas and
        // saveBusinessHandleSuccess.
        return new ZraFollowInfoPresenter(this);
    }

    public void setPresenter(ZraFollowInfoContract.Presenter presenter) {
        // Replaces the presenter that createPresenter built. Later calls in initData and
        // onSaveBtnClick cast this field to ZraFollowInfoContract.Presenter, so any other type
        // would fail there.
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The presenter can call this before updating views, because it is false once the fragment
        // is no longer attached to its activity.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zra_follow_information_fragment;
    }

    @Override
    protected void initData() {
        // Without arguments, both ids keep their empty-string defaults, and those are what the
        // presenter receives.
        Bundle bundle = getArguments();
        if (null != bundle) {
            businessFid = bundle.getString("zra_business_fid");
            projectFid = bundle.getString("zra_project_fid");
        }
        // Views must be bound before getData runs, because setDatas writes straight into them.
        // Binding also attaches the remark watcher, so the remark count updates when fillDetail
        // later sets the saved remark.
        findViews();
        // 是否确认看房时间 1：已确认 0：未确认
        String[] lookTimeStatus = getResources().getStringArray(R.array.zra_is_confirm_look_time);
        // Each option's value is its index in the resource array as a string. The array order
        // therefore decides which value is stored and sent; for example, the first entry gets
        // value "0".
        for (int i = 0; i < lookTimeStatus.length; i++) {
            ZraTextValueBean zraTextValueBean = new ZraTextValueBean();
            zraTextValueBean.setText(lookTimeStatus[i]);
            zraTextValueBean.setValue("" + i);
            lookTimeOptions.add(zraTextValueBean);
        }
        // 获取跟进信息数据
        ((ZraFollowInfoContract.Presenter) presenter).getData(businessFid, projectFid);
    }

    /**
     * 绑定控件
     */
    private void findViews() {
        // Every view is looked up in rootView, which the base fragment is expected to have
        // inflated from getLayoutId before initData runs.
        etCustomerName = (EditText) rootView.findViewById(R.id.et_customer_name);
        rgGender = (RadioGroup) rootView.findViewById(R.id.rg_gender);
        rbFemale = (RadioButton) rootView.findViewById(R.id.rb_female);
        rbMale = (RadioButton) rootView.findViewById(R.id.rb_male);
        layoutLookTimeStatus = (RelativeLayout) rootView.findViewById(R.id.layout_look_time_status);
        layoutVisitTime = (RelativeLayout) rootView.findViewById(R.id.layout_visit_time);
        layoutHouseTypeFid = (RelativeLayout) rootView.findViewById(R.id.layout_house_type_fid);
        layoutIntentionTime = (RelativeLayout) rootView.findViewById(R.id.layout_intention_time);
        layoutBudgetRange = (RelativeLayout) rootView.findViewById(R.id.layout_budget_range);
        layoutCommutingMode = (RelativeLayout) rootView.findViewById(R.id.layout_commuting_mode);
        layoutHouseType = (RelativeLayout) rootView.findViewById(R.id.layout_house_type);
        layoutLiveNumber = (RelativeLayout) rootView.findViewById(R.id.layout_live_number);
        layoutIntentionArea = (RelativeLayout) rootView.findViewById(R.id.layout_intention_area);
        layoutRentType = (RelativeLayout) rootView.findViewById(R.id.layout_rent_type);
        layoutRentNumber = (RelativeLayout) rootView.findViewById(R.id.layout_rent_number);
        layoutShortRentDes = (RelativeLayout) rootView.findViewById(R.id.layout_short_rent_des);
        layoutWorkAddress = (RelativeLayout) rootView.findViewById(R.id.layout_work_address);
        tvLookTimeStatus = (TextView) rootView.findViewById(R.id.tv_look_time_status);
        tvReturnVisitTime = (TextView) rootView.findViewById(R.id.tv_return_visit_time);
        tvLookTimeLabel = (TextView) rootView.findViewById(R.id.label_time);
        tvHouseTypeFid = (TextView) rootView.findViewById(R.id.tv_house_type_fid);
        tvIntentionTimeTitle = (TextView) rootView.findViewById(R.id.label_intention_time);
        tvIntentionTime = (TextView) rootView.findViewById(R.id.tv_intention_time);
        tvBudgetRange = (TextView) rootView.findViewById(R.id.tv_budget_range);
        tvCommutingMode = (TextView) rootView.findViewById(R.id.tv_commuting_mode);
        tvHouseType = (TextView) rootView.findViewById(R.id.tv_house_type);
        tvLiveNumber = (TextView) rootView.findViewById(R.id.tv_live_number);
        tvIntentionArea = (TextView) rootView.findViewById(R.id.tv_intention_area);
        tvRentType = (TextView) rootView.findViewById(R.id.tv_rent_type);
        tvRentNumber = (TextView) rootView.findViewById(R.id.tv_rent_number);
        tvShortRentDes = (TextView) rootView.findViewById(R.id.tv_short_rent_des);
        tvWorkAddress = (TextView) rootView.findViewById(R.id.tv_work_address);
        etRemark = (EditText) rootView.findViewById(R.id.et_remark);
        tvRemarkCount = (TextView) rootView.findViewById(R.id.tv_remark_count);
        // Listeners are attached only after every lookup above has finished, so no handler can run
        // against an unbound field.
        bindListeners();
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        // Every clickable row shares this fragment as its listener, and onClick tells them apart
        // by view id.
        layoutLookTimeStatus.setOnClickListener(this);
        layoutVisitTime.setOnClickListener(this);
        layoutHouseTypeFid.setOnClickListener(this);
        layoutIntentionTime.setOnClickListener(this);
        layoutBudgetRange.setOnClickListener(this);
        layoutCommutingMode.setOnClickListener(this);
        layoutHouseType.setOnClickListener(this);
        layoutLiveNumber.setOnClickListener(this);
        layoutIntentionArea.setOnClickListener(this);
        layoutRentType.setOnClickListener(this);
        layoutRentNumber.setOnClickListener(this);
        layoutShortRentDes.setOnClickListener(this);
        layoutWorkAddress.setOnClickListener(this);
        rgGender.setOnCheckedChangeListener(this);
        etRemark.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch except the rent-number one opens a picker and stores nothing itself. Values
        // are written later by the picker callbacks.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.layout_look_time_status) {
            // The second argument is the position code that applySelectedOption uses to pick which
            // field a chosen option fills. Codes 0 to 9 map to look-time status, house type fid,
            // budget, commute, house type, live number, area, rent type, rent number and
            // short-rent reason.
            showBottomListDialog(lookTimeOptions, 0);
        } else if (id == R.id.layout_visit_time) {
            // The dialog title follows the current label, which switches between next follow-up
            // time and viewing appointment time as the look-time status changes.
            showDateTimeDialog("请选择" + tvLookTimeLabel.getText().toString());
        } else if (id == R.id.layout_house_type_fid) {
            showBottomListDialog(houseTypeFidOptions, 1);
        } else if (id == R.id.layout_intention_time) {
            showTimePicker("请选择" + tvIntentionTimeTitle.getText().toString());
        } else if (id == R.id.layout_budget_range) {
            showBottomListDialog(budgetRangeOptions, 2);
        } else if (id == R.id.layout_commuting_mode) {
            showBottomListDialog(commutingModeOptions, 3);
        } else if (id == R.id.layout_house_type) {
            showBottomListDialog(houseTypeOptions, 4);
        }   else if (id == R.id.layout_live_number) {
            showBottomListDialog(liveNumberOptions, 5);
        } else if (id == R.id.layout_intention_area) {
            showBottomListDialog(intentionAreaOptions, 6);
        } else if (id == R.id.layout_rent_type) {
            showBottomListDialog(rentTypeOptions, 7);
        } else if (id == R.id.layout_rent_number) {
            // A rent period can only be picked once a rent type other than "0" is set, because the
            // period list depends on that type. This early-return path reports the click to the
            // Sensors tracker itself before leaving.
            if (TextUtils.isEmpty(rentType) || "0".equals(rentType)) {
                ToastUtils2.showToast("请先选择租房类型！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showRentNumberDialog();
        } else if (id == R.id.layout_short_rent_des) {
            showBottomListDialog(shortRentDesOptions, 9);
        } else if (id == R.id.layout_work_address) {
            showWorkAddressPicker();
        }
    }

    /**
     * 显示选择工作地址
     */
    private void showWorkAddressPicker() {
        // With no address data loaded, the tap does nothing, so the row stays inert until setDatas
        // has supplied addresses.
        if (workAddressList == null || workAddressList.size() == 0) {
            return;
        }
        // The dialog is created once and receives the address list only at that point. Later taps
        // reuse it and replace only its confirm listener.
        if (workAddressDialog == null) {
            workAddressDialog = new AddressPickerDialog(getContext());
            workAddressDialog.setData(workAddressList);
        }
        workAddressDialog.setOnConfirmClickListener(new AddressPickerDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(int position1, int position2) {
                // position1 indexes the first level, and position2 is used only when that entry
                // has children. For example, parent label "A" with child label "B" shows "AB",
                // stores the child's value as workAddressCode, and keeps the parent's value as
                // workAddressArea.
                WorkAddressListBean workAddressListBean1 = workAddressList.get(position1);
                workAddressArea = workAddressListBean1.getValue();
                String label = workAddressListBean1.getLabel();
                List<WorkAddressListBean> children = workAddressListBean1.getChildren();
                // When the first level has no children, workAddressCode takes the first-level value.
                // Otherwise the label is the parent and child labels joined with no separator.
                workAddressCode = workAddressArea;
                if (children != null && children.size() != 0) {
                    WorkAddressListBean workAddressListBean2 = children.get(position2);
                    workAddressCode = workAddressListBean2.getValue();
                    label += workAddressListBean2.getLabel();
                }
                LogUtil2.e(ZraFollowInformationFragment.class.getSimpleName(),
                        "workplace---- position1 " + position1
                                + " ----position2 " + position2 + "-----" + label);
                tvWorkAddress.setText(label);
            }
        });
        workAddressDialog.show();
    }


    /**
     * 显示时间弹框
     *
     * @param title 标题
     */
    private void showTimePicker(String title) {
        // Reads entry 0 as the earliest and entry 1 as the latest allowed date, both as epoch
        // numbers, so timeRangeList must hold at least those two entries.
        if (timeRangeList == null || timeRangeList.size() == 0) {
            return;
        }

        long startTime = Long.parseLong(timeRangeList.get(0).getValue());
        long endTime = Long.parseLong(timeRangeList.get(1).getValue());
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerHelper();
        }
        // Both bounds and the picked result use the yyyy-MM-dd pattern. The string sent on save is
        // therefore a formatted date, not the raw number that came from the server.
        timePickerDialog.initTimePicker(getContext(), title,
                DateUtils.transLong2String(startTime, "yyyy-MM-dd"),
                DateUtils.transLong2String(endTime, "yyyy-MM-dd"), "yyyy-MM-dd");
        // Only the first value passed back is used. It becomes both the shown text and
        // intentionInTimeValue, the field that onSaveBtnClick submits.
        timePickerDialog.setOnSelectTimeListener(new TimePickerHelper.OnSelectTimeListener() {
            @Override
            public void onSelectTime(String startTime, String endTime) {
                tvIntentionTime.setText(startTime);
                intentionInTimeValue = startTime;
            }
        });

    }


    /**
     * 显示时间弹框
     *
     * @param title 标题
     */
    private void showDateTimeDialog(String title) {
        // Shares timeRangeList and the TimePickerHelper instance with showTimePicker. Whichever
        // picker opens last sets the helper's listener.
        if (timeRangeList == null || timeRangeList.size() == 0) {
            return;
        }

        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerHelper();
        }
        // Here the bounds are passed to initDialog as raw epoch numbers rather than formatted
        // strings.
        timePickerDialog.initDialog(getContext(), title, Long.parseLong(timeRangeList.get(0).getValue()), Long.parseLong(timeRangeList.get(1).getValue()));
        timePickerDialog.setOnSelectTimeListener(new TimePickerHelper.OnSelectTimeListener() {
            @Override
            public void onSelectTime(String time1, String time2) {
                // The second value passed back is kept as returnVisitTime. On save it goes to
                // either the appointment field or the return-visit field, depending on
                // isConfirmLookTime.
                tvReturnVisitTime.setText(time2);
                returnVisitTime = time2;
            }
        });
        timePickerDialog.show();

    }


    /**
     * 预约租期
     */
    private void showRentNumberDialog() {
        // 租期类型：1 长租，2 短租
        if ("1".equals(rentType)) {
            // Long and short periods share position code 8, so applyRentNumber adds the unit based
            // on rentType and not on which list was shown.
            showBottomListDialog(longRentOptions, 8);
        } else if ("2".equals(rentType)) {
            // Any other rentType shows nothing. onClick already stops empty and "0" types from
            // reaching this point.
            showBottomListDialog(shortRentOptions, 8);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Gender is kept as the server code, female "2" and male "1". Other ids leave the previous
        // value unchanged.
        if (checkedId == R.id.rb_female) {
            customerGender = "2";
        } else if (checkedId == R.id.rb_male) {
            customerGender = "1";
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count uses the trimmed text, so leading and trailing spaces are not counted and are
        // not saved. For example, "  ok " shows "2/150". The 150 is only shown here; nothing in
        // this method enforces it.
        remarkText = etRemark.getText().toString().trim();
        tvRemarkCount.setText(remarkText.length() + "/150");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 显示获取到的数据
     *
     * @param data data
     */
    @Override
    public void setDatas(ZraFollowInformationBean data) {
        // Both lists are appended to, not replaced. A second call would add every address and time
        // bound again after the first set.
        if (data == null) {
            return;
        }

        if (data.getWorkAddressList() != null) {
            workAddressList.addAll(data.getWorkAddressList());
        }

        if (data.getIntentionInTimeList() != null) {
            timeRangeList.addAll(data.getIntentionInTimeList());
        }

        // Options are filled before the detail, although fillDetail reads only data and not the
        // option lists.
        fillOptions(data);
        fillDetail(data);
    }

    /**
     * 处理业务回调
     */
    @Override
    public void saveBusinessHandleSuccess() {
        // Other screens can listen for this event to refresh. The activity is finished only while
        // the fragment is still attached, because getActivity is null otherwise.
        EventBus.getDefault().post(new BusinessHandleEvent(true));
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    /**
     * 填充数据选择数据
     *
     * @param data 网络选择数据
     */
    private void fillOptions(ZraFollowInformationBean data) {
        if (data == null) {
            return;
        }

        // The server sends a count, not a list. For example, "3" yields the options 1人, 2人 and 3人
        // with values "1", "2" and "3". An empty string yields no options, and a non-numeric value
        // makes parseInt throw.
        String liveNumberList = data.getLiveNumberList();
        int liveNumberInt = Integer.parseInt(TextUtils.isEmpty(liveNumberList) ? "0" : liveNumberList);
        for (int i = 0; i < liveNumberInt; i++) {
            ZraTextValueBean zraTextValueBean = new ZraTextValueBean();
            zraTextValueBean.setText((i + 1) + "人");
            zraTextValueBean.setValue("" + (i + 1));
            liveNumberOptions.add(zraTextValueBean);
        }

        // The short-rent count builds bare numbers 1..n. The month unit is added later by
        // applyRentNumber.
        String shortRent = data.getShortRent();
        int shortRentInt = Integer.parseInt(TextUtils.isEmpty(shortRent) ? "0" : shortRent);
        for (int i = 0; i < shortRentInt; i++) {
            ZraTextValueBean zraTextValueBean = new ZraTextValueBean();
            zraTextValueBean.setText((i + 1) + "");
            zraTextValueBean.setValue("" + (i + 1));
            shortRentOptions.add(zraTextValueBean);
        }

        // The long-rent count builds the same bare numbers 1..n. The year unit is added when
        // rentType is "1".
        String longRent = data.getLongRent();
        int longRentInt = Integer.parseInt(TextUtils.isEmpty(longRent) ? "0" : longRent);
        for (int i = 0; i < longRentInt; i++) {
            ZraTextValueBean zraTextValueBean = new ZraTextValueBean();
            zraTextValueBean.setText((i + 1) + "");
            zraTextValueBean.setValue("" + (i + 1));
            longRentOptions.add(zraTextValueBean);
        }

        // Each list from the server is appended as it is. A null list leaves the matching picker
        // empty, and showBottomListDialog then ignores the tap.
        if (data.getBudgetRangeList() != null) {
            budgetRangeOptions.addAll(data.getBudgetRangeList());
        }

        if (data.getCustomerSexList() != null) {
            customerSexOptions.addAll(data.getCustomerSexList());
        }

        if (data.getHouseTypeFidList() != null) {
            houseTypeFidOptions.addAll(data.getHouseTypeFidList());
        }

        if (data.getShortRentDesList() != null) {
            shortRentDesOptions.addAll(data.getShortRentDesList());
        }

        if (data.getCommutingModeList() != null) {
            commutingModeOptions.addAll(data.getCommutingModeList());
        }

        if (data.getIntentionAreaList() != null) {
            intentionAreaOptions.addAll(data.getIntentionAreaList());
        }

        if (data.getHouseTypeList() != null) {
            houseTypeOptions.addAll(data.getHouseTypeList());
        }

        if (data.getRentTypeList() != null) {
            rentTypeOptions.addAll(data.getRentTypeList());
        }
    }

    /**
     * 填充数据回显
     *
     * @param data 网络回显数据
     */
    private void fillDetail(ZraFollowInformationBean data) {
        if (data == null) {
            return;
        }

        // A null name or gender is kept as null. onSaveBtnClick re-reads the name from the
        // EditText and maps a null gender to an empty string.
        customerName = data.getCustomerName();
        etCustomerName.setText(customerName);

        customerGender = data.getCustomerGender();
        // Any gender code other than "1" or "2" leaves both buttons unchecked.
        rbMale.setChecked("1".equals(customerGender));
        rbFemale.setChecked("2".equals(customerGender));

        businessEndTime = data.getBusinessEndHandleTime();
        // The stored end time is an epoch number shown as yyyy-MM-dd HH:mm. The same formatted
        // string becomes returnVisitTime, so an unchanged form resubmits it in that format.
        tvReturnVisitTime.setText(TextUtils.isEmpty(businessEndTime) ? "" : DateUtils.convertTime("yyyy-MM-dd HH:mm", Long.parseLong(businessEndTime)));
        returnVisitTime = TextUtils.isEmpty(businessEndTime) ? "" : DateUtils.convertTime("yyyy-MM-dd HH:mm", Long.parseLong(businessEndTime));

        // A loaded end time always counts as not confirmed, value "0", so the label below always
        // starts as next follow-up time. Without an end time the status stays empty, and save
        // refuses until one is picked.
        isConfirmLookTime = TextUtils.isEmpty(businessEndTime) ? "" : "0";
        tvLookTimeStatus.setText(TextUtils.isEmpty(businessEndTime) ? "" : "未确认");
        LogUtil2.e("isConfirmLookTime", "isConfirmLookTime************" + isConfirmLookTime);
        tvLookTimeLabel.setText("1".equals(isConfirmLookTime) ? "预约看房时间" : "下次跟进时间");

        houseTypeFid = data.getHouseTypeFid();
        houseTypeFidText = data.getHouseTypeFidText();
        tvHouseTypeFid.setText(houseTypeFidText);

        intentionInTime = data.getIntentionInTime();
        // The intended move-in time arrives as an epoch number but is kept as a yyyy-MM-dd string,
        // the same form the picker produces.
        tvIntentionTime.setText(TextUtils.isEmpty(intentionInTime) ? "" : DateUtils.convertTime("yyyy-MM-dd", Long.parseLong(intentionInTime)));
        intentionInTimeValue = TextUtils.isEmpty(intentionInTime) ? "" : DateUtils.convertTime("yyyy-MM-dd", Long.parseLong(intentionInTime));

        budgetRange = data.getBudgetRange();
        budgetRangeText = data.getBudgetRangeText();
        tvBudgetRange.setText(budgetRangeText);

        commutingMode = data.getCommutingMode();
        commutingModeText = data.getCommutingModeText();
        tvCommutingMode.setText(commutingModeText);

        houseType = data.getHouseType();
        houseTypeText = data.getHouseTypeText();
        tvHouseType.setText(houseTypeText);

        // Live number is shown as its raw value without the 人 suffix that the picker adds.
        liveNumber = data.getLiveNumber();
        tvLiveNumber.setText(liveNumber);

        intentionArea = data.getIntentionArea();
        intentionAreaText = data.getIntentionAreaText();
        tvIntentionArea.setText(intentionAreaText);

        rentType = data.getRentType();
        rentTypeText = data.getRentTypeText();
        tvRentType.setText(rentTypeText);
        // The short-rent reason row is visible only for rent type "2". applySelectedOption keeps
        // the same rule when the type changes.
        layoutShortRentDes.setVisibility("2".equals(rentType) ? View.VISIBLE : View.GONE);

        rentNumber = data.getRentNumber();
        // An empty value leaves the view untouched, and "0" shows blank. Otherwise type "2" adds
        // 个月 and every other type adds 年. For example, "6" with type "2" shows "6个月".
        if (!TextUtils.isEmpty(rentNumber)) {
            tvRentNumber.setText("0".equals(rentNumber) ? "" : (rentNumber + ("2".equals(rentType) ? "个月" : "年")));
        }

        shortRentDes = data.getShortRentDes();
        shortRentDesText = data.getShortRentDesText();
        tvShortRentDes.setText(shortRentDesText);

        workAddress = data.getWorkAddress();
        // The display text, area value and code are loaded separately, so the submitted address
        // fields stay as loaded until the picker is confirmed.
        workAddressArea = data.getWorkAddressArea();
        workAddressCode = data.getWorkAddressCode();
        tvWorkAddress.setText(workAddress);

        remarkText = data.getRemark();
        etRemark.setText(remarkText);

        // handleStatus is not editable here and is sent back unchanged on save.
        handleStatus = data.getHandleStatus();
    }

    /**
     * 配置底部弹框data数据，并进行展示
     *
     * @param data     data
     * @param position 弹窗位置
     */
    public void showBottomListDialog(List<ZraTextValueBean> data, final int position) {
        // Empty or null option lists make the tap do nothing.
        if (data == null || data.size() == 0) {
            return;
        }
        if (dialogItems == null) {
            return;
        }
        // dialogItems is shared by every picker and refilled on each open. Its order must match
        // data, because the click index is used to read data.get(index).
        if (dialogItems.size() != 0) {
            dialogItems.clear();
        }

        for (ZraTextValueBean bean : data) {
            dialogItems.add(bean.getText());
        }
        // The builder is reused across pickers, but a new dialog is built each time.
        // bottomListDialog keeps only the most recent one so onDestroy can dismiss it.
        if (null == bottomListDialogBuilder) {
            bottomListDialogBuilder = new BottomListDialog.Builder(getContext());
        }
        bottomListDialogBuilder
                .setData(dialogItems)
                .setOnItemClickListener(new BottomListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        // position and data are captured per open, so the callback always applies
                        // to the list that was shown, even after other pickers change the shared
                        // builder.
                        applySelectedOption(position, data.get(index));
                    }
                });

        bottomListDialog = bottomListDialogBuilder.build();
        bottomListDialog.show();
    }

    private void applySelectedOption(int position, ZraTextValueBean option) {
        if (option == null) {
            return;
        }
        String text = option.getText();
        String value = option.getValue();

        // Position 0 stores the look-time status value; "0" means not confirmed. Any other value,
        // such as "1", switches the label to viewing appointment time, and that label also becomes
        // the title of the date dialog.
        if (position == 0) {
            tvLookTimeStatus.setText(text);
            isConfirmLookTime = value;
            tvLookTimeLabel.setText(value.equals("0") ? "下次跟进时间" : "预约看房时间");
        } else if (position == 1) {
            tvHouseTypeFid.setText(text);
            houseTypeFid = value;
        } else if (position == 2) {
            tvBudgetRange.setText(text);
            budgetRange = value;
        } else if (position == 3) {
            tvCommutingMode.setText(text);
            commutingMode = value;
        } else if (position == 4) {
            tvHouseType.setText(text);
            houseType = value;

        } else if (position == 5) {
            tvLiveNumber.setText(text);
            liveNumber = value;
        } else if (position == 6) {
            tvIntentionArea.setText(text);
            intentionArea = value;

        } else if (position == 7) {
            tvRentType.setText(text);
            // Changing the type resets the period to the first option of the new list. For
            // example, choosing type "2" with short options 1..6 sets rentNumber to "1" and shows
            // "1个月". Any type other than "1" reads the short list.
            rentType = value;
            layoutShortRentDes.setVisibility("2".equals(rentType) ? View.VISIBLE : View.GONE);
            List<ZraTextValueBean> rentOptions = "1".equals(rentType) ? longRentOptions : shortRentOptions;
            if (!rentOptions.isEmpty()) {
                applyRentNumber(rentOptions.get(0).getText());
            }
        } else if (position == 8) {
            // The option text is stored as rentNumber. The period options use the same number for
            // text and value.
            applyRentNumber(text);
        } else if (position == 9) {
            tvShortRentDes.setText(text);
            shortRentDes = value;
        }
    }

    private void applyRentNumber(String rent) {
        // rentNumber is set for any type, but the view text is updated only for types "1" and "2".
        if (TextUtils.isEmpty(rent)) {
            return;
        }
        rentNumber = rent;
        if ("1".equals(rentType)) {
            tvRentNumber.setText(rent + "年");
        } else if ("2".equals(rentType)) {
            tvRentNumber.setText(rent + "个月");
        }
    }


    /**
     * 保存跟进信息
     */
    public void onSaveBtnClick() {
        // Checks run in order: a status must be chosen, then a time is required for status "0" or
        // "1". Any other status passes without a time.
        if (TextUtils.isEmpty(isConfirmLookTime)) {
            ToastUtils2.showToast("请选择是否确认看房时间！");
            return;
        }

        if (isConfirmLookTime.equals("0") && TextUtils.isEmpty(returnVisitTime)) {
            ToastUtils2.showToast("请选择下次跟进时间！");
            return;
        }

        if (isConfirmLookTime.equals("1") && TextUtils.isEmpty(returnVisitTime)) {
            ToastUtils2.showToast("请选择预约看房时间！");
            return;
        }

        // The name is read from the EditText at save time, because no listener keeps customerName
        // in sync while typing.
        customerName = etCustomerName.getText().toString().trim();

        String agentCode = UserPreferences.getUser_account();
        String agentName = UserPreferences.getAgentName();

        ZraBusinessHandleLResultParam zraBusinessHandleLResultParam = new ZraBusinessHandleLResultParam();
        zraBusinessHandleLResultParam.setBusinessFid(businessFid);
        zraBusinessHandleLResultParam.setProjectFid(projectFid);
        zraBusinessHandleLResultParam.setHandleZoCode(agentCode);
        zraBusinessHandleLResultParam.setHandleZoName(agentName);
        zraBusinessHandleLResultParam.setHandleStatus(handleStatus);
        // The second-level handle result is always "1" for this form.
        zraBusinessHandleLResultParam.setTwoLevelhandleResult("1");
        zraBusinessHandleLResultParam.setCustomerName(customerName);
        // A missing gender is sent as an empty string.
        zraBusinessHandleLResultParam.setCustomerGender(customerGender == null ? "" : customerGender);
        zraBusinessHandleLResultParam.setIsConfirmLookTime(isConfirmLookTime);
        // One picked time fills only one of the two request fields. Status "0" sends it as the
        // return-visit time with an empty appointment, and any other status sends it as the
        // appointment with an empty return visit.
        zraBusinessHandleLResultParam.setAppointVisitTime("0".equals(isConfirmLookTime) ? "" : returnVisitTime);
        zraBusinessHandleLResultParam.setReturnVisitTime("0".equals(isConfirmLookTime) ? returnVisitTime : "");
        zraBusinessHandleLResultParam.setHouseTypeFid(houseTypeFid);
        zraBusinessHandleLResultParam.setIntentionInTime(intentionInTimeValue);
        zraBusinessHandleLResultParam.setBudgetRange(budgetRange);
        zraBusinessHandleLResultParam.setCommutingMode(commutingMode);
        zraBusinessHandleLResultParam.setHouseType(houseType);
        zraBusinessHandleLResultParam.setCheckinNum(liveNumber);
        zraBusinessHandleLResultParam.setIntentionArea(intentionArea);
        LogUtil2.e("mIntentionArea", "mIntentionArea++=++=    " + intentionArea);
        // The rent type value is sent as the rent period field, and shortRentDes is sent as the
        // short-rent reason.
        zraBusinessHandleLResultParam.setRentPeriod(rentType);
        zraBusinessHandleLResultParam.setRentNumber(rentNumber);
        zraBusinessHandleLResultParam.setShortRentReason(shortRentDes);
        zraBusinessHandleLResultParam.setWorkAddressArea(workAddressArea);
        // The address code goes into the work-address field, not the display text. The display
        // text is never sent.
        zraBusinessHandleLResultParam.setWorkAddress(workAddressCode);
        zraBusinessHandleLResultParam.setHandleRecord(remarkText);
        ((ZraFollowInfoContract.Presenter) presenter).saveBusinessHandle(zraBusinessHandleLResultParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog that was ever shown is dismissed and its reference dropped, so none outlives
        // the fragment.
        if (bottomListDialog != null) {
            bottomListDialog.dismiss();
            bottomListDialog = null;
        }
        if (timePickerDialog != null) {
            timePickerDialog.dismiss();
            timePickerDialog = null;
        }
        if (workAddressDialog != null) {
            workAddressDialog.dismiss();
            workAddressDialog = null;
        }
    }
}
