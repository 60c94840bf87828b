/*
 * Runs the screen that edits one follow-up record for a business opportunity or a lead (clewId),
 * with the record carried in as a BusOppDetail19Mo intent extra. The shared detail object is the
 * working model: the form is filled from it, and radio listeners, picker confirms, the house-type
 * popup and the date picker write codes back into it. On save, onSaveClick checks the name, phone
 * and channel first. When a clewId is present, saveClueData updates detail in place and passes its
 * Gson JSON to the presenter. Otherwise saveBusoppData builds a fastjson object and posts it to
 * the gateway itself.
 */
package com.gallera.housekeeperhire.busopp.follow;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.bean.PickerViewBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.google.gson.Gson;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.DateUtils2;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.InputMethodUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.EditFollowUpAdapter;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;
import com.gallera.housekeeperhire.model.CancelBusopFilterBean;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.HouseDictUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Also serves as the presenter's ClewFollowView, so a successful lead save returns through
 * saveAndUpdateClewFollowSuccess.
 */
public class EditFollowUpDetailActivity extends GodActivity<ClewFollowPresenterImpl> implements ClewFollowContract.ClewFollowView{

    /**
     * ButterKnife fills these views through the R2 ids before initViews runs, so none of them may
     * be touched earlier.
     */
    @BindView(R2.id.common_titles_f)
    ReformCommonTitles mCommonTitles;

