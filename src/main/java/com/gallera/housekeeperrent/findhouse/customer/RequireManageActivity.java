/*
 * Activity screen where a housekeeper edits a customer's housing requirement: price, intended
 * area, head count, check-in date, lease type, commute, work place, two label groups and a remark.
 * initViews reads userId, isUpdateInfo and an optional serialized requirement from the intent,
 * then binds views and builds the label popup. initDatas pre-fills the form and asks the presenter
 * for option lists, which come back through setRequireMangerParams. Selector dialogs, the date
 * picker and the label popup each write the shown text, a value field and requirementData. On
 * save, requirementData is posted on EventBus, then the parameter map goes through the presenter
 * when isUpdateInfo is set; otherwise the screen simply closes.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.ExitConfirmDialog;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.CustomerSearchParams;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.bean.RequireMangerParams;
import com.gallera.housekeeperrent.findhouse.util.RoleUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/*
    *
    *需求管理
 * */
public class RequireManageActivity extends GodActivity<RequirementPresenter> implements View.OnClickListener,RequirementContract.View2 {

    private ReformCommonTitles titleBar;
    private TextView psychoPriceText,checkInDateText,leaseTypeText,commuteText,labelText;
    private EditText intentCircleEdit,personNumEdit,remarkEdit,workPlaceEdit;
    private RelativeLayout labelLayout,commuteLayout;
    private TimePickerView datePicker;
    private TextView saveButton,resetText,confirmText;
    private FlowTagSelectLayout  labelFlowLayout1,labelFlowLayout2;
    private CommonAdapter2<CustomerSearchParams.Status> labelAdapter1,labelAdapter2;
    /**
     * Codes picked in the selector dialogs, kept apart from the shown descriptions; an empty
     * string means nothing was picked, and saveRequirement leaves such keys out of the map.
     */
    String psychoPriceValue="",commuteValue="",leaseTypeValue="";
    /**
     * yyyy-MM-dd text, set either by the date picker or from the prefilled checkInDateStr, and
     * sent as checkInDate.
     */
    private String checkInDate;

    /**
     * Option lists backing the two tag adapters, filled by setRequireMangerParams; the numbers in
     * checkedIndexes1/2 are positions in these lists.
     */
    private ArrayList<CustomerSearchParams.Status> labelList1 = new ArrayList<>();
    private ArrayList<CustomerSearchParams.Status> labelList2 = new ArrayList<>();
    /**
     * Options for the three selector dialogs, filled from the presenter; while a list is empty its
     * selector does not open.
     */
    ArrayList<CalculatorStepSelector> psychoPriceList = new ArrayList<>();
    ArrayList<CalculatorStepSelector> leaseTypeList= new ArrayList<>();
    ArrayList<CalculatorStepSelector> commuteList = new ArrayList<>();

    /**
     * Decides whether saving calls the presenter or only posts the event and closes.
     */
    private boolean isUpdateInfo;
    private PopupWindow labelPopup;
    /**
     * Requirement passed in the intent; null for a new one, in which case no id is sent on save.
     */
    private EhrUserDetailBean.requirement requirement;

    public String userId;
    /**
     * Comma-separated value codes of the selected labels in each group, prefilled from
     * labelProp1/labelProp2 and rebuilt by labelSet, e.g. "a,c," after picking options a and c.
     */
    StringBuilder labelValues1 = new StringBuilder("");
    StringBuilder labelValues2 = new StringBuilder("");

    /**
     * Stored label codes split on commas by fillRequirement, used to pre-check tags once the
     * options arrive; they stay null when nothing was stored.
     */
    String[] label1Values;
    String[] label2Values;

    /**
     * Mirror of every edit, posted on EventBus at save; initDatas swaps in the intent's
     * requirement so its id and untouched fields go along.
     */
    private EhrUserDetailBean.requirement requirementData =new EhrUserDetailBean.requirement();
    @Override
    public int getLayoutId() {
        return R.layout.aty_requiremanage;
    }

    @Override
    public RequirementPresenter getPresenter() {
        return new RequirementPresenter(this);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        // The requirement extra is optional; userId is needed both for loading options and for the
        // save parameters.
        userId = getIntent().getStringExtra("userId");
        isUpdateInfo = getIntent().getBooleanExtra("isUpdateInfo",false);
        requirement = (EhrUserDetailBean.requirement) getIntent().getSerializableExtra("requirement");
        initTitleBar();
        bindViews();
        initLabelPopupWindow();
    }

