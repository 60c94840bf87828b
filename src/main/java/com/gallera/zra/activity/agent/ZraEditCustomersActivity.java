/*
 * Edits a customer profile on one screen. initData asks the presenter for the customer, the dialog
 * option lists and the work address tree, and the answers arrive through setDatas, setDialogDatas
 * and setWorkplace. Each tappable field opens a bottom list, an address picker or a date picker
 * built from those lists. Each choice is written both to its TextView and to the shared
 * customerInfoVoBean, as a code plus display text where both exist. Submit copies name and phone
 * into the same bean and passes it to the presenter, and goFinish posts a refresh event before
 * closing.
 */
package com.gallera.zra.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.AddressPickerDialog;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraCustomersDetailBean;
import com.gallera.zra.model.ZraCustomersEnumBean;
import com.gallera.zra.model.ZraRepeatBusOppListModel;
import com.gallera.zra.model.ZraSendRefreshCustomersDetailEvent;
import com.gallera.zra.model.ZraTextValueBean;
import com.gallera.zra.utils.TimePickerHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户编辑页
 */
public class ZraEditCustomersActivity extends BaseActivity implements CustomerEditContract.CustomerEditView, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private ImageView ivIntetionTimeIcon;
    private TextView tvIntetionTime;
    private ImageView ivIntetionTime;
    private ImageView ivBugdetRange;
    private TextView tvBugdetRange;
    private ImageView ivTrafficTool;
    private TextView tvTrafficTool;
    private ImageView ivHouseType;
    private TextView tvHouseType;
    private ImageView ivLivePerson;
    private TextView tvLivePerson;
    private ImageView ivLiveArea;
    private TextView tvLiveArea;
    private ImageView ivLiveTimeLine;
    private TextView tvLiveTimeLine;
    private ImageView ivLiveYear;
    private TextView tvLiveYear;
    private ImageView ivCustomersType;
    private TextView tvCustomersType;
    private ImageView ivWorkArea;
    private TextView tvWorkArea;
    private RadioButton rdoMan;
    private RadioButton rdoWoman;
    private RadioGroup rgpSex;

    private EditText edtName;
    private EditText edtPhoneNum;
    private TextView btnSubmit;
    private ReformCommonTitles commonTitles;
    private EditText edtRemarks;
    private ImageView ivRemark;
    private LinearLayout llRemark;


    private RelativeLayout rlLiveYear;
    private ImageView ivEmptyBg;
    private TextView tvHint1;
    private TextView tvHint2;
    private TextView tvHint3;
    private ImageView ivName;

    /**
     * One builder serves every bottom list, and each showBottomListDialog call swaps in new data
     * and a new click listener before building.
     */
    private BottomListDialog.Builder mDialog;

    /**
     * Holds the bounds of the allowed check-in range: setTimePice reads element 0 as the start and
     * element 1 as the end, each parsed as a long timestamp.
     */
    List<ZraTextValueBean> intentionTimes = new ArrayList<>();//意向入住时间范围
    private List<ZraTextValueBean> extraOptions = new ArrayList<>();
    private List<ZraTextValueBean> favorPrices = new ArrayList<>();//预算
    private List<ZraTextValueBean> sexLists = new ArrayList<>();//性别
    private List<ZraTextValueBean> houseNeedLists = new ArrayList<>();//客户类型
    private List<ZraTextValueBean> trafficLists = new ArrayList<>();//通勤方式

    /**
     * This list and the two duration lists below are generated in filtetInitData from counts, not
     * copied from the server payload.
     */
    private List<ZraTextValueBean> peopleLists = new ArrayList<>();//同住人数
    private List<ZraTextValueBean> rentDurBList = new ArrayList<>();//短租
    private List<ZraTextValueBean> rentDurLList = new ArrayList<>();//长租

    private List<ZraTextValueBean> favorDistricts = new ArrayList<>();//意向区域
    private List<ZraTextValueBean> applyTypes = new ArrayList<>();//意向房屋
    private List<ZraTextValueBean> rentTypes = new ArrayList<>();//预计租期

   private List<WorkAddressListBean> workplaces = new ArrayList<>();//工作区域

    /**
     * Display texts of the bottom list now open, rebuilt from scratch on every
     * showBottomListDialog call so its positions match the source list.
     */
    private ArrayList<String> mData2 = new ArrayList<>();

    /**
     * Work area text shown after loading, made of the area text followed by the address text.
     */
    private String strAddressValue = "";

    /**
     * Rental type code. 1 opens the long-term durations, labelled in years, and 2 the short-term
     * ones, labelled in months. Any other value makes setRentYear show a toast instead of a list.
     */
    private int mType = 1;//选择租期类型
    /**
     * Chosen duration number. setDatas shows 0 and -1 as empty text.
     */
    private int rentNumber;//租住年限
    private int selectIndex = -1;

    private String budgetRangeText;//预算范围(名称)
    private String commutingModeText;//通勤方式(名称)
    private String intentionAreaText;//意向区域(名称)
    private String rentPeriodText;//预计租期(名称)
    private String houseTypeText;//房屋类型(名称)

    /**
     * Holds the client type code and name loaded from getClientType and getClientTypeText.
     */
    private String strHouseType;//客户类型(code)
    private String strHouseTypeName = "";//客户类型(名称)
    /**
     * Gender code: 1 for female, 2 for male, -1 while unknown; the same codes are written by
     * onCheckedChanged.
     */
    private int sex = -1;//用户性别

    /**
     * Edit buffer sent on submit. setDatas replaces it with the loaded object, so any choice made
     * before the load arrives is dropped.
     */
    private ZraCustomersDetailBean.CustomerInfoVoBean customerInfoVoBean = new ZraCustomersDetailBean.CustomerInfoVoBean();

    /**
     * Goes through createCustomersPresenter, so a subclass can supply another presenter by
     * overriding that one method.
     */
    @Override
    protected BasePresenter2 createPresenter() {
        return this.createCustomersPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    protected CustomerEditContract.CustomerEditPresenter createCustomersPresenter() {
        return new CustomerEditPresenterImpl(this);
    }

    /**
     * Starts three loads; their results come back through the view callbacks below and fill
     * separate parts of the form.
     */
    @Override
    protected void initData() {
        ((CustomerEditContract.CustomerEditPresenter) this.presenter).getData();
        ((CustomerEditContract.CustomerEditPresenter) this.presenter).getFiltetDialogData();
        ((CustomerEditContract.CustomerEditPresenter) this.presenter).getAreaRegionByProjectFid();
    }


    /**
     * Binds every view, sends all field taps and the submit button to onClick, and sends sex
     * changes to onCheckedChanged.
     */
    @Override
    protected void initView() {
        btnSubmit = findViewById(R.id.btn_submit);
        rlLiveYear = findViewById(R.id.rl_live_year);//租期
        ivEmptyBg = findViewById(R.id.iv_empty_bg);
        tvHint1 = findViewById(R.id.tv_hint1);//提示文案
        tvHint2 = findViewById(R.id.tv_hint2);//提示文案
        tvHint3 = findViewById(R.id.tv_hint3);//提示文案
        ivRemark = findViewById(R.id.iv_remark);
        llRemark = findViewById(R.id.ll_remark);


        commonTitles = findViewById(R.id.titles);

        edtName = findViewById(R.id.edt_name);
        edtPhoneNum = findViewById(R.id.edt_phone_num);

        rgpSex = findViewById(R.id.rgp_sex);
        rdoMan = findViewById(R.id.rdo_man);
        rdoWoman = findViewById(R.id.rdo_woman);

        edtRemarks = findViewById(R.id.edt_remarks);

        ivIntetionTimeIcon = findViewById(R.id.iv_intetion_time_icon);
        tvIntetionTime = findViewById(R.id.tv_intetion_time);
        ivIntetionTime = findViewById(R.id.iv_intetion_time);


        ivBugdetRange = findViewById(R.id.iv_budget_range);
        tvBugdetRange = findViewById(R.id.tv_budget_range);

        ivTrafficTool = findViewById(R.id.iv_traffic_tool);
        tvTrafficTool = findViewById(R.id.tv_traffic_tool);

        ivHouseType = findViewById(R.id.iv_house_type);
        tvHouseType = findViewById(R.id.tv_house_type);

        ivLivePerson = findViewById(R.id.iv_live_person);
        tvLivePerson = findViewById(R.id.tv_live_person);

        ivLiveArea = findViewById(R.id.iv_live_area);
        tvLiveArea = findViewById(R.id.tv_live_area);

        ivLiveTimeLine = findViewById(R.id.iv_live_time_line);
        tvLiveTimeLine = findViewById(R.id.tv_live_time_line);

        ivLiveYear = findViewById(R.id.iv_live_year);
        tvLiveYear = findViewById(R.id.tv_live_year);

        ivCustomersType = findViewById(R.id.iv_customers_type);
        tvCustomersType = findViewById(R.id.tv_customers_type);

        ivWorkArea = findViewById(R.id.iv_work_area);
        tvWorkArea = findViewById(R.id.tv_work_area);
        rgpSex.setOnCheckedChangeListener(this);

        ivName = findViewById(R.id.iv_name);


        /*
         * 添加点击事件
         * */
        tvIntetionTime.setOnClickListener(this);
        tvBugdetRange.setOnClickListener(this);
        tvTrafficTool.setOnClickListener(this);
        tvHouseType.setOnClickListener(this);
        tvLivePerson.setOnClickListener(this);
        tvLiveArea.setOnClickListener(this);
        tvLiveTimeLine.setOnClickListener(this);
        tvLiveYear.setOnClickListener(this);
        tvCustomersType.setOnClickListener(this);
        tvWorkArea.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    /**
     * Hands the launching intent to the presenter, which reads its extras.
     */
    @Override
    public Intent getExtraData() {
        return getIntent();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_customers_layout;
    }

    @Override
    protected void initTitle() {
        commonTitles.setMiddleTitle("编辑用户画像");
        // The back arrow closes the screen without saving and without posting the refresh event.
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public Context getViewContext() {
        return this;
    }


    /**
     * Fills the form from the loaded customer and adopts that object as the edit buffer for later
     * choices and submit.
     */
    @Override
    public void setDatas(ZraCustomersDetailBean.CustomerInfoVoBean data) {
        customerInfoVoBean = data;
        edtName.setText(data.getCustomerName());
        edtPhoneNum.setText(data.getCustomerPhone());
        // When the gender is empty, sex keeps its previous value, which is -1 on first load, and
        // both radio buttons end up unchecked.
        if (!TextUtils.isEmpty(data.getCustomerGender())) {
            sex = Integer.parseInt(data.getCustomerGender());
        }
        // Checking a button inside the group also triggers onCheckedChanged, which writes the same
        // gender code back into the bean.
        rdoWoman.setChecked(1 == sex ? true : false);
        rdoMan.setChecked(2 == sex ? true : false);
        if (!TextUtils.isEmpty(data.getIntentionInTime())) {
            tvIntetionTime.setText(data.getIntentionInTime());
        }
        budgetRangeText = data.getBudgetRangeText();
        tvBugdetRange.setText(budgetRangeText);
        commutingModeText = data.getCommutingModeText();
        tvTrafficTool.setText(commutingModeText);
        houseTypeText = data.getHouseTypeText();
        tvHouseType.setText(houseTypeText);
        // A check-in count of "0" is shown as empty rather than as a number.
        tvLivePerson.setText("0".equals(data.getCheckinNum()) ? "" : data.getCheckinNum());
        intentionAreaText = data.getIntentionAreaText();
        tvLiveArea.setText(intentionAreaText);
        if (!TextUtils.isEmpty(data.getRentPeriod())) {
            // An empty rent period leaves mType at its current value, 1 by default, so the
            // duration row below stays hidden.
            mType = Integer.parseInt(data.getRentPeriod());
        }
        rentPeriodText = data.getRentPeriodText();
        tvLiveTimeLine.setText(rentPeriodText);
        rlLiveYear.setVisibility(2 == mType ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(data.getRentNumber())) {
            rentNumber = Integer.parseInt(data.getRentNumber());
        }
        // Worked example: rentNumber 6 with mType 2 shows "6个月", and with mType 1 it shows "6年".
        // Both 0 and -1 show nothing, and an empty rentNumber string keeps the field's value,
        // which starts at 0.
        if (rentNumber == -1) {
            tvLiveYear.setText("");
        } else {
            tvLiveYear.setText(0 == rentNumber ? "" : rentNumber + (2 == mType ? "个月" : "年"));
        }
        // The client type code and name are kept in fields as well as shown in the label.
        strHouseType = data.getClientType();
        strHouseTypeName = data.getClientTypeText();
        tvCustomersType.setText(strHouseTypeName);
        String strWorkName = "";
        String strWorkAddress = "";
        if (!TextUtils.isEmpty(data.getWorkAddressText())) {
            strWorkName = data.getWorkAddressText();
        }
        if (!TextUtils.isEmpty(data.getWorkAddressAreaText())) {
            strWorkAddress = data.getWorkAddressAreaText();
        }
        // Example: area text "A" and address text "B" give "AB". A missing part becomes an empty
        // string, so the label never shows "null".
        strAddressValue = strWorkAddress + strWorkName;
        tvWorkArea.setText(strAddressValue);
    }

    /**
     * Turns the enum payload into option lists. The live-person list and both duration lists are
     * numbered from counts with equal text and value, so a count of 3 gives "1", "2", "3". The
     * other lists are copied only when present and non-empty, and every call appends to what the
     * lists already hold.
     */
    private void filtetInitData(ZraCustomersEnumBean filtetDialogDatas) {
        //同住人数
        int similarityNum = filtetDialogDatas.getLiveNumber();
        // A count of 0 or less leaves the list empty, and showBottomListDialog then opens nothing
        // for that field.
        for (int i = 0; i < similarityNum; i++) {
            ZraTextValueBean bean = new ZraTextValueBean();
            bean.setText((i + 1) + "");
            bean.setValue((i + 1) + "");
            peopleLists.add(bean);
        }
        //短租
        int shortPrice = filtetDialogDatas.getShortRent();
        for (int i = 0; i < shortPrice; i++) {
            ZraTextValueBean bean = new ZraTextValueBean();
            bean.setText((i + 1) + "");
            bean.setValue((i + 1) + "");
            rentDurBList.add(bean);
        }
        //长租
        int longPrice = filtetDialogDatas.getLongRent();
        for (int i = 0; i < longPrice; i++) {
            ZraTextValueBean bean = new ZraTextValueBean();
            bean.setText((i + 1) + "");
            bean.setValue((i + 1) + "");
            rentDurLList.add(bean);
        }
        // 预算
        if (null != filtetDialogDatas.getBudgetRange() && !filtetDialogDatas.getBudgetRange().isEmpty()) {
            favorPrices.addAll(filtetDialogDatas.getBudgetRange());
        }
        // 性别
        if (null != filtetDialogDatas.getCustomerSex() && !filtetDialogDatas.getCustomerSex().isEmpty()) {
            sexLists.addAll(filtetDialogDatas.getCustomerSex());
        }
        // 客户类型
        if (null != filtetDialogDatas.getShortRentDes() && !filtetDialogDatas.getShortRentDes().isEmpty()) {
            houseNeedLists.addAll(filtetDialogDatas.getShortRentDes());
        }
        // 通勤方式
        if (null != filtetDialogDatas.getCommutingMode() && !filtetDialogDatas.getCommutingMode().isEmpty()) {
            trafficLists.addAll(filtetDialogDatas.getCommutingMode());
        }


        // 意向区域
        if (null != filtetDialogDatas.getIntentionArea() && !filtetDialogDatas.getIntentionArea().isEmpty()) {
            favorDistricts.addAll(filtetDialogDatas.getIntentionArea());
        }
        // 意向房屋
        if (null != filtetDialogDatas.getHouseType() && !filtetDialogDatas.getHouseType().isEmpty()) {
            applyTypes.addAll(filtetDialogDatas.getHouseType());
        }
        // 预计租期
        if (null != filtetDialogDatas.getRentPeriod() && !filtetDialogDatas.getRentPeriod().isEmpty()) {
            rentTypes.addAll(filtetDialogDatas.getRentPeriod());
        }

    }


    @Override
    public void setWorkplace(List<WorkAddressListBean> workplaces) {
        // The address picker receives this list through setData only when it is first built, so
        // entries added after that reach a picker that already exists only if the two share the
        // same list.
        this.workplaces.addAll(workplaces);

    }

    @Override
    public void setDialogDatas(ZraCustomersEnumBean enumData) {
        // The check-in range list is filled here; all other option lists are filled by
        // filtetInitData.
        if (!enumData.getIntentionInTime().isEmpty()){
            intentionTimes.addAll(enumData.getIntentionInTime());
        }
        filtetInitData(enumData);
    }

    @Override
    public void goFinish() {
        // The refresh event with true is posted before finish, so subscribers are told even though
        // this screen is closing.
        EventBus.getDefault().post(new ZraSendRefreshCustomersDetailEvent(true));
        finish();
    }


    @Override
    public void onClick(View view) {
        // Each field passes a type number to showBottomListDialog, and setDialogTextv uses the
        // same number to choose where the pick is written. The duration, type 8, goes through
        // setRentYear, which picks the long or short list from mType.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.tv_intetion_time) {//意向入住时间
            setTimePice("请选择");
        } else if (id == R.id.tv_budget_range) {//预算范围
            showBottomListDialog(favorPrices, 2);
        } else if (id == R.id.tv_work_area) {//工作地址
            showWorkAddDialog();
        } else if (id == R.id.tv_traffic_tool) {
            //通勤方式
            showBottomListDialog(trafficLists, 3);
        } else if (id == R.id.tv_house_type) {//房屋类型
            showBottomListDialog(applyTypes, 4);
        } else if (id == R.id.tv_live_person) {//同住人数
            showBottomListDialog(peopleLists, 5);
        } else if (id == R.id.tv_live_area) {//期望租住区
            showBottomListDialog(favorDistricts, 6);
        } else if (id == R.id.tv_live_time_line) {//预计租期
            showBottomListDialog(rentTypes, 7);
        } else if (id == R.id.tv_live_year) {//租住年限
            setRentYear();
        } else if (id == R.id.tv_customers_type) {
            showBottomListDialog(houseNeedLists, 9);
        } else if (id == R.id.btn_submit) {
            //客户信息提交
            customerInfoVoBean.setCustomerName(edtName.getText().toString());
            customerInfoVoBean.setCustomerPhone(edtPhoneNum.getText().toString());
            ((CustomerEditContract.CustomerEditPresenter) this.presenter).saveCustomers(customerInfoVoBean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(CustomerEditContract.CustomerEditPresenter parent){
        // Replaces the presenter that createPresenter built; later casts in initData and onClick
        // use whichever is set.
        this.presenter=parent;
    }
    @Override
    public boolean isActive() {
        // Reports inactive as soon as the activity starts finishing, before onDestroy runs.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // Each dialog still on screen is dismissed so none outlives the activity window; a field
        // that was never opened is still null and is skipped.
        if (null != mDate) {
            mDate.dismiss();
        }
        if (null != bkDialog) {
            bkDialog.dismiss();
        }
        if (null != mData1) {
            mData1.dismiss();
        }
        super.onDestroy();

    }

    /**
     * 工作区域选择
     */

    private AddressPickerDialog mData1;

    private void showWorkAddDialog() {
        // Nothing opens until the work address tree has loaded.
        if (null == workplaces || workplaces.size() == 0) {
            return;
        }
        // The picker and its data are set once and reused; only the confirm listener is attached
        // again on each open.
        if (null == mData1) {
            mData1 = new AddressPickerDialog(this);
            mData1.setData(workplaces);
        }
        mData1.setOnConfirmClickListener(new AddressPickerDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(final int index, final int index2) {
                // index picks the area and index2 the address within it. For area "X" with child
                // "Y", the label shows "XY". With no children, only the area code and label change
                // and the earlier address code stays in the bean.
                WorkAddressListBean listBean = workplaces.get(index);
                customerInfoVoBean.setWorkAddressArea(listBean.getValue());
                String strCity = listBean.getLabel();
                List<WorkAddressListBean> lists = listBean.getChildren();
                if (null != lists && lists.size() != 0) {
                    WorkAddressListBean listBean2 = lists.get(index2);
                    customerInfoVoBean.setWorkAddress(listBean2.getValue());
                    strCity += listBean2.getLabel();
                }
                tvWorkArea.setText(strCity);
            }
        });
        mData1.show();
    }

    /**
     * 显示入住年限
     */
    private void setRentYear() {
        // The long and short lists both use type 8, and setYearSelects adds the year or month
        // suffix from mType.
        if (1 == mType) {
            showBottomListDialog(rentDurLList, 8);
        } else if (2 == mType) {
            showBottomListDialog(rentDurBList, 8);
        } else {
            ToastHelper.showToast("请选择租住类型");
        }
    }

    //底部列表选择
    public void showBottomListDialog(List<ZraTextValueBean> listDat, final int y) {
        // A null or empty list opens nothing. Rows come from mData2, but a click looks up listDat
        // by the same position, so both must keep the same order.
        if (null == listDat || listDat.size() == 0) {
            return;
        }
        if (mData2 == null) {
            return;
        }
        if (mData2.size() != 0) {
            mData2.clear();
        }
        for (final ZraTextValueBean name : listDat) {
            mData2.add(name.getText());
        }
        if (null == mDialog) {
            mDialog = new BottomListDialog.Builder(this);
        }
        // The listener is set again on each call, so it holds this call's list and type number and
        // not those of an earlier dialog.
        mDialog.setData(mData2).setOnItemClickListener(new BottomListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ZraTextValueBean listBean = listDat.get(position);
                setDialogTextv(y, listBean);
            }
        });
        // Each open builds a new dialog and keeps it in bkDialog so onDestroy can dismiss it.
        bkDialog = mDialog.build();
        bkDialog.show();
    }

    private BottomListDialog bkDialog;

    /**
     * 将列表中选中的一项回填到对应字段
     *
     * @param y        选择的类型
     * @param listBean 选中的数据
     */
    private void setDialogTextv(final int y, final ZraTextValueBean listBean) {
        // The display text always goes to the label. Most types also store both the code and the
        // text in the bean.
        final String strName = listBean.getText();
        final String strCode = listBean.getValue();

        // 预算范围
        if (2 == y) {
            tvBugdetRange.setText(strName);
            customerInfoVoBean.setBudgetRange(strCode);
            customerInfoVoBean.setBudgetRangeText(strName);
        } else if (3 == y) {
            // 通勤方式
            tvTrafficTool.setText(strName);
            customerInfoVoBean.setCommutingMode(strCode);
            customerInfoVoBean.setCommutingModeText(strName);
        } else if (4 == y) {
            //房屋类型
            tvHouseType.setText(strName);
            customerInfoVoBean.setHouseType(strCode);
            customerInfoVoBean.setHouseTypeText(strName);
        } else if (5 == y) {
            //同住人数
            tvLivePerson.setText(strName);
            // The check-in count stores the text, which equals the value for these generated
            // options.
            customerInfoVoBean.setCheckinNum(strName);
        } else if (6 == y) {
            //期望租住区
            tvLiveArea.setText(strName);
            customerInfoVoBean.setIntentionArea(strCode);
            customerInfoVoBean.setIntentionAreaText(strName);
        } else if (7 == y) {
            //预计租期
            tvLiveTimeLine.setText(strName);
            // The chosen rent period code becomes mType. Picking a period also resets the duration
            // to the first option of the matching list: type 1 picks "1" and shows "1年".
            mType = Integer.parseInt(strCode);
            customerInfoVoBean.setRentPeriod(strCode);//租住类型
            rlLiveYear.setVisibility(2 == mType ? View.VISIBLE : View.GONE);
            setYearSelects((1 == mType ? rentDurLList : rentDurBList).get(0).getText());
        } else if (8 == y) {
            // The picked text is stored as the duration number.
            setYearSelects(strName);
        } else if (9 == y) {
            tvCustomersType.setText(strName);
            customerInfoVoBean.setClientType(strCode);
            customerInfoVoBean.setClientTypeText(strName);
        }
    }

    /**
     * 租住年限
     */
    private void setYearSelects(String codeS) {
        //显示要求：长租时显示“多少年”，短租时显示“多少月”
        if (TextUtils.isEmpty(codeS)) {
            // Empty text is ignored, leaving the previous duration in place.
            return;
        }
        // The number is kept as an int and also stored as a string. For an mType other than 1 or 2
        // the bean still changes but the label does not.
        rentNumber = Integer.parseInt(codeS);
        customerInfoVoBean.setRentNumber(codeS);
        if (1 == mType) {
            tvLiveYear.setText(codeS + "年");
        } else if (2 == mType) {
            tvLiveYear.setText(codeS + "个月");
        }
    }

    /**
     * 滚动式选择时间
     **/
    private TimePickerHelper mDate;

    //滚动时间选择器
    private void setTimePice(String date) {
        // Nothing opens until the check-in range has loaded.
        if (null == intentionTimes || intentionTimes.size() == 0) {
            return;
        }
        // Both bounds are formatted as yyyy-MM-dd and become the picker's earliest and latest
        // selectable dates.
        long TimeStart = Long.parseLong(intentionTimes.get(0).getValue());
        long TimeEnd = Long.parseLong(intentionTimes.get(1).getValue());
        // The picker is created once and set up again with the current range on each open.
        if (null == mDate) {
            mDate = new TimePickerHelper();
        }
        mDate.initTimePicker(this, date,
                DateUtils.transLong2String(TimeStart, "yyyy-MM-dd"),
                DateUtils.transLong2String(TimeEnd, "yyyy-MM-dd"), "yyyy-MM-dd");
        mDate.setOnSelectTimeListener(new TimePickerHelper.OnSelectTimeListener() {
            @Override
            public void onSelectTime(String date, String time) {
                // The selected date string is shown and stored exactly as the picker returns it.
                tvIntetionTime.setText(date);
                customerInfoVoBean.setIntentionInTime(date);
            }
        });
        mDate.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
        // Man is stored as "2" and woman as "1", the same codes setDatas reads; any other id
        // changes nothing.
        if (checkedId == R.id.rdo_man) {//男
            sex = 2;
            customerInfoVoBean.setCustomerGender("2");
        } else if (checkedId == R.id.rdo_woman) {//女
            sex = 1;
            customerInfoVoBean.setCustomerGender("1");
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }

    @Override
    public void setListData(List<ZraRepeatBusOppListModel> list) {
    }

    @Override
    public void setRefresh(boolean isRefresh) {
    }

}