    @BindView(R2.id.et_follow_name)
    EditText mEtFollowName;
    @BindView(R2.id.rg_gender)
    RadioGroup mRgGender;
    @BindView(R2.id.tv_age)
    TextView mTvAge;
    @BindView(R2.id.tv_identity)
    TextView mTvIdentity;
    /**
     * This EditText is saved under the telphone key; only mEtPhone goes through the mobile-number
     * check on save.
     */
    @BindView(R2.id.rb_telphone)
    EditText mRbTelphone;
    @BindView(R2.id.et_phone)
    EditText mEtPhone;
    @BindView(R2.id.rl_houseArea)
    RelativeLayout mRlHouseArea;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_house_message)
    TextView mTvHouseMessage;
    @BindView(R2.id.et_house_area)
    EditText mEtHouseArea;
    @BindView(R2.id.rg_is_allopatry)
    RadioGroup mRgIsAllopatry;
    @BindView(R2.id.is_common_property)
    RadioGroup mIsCommonProperty;
    /**
     * These two TextViews act as a yes/no toggle that only initDetailViews styles; swapping
     * background and text colour marks which one is selected.
     */
    @BindView(R2.id.is_bespeak_survey_true)
    TextView mIsBespeakSurveyTrue;
    @BindView(R2.id.is_bespeak_survey_false)
    TextView mIsBespeakSurveyFalse;
    /**
     * This row holds the survey time and is shown only when isBespeakSurvey is "1".
     */
    @BindView(R2.id.ll_bespeak_survey_time)
    LinearLayout mLlBespeakSurveyTime;
    @BindView(R2.id.tv_bespeak_survey_time)
    TextView mTvBespeakSurveyTime;
    @BindView(R2.id.is_principal_agent)
    RadioGroup mIsPrincipalAgent;
    @BindView(R2.id.is_accept_add_room)
    RadioGroup mIsAcceptAddRoom;
    @BindView(R2.id.is_see_prototype_room)
    RadioGroup mIsSeePrototypeRoom;
    @BindView(R2.id.tv_owner_intention)
    TextView mTvOwnerIntention;
    @BindView(R2.id.tv_lease_years)
    TextView mTvLeaseYears;
    @BindView(R2.id.et_intentional_price)
    EditText mEtIntentionalPrice;
    @BindView(R2.id.tv_owner_type)
    TextView mTvOwnerType;
    @BindView(R2.id.is_competing_products)
    RadioGroup mIsCompetingProducts;
    /**
     * This section holds the four competing-price inputs; it is visible only while the
     * competing-products group is on its "have" button.
     */
    @BindView(R2.id.ll_competing_products)
    LinearLayout mLlCompetingProducts;
    @BindView(R2.id.et_products_one)
    EditText mEtProductsOne;
    @BindView(R2.id.et_products_two)
    EditText mEtProductsTwo;
    @BindView(R2.id.et_products_three)
    EditText mEtProductsThree;
    @BindView(R2.id.et_products_four)
    EditText mEtProductsFour;
    @BindView(R2.id.tv_decorate_type)
    TextView mTvDecorateType;
    @BindView(R2.id.tv_property_type)
    TextView mTvPropertyType;
    @BindView(R2.id.tv_predict_free_date)
    TextView mTvPredictFreeDate;
    @BindView(R2.id.tv_lease_type_last)
    TextView mTvLeaseTypeLast;

    /**
     * The single-column picker popup on screen, or null. Each initPopupWindow call replaces it,
     * and cancel, confirm and back dismiss it and set it to null.
     */
    private PopupWindow pickerPopup;
    /**
     * Built once in initTimePicker and reused for every predicted-free-date pick.
     */
    private TimePickerView timePicker;
    /**
     * Measures channel names for the grid's span sizes; it keeps Paint's default text size.
     */
    private Paint textPaint;

    /**
     * Display names last confirmed in each picker. While one is empty, the matching Confirm method
     * falls back to the first option of its list.
     */
    private String ageName;
    private String ownerIntentionName;
    private String leaseYearsName;
    private String ownerTypeName;
    private String decorateTypeName;
    private String propertyTypeName;
    private String leaseTypeLastName;
    /**
     * Each option pairs a display name with the code stored in detail; filled once by
     * initPickerData.
     */
    private List<PickerViewBean> ageOptions = new ArrayList();
    private List<PickerViewBean> ownerIntentionOptions = new ArrayList();
    private List<PickerViewBean> leaseYearsOptions = new ArrayList();
    private List<PickerViewBean> ownerTypeOptions = new ArrayList();
    private List<PickerViewBean> decorateTypeOptions = new ArrayList();
    private List<PickerViewBean> propertyTypeOptions = new ArrayList();
    private List<PickerViewBean> leaseTypeLastOptions = new ArrayList();
    /**
     * Backs the channel grid, and the span lookup indexes it by adapter position. It must
     * therefore remain the same list the adapter was built with.
     */
    private List<Object> followOptions = new ArrayList();
    private EditFollowUpAdapter adapter;
    /**
     * Sent with both save paths; read from the intent in initDetailViews.
     */
    private String busOppId;
    /**
     * A non-empty clewId selects the lead save path and hides the building-area row.
     */
    private String clewId;
    /**
     * Never null after initDetailViews, because listeners and save methods write into it without
     * checks.
     */
    private BusOppDetail19Mo detail;


    /**
     * Called by the base activity to create mPresenter, which saveClueData uses.
     */
    @Override
    public ClewFollowPresenterImpl getPresenter() {
        return new ClewFollowPresenterImpl(this);
    }

    /**
     * Order matters: initListeners creates the channel adapter and the radio listeners before
     * initDetailViews uses the adapter and checks buttons.
     */
    @Override
    public void initViews() {
        // Because the listeners are set before the detail values are applied, each check() in
        // initDetailViews fires them, and they write the same codes back into detail.
        initListeners();
        initTitles();
        initPickerData();
        initDetailViews();
        initTimePicker();
        initHouseTypePopView();
    }

    /**
     * Each option's id is the code stored in detail, matching the switch statements in
     * initDetailViews; for example, age "45-60" is code 3.
     */
    private void initPickerData() {
        ageOptions.add(new PickerViewBean("30以下", "1"));
        ageOptions.add(new PickerViewBean("30-45", "2"));
        ageOptions.add(new PickerViewBean("45-60", "3"));
        ageOptions.add(new PickerViewBean("60以上", "4"));
        ownerIntentionOptions.add(new PickerViewBean("非常有意向", "1"));
        ownerIntentionOptions.add(new PickerViewBean("有意向", "2"));
        ownerIntentionOptions.add(new PickerViewBean("一般", "3"));
        ownerIntentionOptions.add(new PickerViewBean("没有意向", "4"));
        leaseYearsOptions.add(new PickerViewBean("1年", "1"));
        leaseYearsOptions.add(new PickerViewBean("2年", "2"));
        leaseYearsOptions.add(new PickerViewBean("3年", "3"));
        leaseYearsOptions.add(new PickerViewBean("4年", "4"));
        leaseYearsOptions.add(new PickerViewBean("5年及以上", "5"));
        ownerTypeOptions.add(new PickerViewBean("收益", "1"));
        ownerTypeOptions.add(new PickerViewBean("服务", "2"));
        ownerTypeOptions.add(new PickerViewBean("安全", "3"));
        ownerTypeOptions.add(new PickerViewBean("省心", "4"));
        // Decorate options offer codes 1, 3 and 4 only, while initDetailViews can still display a
        // stored code 2.
        decorateTypeOptions.add(new PickerViewBean("毛坯", "1"));
        decorateTypeOptions.add(new PickerViewBean("改造", "3"));
        decorateTypeOptions.add(new PickerViewBean("简装", "4"));
        propertyTypeOptions.add(new PickerViewBean("商品房", "1"));
        propertyTypeOptions.add(new PickerViewBean("回迁房", "2"));
        propertyTypeOptions.add(new PickerViewBean("小产权", "3"));
        propertyTypeOptions.add(new PickerViewBean("两限房", "4"));
        propertyTypeOptions.add(new PickerViewBean("一类经适房", "5"));
        propertyTypeOptions.add(new PickerViewBean("二类经适房", "6"));
        leaseTypeLastOptions.add(new PickerViewBean("链家普租","1"));
        leaseTypeLastOptions.add(new PickerViewBean("其他普租","2"));
        leaseTypeLastOptions.add(new PickerViewBean("竞品托管","3"));
        leaseTypeLastOptions.add(new PickerViewBean("空置","4"));
        leaseTypeLastOptions.add(new PickerViewBean("自住","5"));
    }

    /**
     * Copies the intent extras into fields and then pushes every non-empty detail value into its
     * view; codes with no matching case leave the view as it was.
     */
    private void initDetailViews() {
        busOppId = getIntent().getStringExtra("busOppId");
        detail = (BusOppDetail19Mo) getIntent().getSerializableExtra("detail19Mo");
        clewId = getIntent().getStringExtra("clewId");
        //没有线索编号时才显示建筑面积
        if (HousekeeperUtils.isEmpty(clewId)) {
            // The building-area row appears only for opportunity edits, which are also the only
            // path that requires an area on save.
            mRlHouseArea.setVisibility(View.VISIBLE);
        } else {
            // Hands the lead id to the inherited mEchoManageUtils.
            mEchoManageUtils.putEchoArgument("线索编号",clewId);
        }

        // With no detail extra, an empty model replaces it so later listener writes do not fail,
        // and the form stays at its layout defaults.
        if (detail == null) {
            //防止空指针处理
            detail = new BusOppDetail19Mo();
            return;
        }
        if (!HousekeeperUtils.isEmpty(detail.buildingArea)) {
            mEtHouseArea.setText(detail.buildingArea);
        }
        if (!HousekeeperUtils.isEmpty(detail.identity)) {
            switch (detail.identity) {
                case "0":
                    mTvIdentity.setText("业主");
                    break;
                case "1":
                    mTvIdentity.setText("代理人");
                    break;
            }
        }
        if (!HousekeeperUtils.isEmpty(detail.name)) {
            mEtFollowName.setText(detail.name);
        }
        if (!HousekeeperUtils.isEmpty(detail.telphone)) {
            mRbTelphone.setText(detail.telphone);
        }
        if (!HousekeeperUtils.isEmpty(detail.phone)) {
            mEtPhone.setText(detail.phone);
        }
        // Restores the channel choice. Parent "6" is the free-text "other" group, so its remark
        // text goes back into the adapter; any other parent restores the selected secondChannel
        // code.
        if (detail.firstKnowZaldevexChannel!=null){
            if("6".equals(detail.firstKnowZaldevexChannel)){
                if(detail.secondChannelRemark!=null){
                    adapter.setEt(detail.secondChannelRemark);
                }
            }else {
                adapter.setData(detail.secondChannel);
            }
        }

        // Codes 1 and 2 check a button. Code 3 clears the group, which fires the listener with -1;
        // onGenderChanged ignores -1, so detail.gender stays "3".
        if (!HousekeeperUtils.isEmpty(detail.gender)) {
            switch (detail.gender) {
                case "1":
                    mRgGender.check(R.id.male);
                    break;
                case "2":
                    mRgGender.check(R.id.female);
                    break;
                case "3":
                    //其他
                    mRgGender.clearCheck();
                    break;
            }
        }
        // Codes 1 to 4 map to the same labels as ageOptions; an unknown code sets empty text.
        if (!HousekeeperUtils.isEmpty(detail.age)) {
            String ageStr = "";
            switch (detail.age) {
                case "1":
                    ageStr = "30以下";
                    break;
                case "2":
                    ageStr = "30-45";
                    break;
                case "3":
                    ageStr = "45-60";
                    break;
                case "4":
                    ageStr = "60以上";
                    break;
            }
            mTvAge.setText(ageStr);
        }
        // Any non-empty value other than "1" checks the "false" button, and the listener then
        // writes "0" into detail; for example, a stored "2" becomes "0".
        if (!HousekeeperUtils.isEmpty(detail.isAllopatry)) {
            if ("1".equals(detail.isAllopatry)) {
                mRgIsAllopatry.check(R.id.is_allopatry_true);
            } else {
                mRgIsAllopatry.check(R.id.is_allopatry_false);
            }
        }
        if (!HousekeeperUtils.isEmpty(detail.isCommonProperty)) {
            if ("1".equals(detail.isCommonProperty)) {
                mIsCommonProperty.check(R.id.general_true);
            } else {
                mIsCommonProperty.check(R.id.general_false);
            }
        }
        // Styles the two toggle views as selected and unselected. For "1", the first gets the
        // click drawable and white text, and the second gets the no-click drawable and dark text;
        // any other value swaps them.
        if (!HousekeeperUtils.isEmpty(detail.isBespeakSurvey)) {
            mIsBespeakSurveyTrue.setBackground("1".equals(detail.isBespeakSurvey) ?
                    ContextCompat.getDrawable(this, com.gallera.commonlib.R.drawable.tab_click_blue_left_5) :
                    ContextCompat.getDrawable(this, com.gallera.commonlib.R.drawable.tab_noclick_blue_left_5));

            mIsBespeakSurveyTrue.setTextColor("1".equals(detail.isBespeakSurvey) ?
                    ContextCompat.getColor(this, R.color.white) :
                    ContextCompat.getColor(this, R.color.black_33));

            mIsBespeakSurveyFalse.setBackground("1".equals(detail.isBespeakSurvey) ?
                    ContextCompat.getDrawable(this, com.gallera.commonlib.R.drawable.tab_noclick_blue_left_5) :
                    ContextCompat.getDrawable(this, com.gallera.commonlib.R.drawable.tab_click_blue_left_5));

            mIsBespeakSurveyFalse.setTextColor("1".equals(detail.isBespeakSurvey) ?
                    ContextCompat.getColor(this, R.color.black_33) :
                    ContextCompat.getColor(this, R.color.white));

            // The survey-time row follows the same flag and is hidden for any value other than
            // "1".
            if ("1".equals(detail.isBespeakSurvey)) {
                mLlBespeakSurveyTime.setVisibility(View.VISIBLE);
            } else {
                mLlBespeakSurveyTime.setVisibility(View.GONE);
            }
        }
        // The time text is shown even when the row is hidden, and saveClueData clears it only when
        // isBespeakSurvey is "0".
        if (!HousekeeperUtils.isEmpty(detail.bespeakSurveyTime)) {
            mTvBespeakSurveyTime.setText(detail.bespeakSurveyTime);
        }
        if (!HousekeeperUtils.isEmpty(detail.isPrincipalAgent)) {
            if ("1".equals(detail.isPrincipalAgent)) {
                mIsPrincipalAgent.check(R.id.principal_agreement_true);
            } else {
                mIsPrincipalAgent.check(R.id.principal_agreement_false);
            }
        }
        if (!HousekeeperUtils.isEmpty(detail.isAcceptAddRoom)) {
            if ("1".equals(detail.isAcceptAddRoom)) {
                mIsAcceptAddRoom.check(R.id.add_room_true);
            } else {
                mIsAcceptAddRoom.check(R.id.add_room_false);
            }
        }
        if (!HousekeeperUtils.isEmpty(detail.isLookSampleRoom)) {
            if ("1".equals(detail.isLookSampleRoom)) {
                mIsSeePrototypeRoom.check(R.id.is_see_prototype_room_true);
            } else {
                mIsSeePrototypeRoom.check(R.id.is_see_prototype_room_false);
            }
        }
        if (!HousekeeperUtils.isEmpty(detail.ownerIntention)) {
            switch (detail.ownerIntention) {
                case "1":
                    mTvOwnerIntention.setText("非常有意向");
                    break;
                case "2":
                    mTvOwnerIntention.setText("有意向");
                    break;
                case "3":
                    mTvOwnerIntention.setText("一般");
                    break;
                case "4":
                    mTvOwnerIntention.setText("没有意向");
                    break;
            }
        }
        if (!HousekeeperUtils.isEmpty(detail.leaseYears)) {
            switch (detail.leaseYears) {
                case "1":
                    mTvLeaseYears.setText("1年");
                    break;
                case "2":
                    mTvLeaseYears.setText("2年");
                    break;
                case "3":
                    mTvLeaseYears.setText("3年");
                    break;
                case "4":
                    mTvLeaseYears.setText("4年");
                    break;
                case "5":
                    mTvLeaseYears.setText("5年及以上");
                    break;
            }
        }
        if (!HousekeeperUtils.isEmpty(detail.intentionalPrice)) {
            mEtIntentionalPrice.setText(detail.intentionalPrice);
        }
        if (!HousekeeperUtils.isEmpty(detail.ownerType)) {
            switch (detail.ownerType) {
                case "1":
                    mTvOwnerType.setText("收益");
                    break;
                case "2":
                    mTvOwnerType.setText("服务");
                    break;
                case "3":
                    mTvOwnerType.setText("安全");
                    break;
                case "4":
                    mTvOwnerType.setText("省心");
                    break;
            }
        }
        // Here "0" and "1" both check a button and set the section's visibility; other values
        // change nothing.
        if (!HousekeeperUtils.isEmpty(detail.isCompetingProducts)) {
            switch (detail.isCompetingProducts) {
                //0：没有 1：有
                case "0":
                    mIsCompetingProducts.check(R.id.have_general_false);
                    mLlCompetingProducts.setVisibility(View.GONE);
                    break;
                case "1":
                    mIsCompetingProducts.check(R.id.have_general_true);
                    mLlCompetingProducts.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The four price inputs are filled whatever isCompetingProducts holds, so hidden inputs
        // can still carry values.
        if (!HousekeeperUtils.isEmpty(detail.competingProductsPriceEggshell)) {
            mEtProductsOne.setText(detail.competingProductsPriceEggshell);
        }
        if (!HousekeeperUtils.isEmpty(detail.competingProductsPriceXiangyu)) {
            mEtProductsTwo.setText(detail.competingProductsPriceXiangyu);
        }
        if (!HousekeeperUtils.isEmpty(detail.competingProductsPriceIshangzu)) {
            mEtProductsThree.setText(detail.competingProductsPriceIshangzu);
        }
        if (!HousekeeperUtils.isEmpty(detail.competingProductsPriceOther)) {
            mEtProductsFour.setText(detail.competingProductsPriceOther);
        }
        // Builds the house-type label from up to three parts and skips empty ones. For example,
        // bedroom "2", diningroomNum "1" and toilet "1" give "2室1厅1卫", and only bedroom "3" gives
        // "3室".
        StringBuilder stringBuffer = new StringBuilder();
        if (!HousekeeperUtils.isEmpty(detail.bedroom)) {
            //*室
            stringBuffer.append(detail.bedroom).append("室");
        }
        if (!HousekeeperUtils.isEmpty(detail.diningroomNum)) {
            //*厅
            stringBuffer.append(detail.diningroomNum).append("厅");
        }
        if (!HousekeeperUtils.isEmpty(detail.toilet)) {
            //*卫
            stringBuffer.append(detail.toilet).append("卫");
        }
        // An empty result leaves the layout's text, which saveBusoppData and saveClueData treat as
        // "house type not chosen".
        if (!HousekeeperUtils.isEmpty(stringBuffer.toString())) {
            mTvHouseMessage.setText(stringBuffer.toString());
        }
        if (!HousekeeperUtils.isEmpty(detail.decorateType)) {
            switch (detail.decorateType) {
                case "1":
                    mTvDecorateType.setText("毛坯");
                    break;
                case "2":
                    mTvDecorateType.setText("精装");
                    break;
                case "3":
                    mTvDecorateType.setText("改造");
                    break;
                case "4":
                    mTvDecorateType.setText("简装");
                    break;
            }
        }
        if (!HousekeeperUtils.isEmpty(detail.propertyType)) {
            switch (detail.propertyType) {
                case "1":
                    mTvPropertyType.setText("商品房");
                    break;
                case "2":
                    mTvPropertyType.setText("回迁房");
                    break;
                case "3":
                    mTvPropertyType.setText("小产权");
                    break;
                case "4":
                    mTvPropertyType.setText("两限房");
                    break;
                case "5":
                    mTvPropertyType.setText("一类经适房");
                    break;
                case "6":
                    mTvPropertyType.setText("二类经适房");
                    break;
            }
        }
        // A numeric value is read as a long timestamp and formatted as yyyy-MM-dd; any other text,
        // such as an already formatted date, is shown as stored.
        if (!HousekeeperUtils.isEmpty(detail.predictFreeDate)) {
            if (HousekeeperUtils.isDoubleOrFloat(detail.predictFreeDate)) {
                mTvPredictFreeDate.setText(DateUtils2.getDateByTimestamp(Long.parseLong(detail.predictFreeDate),
                        "yyyy-MM-dd"));
            } else {
                mTvPredictFreeDate.setText(detail.predictFreeDate);
            }
        }
        // Codes 1 to 5 match leaseTypeLastOptions.
        if(!HousekeeperUtils.isEmpty(detail.leaseTypeLast)){
            switch (detail.leaseTypeLast){
                case "1":
                    mTvLeaseTypeLast.setText("链家普租");
                    break;
                case "2":
                    mTvLeaseTypeLast.setText("其他普租");
                    break;
                case "3":
                    mTvLeaseTypeLast.setText("竞品托管");
                    break;
                case "4":
                    mTvLeaseTypeLast.setText("空置");
                    break;
                case "5":
                    mTvLeaseTypeLast.setText("自住");
                    break;
            }
        }
    }


    /**
     * Attaches the input listeners, radio listeners and the channel grid; the grid's adapter must
     * exist before initDetailViews runs.
     */
    private void initListeners() {

        mEtHouseArea.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // EditTextLimiter with 3 and 2 is reapplied after every edit of the area field.
                EditTextLimiter.setEditLimit(mEtHouseArea, 3, 2);
            }
        });

        // Each group routes to a handler that maps the checked id to a "1"/"0" code in detail and
        // then reports the change to the analytics helper.
        mRgGender.setOnCheckedChangeListener((group, checkedId) -> onGenderChanged(group, checkedId));
        mRgIsAllopatry.setOnCheckedChangeListener((group, checkedId) -> onAllopatryChanged(group, checkedId));
        mIsCommonProperty.setOnCheckedChangeListener((group, checkedId) -> onCommonPropertyChanged(group, checkedId));
        mIsPrincipalAgent.setOnCheckedChangeListener((group, checkedId) -> onPrincipalAgentChanged(group, checkedId));
        mIsAcceptAddRoom.setOnCheckedChangeListener((group, checkedId) -> onAcceptAddRoomChanged(group, checkedId));
        mIsSeePrototypeRoom.setOnCheckedChangeListener((group, checkedId) -> onLookSampleRoomChanged(group, checkedId));
        mIsCompetingProducts.setOnCheckedChangeListener((group, checkedId) -> onCompetingProductsChanged(group, checkedId));

        // Plain strings are group headers. The beans that follow are the choices in that group,
        // and each bean's parent is the group code. Values are parent code plus position, for
        // example 网络APP is "21" under parent "2". On save, parent goes into firstKnowZaldevexChannel
        // and value into secondChannel.
        followOptions.add("渠道中介");
        CancelBusopFilterBean one = new CancelBusopFilterBean();
        one.setName("链家");
        one.setValue("11");
        one.setParent("1");
        followOptions.add(one);
        CancelBusopFilterBean two = new CancelBusopFilterBean();
        two.setName("其他中介");
        two.setValue("12");
        two.setParent("1");
        followOptions.add(two);
        followOptions.add("网络咨询");
        CancelBusopFilterBean three = new CancelBusopFilterBean();
        three.setName("网络APP");
        three.setValue("21");
        three.setParent("2");
        followOptions.add(three);
        CancelBusopFilterBean four = new CancelBusopFilterBean();
        four.setName("新闻资讯");
        four.setValue("22");
        four.setParent("2");
        followOptions.add(four);
        followOptions.add("广告");
        CancelBusopFilterBean five = new CancelBusopFilterBean();
        five.setName("电梯广告");
        five.setValue("31");
        five.setParent("3");
        followOptions.add(five);
        CancelBusopFilterBean six = new CancelBusopFilterBean();
        six.setName("影院广告");
        six.setValue("32");
        six.setParent("3");
        followOptions.add(six);
        CancelBusopFilterBean seven = new CancelBusopFilterBean();
        seven.setName("地铁广告");
        seven.setValue("33");
        seven.setParent("3");
        followOptions.add(seven);
        CancelBusopFilterBean eight = new CancelBusopFilterBean();
        eight.setName("运营广告");
        eight.setValue("34");
        eight.setParent("3");
        followOptions.add(eight);
        followOptions.add("推荐");
        CancelBusopFilterBean nine = new CancelBusopFilterBean();
        nine.setName("朋友介绍");
        nine.setValue("41");
        nine.setParent("4");
        followOptions.add(nine);
        CancelBusopFilterBean ten = new CancelBusopFilterBean();
        ten.setName("老业主介绍");
        ten.setValue("42");
        ten.setParent("4");
        followOptions.add(ten);
        CancelBusopFilterBean eleven = new CancelBusopFilterBean();
        eleven.setName("租客介绍");
        eleven.setValue("43");
        eleven.setParent("4");
        followOptions.add(eleven);
        CancelBusopFilterBean twelve = new CancelBusopFilterBean();
        twelve.setName("中介介绍");
        twelve.setValue("44");
        twelve.setParent("4");
        followOptions.add(twelve);
        followOptions.add("开发");
        CancelBusopFilterBean thirteen = new CancelBusopFilterBean();
        thirteen.setName("管家自主开发");
        thirteen.setValue("51");
        thirteen.setParent("5");
        followOptions.add(thirteen);
        CancelBusopFilterBean fourteen = new CancelBusopFilterBean();
        fourteen.setName("云销自主开发");
        fourteen.setValue("52");
        fourteen.setParent("5");
        followOptions.add(fourteen);
        CancelBusopFilterBean fifteen = new CancelBusopFilterBean();
        fifteen.setName("线下营销活动");
        fifteen.setValue("53");
        fifteen.setParent("5");
        followOptions.add(fifteen);
        followOptions.add("其他");
        CancelBusopFilterBean sixteen = new CancelBusopFilterBean();
        sixteen.setName("其他");
        sixteen.setValue("60");
        // Only this bean is flagged as other, so the adapter can take free text for it; the saves
        // require that text when parent is "6".
        sixteen.setOther(true);
        sixteen.setParent("6");
        followOptions.add(sixteen);


        // The adapter holds the checked bean (getCheckCode) and the other-text (getOtherStr), and
        // both save paths read them.
        adapter = new EditFollowUpAdapter(this, followOptions);
        // The span count is the screen width, so one span stands for one pixel and chip widths can
        // be given directly in spans.
        int spanCount = DensityUtils.getScreenWidth(this);
        textPaint = new Paint();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        // View type 3 rows and any non-bean item fill the whole row. A bean chip takes its
        // measured name width, converted by sp2px, plus 60dp, capped at the row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 3) {
                    return spanCount;
                }
                if (adapter.getItemViewType(position) == 1) {
                    if (followOptions.get(position) instanceof CancelBusopFilterBean) {
                        // For example, if sp2px gives 120 and dip2px(60) gives 180 on a 1080-wide
                        // screen, the chip takes 300 spans, and three such chips fit on one row.
                        float caiTextWidth = textPaint.measureText(((CancelBusopFilterBean) followOptions.get(position)).getName());
                        int spNum = com.zaldevex.biz_commonsrc.utils.DensityUtils.sp2px(EditFollowUpDetailActivity.this, caiTextWidth);
                        int res = DensityUtils.dip2px(EditFollowUpDetailActivity.this, 60);
                        // The cap keeps a long name from asking for more spans than the row has,
                        // which GridLayoutManager does not allow.
                        return Math.min(spNum + res, spanCount);
                    } else {
                        return spanCount;
                    }

                } else {
                    return spanCount;
                }
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Turns off nested scrolling so the grid does not take scroll events from the surrounding
        // scroll container.
        mRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Only the two gender buttons write a code. The -1 from clearCheck, or any other id, leaves
     * detail.gender unchanged.
     */
    private void onGenderChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.male) {
            detail.gender = "1";
        } else if (checkedId == R.id.female) {
            detail.gender = "2";
        }
        // Every radio handler ends with this analytics call, including calls caused by check()
        // during initialisation.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    private void onAllopatryChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.is_allopatry_true) {
            detail.isAllopatry = "1";
        } else if (checkedId == R.id.is_allopatry_false) {
            detail.isAllopatry = "0";
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    private void onCommonPropertyChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.general_true) {
            detail.isCommonProperty = "1";
        } else if (checkedId == R.id.general_false) {
            detail.isCommonProperty = "0";
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    private void onPrincipalAgentChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.principal_agreement_true) {
            detail.isPrincipalAgent = "1";
        } else if (checkedId == R.id.principal_agreement_false) {
            detail.isPrincipalAgent = "0";
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    private void onAcceptAddRoomChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.add_room_true) {
            detail.isAcceptAddRoom = "1";
        } else if (checkedId == R.id.add_room_false) {
            detail.isAcceptAddRoom = "0";
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    private void onLookSampleRoomChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.is_see_prototype_room_true) {
            detail.isLookSampleRoom = "1";
        } else if (checkedId == R.id.is_see_prototype_room_false) {
            detail.isLookSampleRoom = "0";
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * Besides the code, this handler shows or hides the price section, so the section follows the
     * user's choice as well as the loaded value.
     */
    private void onCompetingProductsChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.have_general_true) {
            mLlCompetingProducts.setVisibility(View.VISIBLE);
            detail.isCompetingProducts = "1";
        } else if (checkedId == R.id.have_general_false) {
            detail.isCompetingProducts = "0";
            mLlCompetingProducts.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * The house-type popup view and window are built once and reused; the three Name fields keep
     * the wheel labels (such as "2室"), not raw values.
     */
    private View houseTypeView;
    private PopupWindow houseTypePopup;
    private String roomName;
    private String parlourName;
    private String toiletName;

    /**
     * Builds three wheels, each with a label list and a label-to-value map; the value is the raw
     * HouseDictUtils entry without its suffix character. Called from initViews and again from
     * showHouseTypePopup if the view is still null.
     */
    public void initHouseTypePopView() {

        houseTypeView = LayoutInflater.from(this).inflate(R.layout.ppw_follow_room_type, null);

        TextView tv_cancel = (TextView) houseTypeView.findViewById(R.id.tv_cancel);//取消按钮
        TextView tv_title = (TextView) houseTypeView.findViewById(R.id.tv_title);//title
        TextView tv_enter = (TextView) houseTypeView.findViewById(R.id.tv_enter);//确定按钮

        PickerView rooms = (PickerView) houseTypeView.findViewById(R.id.rooms);
        PickerView parlours = (PickerView) houseTypeView.findViewById(R.id.parlours);
        PickerView toilets = (PickerView) houseTypeView.findViewById(R.id.toilets);
        tv_title.setText("户型");

        // The map turns a chosen label back into its raw value. For example, the label "2室" maps
        // to the entry "2".
        final List<String> roomType = new ArrayList<String>();
        HashMap<String, String> roomMap = new HashMap<String, String>();
        for (int i = 0; i < HouseDictUtils.getRooms().size(); i++) {
            roomType.add(HouseDictUtils.getRooms().get(i) + "室");
            roomMap.put(HouseDictUtils.getRooms().get(i) + "室", HouseDictUtils.getRooms().get(i));
        }
        // Each wheel starts at index 0; it does not start at the loaded detail values.
        rooms.setData(roomType, 0);
        // A label is stored only after the user scrolls, so roomName stays null until then and
        // confirm uses the first entry.
        rooms.setOnSelectListener(text -> roomName = text);

        final List<String> parlourTypes = new ArrayList<String>();
        HashMap<String, String> parlourMap = new HashMap<String, String>();
        for (int i = 0; i < HouseDictUtils.getParlours().size(); i++) {
            parlourTypes.add(HouseDictUtils.getParlours().get(i) + "厅");
            parlourMap.put(HouseDictUtils.getParlours().get(i) + "厅", HouseDictUtils.getParlours().get(i));
        }
        parlours.setData(parlourTypes, 0);
        parlours.setOnSelectListener(text -> parlourName = text);

        final List<String> toiletType = new ArrayList<String>();
        HashMap<String, String> toiletMap = new HashMap<String, String>();
        for (int i = 0; i < HouseDictUtils.getParlours().size(); i++) {
            toiletType.add(HouseDictUtils.getParlours().get(i) + "卫");
            toiletMap.put(HouseDictUtils.getParlours().get(i) + "卫", HouseDictUtils.getParlours().get(i));
        }
        toilets.setData(toiletType, 0);
        toilets.setOnSelectListener(text -> toiletName = text);
        // The lists and maps are captured by the lambda, so confirm reads the same data the wheels
        // were built from.
        tv_enter.setOnClickListener(v -> onHouseTypeConfirm(roomMap, roomType, parlourMap, parlourTypes, toiletMap, toiletType, v));

        tv_cancel.setOnClickListener(v -> onHouseTypeCancel(v));
    }

    /**
     * Resolves each wheel to its label, using the first entry if never scrolled, stores the mapped
     * raw values in detail and shows the concatenated labels.
     */
    private void onHouseTypeConfirm(HashMap roomMap, List<String> roomType, HashMap parlourMap, List<String> parlourTypes, HashMap toiletMap, List<String> toiletType, View v) {
        if (houseTypePopup != null && houseTypePopup.isShowing()) {
            houseTypePopup.dismiss();
        }

        // For example, if only the room wheel was moved to "3室", the result is bedroom "3", the
        // first parlour and toilet labels, and text such as "3室" followed by those labels.
        String rooms = roomName != null ? roomName : roomType.get(0);
        detail.bedroom = (String) roomMap.get(rooms);


        //*厅
        String parlours = parlourName != null ? parlourName : parlourTypes.get(0);
        detail.diningroomNum = (String) parlourMap.get(parlours);
        //*卫
        String toilets = toiletName != null ? toiletName : toiletType.get(0);
        detail.toilet = (String) toiletMap.get(toilets);

        // This text is what both save paths check to decide that a house type was chosen.
        mTvHouseMessage.setText(rooms + parlours + toilets);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onHouseTypeCancel(View v) {
        if (houseTypePopup != null && houseTypePopup.isShowing()) {
            houseTypePopup.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The popup is created on first use and then shown again, so wheel positions and the stored
     * Name fields carry over between openings.
     */
    private void showHouseTypePopup() {
        if (houseTypeView == null) {
            initHouseTypePopView();
        }
        if (houseTypePopup == null) {
            houseTypePopup = new PopupWindow(houseTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The window takes focus, so back closes the popup rather than the activity.
            houseTypePopup.setFocusable(true);
            // Lets the root view take key events, so onHouseTypeKey can catch back while the popup
            // is focused.
            houseTypeView.setFocusableInTouchMode(true);
            houseTypeView.setOnKeyListener((v, keyCode, event) -> onHouseTypeKey(v, keyCode, event));
        }
        // Anchoring to the title view only supplies the window token; the full-size popup is
        // placed with bottom gravity and 10-pixel offsets.
        houseTypePopup.showAtLocation(mCommonTitles, Gravity.BOTTOM, 10, 10);
    }

    /**
     * Consumes back only while the popup is showing; otherwise the event passes on. Unlike the
     * picker popup, the window is kept for reuse.
     */
    private boolean onHouseTypeKey(View v, int keyCode, KeyEvent event) {
        if ((houseTypePopup.isShowing()) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            //dismiss掉
            houseTypePopup.dismiss();
            return true;
        }
        return false;
    }

    /**
     * The left title button closes the screen without saving; the right button is hidden.
     */
    private void initTitles() {
        mCommonTitles.setMiddleTitle("编辑跟进详情");
        mCommonTitles.showRightButton(false);
        mCommonTitles.setOnLeftClickListener(v -> onTitleLeftClick(v));
    }

    private void onTitleLeftClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds a fresh one-wheel popup for a title and option list. The title must equal one of the
     * switch cases exactly; otherwise confirm gets no listener, and only cancel or back close the
     * popup.
     */
    public void initPopupWindow(String title, List<PickerViewBean> options) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ageView = layoutInflater.inflate(R.layout.ppw_follow_day, null);


        TextView tvTitle = (TextView) ageView.findViewById(R.id.tv_title);
        PickerView pk1 = (PickerView) ageView.findViewById(R.id.pk1);
        PickerView pk2 = (PickerView) ageView.findViewById(R.id.pk2);
        // The layout has a second wheel, which these one-column pickers hide.
        pk2.setVisibility(View.GONE);
        tvTitle.setText(title);

        TextView cancel = (TextView) ageView.findViewById(R.id.date_cancel);
        TextView enter = (TextView) ageView.findViewById(R.id.date_enter);
        cancel.setOnClickListener(v -> onPopupCancel(v));
        final ArrayList<String> timeTypes = new ArrayList<String>();
        // Maps each display name to its code; names are unique within every list here, so no entry
        // is lost.
        HashMap<String, String> timeMap = new HashMap<String, String>();

        for (int i = 0; i < options.size(); i++) {
            timeTypes.add(options.get(i).getName());
            timeMap.put(options.get(i).getName(), options.get(i).getId());
        }
        // 设置数据
        pk1.setData(timeTypes, 0);
        // A scrolled entry is applied only on confirm, so cancel leaves the stored values as they were.
        final String[] picked = {null};
        // The picked value lives in a one-element array, so each popup instance has its own
        // selection that the lambdas can change.
        pk1.setOnSelectListener(text -> picked[0] = text);
        // Each case runs Select only when the wheel was scrolled, then Confirm. Confirm closes the
        // popup, shows the chosen name and resolves the code.
        switch (title) {
            case "年龄":
                enter.setOnClickListener(v -> {
                    if (picked[0] != null) {
                        onAgeSelect(timeMap, picked[0]);
                    }
                    onAgeConfirm(options, timeMap, v);
                });
                break;
            case "业主意向":
                enter.setOnClickListener(v -> {
                    if (picked[0] != null) {
                        onOwnerIntentionSelect(timeMap, picked[0]);
                    }
                    onOwnerIntentionConfirm(options, timeMap, v);
                });
                break;
            case "可出租年限":
                enter.setOnClickListener(v -> {
                    if (picked[0] != null) {
                        onLeaseYearsSelect(timeMap, picked[0]);
                    }
                    onLeaseYearsConfirm(options, timeMap, v);
                });
                break;
            case "业主类型":
                enter.setOnClickListener(v -> {
                    if (picked[0] != null) {
                        onOwnerTypeSelect(timeMap, picked[0]);
                    }
                    onOwnerTypeConfirm(options, timeMap, v);
                });
                break;
            case "初始装修程度":
                enter.setOnClickListener(v -> {
                    if (picked[0] != null) {
                        onDecorateTypeSelect(timeMap, picked[0]);
                    }
                    onDecorateTypeConfirm(options, timeMap, v);
                });
                break;
            case "产权类型":
                enter.setOnClickListener(v -> {
                    if (picked[0] != null) {
                        onPropertyTypeSelect(timeMap, picked[0]);
                    }
                    onPropertyTypeConfirm(options, timeMap, v);
                });
                break;
            case "房屋上次出租模式":
                enter.setOnClickListener(v -> {
                    if (picked[0] != null) {
                        onLeaseTypeLastSelect(timeMap, picked[0]);
                    }
                    onLeaseTypeLastConfirm(options, timeMap, v);
                });
                break;
        }

        // Any previous popup is dismissed first, so two picker popups never stack.
        if (pickerPopup != null) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
        pickerPopup = new PopupWindow(ageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pickerPopup.setFocusable(true);
        // Anchored to the decor view so it opens over the whole window; setFocusable lets the
        // popup take back presses.
        pickerPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 10, 10);

        ageView.setFocusableInTouchMode(true);
        // The key listener is set after showing; it handles back through onPopupKey.
        ageView.setOnKeyListener((v, keyCode, event) -> onPopupKey(v, keyCode, event));
    }

    /**
     * Closing by cancel only drops the popup; picked[0] dies with it, so stored names and detail
     * stay as they were.
     */
    private void onPopupCancel(View v) {
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * If ageName is empty and options exist, the first option is used and shown. For example,
     * confirming an untouched wheel gives "30以下" and detail.age "1".
     */
    private void onAgeConfirm(List<PickerViewBean> options, HashMap timeMap, View v) {
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
        // Once ageName is set, confirming without scrolling reshows that name and keeps its code,
        // because ageName lasts across popups.
        if (options.size() > 0 && HousekeeperUtils.isEmpty(ageName)) {
            ageName = options.get(0).getName();
            mTvAge.setText(options.get(0).getName());
        } else {
            mTvAge.setText(ageName);
        }
        // Looks up the code by name; a name missing from the map would give null.
        detail.age = (String) timeMap.get(ageName);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Takes the scrolled entry into detail; called on confirm, so cancelling the popup leaves it.
     */
    private void onAgeSelect(HashMap timeMap, String text) {
        this.ageName = text;
        detail.age = (String) timeMap.get(text);
    }

    /**
     * Same flow as onAgeConfirm for owner intention; for example, confirming "有意向" stores code
     * "2".
     */
    private void onOwnerIntentionConfirm(List<PickerViewBean> options, HashMap timeMap, View v) {
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
        if (options.size() > 0 && HousekeeperUtils.isEmpty(ownerIntentionName)) {
            ownerIntentionName = options.get(0).getName();
            mTvOwnerIntention.setText(options.get(0).getName());
        } else {
            mTvOwnerIntention.setText(ownerIntentionName);
        }
        detail.ownerIntention = (String) timeMap.get(ownerIntentionName);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs from the confirm lambda before Confirm, so Confirm then sees a non-empty name and keeps
     * it.
     */
    private void onOwnerIntentionSelect(HashMap timeMap, String text) {
        this.ownerIntentionName = text;
        detail.ownerIntention = (String) timeMap.get(text);
    }

    /**
     * Same flow for lease years; "5年及以上" is code "5".
     */
    private void onLeaseYearsConfirm(List<PickerViewBean> options, HashMap timeMap, View v) {
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
        if (options.size() > 0 && HousekeeperUtils.isEmpty(leaseYearsName)) {
            leaseYearsName = options.get(0).getName();
            mTvLeaseYears.setText(options.get(0).getName());
        } else {
            mTvLeaseYears.setText(leaseYearsName);
        }
        detail.leaseYears = (String) timeMap.get(leaseYearsName);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLeaseYearsSelect(HashMap timeMap, String text) {
        this.leaseYearsName = text;
        detail.leaseYears = (String) timeMap.get(text);
    }

    /**
     * Same flow for owner type, with codes 1 to 4.
     */
    private void onOwnerTypeConfirm(List<PickerViewBean> options, HashMap timeMap, View v) {
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
        if (options.size() > 0 && HousekeeperUtils.isEmpty(ownerTypeName)) {
            ownerTypeName = options.get(0).getName();
            mTvOwnerType.setText(options.get(0).getName());
        } else {
            mTvOwnerType.setText(ownerTypeName);
        }

        detail.ownerType = (String) timeMap.get(ownerTypeName);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onOwnerTypeSelect(HashMap timeMap, String text) {
        this.ownerTypeName = text;
        detail.ownerType = (String) timeMap.get(text);
    }

    /**
     * Same flow for decoration type; the options carry codes 1, 3 and 4.
     */
    private void onDecorateTypeConfirm(List<PickerViewBean> options, HashMap timeMap, View v) {
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
        if (options.size() > 0 && HousekeeperUtils.isEmpty(decorateTypeName)) {
            decorateTypeName = options.get(0).getName();
            mTvDecorateType.setText(options.get(0).getName());
        } else {
            mTvDecorateType.setText(decorateTypeName);
        }
        detail.decorateType = (String) timeMap.get(decorateTypeName);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDecorateTypeSelect(HashMap timeMap, String text) {
        this.decorateTypeName = text;
        detail.decorateType = (String) timeMap.get(text);
    }

    /**
     * Same flow for property type, with codes 1 to 6.
     */
    private void onPropertyTypeConfirm(List<PickerViewBean> options, HashMap timeMap, View v) {
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
        if (options.size() > 0 && HousekeeperUtils.isEmpty(propertyTypeName)) {
            propertyTypeName = options.get(0).getName();
            mTvPropertyType.setText(options.get(0).getName());
        } else {
            mTvPropertyType.setText(propertyTypeName);
        }
        detail.propertyType = (String) timeMap.get(propertyTypeName);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onPropertyTypeSelect(HashMap timeMap, String text) {
        this.propertyTypeName = text;
        detail.propertyType = (String) timeMap.get(text);
    }

    /**
     * Same flow for the last lease type, with codes 1 to 5.
     */
    private void onLeaseTypeLastConfirm(List<PickerViewBean> options, HashMap timeMap, View v){
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
        if (options.size() > 0 && HousekeeperUtils.isEmpty(leaseTypeLastName)) {
            leaseTypeLastName = options.get(0).getName();
            mTvLeaseTypeLast.setText(options.get(0).getName());
        } else {
            mTvLeaseTypeLast.setText(leaseTypeLastName);
        }
        detail.leaseTypeLast = (String) timeMap.get(leaseTypeLastName);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stores the name and its code ahead of onLeaseTypeLastConfirm.
     */
    private void onLeaseTypeLastSelect(HashMap timeMap, String text){
        this.leaseTypeLastName = text;
        detail.leaseTypeLast = (String) timeMap.get(text);
    }

    /**
     * Consumes back while the picker is showing and drops the popup, just as cancel does; other
     * keys pass through.
     */
    private boolean onPopupKey(View v, int keyCode, KeyEvent event) {
        if ((pickerPopup.isShowing()) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            //dismiss掉
            pickerPopup.dismiss();
            pickerPopup = null;
            return true;
        }
        return false;
    }

    /**
     * Prepares the date picker once: it opens on today, uses fixed start and end bounds, has
     * cyclic year/month/day wheels and blank unit labels.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        //系统当前时间
        Date currentDate = new Date();
        // DateUtils.getMonth is treated as 1-based, hence the minus one before Calendar.set.
        selectedDate.set(DateUtils.getYear(currentDate), DateUtils.getMonth(currentDate) - 1, DateUtils.getDay(currentDate));

        //月份从0开始
        Calendar startDate = Calendar.getInstance();
        startDate.set(1917, 5 - 1, 12);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 12 - 1, 11);
        // The builder's callback runs onPredictDateSelected with the chosen date.
        timePicker = new TimePickerView.Builder(this,
                (date, view) -> onPredictDateSelected(date, view)
        ).setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFF444444).setContentSize(20).setDate(selectedDate)
                .setRangDate(startDate, endDate).isCyclic(true)
                .build();
    }

    /**
     * Stores the date as yyyy-MM-dd text, while a loaded value may be a numeric timestamp that
     * initDetailViews formats.
     */
    private void onPredictDateSelected(Date date, View v) {
        String time = DateUtils.date2String(date, "yyyy-MM-dd");
        detail.predictFreeDate = time;
        mTvPredictFreeDate.setText(time);
    }

    /**
     * One ButterKnife handler for every tappable row; each branch is chosen by view id.
     */
    @OnClick({R2.id.ll_age, R2.id.ll_is_allopatry, R2.id.ll_owner_intention, R2.id.ll_lease_years, R2.id.ll_owner_type,
            R2.id.ll_decorate_type, R2.id.ll_property_type, R2.id.ll_predict_free_date, R2.id.ll_lease_type_last,
            R2.id.bt_save, R2.id.ll_is_principal_agent, R2.id.ll_house_message_select})
    public void onClick(View v) {
        // The soft keyboard is hidden before each popup opens, so it does not cover the picker.
        if (v.getId() == R.id.ll_age) {
            InputMethodUtils2.hideInput(this);
            initPopupWindow("年龄", ageOptions);
        } else if (v.getId() == R.id.ll_is_allopatry) {
            // The allopatry and principal-agent rows open nothing; they only show a toast pointing
            // elsewhere.
            ToastUtils2.showToast("请使用“约量房”进行量房预约");
        } else if (v.getId() == R.id.ll_owner_intention) {
            InputMethodUtils2.hideInput(this);
            initPopupWindow("业主意向", ownerIntentionOptions);
        } else if (v.getId() == R.id.ll_lease_years) {
            InputMethodUtils2.hideInput(this);
            initPopupWindow("可出租年限", leaseYearsOptions);
        } else if (v.getId() == R.id.ll_owner_type) {
            InputMethodUtils2.hideInput(this);
            initPopupWindow("业主类型", ownerTypeOptions);
        } else if (v.getId() == R.id.ll_decorate_type) {
            InputMethodUtils2.hideInput(this);
            initPopupWindow("初始装修程度", decorateTypeOptions);
        } else if (v.getId() == R.id.ll_property_type) {
            InputMethodUtils2.hideInput(this);
            initPopupWindow("产权类型", propertyTypeOptions);
        } else if (v.getId() == R.id.ll_predict_free_date) {
            InputMethodUtils2.hideInput(this);
            timePicker.show();
        } else if (v.getId() == R.id.ll_lease_type_last) {
            InputMethodUtils2.hideInput(this);
            initPopupWindow("房屋上次出租模式", leaseTypeLastOptions);
        } else if (v.getId() == R.id.bt_save) {
            onSaveClick();
        } else if (v.getId() == R.id.ll_is_principal_agent) {
            ToastUtils2.showToast("请使用“约量房”进行量房预约");
        } else if (v.getId() == R.id.ll_house_message_select) {
            showHouseTypePopup();
        }
        // Every click, including save, is also reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast. The name must be
     * non-empty, pass textContains and be longer than one character, so a one-character name
     * fails. The phone must pass phoneCheck, and a channel must be checked.
     */
    private void onSaveClick() {
        if (HousekeeperUtils.isEmpty(mEtFollowName.getText().toString())) {
            ToastUtils2.showToast("请输入姓名");
            return;
        } else {
            // textContains returns false for names the toast lists as not allowed, and the length
            // check rejects single characters.
            if (!HousekeeperUtils.textContains(mEtFollowName.getText().toString()) ||
                    mEtFollowName.getText().toString().length() <= 1) {
                ToastUtils2.showToast("姓名不允许录入“男士”、“先生”、“女士”、“叔叔”、“阿姨”、“哥”、“姐”，字数限制须大于1");
                return;
            }
        }
        //手机号验证
        if (HousekeeperUtils.isEmpty(mEtPhone.getText().toString())) {
            ToastUtils2.showToast("请输入11位手机号码");
            return;
        } else {
            if (!HousekeeperUtils.phoneCheck(mEtPhone.getText().toString())) {
                ToastUtils2.showToast("手机号长度11位，以13/14/15/16/17/18/19开头");
                return;
            }
        }

        // getCheckCode is null until a channel chip is chosen, so the later save methods can call
        // it without a null check.
        if (adapter.getCheckCode() == null) {
            ToastUtils2.showToast("请选择渠道");
            return;
        }

        // A lead id sends the edit through the presenter; otherwise it is posted directly as an
        // opportunity follow-up.
        if (!HousekeeperUtils.isEmpty(clewId)) {
            saveClueData();
        } else {
            saveBusoppData();
        }
    }

    /**
     * Builds the opportunity payload. Channel, house type and building area are required here;
     * name, phone, landline and price are sent only when filled. The remaining codes come from
     * detail as they stand.
     */
    public void saveBusoppData() {
        JSONObject jsonObject = new JSONObject();
        if (adapter.getCheckCode().getValue() == null) {
            ToastUtils2.showToast("请选择渠道");
            return;
        } else {
            jsonObject.put("secondChannel", adapter.getCheckCode().getValue());
            // Parent "6" is the other group: a remark is required and sent alongside the "60"
            // value.
            if (adapter.getCheckCode().getParent().equals("6")) {//二级渠道为其它时，需要填写其它内容
                if (adapter.getOtherStr() == null || "".equals(adapter.getOtherStr())) {
                    ToastUtils2.showToast("请填写渠道内容");
                    return;
                } else {
                    jsonObject.put("secondChannelRemark", adapter.getOtherStr());
                }
            }
        }
        // The first-level channel is the checked bean's parent code; for example, value "21" gives
        // "2".
        jsonObject.put("firstKnowZaldevexChannel", adapter.getCheckCode().getParent());
        // The house-type text is the only check that a layout was chosen; the bedroom, dining room
        // and toilet values come from detail.
        if (HousekeeperUtils.isEmpty(mTvHouseMessage.getText().toString())) {
            ToastUtils2.showToast("请选择房屋情况");
            return;
        }
        if (HousekeeperUtils.isEmpty(mEtHouseArea.getText().toString())) {
            ToastUtils2.showToast("请填写建筑面积");
            return;
        }
        // The area is read from the input and not from detail, so it is required even when the
        // loaded record already had one.
        jsonObject.put("buildingArea", mEtHouseArea.getText().toString());
        jsonObject.put("busOppId", busOppId);
        jsonObject.put("clewId", clewId);
        if (!HousekeeperUtils.isEmpty(mEtFollowName.getText().toString())) {
            jsonObject.put("name", mEtFollowName.getText().toString());
        }
        if (!HousekeeperUtils.isEmpty(mEtPhone.getText().toString())) {
            jsonObject.put("phone", mEtPhone.getText().toString());
        }
        if (!HousekeeperUtils.isEmpty(mRbTelphone.getText().toString())) {
            jsonObject.put("telphone", mRbTelphone.getText().toString());
        }
        if (!HousekeeperUtils.isEmpty(mEtIntentionalPrice.getText().toString())) {
            jsonObject.put("intentionalPrice", mEtIntentionalPrice.getText().toString());
        }
        //0：没有 1：有
        if ("1".equals(detail.isCompetingProducts)) {
            // With competing products on, at least one price is needed, and only the filled prices
            // are sent. With it off, the price inputs are ignored.
            if (HousekeeperUtils.isEmpty(mEtProductsOne.getText().toString()) &&
                    HousekeeperUtils.isEmpty(mEtProductsTwo.getText().toString()) &&
                    HousekeeperUtils.isEmpty(mEtProductsThree.getText().toString()) &&
                    HousekeeperUtils.isEmpty(mEtProductsFour.getText().toString())) {
                ToastUtils2.showToast("请至少填写一个竞品报价");
                return;
            } else {

                if (!HousekeeperUtils.isEmpty(mEtProductsOne.getText().toString())) {
                    jsonObject.put("competingProductsPriceEggshell", mEtProductsOne.getText().toString());
                }
                if (!HousekeeperUtils.isEmpty(mEtProductsTwo.getText().toString())) {
                    jsonObject.put("competingProductsPriceXiangyu", mEtProductsTwo.getText().toString());
                }
                if (!HousekeeperUtils.isEmpty(mEtProductsThree.getText().toString())) {
                    jsonObject.put("competingProductsPriceIshangzu", mEtProductsThree.getText().toString());
                }
                if (!HousekeeperUtils.isEmpty(mEtProductsFour.getText().toString())) {
                    jsonObject.put("competingProductsPriceOther", mEtProductsFour.getText().toString());
                }
            }
        }
        // The current user account is sent as keeperCode on both save paths.
        jsonObject.put("keeperCode", UserPreferences.getUser_account());

        jsonObject.put("identity", detail.identity);
        jsonObject.put("gender", detail.gender);
        jsonObject.put("age", detail.age);
        jsonObject.put("isAllopatry", detail.isAllopatry);
        jsonObject.put("isCommonProperty", detail.isCommonProperty);
        jsonObject.put("isBespeakSurvey", detail.isBespeakSurvey);
        jsonObject.put("isPrincipalAgent", detail.isPrincipalAgent);
        jsonObject.put("isAcceptAddRoom", detail.isAcceptAddRoom);
        jsonObject.put("ownerIntention", detail.ownerIntention);
        jsonObject.put("leaseYears", detail.leaseYears);
        jsonObject.put("ownerType", detail.ownerType);
        jsonObject.put("isCompetingProducts", detail.isCompetingProducts);
        jsonObject.put("decorateType", detail.decorateType);
        jsonObject.put("propertyType", detail.propertyType);
        jsonObject.put("predictFreeDate", detail.predictFreeDate);
        jsonObject.put("leaseTypeLast", detail.leaseTypeLast);
        jsonObject.put("bespeakSurveyTime", detail.bespeakSurveyTime);
        jsonObject.put("isLookSampleRoom", detail.isLookSampleRoom);
        jsonObject.put("bedroom", detail.bedroom);
        jsonObject.put("diningroomNum", detail.diningroomNum);
        jsonObject.put("toilet", detail.toilet);
        // Posts to the gateway; the response is parsed into BaseJson with the shared response
        // handler.
        GateWayService.requestGateWayService(this,
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizoppFollow/saveBusOppFollow",
                jsonObject,
                new ContextCallback<BaseJson>(this, new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, BaseJson json) {
                        super.onSuccess(statusCode, json);
                        ToastUtils2.showToast("保存成功");
                        // On success the screen closes, so the new values reach the caller only
                        // through the server.
                        EditFollowUpDetailActivity.this.finish();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // A failure with an empty message shows nothing beyond what the base
                        // callback does.
                        if (!HousekeeperUtils.isEmpty(throwable.getMessage())) {
                            ToastUtils2.showToast(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Writes the form into detail and sends the whole object as JSON. Unlike the opportunity path,
     * building area is not required, and cleared fields become null, which Gson's default settings
     * leave out.
     */
    public void saveClueData() {
        if (adapter.getCheckCode().getValue() == null) {
            ToastUtils2.showToast("请选择渠道");
            return;
        } else {
            // For parent "6", only the remark is stored and secondChannel keeps its previous
            // value. For other parents, secondChannel is set and the remark is left as it was.
            if (adapter.getCheckCode().getParent().equals("6")) {//二级渠道为其它时，需要填写其它内容
                if (adapter.getOtherStr() == null || "".equals(adapter.getOtherStr())) {
                    ToastUtils2.showToast("请填写渠道内容");
                    return;
                } else {
                    detail.secondChannelRemark = adapter.getOtherStr();
                }
            } else {
                detail.secondChannel = adapter.getCheckCode().getValue();
            }
        }
        // Stored before the house-type check, so a failed check has already changed detail's
        // channel fields; the next save overwrites them anyway.
        detail.firstKnowZaldevexChannel = adapter.getCheckCode().getParent();
        if (HousekeeperUtils.isEmpty(mTvHouseMessage.getText().toString())) {
            ToastUtils2.showToast("请选择房屋情况");
            return;
        }
        // Ids come from the intent, so the saved record is tied to the one this screen opened
        // with.
        detail.busOppId = busOppId;
        detail.clewId = clewId;
        if (!HousekeeperUtils.isEmpty(mEtFollowName.getText().toString())) {
            detail.name = mEtFollowName.getText().toString();
        } else {
            detail.name = null;
        }
        if (!HousekeeperUtils.isEmpty(mEtPhone.getText().toString())) {
            detail.phone = mEtPhone.getText().toString();
        } else {
            detail.phone = null;
        }
        // Empty text sets the field to null, so clearing an input removes the loaded value instead
        // of resending it.
        if (!HousekeeperUtils.isEmpty(mRbTelphone.getText().toString())) {
            detail.telphone = mRbTelphone.getText().toString();
        } else {
            detail.telphone = null;
        }
        if (!HousekeeperUtils.isEmpty(mEtIntentionalPrice.getText().toString())) {
            detail.intentionalPrice = mEtIntentionalPrice.getText().toString();
        } else {
            detail.intentionalPrice = null;
        }
        //0：没有 1：有
        if ("1".equals(detail.isCompetingProducts)) {
            // Same rule as the opportunity path, but with the section off all four prices are set
            // to null.
            if (HousekeeperUtils.isEmpty(mEtProductsOne.getText().toString()) &&
                    HousekeeperUtils.isEmpty(mEtProductsTwo.getText().toString()) &&
                    HousekeeperUtils.isEmpty(mEtProductsThree.getText().toString()) &&
                    HousekeeperUtils.isEmpty(mEtProductsFour.getText().toString())) {
                ToastUtils2.showToast("请至少填写一个竞品报价");
                return;
            } else {

                if (!HousekeeperUtils.isEmpty(mEtProductsOne.getText().toString())) {
                    detail.competingProductsPriceEggshell = mEtProductsOne.getText().toString();
                } else {
                    detail.competingProductsPriceEggshell = null;
                }
                if (!HousekeeperUtils.isEmpty(mEtProductsTwo.getText().toString())) {
                    detail.competingProductsPriceXiangyu = mEtProductsTwo.getText().toString();
                } else {
                    detail.competingProductsPriceXiangyu = null;
                }
                if (!HousekeeperUtils.isEmpty(mEtProductsThree.getText().toString())) {
                    detail.competingProductsPriceIshangzu = mEtProductsThree.getText().toString();
                } else {
                    detail.competingProductsPriceIshangzu = null;
                }
                if (!HousekeeperUtils.isEmpty(mEtProductsFour.getText().toString())) {
                    detail.competingProductsPriceOther = mEtProductsFour.getText().toString();
                } else {
                    detail.competingProductsPriceOther = null;
                }
            }
        } else {
            detail.competingProductsPriceEggshell = null;
            detail.competingProductsPriceXiangyu = null;
            detail.competingProductsPriceIshangzu = null;
            detail.competingProductsPriceOther = null;
        }
        // A survey flag of "0" drops the time; other values keep it.
        if ("0".equals(detail.isBespeakSurvey)) {
            detail.bespeakSurveyTime = null;
        }
        // Set on each save so the record carries the current user's account.
        detail.keeperCode = UserPreferences.getUser_account();
        Gson gson = new Gson();
        // The presenter reports success through saveAndUpdateClewFollowSuccess.
        mPresenter.saveAndUpdateClewFollow(gson.toJson(detail));
    }

    /**
     * Success callback from the presenter for the lead path; it mirrors the gateway success toast
     * and closes the screen.
     */
    @Override
    public void saveAndUpdateClewFollowSuccess() {
        ToastUtils2.showToast("保存成功");
        finish();
    }

    /**
     * The layout holding every view bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_follow_up_detail;
    }
}
