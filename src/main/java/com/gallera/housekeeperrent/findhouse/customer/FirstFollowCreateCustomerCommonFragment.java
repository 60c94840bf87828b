/*
 * Shows the common first-follow-up form as a fragment, collecting grade, check-in date, price,
 * lease type, area, appointment time and place, head count, labels, workplace, commute type and
 * remark. Picks arrive by callback from two date pickers, a label popup, a CustomerSelectorHandler
 * keyed by string resource ids, and a map screen through onActivityResult, and each callback
 * writes display text into a view. getData copies the views into one shared FollowUpFormData,
 * which validates itself and converts itself into the request map. setViewInitShow refills the
 * form from a saved JSON object.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivityHandler;
import com.gallera.housekeeperrent.bean.CommonConfigBean;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;
import com.gallera.housekeeperrent.view.CommonRadioGroup;
import com.gallera.housekeeperrent.view.DatePickerHelper;
import com.gallera.housekeeperrent.view.LabelSelectPopup;
import com.gallera.housekeeperrent.view.MaxInputEditTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 首次跟进-通用创建客源表单
 */
public class FirstFollowCreateCustomerCommonFragment extends BaseFragment implements View.OnClickListener {

    private CommonRadioGroup radioGroup;
    private TextView checkInDateView,priceView,rentTypeView;
    private DatePickerHelper checkInPicker,appointTimePicker;
    private EditText areaInput,personNumInput,workPlaceInput;
    /**
     * Value of the checked user level, set only in onGradeChecked; it stays null until a grade is
     * picked, and paramsVerify rejects that.
     */
    private String customerGrade;
    /**
     * Filled by the init-params event; until then grade checks are tracked but not stored.
     */
    private ArrayList<CommonConfigBean> userLevelList;
    /**
     * Serves price, lease type and commute type, each keyed by the same string id that is passed
     * to show, resetDefalutShow and getSelectId.
     */
    private CustomerSelectorHandler selectDialog;
    private TextView appointTimeView;
    private MaxInputEditTextView remarkInput;
    private TextView labelView;
    private LabelSelectPopup labelPicker;
    private TextView commuteTypeView;
    private TextView addressView;
    /**
     * Set through setFcListener; it receives the init-params bean when that bean arrives, and the
     * call is skipped while it is null.
     */
    private InitParamsListener listener;
    /**
     * The fragment arguments, read in onCreateView; they may be null.
     */
    private Bundle arguments;
    private TextView remarkView;