    @Override
    public void initDatas() {
        // Sharing the intent's instance means every later edit writes straight into that object
        // rather than into a copy.
        if(requirement!=null){
            requirementData = requirement;
        }
        // Filling must come before the request, because setRequireMangerParams reads
        // label1Values/label2Values set here to pre-check tags; the date picker is only built at
        // this point, after the views exist.
        fillRequirement(requirement);
        mPresenter.getOUserRequirementData(userId);
        initDatePicker();
    }

    private void bindViews() {
        psychoPriceText = findViewById(R.id.mCustomerRequirementPsychoPrice);
        intentCircleEdit = findViewById(R.id.mCustomerRequirementCircleEdit);
        personNumEdit = findViewById(R.id.mCustomerRequirementPersonNumEdit);
        checkInDateText = findViewById(R.id.mCustomerRequirementCheckInDate);
        leaseTypeText = findViewById(R.id.mCustomerRequirementLeaseTypeText);
        labelText = findViewById(R.id.mCustomerRequirementLabel);
        remarkEdit = findViewById(R.id.mCustomerRequirementRemarkEdit);
        labelLayout = findViewById(R.id.mCustomerRequirementLabelLayout);
        saveButton = findViewById(R.id.mRequirementSaveButton);
        commuteText = findViewById(R.id.mCustomerRequirementCommuteText);
        workPlaceEdit  = findViewById(R.id.mCustomerRequirementWorkPlaceEdit);
        commuteLayout = findViewById(R.id.mCustomerRequirementCommuteLayout);


        psychoPriceText.setOnClickListener(this);
        checkInDateText.setOnClickListener(this);
        leaseTypeText.setOnClickListener(this);
        labelLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        commuteLayout.setOnClickListener(this);

        // Managers never see the save button; onClick also blocks every action for them.
        if (RoleUtils.isManager()){
            saveButton.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.title_mArrangement);
        titleBar.showLeftButton(true, 4);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("需求备注");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Managers leave at once; others leave at once only when the remark is empty,
                // otherwise they are asked whether to drop the edit. The other fields play no part
                // in this check.
                if (RoleUtils.isManager()){
                    finish();
                }else {
                    if (HousekeeperUtils.isEmpty(remarkEdit.getText().toString())) {
                        finish();
                    } else {
                        showDiscardDialog();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void showDiscardDialog() {
        // The dialog text asks whether to abandon this edit; what its buttons do is up to
        // ExitConfirmDialog.
        ExitConfirmDialog dialog = new ExitConfirmDialog(this,"是否放弃本次编辑？");
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For non-managers pressing back with a non-empty remark, the confirmation is shown; the
        // key event is still passed to super afterwards for every key.
        if (!RoleUtils.isManager()){
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!HousekeeperUtils.isEmpty(remarkEdit.getText().toString())) {
                    showDiscardDialog();
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // For managers every click, including the popup's reset and confirm buttons, only shows a
        // not-supported toast.
        if (RoleUtils.isManager()){

            ToastUtils2.showToast(RequireManageActivity.this,"管理者暂不支持");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
                if (id == R.id.mCustomerRequirementPsychoPrice) {
                    showPsychoPriceSelector();
                } else if (id == R.id.mCustomerRequirementCheckInDate) {
                    datePicker.show();
                } else if (id == R.id.mCustomerRequirementLeaseTypeText) {
                    showLeaseTypeSelector();
                } else if (id == R.id.mCustomerRequirementLabelLayout) {
                    // The popup is full screen, so gravity and offsets only anchor it to the root
                    // layout's window.
                    labelPopup.showAtLocation((View) findViewById(R.id.mTestFindHouseLayout), Gravity.BOTTOM, 10, 10);
                } else if (id == R.id.mRequirementSaveButton) {
                    saveRequirement();
                } else if (id == R.id.mCustomerRequirementCommuteLayout) {
                    showCommuteSelector();
                } else if (id == R.id.btn_reset) {
                    checkedIndexes1.clear();
                    checkedIndexes2.clear();
                    labelFlowLayout1.reSet();
                    labelFlowLayout2.reSet();
                    labelAdapter1.notifyDataSetChanged();
                    labelAdapter2.notifyDataSetChanged();
                    labelSet();
                } else if (id == R.id.btn_confirm) {
                    labelSet();
                }
            }

    }

    /**
     * Builds the request from the current form; empty inputs are left out of the map while
     * requirementData still takes their text. Example: person count "3" puts personNum "3" and
     * sets requirementData.personNum to 3; an empty count puts nothing and sets 0.
     */
    private void saveRequirement() {
        HashMap<String, String> params = new HashMap<>();
        // keeperId is the logged-in user's account from UserPreferences.
        params.put("keeperId", UserPreferences.getUser_account());
        if(requirement !=null){
            params.put("id",String.valueOf(requirement.id));
        }
        params.put("userId",userId);
        if (!HousekeeperUtils.isEmpty(psychoPriceValue)){
            params.put("psychoPrice", psychoPriceValue);
        }
        if (!HousekeeperUtils.isEmpty(intentCircleEdit.getText().toString())){
            params.put("intentCircle", intentCircleEdit.getText().toString());
        }
        requirementData.intentCircle=intentCircleEdit.getText().toString();
        if (!HousekeeperUtils.isEmpty(personNumEdit.getText().toString())){
            params.put("personNum", personNumEdit.getText().toString());
            requirementData.personNum=Integer.parseInt(personNumEdit.getText().toString());
        } else{
            requirementData.personNum=0;
        }


        if (!HousekeeperUtils.isEmpty(checkInDate)){
            params.put("checkInDate", checkInDate);
        }
        requirementData.checkInDate=checkInDate;
        requirementData.checkInDateStr=checkInDate;

        if (!HousekeeperUtils.isEmpty(leaseTypeValue)){
            params.put("leaseType", leaseTypeValue);
        }
        // The commute key is added when the commute text is non-empty, carrying commuteValue, so a
        // prefilled description also sends its prefilled code.
        if (!HousekeeperUtils.isEmpty(commuteText.getText().toString())){
            params.put("commuteType", commuteValue);
        }
        if (!HousekeeperUtils.isEmpty(workPlaceEdit.getText().toString())){
            params.put("workPlace", workPlaceEdit.getText().toString());
        }
        requirementData.workPlace=workPlaceEdit.getText().toString();
        if (!HousekeeperUtils.isEmpty(remarkEdit.getText().toString())){
            params.put("remark", remarkEdit.getText().toString());
        }
        requirementData.remark=remarkEdit.getText().toString();
        if (!HousekeeperUtils.isEmpty(labelValues1.toString())){
            params.put("labelProp1", labelValues1.toString());
        }
        requirementData.labelProp1=labelValues1.toString();
        if (!HousekeeperUtils.isEmpty(labelValues2.toString())){
            params.put("labelProp2", labelValues2.toString());
        }
        requirementData.labelProp2=labelValues2.toString();

        // The event goes out before any server call and whether or not isUpdateInfo is set, so
        // listeners get the local data even if the later save fails.
        EventBus.getDefault().post(requirementData);
        // With isUpdateInfo the screen closes only in saveOUserRequirementSuccess; without it the
        // screen closes right away and the caller gets the data only through the posted event.
        if (isUpdateInfo){
            mPresenter.saveOUserRequirement(params);
        }else {
            finish();
        }

        // Tracking fires on every save tap, whichever branch was taken.
        TrackManager.trackEvent(RentTrackManger.ZOKHXQ_XQGL_click);
    }

    /**
     * Rebuilds both label groups from checkedIndexes1/2, walking the option lists so output
     * follows list order, not tap order. Example: options A,B,C with checkedIndexes1 [2,0] give
     * labelValues1 "A,C," and the remarks of A then C; labelText shows group one's remarks
     * followed by group two's, each ending in a comma. Ends by closing the popup.
     */
    public void labelSet(){
        labelFlowLayout1.setmOnTagClickListener();
        labelFlowLayout2.setmOnTagClickListener();
        StringBuilder labelStrings = new StringBuilder("");
        StringBuilder labelStrings1 = new StringBuilder();
        StringBuilder labelStrings2 = new StringBuilder();
        // The builders are emptied first so repeated confirms do not append the same codes twice.
        labelValues1.delete(0,labelValues1.length());
        for(int i=0;i<labelList1.size();i++) {
            for (int j = 0; j < checkedIndexes1.size(); j++) {
                if(i == checkedIndexes1.get(j)){
                    labelValues1.append(labelList1.get(i).value+",");
                    labelStrings1.append(labelList1.get(i).remark+",");

                    labelStrings.append(labelList1.get(i).remark+",");
                }
            }
        }
        // Only the descriptions are stored here; labelProp1/labelProp2 codes are copied into
        // requirementData in saveRequirement.
        requirementData.labelProp1Desc=labelStrings1.toString();

            labelValues2.delete(0,labelValues2.length());
            for(int i=0;i<labelList2.size();i++) {
                for (int j = 0; j < checkedIndexes2.size(); j++) {
                    if(i == checkedIndexes2.get(j)){
                        labelValues2.append(labelList2.get(i).value+",");
                        labelStrings2.append(labelList2.get(i).remark+",");
                        labelStrings.append(labelList2.get(i).remark+",");
                    }
                }
            }

        requirementData.labelProp2Desc=labelStrings2.toString();

        labelText.setText(labelStrings.toString());
        labelPopup.dismiss();
    }

    /*
     *
     * 填充需求信息
     * */
    private void fillRequirement(EhrUserDetailBean.requirement requirement) {
        // With a null requirement nothing is filled and the form keeps its layout defaults.
        if (requirement != null) {
            // The commute code is taken only together with a non-empty description, so a code
            // never lands without text to show for it.
            if(!HousekeeperUtils.isEmpty(requirement.commuteDesc)){
                commuteText.setText(requirement.commuteDesc);
                commuteValue= requirement.commuteType;
            }
            if (!HousekeeperUtils.isEmpty(requirement.workPlace)){
                workPlaceEdit.setText(requirement.workPlace);
            }else {
                workPlaceEdit.setText("");
            }
            String labelProp1Desc="";
            if(!HousekeeperUtils.isEmpty(requirement.labelProp1Desc)){
                labelProp1Desc=requirement.labelProp1Desc;
            }
            String labelProp2Desc="";
            if(!HousekeeperUtils.isEmpty(requirement.labelProp2Desc)){
                labelProp2Desc=requirement.labelProp2Desc;
            }
            psychoPriceText.setText(requirement.psychoPriceDesc);
            intentCircleEdit.setText(requirement.intentCircle);
            // personNum is a boxed number; null leaves the count field empty instead of showing
            // "null".
            if (requirement.personNum!=null)
            personNumEdit.setText(String.valueOf(requirement.personNum));
            checkInDateText.setText(requirement.checkInDateStr);
            checkInDate=requirement.checkInDateStr;
            leaseTypeText.setText(requirement.leaseTypeDesc);
            if(requirement.leaseType!=null) {
                leaseTypeValue = String.valueOf(requirement.leaseType);
            }

            labelText.requestFocus();
            labelText.setSelected(true);
            // One label text shows both groups: both empty leaves the hint, one filled shows it
            // alone, both filled are joined with a comma.
            if(HousekeeperUtils.isEmpty(labelProp1Desc) && HousekeeperUtils.isEmpty(labelProp2Desc)){
                labelText.setHint("请选择");
            }else if(!HousekeeperUtils.isEmpty(labelProp1Desc) && HousekeeperUtils.isEmpty(labelProp2Desc)){
                labelText.setText(labelProp1Desc);
            }else if(HousekeeperUtils.isEmpty(labelProp1Desc) && !HousekeeperUtils.isEmpty(labelProp2Desc)){
                labelText.setText(labelProp2Desc);
            }else {
                labelText.setText(labelProp1Desc+","+labelProp2Desc);
            }

            remarkEdit.setText(requirement.remark);
            // Reads the same object as the parameter, since initDatas passes the field itself.
            psychoPriceValue = this.requirement.psychoPrice;
            // Stored codes are reloaded into the builders so saving without opening the popup
            // sends the labels again unchanged.
            labelValues1.delete(0,labelValues1.length());
            if (requirement.labelProp1!=null)
            labelValues1.append(requirement.labelProp1);

            labelValues2.delete(0,labelValues2.length());
            if (requirement.labelProp2!=null)
            labelValues2.append(requirement.labelProp2);

            // String.split drops trailing empty strings, so "a,c," gives ["a","c"]; a null or
            // empty string leaves the array null.
            if (!HousekeeperUtils.isEmpty(requirement.labelProp1)){
                label1Values =requirement.labelProp1.split(",");
            }
            if (!HousekeeperUtils.isEmpty(requirement.labelProp2)){
                label2Values =requirement.labelProp2.split(",");
            }

        }
    }

    @Override
    public void setRequireMangerParams(RequireMangerParams.CustomerSearchParamsData data) {
        if (data.psycho!=null) {
            psychoPriceList.clear();

            for(int i=0;i<data.psycho.size();i++){
                // Each option keeps its code and display text, which the selector dialog hands
                // back as value and text in onSelect.
                CalculatorStepSelector selector = new CalculatorStepSelector(data.psycho.get(i).value,data.psycho.get(i).remark);
                psychoPriceList.add(selector);
            }
        }

        if (data.lease!=null) {
            leaseTypeList.clear();
            for(int i=0;i<data.lease.size();i++){
                CalculatorStepSelector selector = new CalculatorStepSelector(data.lease.get(i).value,data.lease.get(i).remark);
                leaseTypeList.add(selector);
            }
        }

        if (data.commute!=null) {
            commuteList.clear();
            for(int i=0;i<data.commute.size();i++){
                CalculatorStepSelector selector = new CalculatorStepSelector(data.commute.get(i).value,data.commute.get(i).remark);
                commuteList.add(selector);
            }
        }

        if (data.lable1 !=null) {
            labelList1.clear();
            labelList1.addAll(data.lable1);
            // 按已保存的标签值回显选中状态
            if(label1Values!=null) {
                for (int i = 0; i < labelList1.size(); i++) {
                    labelFlowLayout1.setmCheckedTagArray(i, false);
                    for (int j = 0; j < label1Values.length; j++) {
                        if (labelList1.get(i).value.equals(label1Values[j])) {
                            labelFlowLayout1.setmCheckedTagArray(i, true);
                        }
                    }
                }
            }

            // Refreshing after the check marks are set lets the layout draw the new options with
            // their state.
            labelAdapter1.notifyDataSetChanged();

        }

        if (data.lable2 !=null) {
            labelList2.clear();
            labelList2.addAll(data.lable2);
            // 按已保存的标签值回显选中状态
            if(label2Values!=null) {
                for (int i = 0; i < labelList2.size(); i++) {
                    labelFlowLayout2.setmCheckedTagArray(i, false);
                    for (int j = 0; j < label2Values.length; j++) {
                        if (labelList2.get(i).value.equals(label2Values[j])) {
                            labelFlowLayout2.setmCheckedTagArray(i, true);
                        }
                    }
                }
            }

            labelAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Both adapters show each option's remark in the item layout; must run after the flow layouts
     * are found, which is why initLabelPopupWindow calls it.
     */
    private void initTagAdapters() {
        labelAdapter1 = new CommonAdapter2<CustomerSearchParams.Status>(RequireManageActivity.this, labelList1,R.layout.item_custom_labelproperty) {
            @Override
            public void convert(ViewHolder2 holder, CustomerSearchParams.Status labelProperty) {
                holder.setText(R.id.tv,labelProperty.remark);
            }

        };
        labelFlowLayout1.setAdapter(labelAdapter1);
        labelFlowLayout1.setOnTagSelectListener(new FlowTagSelectLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagSelectLayout parent, List<Integer> selectedList, int position) {
                // The listener gets the layout's whole current selection, so the list is replaced
                // instead of adding one position per tap.
                checkedIndexes1.clear();
                checkedIndexes1.addAll(selectedList);
            }
        });

        labelAdapter2 = new CommonAdapter2<CustomerSearchParams.Status>(RequireManageActivity.this, labelList2,R.layout.item_custom_labelproperty) {
            @Override
            public void convert(ViewHolder2 holder, CustomerSearchParams.Status labelProperty) {
                holder.setText(R.id.tv,labelProperty.remark);
            }

        };
        labelFlowLayout2.setAdapter(labelAdapter2);
        labelFlowLayout2.setOnTagSelectListener(new FlowTagSelectLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagSelectLayout parent, List<Integer> selectedList, int position) {
                checkedIndexes2.clear();
                checkedIndexes2.addAll(selectedList);
            }
        });
    }


    @Override
    public void saveOUserRequirementSuccess() {
        // Shows a success toast and closes; only reached on the isUpdateInfo path.
        ToastUtils2.showToast("成功");
        finish();
    }

    private void showPsychoPriceSelector() {
        // The selector opens only once options have arrived; before that, taps do nothing.
        if(psychoPriceList.size()>0) {
            showSelector(psychoPriceList, "心理价格", 1);
        }
    }

    private void showCommuteSelector() {
        if(commuteList.size()>0) {
            showSelector(commuteList, "通勤方式", 3);
        }
    }

    private void showLeaseTypeSelector() {
        if(leaseTypeList.size()>0) {
            showSelector(leaseTypeList, "选择申请类型", 2);
        }
    }


    // type: 1 心理价格, 2 申请类型, 3 通勤方式
    protected void showSelector(ArrayList<CalculatorStepSelector> list, String title, final int type){
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        dialog.setData(list, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String value, String text) {
                if (type == 1) {
                    psychoPriceValue = value;
                    psychoPriceText.setText(text);
                    requirementData.psychoPrice=value;
                    requirementData.psychoPriceDesc=text;
                }else if (type == 2) {
                    leaseTypeValue = value;
                    leaseTypeText.setText(text);
                    // Lease codes are parsed as integers, so a value like "2" is stored as 2 in
                    // requirementData.leaseType.
                    requirementData.leaseType=Integer.parseInt(value);
                    requirementData.leaseTypeDesc=text;
                }else if(type== 3){
                    commuteValue=value;
                    commuteText.setText(text);
                    requirementData.commuteType=value;
                    requirementData.commuteDesc=text;
                }

                // The dialog closes only after a value callback; the other two onSelect variants
                // are left empty.
                dialog.dismiss();
            }

            @Override
            public void onSelect(int pos, String content1, String content2) { }

            @Override
            public void onSelect(String year, String month, String day, String text) { }
        });

        // Shown through a new fragment transaction under the tag "selector".
        dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
    }




