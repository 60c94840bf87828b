/*
 * Shows a form for adding or editing one utility-meter record, fills it from the intent's "info"
 * extra in edit mode, and hands the result to a presenter through MeterInfoContract. Lookup lists
 * for meter types, pay ways, utility units and pay cycles arrive through the set… callbacks after
 * presenter.getSelectInfos(). A shared bottom picker popup writes the chosen name into a TextView
 * and its code into a field. Photos live in imageMap, keyed by a slot number that onViewClicked
 * stores in currentPhotoIndex before the camera result, startPhotoZoom, notifyPictures and
 * deletePhoto read it. Saving runs checkImage, then uploadImage, whose background thread posts
 * message 1 so the handler calls saveMeterInfo on the main thread; saveMeterInfo builds a new
 * MeterInfo and passes it to presenter.checkMeterInfo.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HireImageBean;
import com.zaldevex.android.manager.bean.MeterInfo;
import com.zaldevex.android.manager.bean.SelectInfoBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.view.DelMsgDialog;
import com.zaldevex.android.manager.view.MImageDialog;
import com.zaldevex.android.manager.view.SelectPicPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加生活费用表
 */
public class AddHireLifeMeterActivity extends BaseActivity implements MeterInfoContract.View2 {

    @BindView(R.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R.id.tv_hire_type)
    TextView tvHireType;
    @BindView(R.id.rl_hire_type)
    RelativeLayout rlHireType;
    @BindView(R.id.et_hire_unit)
    EditText etHireUnit;
    @BindView(R.id.cb_hire_prepayment)
    CheckBox cbHirePrepayment;
    @BindView(R.id.tv_hire_prepayment)
    TextView tvHirePrepayment;
    @BindView(R.id.et_hire_pay_number)
    EditText etHirePayNumber;
    @BindView(R.id.rl_hire_pay_number)
    RelativeLayout rlHirePayNumber;
    @BindView(R.id.et_hire_balance)
    EditText etHireBalance;
    @BindView(R.id.rl_hire_balance)
    RelativeLayout rlHireBalance;
    @BindView(R.id.et_hire_meter_number)
    EditText etHireMeterNumber;
    @BindView(R.id.tv_hire_payment_way)
    TextView tvHirePaymentWay;
    @BindView(R.id.rl_hire_payment_way)
    RelativeLayout rlHirePaymentWay;
    @BindView(R.id.tv_hire_public_unit)
    TextView tvHirePublicUnit;
    @BindView(R.id.rl_hire_public_unit)
    RelativeLayout rlHirePublicUnit;
    @BindView(R.id.cb_charge_unit_account)
    CheckBox cbChargeUnitAccount;
    @BindView(R.id.tv_charge_unit_account)
    TextView tvChargeUnitAccount;
    @BindView(R.id.rl_charge_unit_account)
    RelativeLayout rlChargeUnitAccount;
    @BindView(R.id.tv_hire_payment_cycle)
    TextView tvHirePaymentCycle;
    @BindView(R.id.rl_hire_payment_cycle)
    RelativeLayout rlHirePaymentCycle;
    @BindView(R.id.et_hire_payment_number)
    EditText etHirePaymentNumber;
    @BindView(R.id.et_hire_property)
    EditText etHireProperty;
    @BindView(R.id.rl_hire_property)
    RelativeLayout rlHireProperty;
    @BindView(R.id.et_hire_property_phone)
    EditText etHirePropertyPhone;
    @BindView(R.id.rl_hire_property_phone)
    RelativeLayout rlHirePropertyPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * First photo group, saved with type "1": imageFirst, imageSecond, imageThird, imageFourth and
     * imageFifth use imageMap keys 1, 2, 5, 6 and 7, in that order, not 1 to 5.
     */
    @BindView(R.id.iv_image_first)
    ImageView imageFirst;
    @BindView(R.id.iv_delete_first)
    ImageView deleteFirst;
    @BindView(R.id.iv_image_second)
    ImageView imageSecond;
    @BindView(R.id.iv_second_delete)
    ImageView secondDelete;
    @BindView(R.id.iv_image_third)
    ImageView imageThird;
    @BindView(R.id.iv_third_delete)
    ImageView thirdDelete;
    /**
     * Second photo group, saved with type "2": the ten prove* views use keys 3, 4, 8, 9, 0, 11,
     * 12, 13, 14 and 15 in order first to tenth. Key 10 is not used by any slot.
     */
    @BindView(R.id.iv_prove_image_first)
    ImageView proveImageFirst;
    @BindView(R.id.iv_delete_first_prove)
    ImageView deleteFirstProve;
    @BindView(R.id.iv_image_fourth)
    ImageView imageFourth;
    @BindView(R.id.iv_fourth_delete)
    ImageView fourthDelete;
    @BindView(R.id.iv_image_fifth)
    ImageView imageFifth;
    @BindView(R.id.iv_fifth_delete)
    ImageView fifthDelete;
    @BindView(R.id.llButton)
    LinearLayout llButton;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.iv_prove_image_second)
    ImageView proveImageSecond;
    @BindView(R.id.iv_delete_second_prove)
    ImageView deleteSecondProve;
    @BindView(R.id.iv_prove_image_third)
    ImageView proveImageThird;
    @BindView(R.id.iv_delete_third_prove)
    ImageView deleteThirdProve;
    @BindView(R.id.iv_prove_image_fourth)
    ImageView proveImageFourth;
    @BindView(R.id.iv_delete_fourth_prove)
    ImageView deleteFourthProve;
    @BindView(R.id.iv_prove_image_fifth)
    ImageView proveImageFifth;
    @BindView(R.id.iv_delete_fifth_prove)
    ImageView deleteFifthProve;
    @BindView(R.id.iv_prove_image_six)
    ImageView proveImageSix;
    @BindView(R.id.iv_delete_six_prove)
    ImageView deleteSixProve;
    @BindView(R.id.iv_prove_image_seven)
    ImageView proveImageSeven;
    @BindView(R.id.iv_delete_seven_prove)
    ImageView deleteSevenProve;
    @BindView(R.id.iv_prove_image_eight)
    ImageView proveImageEight;
    @BindView(R.id.iv_delete_eight_prove)
    ImageView deleteEightProve;
    @BindView(R.id.iv_prove_image_nine)
    ImageView proveImageNine;
    @BindView(R.id.iv_delete_nine_prove)
    ImageView deleteNineProve;
    @BindView(R.id.iv_prove_image_ten)
    ImageView proveImageTen;
    @BindView(R.id.iv_delete_ten_prove)
    ImageView deleteTenProve;

    /**
     * Assigned only through setPresenter, never directly in onCreate, so it must already be set by
     * the time onCreate calls presenter.getSelectInfos().
     */
    private MeterInfoContract.Presenter presenter;

    //数据集合
    private List<SelectInfoBean.PayTypesListBean> publicUnitList = new ArrayList<>(); //公共事业单位
    /**
     * These four lookup lists start empty and are cleared and refilled by the set… callbacks.
     * onViewClicked passes them to changeSelectInfos, so a picker opened before they arrive shows
     * no items.
     */
    private List<SelectInfoBean.PayTypesListBean> payWayList = new ArrayList<>(); //缴费方式
    private List<SelectInfoBean.PayTypesListBean> payTypeList = new ArrayList<>(); //缴费周期
    private List<SelectInfoBean.MeterCategoryDTOSBean> meterCategoryList = new ArrayList<>(); //生活费用表类型

    /**
     * Rebuilt on every deletePhoto call and kept in a field so the dialog's own click listener can
     * dismiss it.
     */
    private DelMsgDialog deleteConfirmDialog;

    /**
     * 1 means edit an existing record; the intent default of 0, or any other value, gives the add
     * form. It picks the title and is passed to presenter.checkMeterInfo on save.
     */
    private int editType;
    /**
     * Read from the intent and not used on this screen except to be passed through to
     * presenter.checkMeterInfo, defaulting to 0.
     */
    private int listPosition;
    /**
     * Record from the intent; only setData reads it. saveMeterInfo builds a separate local
     * MeterInfo and does not change this one.
     */
    private MeterInfo meterInfo;

    private int defaultType=2;


    /**
     * Kept in a field so the listener passed to its own constructor can call dismiss on it.
     */
    private SelectPicPopupWindow bottomPopupWindow;//选择图片来源的弹窗
    /**
     * Slot key of the photo being handled, set by onViewClicked and read later by startPhotoZoom,
     * notifyPictures and chooseOrShowPhoto. Values used are 0 to 9 and 11 to 15.
     */
    private int currentPhotoIndex;
    /**
     * Holds 0 or 1, written by the checkbox listener and by setData, and copied to isPublicAccount
     * on save.
     */
    private int publicAccountFlag; //是否是公账

    //保存选择条目信息
    private String selectedTypeName;//选择的类型名称
    /**
     * These names hold the last item scrolled to in each picker and survive across picker
     * openings. The OK handler falls back to the picker's first item only while the stored name is
     * still empty.
     */
    private String selectedPayWayName;//选择的缴费方式名称
    private String selectedUnitName;//选择的公共事业单位名称
    private String selectedCycleName;//选择的缴费周期名称
    /**
     * Codes matching the selected names, looked up by name in the picker's map on OK, or copied
     * from meterInfo in setData so an edit that never reopens a picker keeps its codes.
     */
    private String meterCategory;//表类型码
    private String payWay;//缴费方式
    private String paymentCycleCode; //周期码
    private String companyUnitCode; //公共事业单位码
    /**
     * Slot key to photo. A deleted photo keeps its entry but with path and netPath blanked, so
     * checkImage and uploadImage test the paths, not the presence of the key.
     */
    private Map<Integer, HireImageBean> imageMap = new HashMap<>();

    /**
     * 1 when prepayment is checked, else 0. setHireBalanceHidden reads it, and saveMeterInfo turns
     * it into the "1"/"0" isAdvancePay string.
     */
    private int advancePayFlag=0;

    /**
     * Rebuilt by uploadImage from the imageMap entries that still have a path, then read by
     * saveMeterInfo to build the attachment list.
     */
    private List<HireImageBean> uploadImageList = new ArrayList<>();

    /**
     * Built during field initialisation on the main thread, so it handles messages there, and
     * saveMeterInfo can touch views even though uploadImage posts from another thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message code 1 is the only one sent, from uploadImage's thread; other codes are
            // ignored.
            if (1 == msg.what) {
                LoadingDialogFragment.myDismiss();
                ToastUtils2.showToast("照片上传成功");
                //上传完成之后保存表信息
                saveMeterInfo();
            }
            // Returning false lets Handler also run its own handleMessage, which adds nothing
            // here.
            return false;
        }
    });

    /**
     * At most one picker popup is kept; initPopupWindow dismisses the old one before creating the
     * next.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound first, the presenter is created next, and getIntentData
        // runs before initView. As a result, setData fills the fields before any checkbox or text
        // listener exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hire_life_meter);
        ButterKnife.bind(this);
        // The object created here is not stored; the presenter field is set only by the
        // setPresenter callback.
        new AddHireLifeMeterPresenter(AddHireLifeMeterActivity.this,this);

        //获取上个页面携带的信息
        getIntentData();
        //初始化title
        initTitle();
        //初始化view
        initView();
        //通过接口查询条目信息
        presenter.getSelectInfos();
    }

    /**
     * Reads "type", "listPosition" and "info" from the intent. Only when type is 1 does it fill
     * the form, and then "info" must hold a MeterInfo.
     */
    @Override
    public void getIntentData() {

        //获取修改还是新增标志位
        editType=getIntent().getIntExtra("type",0);
        //获取列表索引
        listPosition=getIntent().getIntExtra("listPosition",0);
        //获取表数据
        meterInfo= (MeterInfo) getIntent().getSerializableExtra("info");
        //设置数据
        if(1==editType){
            setData();
        }
    }

    @Override
    public void initTitle() {
        // Same editType test as getIntentData: 1 gives the edit title, anything else the add
        // title.
        if(1==editType){
            commonTitles.setMiddleTitle("修改生活费用表");
        }else {
            commonTitles.setMiddleTitle("新增生活费用表");
        }
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title bar shows only the back action, which finishes the activity without saving.
        commonTitles.showRightButton(false);
    }

    @Override
    public void initView() {
        // Checking prepayment hides the owner-paid number and clears it; unchecking shows it
        // again. Either way the balance row is then recomputed.
        cbHirePrepayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    tvHirePrepayment.setText("是");
                    // The flag is set before setText("") on the next lines because that text
                    // change fires the etHirePayNumber watcher, which calls setHireBalanceHidden
                    // and must already see advancePayFlag as 1.
                    advancePayFlag=1;
                    rlHirePayNumber.setVisibility(View.GONE);
                    etHirePayNumber.setText("");
                }else {
                    tvHirePrepayment.setText("否");
                    advancePayFlag=0;
                    rlHirePayNumber.setVisibility(View.VISIBLE);
                }

                //刷新是否显示余额/预存金额
                setHireBalanceHidden();
            }
        });
        // Only updates publicAccountFlag and the 是/否 label; this row is shown or hidden by the
        // pay-way choice, not here.
        cbChargeUnitAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    tvChargeUnitAccount.setText("是");
                    publicAccountFlag=1;
                }else {
                    tvChargeUnitAccount.setText("否");
                    publicAccountFlag=0;
                }
            }
        });
        //文本框监听
        etHireUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Recomputing on every keystroke keeps the balance row in step with the owner-paid number.
        // For example, typing "5" and then "50" runs the comparison twice.
        etHirePayNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //刷新是否显示余额/预存金额
                setHireBalanceHidden();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same recompute as above, for the meter reading, the other side of the comparison.
        etHireMeterNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //刷新是否显示余额/预存金额
                setHireBalanceHidden();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 是否显示余额/预存金额
     * 规则：选择预付费时显示余额/预存金额；
     * 非预付费时：城市编码为110000则不显示；其他城市比较“业主所缴数”和“表的累积使用量”的大小，前者大于后者则“余额”字段不显示，否则显示。
     */
    private void setHireBalanceHidden(){
        // When the stored city code is "110000", the balance row depends on prepayment alone. For
        // any other city, a non-prepaid record compares the owner-paid number with the meter
        // reading.
        if("110000".equals(UserPreferences.getCityCode())){
            if(advancePayFlag==0){
                rlHireBalance.setVisibility(View.GONE);
                etHireBalance.setText("");
            }else {
                rlHireBalance.setVisibility(View.VISIBLE);
            }
        }else {
            // Prepaid records in every city show the balance row, whichever branch is taken.
            if(advancePayFlag==0){
                Number ownerMoney;
                Number meterMoney;

                // Both amounts are scaled by 10000 and truncated by intValue, so they compare to
                // four decimals. For example, "12.34567" becomes about 123456.7 and then 123456.
                // Float-to-int narrowing clamps, so any value above about 214748.3647 becomes
                // Integer.MAX_VALUE, and two such values compare equal. Text that Float.parseFloat
                // cannot read, such as a lone ".", leaves the row as it is.
                try {
                ownerMoney= CommonUtils.isEmpty(etHirePayNumber.getText().toString())?0:10000*Float.parseFloat(etHirePayNumber.getText().toString());
                meterMoney= CommonUtils.isEmpty(etHireMeterNumber.getText().toString())?0:10000*Float.parseFloat(etHireMeterNumber.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Worked case: owner 5 and meter 3 give 50000 > 30000, so the row hides and its
                // text is cleared. Owner 3 and meter 5, or equal values, show the row. Both fields
                // empty give 0 and 0, so the row shows.
                if(ownerMoney.intValue()>meterMoney.intValue()){
                    rlHireBalance.setVisibility(View.GONE);
                    etHireBalance.setText("");
                }else {
                    rlHireBalance.setVisibility(View.VISIBLE);
                }
            }else {
                rlHireBalance.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setData() {

        // Cleared first so that a second call cannot leave photos from an earlier fill in slots
        // this record does not use.
        imageMap.clear();

        tvHireType.setText(meterInfo.meterName);
        etHireUnit.setText(meterInfo.unitPrice);
        // The prepayment checkbox listener is not attached yet because initView runs after this,
        // so the flag, label and row visibility are set by hand here.
        if("1".equals(meterInfo.isAdvancePay)){
            cbHirePrepayment.setChecked(true);
            tvHirePrepayment.setText("是");
            advancePayFlag=1;
            rlHirePayNumber.setVisibility(View.GONE);
            rlHireBalance.setVisibility(View.VISIBLE);
        }else {
            cbHirePrepayment.setChecked(false);
            tvHirePrepayment.setText("否");
            advancePayFlag=0;
            rlHirePayNumber.setVisibility(View.VISIBLE);
            rlHireBalance.setVisibility(View.GONE);
        }
        // Text watchers are not attached yet either, so filling these fields does not run
        // setHireBalanceHidden.
        etHirePayNumber.setText(meterInfo.ownerPayedDisplayNum);
        // A non-empty stored balance shows the balance row even for a non-prepaid record,
        // overriding the GONE set just above.
        if(!CommonUtils.isEmpty(meterInfo.displayBalance)) {
            rlHireBalance.setVisibility(View.VISIBLE);
            etHireBalance.setText(meterInfo.displayBalance);
        }
        etHireMeterNumber.setText(meterInfo.displayNum);
        tvHirePaymentWay.setText(meterInfo.payWayName);
        tvHirePaymentCycle.setText(meterInfo.paymentCycleName);
        etHirePaymentNumber.setText(meterInfo.paymentAccount);
        etRemark.setText(meterInfo.remark);

        // Codes are copied so that saving without reopening a picker sends the record's original
        // codes with the displayed names.
        meterCategory=meterInfo.meterCategory;//表类型码
        payWay=meterInfo.payWay;//缴费方式
        companyUnitCode=meterInfo.companyUnitCode;//公共事业单位码
        paymentCycleCode=meterInfo.paymentCycleCode;//周期码

        // Pay-way codes as they stand: 300300300 shows the utility-unit row; 300300301 shows the
        // public-account row; 300300301 or 300300303 shows the property name and phone rows. This
        // matches the rules in the pay-way picker's OK handler.
        if("300300300".equals(meterInfo.payWay)){
            rlHirePublicUnit.setVisibility(View.VISIBLE);
            if(!CommonUtils.isEmpty(meterInfo.companyUnitName))
            tvHirePublicUnit.setText(meterInfo.companyUnitName);
        }else {
            rlHirePublicUnit.setVisibility(View.GONE);
        }
        if("300300301".equals(meterInfo.payWay)) {
            rlChargeUnitAccount.setVisibility(View.VISIBLE);
            // Only the checked case sets publicAccountFlag; the unchecked case relies on the field
            // still holding its initial 0.
            if (1 == meterInfo.isPublicAccount){
                cbChargeUnitAccount.setChecked(true);
                tvChargeUnitAccount.setText("是");
                publicAccountFlag=1;
            }else {
                cbChargeUnitAccount.setChecked(false);
                tvChargeUnitAccount.setText("否");
            }
        }else{
            rlChargeUnitAccount.setVisibility(View.GONE);
        }

        if("300300301".equals(meterInfo.payWay)||"300300303".equals(meterInfo.payWay)){
            rlHireProperty.setVisibility(View.VISIBLE);
            rlHirePropertyPhone.setVisibility(View.VISIBLE);
            if(!CommonUtils.isEmpty(meterInfo.propertyCompanyName))
                etHireProperty.setText(meterInfo.propertyCompanyName);
            if(!CommonUtils.isEmpty(meterInfo.propertyCompanyPhone))
                etHirePropertyPhone.setText(meterInfo.propertyCompanyPhone);
        }else {
            rlHireProperty.setVisibility(View.GONE);
            rlHirePropertyPhone.setVisibility(View.GONE);
        }

        // Attachments split by bizType: "1" goes to the first photo group; any other value,
        // including null, goes to the second group.
        List<MeterInfo.AttachmentListBean> imageList1 = new ArrayList<>();
        List<MeterInfo.AttachmentListBean> imageList2 = new ArrayList<>();
        for (MeterInfo.AttachmentListBean imageBean : meterInfo.attachmentList) {
            if("1".equals(imageBean.bizType)){
                imageList1.add(imageBean);
            }else {
                imageList2.add(imageBean);
            }
        }

        // Only the first five type "1" attachments get a slot, with keys 1, 2, 5, 6 and 7; a sixth
        // or later one is dropped from the form and from the next save.
        for (int i = 0; i < imageList1.size(); i++) {
            HireImageBean hireImageBean = new HireImageBean();
            if(i==0){
                hireImageBean.netPath=imageList1.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList1.get(i).bizType;
                imageMap.put(1,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList1.get(i).url,imageFirst);
                deleteFirst.setVisibility(View.VISIBLE);
            }else if(i==1){
                hireImageBean.netPath=imageList1.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList1.get(i).bizType;
                imageMap.put(2,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList1.get(i).url,imageSecond);
                secondDelete.setVisibility(View.VISIBLE);
            }else if(i==2){
                hireImageBean.netPath=imageList1.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList1.get(i).bizType;
                imageMap.put(5,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList1.get(i).url,imageThird);
                thirdDelete.setVisibility(View.VISIBLE);
            }else if(i==3){
                hireImageBean.netPath=imageList1.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList1.get(i).bizType;
                imageMap.put(6,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList1.get(i).url,imageFourth);
                fourthDelete.setVisibility(View.VISIBLE);
            }else if(i==4){
                hireImageBean.netPath=imageList1.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList1.get(i).bizType;
                imageMap.put(7,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList1.get(i).url,imageFifth);
                fifthDelete.setVisibility(View.VISIBLE);
            }
        }
        // Only the first ten other-type attachments get a slot. The fifth uses key 0, not 10, so
        // the same key as onViewClicked's fifth second-group view.
        for (int i = 0; i < imageList2.size(); i++) {
            HireImageBean hireImageBean = new HireImageBean();
            if(i==0){
                hireImageBean.netPath=imageList2.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList2.get(i).bizType;
                imageMap.put(3,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList2.get(i).url,proveImageFirst);
                deleteFirstProve.setVisibility(View.VISIBLE);
            }else if(i==1){
                hireImageBean.netPath=imageList2.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList2.get(i).bizType;
                imageMap.put(4,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList2.get(i).url,proveImageSecond);
                deleteSecondProve.setVisibility(View.VISIBLE);
            }else if(i==2){
                hireImageBean.netPath=imageList2.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList2.get(i).bizType;
                imageMap.put(8,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList2.get(i).url,proveImageThird);
                deleteThirdProve.setVisibility(View.VISIBLE);
            }else if(i==3){
                hireImageBean.netPath=imageList2.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList2.get(i).bizType;
                imageMap.put(9,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList2.get(i).url,proveImageFourth);
                deleteFourthProve.setVisibility(View.VISIBLE);
            }else if(i==4){
                hireImageBean.netPath=imageList2.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList2.get(i).bizType;
                // Key 0 here must stay equal to the key onViewClicked and notifyPictures use for
                // proveImageFifth, or delete and replace would hit the wrong slot.
                imageMap.put(0,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList2.get(i).url,proveImageFifth);
                deleteFifthProve.setVisibility(View.VISIBLE);
            }else if(i==5){
                hireImageBean.netPath=imageList2.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList2.get(i).bizType;
                imageMap.put(11,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList2.get(i).url,proveImageSix);
                deleteSixProve.setVisibility(View.VISIBLE);
            }else if(i==6){
                hireImageBean.netPath=imageList2.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList2.get(i).bizType;
                imageMap.put(12,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList2.get(i).url,proveImageSeven);
                deleteSevenProve.setVisibility(View.VISIBLE);
            }else if(i==7){
                hireImageBean.netPath=imageList2.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList2.get(i).bizType;
                imageMap.put(13,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList2.get(i).url,proveImageEight);
                deleteEightProve.setVisibility(View.VISIBLE);
            }else if(i==8){
                hireImageBean.netPath=imageList2.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList2.get(i).bizType;
                imageMap.put(14,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList2.get(i).url,proveImageNine);
                deleteNineProve.setVisibility(View.VISIBLE);
            }else if(i==9){
                hireImageBean.netPath=imageList2.get(i).url;
                hireImageBean.isNet=1;
                hireImageBean.type=imageList2.get(i).bizType;
                imageMap.put(15,hireImageBean);
                ImageLoader.getInstance().displayImage(imageList2.get(i).url,proveImageTen);
                deleteTenProve.setVisibility(View.VISIBLE);
            }
        }
        LogUtils.e("imageList","-----"+imageMap.size());
    }

    /**
     * 获取条目数据成功
     */
    @Override
    public void setPayTypesList(List<SelectInfoBean.PayTypesListBean> items) {
        // Each of these callbacks replaces its whole list, so a repeated delivery does not
        // duplicate items.
        payTypeList.clear();
        payTypeList.addAll(items);
    }

    @Override
    public void setHouseSupplieDTOS(List<SelectInfoBean.PayTypesListBean> items) {
        publicUnitList.clear();
        publicUnitList.addAll(items);
        LogUtils.e("setHouseSupplieDTOS","----"+items.size());
    }

    @Override
    public void setPayWaysList(List<SelectInfoBean.PayTypesListBean> items) {
        payWayList.clear();
        payWayList.addAll(items);
    }

    @Override
    public void setMeterCategoryDTOS(List<SelectInfoBean.MeterCategoryDTOSBean> items) {
        meterCategoryList.clear();
        meterCategoryList.addAll(items);
    }

    @Override
    public void changeSelectInfos(int type, final List<SelectInfoBean.PayTypesListBean> firstList, final List<SelectInfoBean.MeterCategoryDTOSBean> secondList, final String title) {
        // type 1 reads firstList (name, code); type 2 reads secondList (meterCategoryName,
        // meterCategoryCode). The other list may be null because it is not read. Any other type
        // opens an empty picker.
        ArrayList<PickerViewBean> selectList = new ArrayList<>();
        if (type == 1) {
            for (int i = 0; i < firstList.size(); i++) {
                selectList.add(new PickerViewBean(firstList.get(i).name, firstList.get(i).code));
            }
        } else if (type == 2) {
            for (int i = 0; i < secondList.size(); i++) {
                selectList.add(new PickerViewBean(secondList.get(i).meterCategoryName, secondList.get(i).meterCategoryCode));
            }
        }
        initPopupWindow(title, selectList);
    }

    @OnClick({R.id.rl_hire_type, R.id.rl_hire_payment_way, R.id.rl_hire_public_unit, R.id.rl_hire_payment_cycle,
            R.id.iv_image_first, R.id.iv_delete_first, R.id.iv_image_second, R.id.iv_second_delete,
            R.id.iv_prove_image_first, R.id.iv_delete_first_prove, R.id.iv_prove_image_second, R.id.iv_delete_second_prove,
            R.id.iv_image_third, R.id.iv_third_delete, R.id.iv_image_fourth, R.id.iv_fourth_delete,
            R.id.iv_image_fifth, R.id.iv_fifth_delete, R.id.iv_prove_image_third, R.id.iv_delete_third_prove,
            R.id.iv_prove_image_fourth, R.id.iv_delete_fourth_prove, R.id.iv_prove_image_fifth, R.id.iv_delete_fifth_prove,
            R.id.iv_prove_image_six, R.id.iv_delete_six_prove, R.id.iv_prove_image_seven, R.id.iv_delete_seven_prove,
            R.id.iv_prove_image_eight, R.id.iv_delete_eight_prove, R.id.iv_prove_image_nine, R.id.iv_delete_nine_prove,
            R.id.iv_prove_image_ten, R.id.iv_delete_ten_prove, R.id.btn_delete, R.id.btn_save})
    public void onViewClicked(View view) {

        // Each photo view sets currentPhotoIndex to its slot key before acting. The key must match
        // the one notifyPictures maps to the same views and the one setData uses.
        switch (view.getId()){
            case R.id.rl_hire_type://选择类型
                changeSelectInfos(2, null,meterCategoryList,"请选择类型");
                break;
            case R.id.rl_hire_payment_way://选择缴费方式
                changeSelectInfos(1,payWayList,null,"请选择缴费方式");
                break;
            case R.id.rl_hire_public_unit://选择公共事业单位
                // The utility-unit picker is refused until a meter type text is shown.
                if(CommonUtils.isEmpty(tvHireType.getText().toString())){
                    ToastUtils2.showToast("请选择类型");
                    return;
                }
                // The picker is also skipped without a message while the pay-way text is exactly
                // "物业单位收费".
                if("物业单位收费".equals(tvHirePaymentWay.getText().toString())){
                    return;
                }
                changeSelectInfos(1,publicUnitList,null,"请选择公共事业单位");
                break;
            case R.id.rl_hire_payment_cycle://选择缴费周期
                changeSelectInfos(1,payTypeList,null,"请选择缴费周期");
                break;
            // Slot 1: the image click previews an existing photo or opens the photo source
            // chooser; the matching delete click asks for confirmation. The other slots follow the
            // same pattern with their own keys.
            case R.id.iv_image_first:
                currentPhotoIndex=1;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_first:
                currentPhotoIndex=1;
                deletePhoto();
                break;
            case R.id.iv_image_second:
                currentPhotoIndex=2;
                chooseOrShowPhoto();
                break;
            case R.id.iv_second_delete:
                currentPhotoIndex=2;
                deletePhoto();
                break;
            case R.id.iv_image_fifth:
                currentPhotoIndex=7;
                chooseOrShowPhoto();
                break;
            case R.id.iv_fifth_delete:
                currentPhotoIndex=7;
                deletePhoto();
                break;
            case R.id.iv_image_fourth:
                currentPhotoIndex=6;
                chooseOrShowPhoto();
                break;
            case R.id.iv_fourth_delete:
                currentPhotoIndex=6;
                deletePhoto();
                break;
            case R.id.iv_image_third:
                currentPhotoIndex=5;
                chooseOrShowPhoto();
                break;
            case R.id.iv_third_delete:
                currentPhotoIndex=5;
                deletePhoto();
                break;
            case R.id.iv_prove_image_fourth:
                currentPhotoIndex=9;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_fourth_prove:
                currentPhotoIndex=9;
                deletePhoto();
                break;
            case R.id.iv_prove_image_third:
                currentPhotoIndex=8;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_third_prove:
                currentPhotoIndex=8;
                deletePhoto();
                break;
            case R.id.iv_prove_image_first:
                currentPhotoIndex=3;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_first_prove:
                currentPhotoIndex=3;
                deletePhoto();
                break;
            case R.id.iv_prove_image_second:
                currentPhotoIndex=4;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_second_prove:
                currentPhotoIndex=4;
                deletePhoto();
                break;
            case R.id.iv_prove_image_fifth:
                currentPhotoIndex=0;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_fifth_prove:
                currentPhotoIndex=0;
                deletePhoto();
                break;
            case R.id.iv_prove_image_six:
                currentPhotoIndex=11;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_six_prove:
                currentPhotoIndex=11;
                deletePhoto();
                break;
            case R.id.iv_prove_image_seven:
                currentPhotoIndex=12;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_seven_prove:
                currentPhotoIndex=12;
                deletePhoto();
                break;
            case R.id.iv_prove_image_eight:
                currentPhotoIndex=13;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_eight_prove:
                currentPhotoIndex=13;
                deletePhoto();
                break;
            case R.id.iv_prove_image_nine:
                currentPhotoIndex=14;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_nine_prove:
                currentPhotoIndex=14;
                deletePhoto();
                break;
            case R.id.iv_prove_image_ten:
                currentPhotoIndex=15;
                chooseOrShowPhoto();
                break;
            case R.id.iv_delete_ten_prove:
                currentPhotoIndex=15;
                deletePhoto();
                break;
            // The position of default among the case labels does not change matching; btn_save and
            // btn_delete below are still reached by their own ids.
            default:
                break;
            // Save needs at least one type "1" photo. The remaining field checks, such as the
            // balance check, happen later in saveMeterInfo, after the loading dialog has been
            // shown.
            case R.id.btn_save:
                if(checkImage()){
                    uploadImage();
                }else {
                    ToastUtils2.showToast("请添加示数照片");
                }
                break;
            case R.id.btn_delete:
                break;
        }

    }

    /**
     * 校验图片
     * true可以提交，false不允许提交
     * @return
     */
    @Override
    public boolean checkImage() {
        // Save is allowed only when some imageMap entry has type "1", a reading photo, and still
        // has a local or net path; a deleted photo keeps its entry with both paths empty.
        boolean isAddImage=false;

        //检测是否上传了示数照片
        for (Map.Entry<Integer,HireImageBean> entry: imageMap.entrySet()) {
            if("1".equals(entry.getValue().type)&&(!CommonUtils.isEmpty(entry.getValue().path)||!CommonUtils.isEmpty(entry.getValue().netPath)))
                isAddImage=true;
        }

        return isAddImage;
    }

    /**
     * 检测通过上传图片
     */
    @Override
    public void uploadImage() {

        // Shows the loading dialog that the handler dismisses when message 1 arrives.
        LoadingDialogFragment.showDialog(AddHireLifeMeterActivity.this);
        uploadImageList.clear();

        // Copies every slot that still has a local or net path, in HashMap iteration order, so
        // attachment order is not slot order.
        for (Map.Entry<Integer,HireImageBean> entry: imageMap.entrySet()) {
            if(!CommonUtils.isEmpty(entry.getValue().path)||!CommonUtils.isEmpty(entry.getValue().netPath))
                uploadImageList.add(entry.getValue());
        }

        // The thread only posts message 1, so control returns to the main thread through the
        // handler, which dismisses the loading dialog, shows the toast and then calls
        // saveMeterInfo.
        new Thread (new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * 保存修改或添加的信息
     */
    @Override
    public void saveMeterInfo() {
        // The balance is required exactly when its row is visible, which setHireBalanceHidden and
        // setData decide. Returning here leaves the loading dialog already dismissed by the
        // handler.
        if(rlHireBalance.getVisibility()==View.VISIBLE&&CommonUtils.isEmpty(etHireBalance.getText().toString())){
            ToastUtils2.showToast("请填写余额/预存金额");
            return;
        }

        // This local MeterInfo shadows the field; the record from the intent is not changed.
        MeterInfo meterInfo= new MeterInfo();
        meterInfo.meterName=tvHireType.getText().toString().trim();  //表类型
        meterInfo.meterCategory=meterCategory;//表类型码
        meterInfo.unitPrice=etHireUnit.getText().toString().trim();//单价
        // advancePayFlag 1 gives "1" and 0 gives "0"; the next line keeps the shown 是/否 label
        // alongside it.
        meterInfo.isAdvancePay=String.valueOf(advancePayFlag);//是否预付费 1是 0否
        meterInfo.isAdvancePayName=tvHirePrepayment.getText().toString().trim();//是否预付费名称
        meterInfo.payWay=payWay;//缴费方式
        meterInfo.payWayName=tvHirePaymentWay.getText().toString().trim();//缴费方式（名称）
        meterInfo.companyUnitCode=companyUnitCode;//公共事业单位码
        meterInfo.companyUnitName=tvHirePublicUnit.getText().toString().trim();//公共事业单位名称
        meterInfo.paymentCycleCode=paymentCycleCode;//周期码
        meterInfo.paymentCycleName=tvHirePaymentCycle.getText().toString().trim();//缴费周期名称
        meterInfo.propertyCompanyName=etHireProperty.getText().toString().trim();//物业名称
        meterInfo.propertyCompanyPhone=etHirePropertyPhone.getText().toString().trim();//物业电话
        meterInfo.remark=etRemark.getText().toString().trim();//备注
        meterInfo.paymentAccount=etHirePaymentNumber.getText().toString().trim();//缴费账号
        meterInfo.displayNum=etHireMeterNumber.getText().toString().trim();//累积使用量
        meterInfo.isPublicAccount=publicAccountFlag;
        meterInfo.displayBalance=etHireBalance.getText().toString().trim();//余额
        // Same as testing advancePayFlag == 1. A prepaid record sends an empty owner-paid number
        // even if the field had text.
        if("1".equals(String.valueOf(advancePayFlag))){
            meterInfo.ownerPayedDisplayNum="";
        }else {
            meterInfo.ownerPayedDisplayNum=etHirePayNumber.getText().toString().trim();//上次业主所缴数，预付费不传
        }

        // Each collected image becomes one attachment carrying its type and its netPath as the
        // url.
        meterInfo.attachmentList=new ArrayList<>();

        for (HireImageBean imageBean : uploadImageList) {
            MeterInfo.AttachmentListBean attachmentListBean = new MeterInfo.AttachmentListBean();
            attachmentListBean.bizType=imageBean.type;
            attachmentListBean.url=imageBean.netPath;
            meterInfo.attachmentList.add(attachmentListBean);
        }
        LogUtils.e("MeterInfo----","==="+meterInfo.toString());
        // Passes the edit flag and list position from the intent together with the new record.
        presenter.checkMeterInfo(editType,listPosition,meterInfo);
    }

    @Override
    public void setPresenter(MeterInfoContract.Presenter presenter) {
        // The presenter is wrapped in checkNotNull before it is stored.
        this.presenter= CommonUtils.checkNotNull(presenter);
    }

    /**
     * 根据数据初始化popupWindow
     *
     * @param title
     * @param selectList
     */
    public void initPopupWindow(String title, final ArrayList<PickerViewBean> selectList) {
        // Inflates a fresh picker layout on every call, so listeners from earlier openings are not
        // reused.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View pickerLayout = inflater.inflate(R.layout.popupwindow_select,null);
        TextView pickerTip=(TextView) pickerLayout.findViewById(R.id.tv_popupwindow_tip);
        pickerTip.setText(title);
        PickerView pickerView = (PickerView) pickerLayout.findViewById(R.id.pp);
        // The layout holds two pickers; only the first is used here.
        PickerView PickerView_other = (PickerView) pickerLayout.findViewById(R.id.pp_other);
        PickerView_other.setVisibility(View.GONE);
        TextView tvCancel = (TextView) pickerLayout.findViewById(R.id.tv_cancel);
        TextView tvOk = (TextView) pickerLayout.findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ArrayList<String> list = new ArrayList<String>();
        // Maps display name to code. If two items share a name, the later code wins, and choosing
        // that name always returns that code.
        final HashMap<String, String> maps = new HashMap<>();
        for (int j = 0; j < selectList.size(); j++) {
            list.add(selectList.get(j).getName());
            maps.put(selectList.get(j).getName(),selectList.get(j).getId());
        }
        // The picker always opens at index 0. A name scrolled to in an earlier opening can still
        // be stored, and OK then uses that name instead of the visible first item.
        pickerView.setData(list, 0);
        // The title string picks the handler, so it must equal, character for character, the title
        // passed by onViewClicked. Any other title leaves OK without a listener.
        switch (title){
            case "请选择类型": //生活费用表类型
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        //未滑动选择时默认第一项
                        if(CommonUtils.isEmpty(selectedTypeName)&&!selectList.isEmpty()){
                            selectedTypeName=selectList.get(0).getName();
                        }
                        tvHireType.setText(selectedTypeName);
                        meterCategory=maps.get(selectedTypeName);
                    }
                });
                pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        //存储选择的条目
                        selectedTypeName=text;
                    }
                });
                break;
            case "请选择公共事业单位":
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        if(CommonUtils.isEmpty(selectedUnitName)&&!selectList.isEmpty()){
                            selectedUnitName=selectList.get(0).getName();
                        }
                        tvHirePublicUnit.setText(selectedUnitName);
                        companyUnitCode=maps.get(selectedUnitName);
                    }
                });
                pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        //存储选择的条目
                        selectedUnitName=text;
                    }
                });
                break;
            case "请选择缴费方式":
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        if(CommonUtils.isEmpty(selectedPayWayName)&&!selectList.isEmpty()){
                            selectedPayWayName=selectList.get(0).getName();
                        }
                        tvHirePaymentWay.setText(selectedPayWayName);
                        // After storing the code, the payment-way rows are shown or hidden. Rows
                        // that are hidden also have their text cleared, so a stale unit or
                        // property value is not saved.
                        payWay=maps.get(selectedPayWayName);
                        //缴费单位类型动态显示
                        if("300300300".equals(payWay)){
                            rlHirePublicUnit.setVisibility(View.VISIBLE);
                            rlChargeUnitAccount.setVisibility(View.GONE);
                        }else if("300300301".equals(payWay)){
                            rlHirePublicUnit.setVisibility(View.GONE);
                            tvHirePublicUnit.setText("");
                            //显示是否公账收费
                            rlChargeUnitAccount.setVisibility(View.VISIBLE);
                        }else {
                            rlHirePublicUnit.setVisibility(View.GONE);
                            tvHirePublicUnit.setText("");
                            rlChargeUnitAccount.setVisibility(View.GONE);
                        }
                        if("300300301".equals(payWay)||"300300303".equals(payWay)){
                            rlHireProperty.setVisibility(View.VISIBLE);
                            rlHirePropertyPhone.setVisibility(View.VISIBLE);
                        }else {
                            rlHireProperty.setVisibility(View.GONE);
                            rlHirePropertyPhone.setVisibility(View.GONE);
                            etHireProperty.setText("");
                            etHirePropertyPhone.setText("");
                        }
                    }
                });
                pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        //存储选择的条目
                        selectedPayWayName=text;
                    }
                });
                break;
            case "请选择缴费周期":
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        if(CommonUtils.isEmpty(selectedCycleName)&&!selectList.isEmpty()){
                            selectedCycleName=selectList.get(0).getName();
                        }
                        tvHirePaymentCycle.setText(selectedCycleName);
                        paymentCycleCode=maps.get(selectedCycleName);
                    }
                });
                pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        //存储选择的条目
                        selectedCycleName=text;
                    }
                });
                break;
            default:
                break;
        }
        // Any popup still open from an earlier call is dismissed and dropped before the new one is
        // created.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // A full-screen focusable window anchored to the decor view at the bottom. Being
        // focusable, it takes key events, which the back handler below relies on.
        popupWindow = new PopupWindow(pickerLayout , ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 10, 10);
        pickerLayout.setFocusableInTouchMode( true );
        pickerLayout.setOnKeyListener( new View.OnKeyListener()
        {
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only the key-down event is handled, so one back press dismisses once. Returning
                // false leaves the event unconsumed.
                if( event.getAction() != KeyEvent.ACTION_DOWN )
                    return false;

                if ( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    popupWindow.dismiss();
                    return false;
                }
                return false;
            }
        });
    }

    public void chooseOrShowPhoto() {
        // A slot with a local or net path opens a preview; an empty or missing slot goes straight
        // to the photo source chooser.
        if(imageMap.get(currentPhotoIndex)!=null&&(!CommonUtils.isEmpty(imageMap.get(currentPhotoIndex).path)||!CommonUtils.isEmpty(imageMap.get(currentPhotoIndex).netPath))){
            String path="",netPath="";
            // When both paths are set, the net path wins and the dialog gets an empty local path.
            if(!CommonUtils.isEmpty(imageMap.get(currentPhotoIndex).netPath)){
                netPath=imageMap.get(currentPhotoIndex).netPath;
            }else {
                path=imageMap.get(currentPhotoIndex).path;
            }
            final MImageDialog imageDialog = new MImageDialog(this, R.style.NoActionBar,path,netPath);
            imageDialog.setCanceledOnTouchOutside(true);
            imageDialog.setCanceledOnTouchOutside(true);
            imageDialog.show();
            // Any touch on the preview image closes it and opens the chooser, so tapping a photo
            // is how it gets replaced.
            imageDialog.imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    imageDialog.dismiss();
                    choosePhoto();
                    return false;
                }
            });
        }else {
            choosePhoto();
        }
    }

    public void choosePhoto(){
        //实例化SelectPicPopupWindow
        bottomPopupWindow = new SelectPicPopupWindow(AddHireLifeMeterActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is dismissed before acting, whichever item was pressed.
                bottomPopupWindow.dismiss();
                // Only the camera item starts the camera; any other item just closes the window.
                if (v.getId() == R.id.tv_zhaoxiangji) {
                    startCameraActivity();
                }
            }
        });
        //显示窗口
        bottomPopupWindow.showAtLocation((View) findViewById(R.id.common_titles), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    public void startCameraActivity() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 将拍摄的照片保存到SD卡的根目录
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        Uri imageUri;
        // From Android N on, the file is passed as a FileProvider content URI under this
        // authority; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.zaldevex.android.manager.activity.fileProvider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        // 指定照片保存路径（SD卡），temp.jpg为一个临时文件，每次拍照后这个图片都会被替换
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 1012 is not tested by name in onActivityResult; its result reaches the
        // RESULT_OK branch that reads temp.jpg.
        startActivityForResult(intent, 1012);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1110 with result RESULT_OK or 2020 carries an "images" list in the data. Every
        // other request that returns RESULT_OK is treated as the camera result.
        if((requestCode==1110 && resultCode==RESULT_OK) || (requestCode==1110 && resultCode==2020)){
            if (data!=null){
                ArrayList<ImageBean> images = (ArrayList<ImageBean>) data.getSerializableExtra("images");
                // Each image goes to the same currentPhotoIndex, so with three images returned,
                // three cache files are written and only the last stays in the slot.
                for (int i=0;i<images.size();i++){
                    startPhotoZoom(images.get(i).path);
                }
            }
        }else if (resultCode == RESULT_OK) {
            // null makes startPhotoZoom read the temp.jpg file written by the camera.
            startPhotoZoom(null);
        }
    }

    /**
     * 压缩并保存选中的图片
     * @param path    图片路径，为空时使用拍照的临时文件
     */
    public void startPhotoZoom(String path) {
        // An empty or null path means the camera's temp.jpg in the external storage root, the file
        // startCameraActivity asked the camera to write.
        if (CommonUtils.isEmpty(path)) {
            path = Environment.getExternalStorageDirectory() + "/temp.jpg";
        }

        //保存图片至Bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills the size fields of options. inSampleSize is then set to 1,
        // so the second decode loads the full-size image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);


        // A new cache file name from the current milliseconds, so each photo gets its own copy
        // even though the camera reuses temp.jpg.
        File file = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");

        // An exception in any of the following steps is caught at the end and printed, and
        // imageMap and the views are left as they were.
        try {
            file.createNewFile();
            FileOutputStream b = new FileOutputStream(file);
            try {
                // JPEG at quality 85. The finally block closes the stream even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, b); // 把数据写入文件
            } finally {
                b.close();
            }
            String saveFile = file.getAbsolutePath();

            HireImageBean hireImageBean = new HireImageBean();
            // Keys 1, 2, 5, 6 and 7 give type "1"; keys 3, 4, 8, 9, 0 and 11 to 15 give type "2".
            // This grouping must match setData and the view mapping in notifyPictures.
            switch (currentPhotoIndex) {
                case 1:
                case 2:
                case 5:
                case 6:
                case 7:
                    hireImageBean.type="1";
                    break;
                case 3:
                case 4:
                case 8:
                case 9:
                case 0:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    hireImageBean.type="2";
                    break;
            }

            hireImageBean.path=saveFile;
            hireImageBean.isNet=0;
            hireImageBean.netPath="";

            // Replaces any earlier entry for the slot, including a net photo from setData, so that
            // slot's old url is not among the attachments sent on save.
            imageMap.put(currentPhotoIndex,hireImageBean);
            LogUtils.e("imageList","----"+imageMap.toString());

            // Shows the new local file and the slot's delete icon.
            notifyPictures(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新图片
     *
     * @param type 1显示图片，2删除图片
     */
    private void notifyPictures(int type){
        // Defaults to the first slot's views; each key used by onViewClicked has its own case
        // below.
        ImageView image=imageFirst;
        ImageView delelteView=deleteFirst;
        switch (currentPhotoIndex) {
            case 1:
                image=imageFirst;
                delelteView=deleteFirst;
                break;
            case 2:
                image=imageSecond;
                delelteView=secondDelete;
                break;
            case 3:
                image=proveImageFirst;
                delelteView=deleteFirstProve;
                break;
            case 4:
                image=proveImageSecond;
                delelteView=deleteSecondProve;
                break;
            case 5:
                image=imageThird;
                delelteView=thirdDelete;
                break;
            case 6:
                image=imageFourth;
                delelteView=fourthDelete;
                break;
            case 7:
                image=imageFifth;
                delelteView=fifthDelete;
                break;
            case 8:
                image=proveImageThird;
                delelteView=deleteThirdProve;
                break;
            case 9:
                image=proveImageFourth;
                delelteView=deleteFourthProve;
                break;
            case 0:
                image=proveImageFifth;
                delelteView=deleteFifthProve;
                break;
            case 11:
                image=proveImageSix;
                delelteView=deleteSixProve;
                break;
            case 12:
                image=proveImageSeven;
                delelteView=deleteSevenProve;
                break;
            case 13:
                image=proveImageEight;
                delelteView=deleteEightProve;
                break;
            case 14:
                image=proveImageNine;
                delelteView=deleteNineProve;
                break;
            case 15:
                image=proveImageTen;
                delelteView=deleteTenProve;
                break;
        }
        // type 1 needs an imageMap entry for the current key, which startPhotoZoom has just put.
        if (type == 1) {
            delelteView.setVisibility(View.VISIBLE);
            if(imageMap.get(currentPhotoIndex).isNet==1){
                ImageLoader.getInstance().displayImage(imageMap.get(currentPhotoIndex).netPath, image);
            }else {
                ImageLoader.getInstance().displayImage("file:///" + imageMap.get(currentPhotoIndex).path, image);
            }

        } else if (type == 2) {
            // Delete shows the placeholder and blanks both paths but keeps the entry with its
            // type. checkImage and uploadImage then skip it, and the next photo for this key
            // replaces it.
            delelteView.setVisibility(View.GONE);
            image.setImageResource(R.drawable.icon_add_meter);
            imageMap.get(currentPhotoIndex).path="";
            imageMap.get(currentPhotoIndex).netPath="";
        }
    }

    public void deletePhoto() {
        // The message and buttons come from DelMsgDialog. notifyPictures(2) reads
        // currentPhotoIndex at the moment of the click, which onViewClicked set just before this
        // dialog opened.
        deleteConfirmDialog=new DelMsgDialog(AddHireLifeMeterActivity.this, "是否删除这张照片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteConfirmDialog.dismiss();
                // Both buttons come here; only 确定 deletes.
                if (v.getId() == R.id.dialog_ok) {
                    notifyPictures(2);
                }
            }
        });
        deleteConfirmDialog.show();
    }

}