    /**
     * The arguments may carry "remarkTitle", which replaces the remark label text when it is
     * non-empty.
     */
    public static FirstFollowCreateCustomerCommonFragment newInstance(Bundle arguments){
        FirstFollowCreateCustomerCommonFragment fragment = new FirstFollowCreateCustomerCommonFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected void initViews() {
		
    }

    @Override
    protected void initData() {
		
    }
	
    /**
     * 页面回调
     */
    public interface InitParamsListener {

        /**
         * Called from onHandlerEvent with the non-null init-params bean.
         */
        void getInitParams(CreateCustomerParamsNewBean initParamsBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied.
        // readArguments and initView must both run before initPickers, because initPickers reads
        // the arguments and writes to remarkView.
        rootView = inflater.inflate(R.layout.fragment_first_follow_create_customer,null);
        readArguments();
        initView();
        initPickers();
        return rootView;

    }

    private void readArguments() {
        arguments = getArguments();
    }

    private void initPickers() {
        // Both pickers return formatted text through their callbacks, check-in as yyyy-MM-dd and
        // appointment as yyyy-MM-dd HH:mm. That text is shown as it is and later copied unchanged
        // by getData.
        checkInPicker = new DatePickerHelper(getActivity(),
                "yyyy-MM-dd", TimePickerView.Type2.YEAR_MONTH_DAY,
                true, (date2, v, selectTime) -> onCheckInDateSelected(date2,v,selectTime));
        checkInPicker.setDiffCurrentMaxDayNums(60);
        appointTimePicker = new DatePickerHelper(getActivity(),
                "yyyy-MM-dd HH:mm", TimePickerView.Type2.YEAR_MONTH_DAY_HOUR_MIN,
                true, (date2,v,selectTime) -> onAppointTimeSelected(date2,v,selectTime));
        appointTimePicker.setDiffCurrentMaxDayNums(14);
        labelPicker = new LabelSelectPopup(getActivity(), result -> onLabelSelected(result));

        // The selector handler delivers both the init-params bean and each user pick through
        // onHandlerEvent.
        selectDialog = new CustomerSelectorHandler(getActivity(), (i, obj) -> onHandlerEvent(i, obj));
        if (arguments != null) {
            // The title is applied only when the key exists and its string is non-empty; otherwise
            // the layout's own label stays.
            if(arguments.containsKey("remarkTitle") && !HousekeeperUtils.isEmpty(arguments.getString("remarkTitle"))){
                remarkView.setText(arguments.getString("remarkTitle"));
            }
        }
    }


    private void onCheckInDateSelected(Date date, View v, String selectTime) {
        checkInDateView.setText(selectTime);
    }
    private void onAppointTimeSelected(Date date,View v, String selectTime) {
        appointTimeView.setText(selectTime);
    }

    private void onLabelSelected(String selectTime) {
        labelView.setText(selectTime);
    }

    private void onHandlerEvent(int handleId, Object obj) {
        // A null bean is dropped. Otherwise the bean feeds, in order, the label popup, the
        // listener and, when userLevelList is present, the grade radio group.
        if (BaseActivityHandler.BAHEventConstantValue.FIRST_FOLLOWU_GET_INITPARAMS_DATA == handleId) {
            if (obj == null) {
                return;
            }
            labelPicker.initViewData((CreateCustomerParamsNewBean) obj);
            if(listener != null){
                listener.getInitParams((CreateCustomerParamsNewBean) obj);
            }
            if (((CreateCustomerParamsNewBean) obj).userLevelList != null) {
                userLevelList = ((CreateCustomerParamsNewBean) obj).userLevelList;
                radioGroup.setShowData(userLevelList);
            }
        } else if (R.string.first_follow_create_customer_common_fragment_string_2 == handleId) {
            //测算价格
            String priceStr = (String) obj;
            priceView.setText(priceStr);

        } else if (R.string.first_follow_create_customer_common_fragment_string_3 == handleId) {
            //租赁类型
            String rentType = (String) obj;
            rentTypeView.setText(rentType);
        }else if(R.string.first_follow_create_customer_common_fragment_string==handleId){
            //通勤方式
            String commuteType = (String) obj;
            commuteTypeView.setText(commuteType);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is used. Missing coordinates default to 0.0, and the address text
        // changes only when one is returned. The coordinates go straight into formData, which
        // getData never overwrites.
        if (resultCode == 1) {
            formData.setAppointLat(data.getDoubleExtra("latitude", 0.0));
            formData.setAppointLon(data.getDoubleExtra("longitude", 0.0));
            if (data.getStringExtra("address") != null) {
                addressView.setText(data.getStringExtra("address"));
            }
        }
    }

    public void initView() {

        // Only looks up views and wires listeners; pickers and the selector handler are built
        // afterwards in initPickers.
        radioGroup = (CommonRadioGroup) rootView.findViewById(R.id.common_rg);
        checkInDateView = (TextView) rootView.findViewById(R.id.tv_date);
        priceView = (TextView) rootView.findViewById(R.id.tx_price);
        rentTypeView = (TextView) rootView.findViewById(R.id.tv_rent);
        priceView = (TextView) rootView.findViewById(R.id.tx_price);
        areaInput = (EditText) rootView.findViewById(R.id.et_area);
        appointTimeView = (TextView) rootView.findViewById(R.id.tv_appoint_date);
        remarkInput = (MaxInputEditTextView) rootView.findViewById(R.id.bus_remark);

        checkInDateView.setOnClickListener(this);
        priceView.setOnClickListener(this);
        rentTypeView.setOnClickListener(this);
        appointTimeView.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener((group,i) -> onGradeChecked(group, i));
        remarkInput.setMaxIntput(100);

        personNumInput = (EditText) rootView.findViewById(R.id.et_personnum);
        labelView = (TextView) rootView.findViewById(R.id.tv_label);
        workPlaceInput = (EditText) rootView.findViewById(R.id.et_workplace);
        commuteTypeView = (TextView) rootView.findViewById(R.id.tv_commute);
        addressView = (TextView) rootView.findViewById(R.id.tv_address);
        remarkView = (TextView) rootView.findViewById(R.id.common_remark);
        labelView.setOnClickListener(this);
        commuteTypeView.setOnClickListener(this);
        addressView.setOnClickListener(this);
    }

    private void onGradeChecked(RadioGroup group,int id) {
        VdsAgent.lambdaOnCheckedChangeRadioGroup(group, id);
        // The checked id is used as an index into userLevelList, so the radio group's ids must
        // match list positions; for example, id 2 reads the third level's value. Both paths report
        // the check to SensorsData.
        if (userLevelList == null) {
            SensorsDataAutoTrackHelper.trackRadioGroup(group, id);
            return;
        }
        customerGrade = userLevelList.get(id).getValue();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, id);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i2 = v.getId();
        if (i2 == R.id.tv_date) {
            checkInPicker.show();

        } else if (i2 == R.id.tx_price) {
            selectDialog.show(R.string.first_follow_create_customer_common_fragment_string_2);

        } else if (i2 == R.id.tv_rent) {
            selectDialog.show(R.string.first_follow_create_customer_common_fragment_string_3);

        } else if (i2 == R.id.tv_commute) {
            selectDialog.show(R.string.first_follow_create_customer_common_fragment_string);

        } else if (i2 == R.id.tv_appoint_date) {
            appointTimePicker.show();

        } else if (i2 == R.id.tv_label) {
            labelPicker.show();

        } else if (i2 == R.id.tv_address) {
            // Opens the map with the current coordinates, which are 0.0 until a location has been
            // picked. The result returns through onActivityResult.
            ActivityNavigator.startMapActivity(getActivity(), this, "", formData.getAppointLat(), formData.getAppointLon());

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setViewInitShow(JSONObject showObj){
        // A null or empty object leaves the form untouched. Otherwise each key is handled on its
        // own, and keys without a case, such as psychoPriceDesc, fall to default.
        if(showObj == null || showObj.size() == 0) return;
        for(String key : showObj.keySet()){
            _setViewInitValue(key,showObj);
        }
    }

    /**
     * 赋值
     */
    private void _setViewInitValue(String key,JSONObject jsonObject) {
        String value = jsonObject.getString(key);
        switch (key){
            // For selector fields, the code key presets the dialog's choice and the paired Desc
            // key supplies the shown text. A restored code is therefore read back by getData even
            // if the user never opens the dialog.
            case "psychoPrice":
                String psychoPrice = jsonObject.getString("psychoPrice");
                String psychoPriceDesc = jsonObject.getString("psychoPriceDesc");
                selectDialog.resetDefalutShow(R.string.first_follow_create_customer_common_fragment_string_2,psychoPrice);
                priceView.setText(psychoPriceDesc);
                break;
            case "intentCircle"://意向商圈
                areaInput.setText(value);
                break;
            case "personNum"://入住人数
                personNumInput.setText(value);
                break;
            case "checkInDate"://入住日期
                checkInDateView.setText(value);
                break;
            case "leaseType"://租赁类型
                String leaseType = jsonObject.getString("leaseType");
                String leaseTypeDesc = jsonObject.getString("leaseTypeDesc");
                selectDialog.resetDefalutShow(R.string.first_follow_create_customer_common_fragment_string_3,leaseType);
                rentTypeView.setText(leaseTypeDesc);
                break;
            // Both label keys pass the whole object to setSelectData, so it runs once for each
            // label key present.
            case "labelProp1":
            case "labelProp2":
                labelPicker.setSelectData(jsonObject);
                break;
            case "workPlace":
                //工作地点
                workPlaceInput.setText(value);
                break;
            case "commuteType":
                //通勤方式
                String commuteType = jsonObject.getString("commuteType");
                String commuteTypeDesc = jsonObject.getString("commuteTypeDesc");
                selectDialog.resetDefalutShow(R.string.first_follow_create_customer_common_fragment_string,commuteType);
                commuteTypeView.setText(commuteTypeDesc);
                break;
            default: break;
        }
    }

    /**
     * The one form instance: getData rewrites its fields on every call and returns it, and
     * onActivityResult writes the coordinates into it directly.
     */
    private final FollowUpFormData formData = new FollowUpFormData();

    /**
     * Reads every field fresh from the views and selectors and leaves the coordinates as
     * onActivityResult set them. The grade comes from customerGrade, not from the radio group
     * itself.
     */
    public FollowUpFormData getData(){
        formData.setCustomerGrade(customerGrade);
        formData.setInTime(checkInDateView.getText().toString());
        formData.setThinkPirce(selectDialog.getSelectId(R.string.first_follow_create_customer_common_fragment_string_2));
        formData.setRentType(selectDialog.getSelectId(R.string.first_follow_create_customer_common_fragment_string_3));
        formData.setArea(areaInput.getText().toString());
        formData.setDtime(appointTimeView.getText().toString());
        formData.setAddressLook(addressView.getText().toString());
        formData.setRemark(remarkInput.getText());
        formData.setPersonNum(personNumInput.getText().toString());
        formData.setLabelProp1(labelPicker.getLabelProp1());
        formData.setLabelProp2(labelPicker.getLabelProp2());
        formData.setWorkPlace(workPlaceInput.getText().toString());
        formData.setCommuteType(selectDialog.getSelectId(R.string.first_follow_create_customer_common_fragment_string));
        return formData;
    }

    /**
     * Must be set before the init params arrive, since the bean is handed to the listener only
     * once, from onHandlerEvent.
     */
    public void setFcListener(InitParamsListener listener){
        this.listener = listener;
    }

    /**
     * Holds the collected form as strings plus the appointment coordinates as doubles. As an inner
     * class it can reach the fragment's views and formData.
     */
    public class FollowUpFormData {

        private String customerGrade;
        private String inTime;
        private String thinkPrice;
        private String rentType;
        private String area;
        private String dtime;
        private String addressLook;
        private double appointLon;
        private double appointLat;
        private String remark;
        private String personNum;
        private String labelProp1;
        private String labelProp2;
        private String workPlace;
        private String commuteType;

        public String getCustomerGrade() {
            return customerGrade;
        }

        public void setCustomerGrade(String customerGrade) {
            this.customerGrade = customerGrade;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getThinkPirce() {
            return thinkPrice;
        }

        public void setThinkPirce(String thinkPrice) {
            this.thinkPrice = thinkPrice;
        }

        public String getRentType() {
            return rentType;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDtime() {
            return dtime;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }

        public String getAddressLook() {
            return addressLook;
        }

        public void setAddressLook(String addressLook) {
            this.addressLook = addressLook;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPersonNum() {
            return personNum;
        }

        public void setPersonNum(String personNum) {
            this.personNum = personNum;
        }

        public String getLabelProp1() {
            return labelProp1;
        }

        public void setLabelProp1(String labelProp1) {
            this.labelProp1 = labelProp1;
        }

        public String getLabelProp2() {
            return labelProp2;
        }

        public void setLabelProp2(String labelProp2) {
            this.labelProp2 = labelProp2;
        }

        public String getWorkPlace() {
            return workPlace;
        }

        public void setWorkPlace(String workPlace) {
            this.workPlace = workPlace;
        }

        public String getCommuteType() {
            return commuteType;
        }

        public void setCommuteType(String commuteType) {
            this.commuteType = commuteType;
        }

        public double getAppointLon() {
            return appointLon;
        }

        public void setAppointLon(double appointLon) {
            this.appointLon = appointLon;
        }

        public double getAppointLat() {
            return appointLat;
        }

        public void setAppointLat(double appointLat) {
            this.appointLat = appointLat;
        }

        //验证
        public boolean paramsVerify(){
            // Each check calls getData again, which reloads the form from the views before
            // testing. The grade must be non-empty. A head count, if given, is parsed as a number
            // and must not exceed 8: "8" passes, and "9" shows a toast and returns false.
            if(HousekeeperUtils.isEmpty(getData().getCustomerGrade())){
                ToastUtils2.showToast("请选择客户意向");
                return false;
            }
            if(!HousekeeperUtils.isEmpty(getData().getPersonNum()) && Double.parseDouble(getData().getPersonNum()) > 8d){
                ToastUtils2.showToast("入住人数不能超过8人");
                return false;
            }
            return true;
        }
        //转为接口要求参数
        public HashMap<String,String> changeToParamsMap(){
            // Empty fields are left out, but both coordinates are always added, so an unset
            // location is sent as "0.0". Several names change here: customerGrade becomes
            // userLevel, inTime becomes checkInDate, dtime becomes appointTime and addressLook
            // becomes appointAddr. The head count is trimmed, so " 3 " is sent as "3".
            HashMap<String,String> map = new HashMap<>();
            if(!HousekeeperUtils.isEmpty(formData.getCustomerGrade())){
                map.put("userLevel",formData.getCustomerGrade());
            }
            if(!HousekeeperUtils.isEmpty(formData.getInTime())){
                map.put("checkInDate",formData.getInTime());
            }
            if(!HousekeeperUtils.isEmpty(formData.getThinkPirce())){
                map.put("psychoPrice",formData.getThinkPirce());
            }
            if(!HousekeeperUtils.isEmpty(formData.getRentType())){
                map.put("leaseType",formData.getRentType());
            }
            if(!HousekeeperUtils.isEmpty(formData.getArea())){
                map.put("intentCircle",formData.getArea());
            }
            if(!HousekeeperUtils.isEmpty(formData.getDtime())){
                map.put("appointTime",formData.getDtime());
            }
            if(!HousekeeperUtils.isEmpty(formData.getAddressLook())){
                map.put("appointAddr",formData.getAddressLook());
            }
            map.put("appointLon",String.valueOf(formData.getAppointLon()));
            map.put("appointLat",String.valueOf(formData.getAppointLat()));
            if(!HousekeeperUtils.isEmpty(formData.getRemark())){
                map.put("remark",formData.getRemark());
            }
            if(!HousekeeperUtils.isEmpty(formData.getPersonNum())){
                map.put("personNum",formData.getPersonNum().trim());
            }
            if(!HousekeeperUtils.isEmpty(formData.getLabelProp1())){
                map.put("labelProp1",formData.getLabelProp1());
            }
            if(!HousekeeperUtils.isEmpty(formData.getLabelProp2())){
                map.put("labelProp2",formData.getLabelProp2());
            }
            if(!HousekeeperUtils.isEmpty(formData.getWorkPlace())){
                map.put("workPlace",formData.getWorkPlace());
            }
            if(!HousekeeperUtils.isEmpty(formData.getCommuteType())){
                map.put("commuteType",formData.getCommuteType());
            }
            return map;
        }
    }
}