    public void initLabelPopupWindow() {
        // The null check makes the popup, its flow layouts and adapters get built once, and
        // initViews relies on that happening before initDatas touches the layouts.
        if (labelPopup == null) {
            View view = ((LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_testhouse_label, null);
            labelFlowLayout1 =(FlowTagSelectLayout) view.findViewById(R.id.intent_flowlayout1);
            labelFlowLayout2 =(FlowTagSelectLayout) view.findViewById(R.id.intent_flowlayout2);
            labelFlowLayout1.setTagCheckedMode(2);
            labelFlowLayout2.setTagCheckedMode(2);

            resetText = (TextView) view.findViewById(R.id.btn_reset);
            confirmText = (TextView) view.findViewById(R.id.btn_confirm);
            resetText.setOnClickListener(this);
            confirmText.setOnClickListener(this);

            // Touching the blank area dismisses the popup; returning false lets the touch carry on
            // to other handlers.
            view.findViewById(R.id.view_blank).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    labelPopup.dismiss();
                    return false;
                }
            });

            initTagAdapters();

            // Full width and height, so the blank area covers the screen around the label panel.
            labelPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The popup takes focus, so back closes it rather than the activity.
            labelPopup.setFocusable(true);
            // The popup is focusable and the root view can take focus in touch mode, so this
            // listener sees back first, closes the popup and consumes the key before onKeyDown.
            view.setFocusableInTouchMode(true);
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (labelPopup.isShowing() && keyCode==KeyEvent.KEYCODE_BACK) {
                        labelPopup.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Positions of checked tags in labelList1/labelList2, updated by the select listeners and read
     * by labelSet; field initializers run at construction, so these exist before any method uses
     * them.
     */
    List<Integer> checkedIndexes1 = new ArrayList<>();
    List<Integer> checkedIndexes2 = new ArrayList<>();
    /**
     * 时间选择器
     */
    private void initDatePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Date date = new Date();
        // Defaults the picker to today; Calendar months count from zero, hence the minus one on
        // the month.
        selectedDate.set(DateUtils.getYear(date), DateUtils.getMonth(date) - 1, DateUtils.getDay(date));

        Calendar startDate = Calendar.getInstance();
        // Fixed outer bounds handed to setRangDate; the date checks in onTimeSelect do the real
        // limiting.
        startDate.set(1917, 4, 12);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 11, 11);

        datePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A pick is refused with a toast when isBeforeThisDate returns below 1, or when
                // getDateDiff from now is above 60 (the toast speaks of days); otherwise it is
                // kept as yyyy-MM-dd and shown.
                if(DateUtils.isBeforeThisDate(formatDate(date)) < 1) {
                    ToastUtils2.showToast("对不起，入住时间必须晚于当前时间");
                } else {
                    if(DateUtils2.getDateDiff(DateUtils2.GetNowDateTime(),formatDate(date),"yyyy-MM-dd HH:mm")>60){
                        ToastUtils2.showToast("入住时间不得超过60天");
                    }else {
                        checkInDate = DateUtils.getFormatDate(date, "yyyy-MM-dd");
                        checkInDateText.setText(checkInDate);
                    }
                }

            }
        }).setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentSize(20)
                .setDate(selectedDate)
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();
    }
    private String formatDate(Date date) {
        // Uses the same yyyy-MM-dd HH:mm pattern that getDateDiff is given, with the default
        // locale and time zone; a new formatter is made on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }
}
