/*
 * Collects a new recommended customer through a form and submits it. initDatas asks the presenter
 * for option data, and notifyView preselects the first city from it. Each control writes into the
 * shared saveData: sex buttons, a confirm toggle that shows and requires the keeper id, selector
 * dialogs for city and price, child activities for business circle (request 1) and community
 * (request 2), and a calendar for the check-in date. The submit row runs validateForm, which
 * copies the typed text into saveData, then hands saveData to the presenter. notifyFinishView
 * returns RESULT_OK and closes.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.housekeeperrent.bean.AllCustomerInitData;
import com.gallera.housekeeperrent.bean.AllCustomerSaveData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DetailCustomerActivity extends GodActivity<AllCustomerInitPresenterImpl> implements View.OnClickListener, AllCustomerInitContract.AllCustomerInitView {
    private Button maleButton, femaleButton, confirmButton, disconfirmButton;
    private TextView cityText, psychoPriceText, intentCircleText, villageText, checkInDateText;
    private EditText userNameEdit, phoneEdit, keeperIdEdit, remarkEdit;
    private RelativeLayout cityLayout, intentCircleLayout, villageLayout, psychoPriceLayout, checkInDateLayout, submitLayout, keeperIdLayout;
    private ReformCommonTitles titleBar;
    //保存收集的数据
    private AllCustomerSaveData saveData = new AllCustomerSaveData();
    //city、psychoPrice选项列表对象
    private ArrayList<CalculatorStepSelector> cityOptions = new ArrayList<>(), psychoPriceOptions = new ArrayList<>();
    /**
     * Holds the last formatted date. validateForm reads the date from checkInDateText, not from
     * this field.
     */
    private String checkInDate;
    //是否必须输入管家号标志
    private boolean keeperIdRequired = false;

    @Override
    public AllCustomerInitPresenterImpl getPresenter() {
        // This activity is passed in as the view, which lets the presenter call notifyView and
        // notifyFinishView back.
        return new AllCustomerInitPresenterImpl(this);
    }

    @Override
    public void initTitleView() {
        titleBar = findViewById(R.id.common_titles);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("推荐客源");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DetailCustomerActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initViews() {
        initTitleView();
        bindViews();
    }

    @Override
    public void initDatas() {
        mPresenter.getNetData();
    }

    public void initCity() {
        // Preselects entry 0 of the city list, so the list must be non-null and non-empty here.
        // The remark is shown as the label and the value is kept as the code.
        cityText.setText(mPresenter.getAllCustomerInitBean().getCityParam().get(0).getRemark());
        cityText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.detail_customer_activity_color));

        // Storing the code now lets validateForm's city check pass without the user opening the
        // city picker.
        saveData.setCityCode(mPresenter.getAllCustomerInitBean().getCityParam().get(0).getValue());
        saveData.setCityName(mPresenter.getAllCustomerInitBean().getCityParam().get(0).getRemark());
    }

    //初始化绑定控件
    private void bindViews() {

        userNameEdit = findViewById(R.id.user_name_edit);
        maleButton = findViewById(R.id.male_button);
        femaleButton = findViewById(R.id.female_button);
        phoneEdit = findViewById(R.id.phone_edit);
        cityText = findViewById(R.id.city_text_2);
        psychoPriceText = findViewById(R.id.psycho_price_text);
        intentCircleText = findViewById(R.id.intent_circle_text);
        villageText = findViewById(R.id.village_text);

        cityLayout = findViewById(R.id.city_layout);
        intentCircleLayout = findViewById(R.id.intent_circle_layout);
        villageLayout = findViewById(R.id.village_layout);
        psychoPriceLayout = findViewById(R.id.psycho_price_layout);
        checkInDateLayout = findViewById(R.id.check_in_date_layout);
        checkInDateText = findViewById(R.id.check_in_date_text);
        remarkEdit = findViewById(R.id.remark_edit);

        confirmButton = findViewById(R.id.confirm_button_3);
        disconfirmButton = findViewById(R.id.disconfirm_button);
        keeperIdEdit = findViewById(R.id.keeper_id_edit);
        submitLayout = findViewById(R.id.submit_layout);
        keeperIdLayout = findViewById(R.id.keeper_id_layout);

        // All tappable controls share this activity's onClick switch. The edit fields have no
        // listener and are read only in validateForm.
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        disconfirmButton.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        intentCircleLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        psychoPriceLayout.setOnClickListener(this);
        checkInDateLayout.setOnClickListener(this);
        submitLayout.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 打开意向商圈列表activity
     */
    public void startBizCircleListActivity(Activity activity) {
        Intent intent = new Intent(activity, BizCircleListActivity.class);
        // The child list gets the code of the city chosen at this moment: the preselected one, or
        // the last pick from the city dialog.
        intent.putExtra("cityCode", saveData.getCityCode());
        // Request code 1 is matched in onActivityResult to fill the business circle.
        startActivityForResult(intent, 1);
    }

    /**
     * 打开意向小区列表activity
     */
    public void startResblockListActivity(Activity activity) {
        Intent intent = new Intent(activity, ResblockListActivity.class);
        // Request code 2 has no city extra. Its result fills the community fields.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1, the null-data check comes before the result code, and only RESULT_OK
        // copies the returned name into the view and the id and name into saveData. A cancel keeps
        // the earlier choice.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            if (Activity.RESULT_OK == resultCode) {
                intentCircleText.setText(data.getStringExtra("bizcircleName"));
                intentCircleText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.detail_customer_activity_color));
                saveData.setIntentCircleId(data.getStringExtra("bizcircleId"));
                saveData.setIntentCircleName(data.getStringExtra("bizcircleName"));
            }
        } else if (requestCode == 2 && Activity.RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            villageText.setText(data.getStringExtra("resblockName"));
            villageText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.detail_customer_activity_color));
            saveData.setVillageId(data.getStringExtra("resblockId"));
            saveData.setVillageName(data.getStringExtra("resblockName"));
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.male_button:
                selectMan();
                break;
            case R.id.female_button:
                selectWoman();
                break;
            case R.id.confirm_button_3:
                selectConfirm();
                break;
            case R.id.disconfirm_button:
                selectDisconfirm();
                break;
            case R.id.city_layout:
                showCity();
                break;
            case R.id.intent_circle_layout:
                startBizCircleListActivity(this);
                break;
            case R.id.village_layout:
                startResblockListActivity(this);
                break;
            case R.id.psycho_price_layout:
                showPsychoPrice();
                break;
            case R.id.check_in_date_layout:
                showCalendar();
                break;
            case R.id.submit_layout:
                // Submission only happens after validateForm returns true. By then, the text
                // fields and empCode have been copied into saveData.
                if (validateForm()) {
                    mPresenter.submitData(saveData);
                }
                break;
            default:
                break;
        }
        // Every click is reported to analytics after its handler, including clicks that failed
        // validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //显示心里价位列表
    public void showPsychoPrice() {
        // Clearing first stops repeated opens from adding the options twice.
        psychoPriceOptions.clear();
        // If the bean has no price list, nothing is shown and the tap does nothing.
        if (mPresenter.getAllCustomerInitBean().getPsychoPriceParam() != null) {
            for (int i = 0; i < mPresenter.getAllCustomerInitBean().getPsychoPriceParam().size(); i++) {

                // Each option passes the item's value and remark as the first two arguments and
                // empty strings for the others. The four-argument onSelect below writes its key to
                // saveData and its value to the text view.
                CalculatorStepSelector calculatorStepSelector = new CalculatorStepSelector(mPresenter.getAllCustomerInitBean().getPsychoPriceParam().get(i).getValue(), mPresenter.getAllCustomerInitBean().getPsychoPriceParam().get(i).getRemark(), "", "");
                psychoPriceOptions.add(calculatorStepSelector);
            }

            showPsychoPriceSelector(psychoPriceOptions, "请选择心里价位", 1);
        }

    }

    // 显示心里价位选择器
    private void showPsychoPriceSelector(final List<CalculatorStepSelector> data, String title, int mode) {
        // Of the three callbacks, only the four-argument one acts. The other two are empty.
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        dialog.setData(data, title, new SelectorDialogFragment.OnSelectListener() {

            @Override
            public void onSelect(int position, String name, String value) {

            }

            @Override
            public void onSelect(String name, String value) {

            }

            @Override
            public void onSelect(String key, String value, String start, String end) {
                psychoPriceText.setText(value);
                psychoPriceText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.detail_customer_activity_color));
                // Only the key is stored for price. The display text lives only in
                // psychoPriceText.
                saveData.setPsychoPrice(key);
                dialog.dismiss();
            }
        });

        // The isFinishing check keeps the dialog transaction from running on an activity that is
        // closing.
        if (!this.isFinishing()) {
            dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
        }

    }

    //显示城市列表
    public void showCity() {
        cityOptions.clear();
        if (mPresenter.getAllCustomerInitBean().getCityParam() != null) {
            // Built the same way as the price options, from the bean's city list.
            for (int i = 0; i < mPresenter.getAllCustomerInitBean().getCityParam().size(); i++) {

                CalculatorStepSelector calculatorStepSelector = new CalculatorStepSelector(mPresenter.getAllCustomerInitBean().getCityParam().get(i).getValue(), mPresenter.getAllCustomerInitBean().getCityParam().get(i).getRemark(), "", "");
                cityOptions.add(calculatorStepSelector);
            }

            showCitySelector(cityOptions, "请选择城市", 1);
        }

    }

    // 显示城市选择器
    private void showCitySelector(final List<CalculatorStepSelector> data, String title, int mode) {
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        dialog.setData(data, title, new SelectorDialogFragment.OnSelectListener() {

            @Override
            public void onSelect(int position, String name, String value) {

            }

            @Override
            public void onSelect(String name, String value) {

            }

            @Override
            public void onSelect(String key, String value, String start, String end) {
                cityText.setText(value);
                cityText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.detail_customer_activity_color));
                // Unlike price, the city stores both code and name, the same pair initCity sets.
                saveData.setCityCode(key);
                saveData.setCityName(value);
                dialog.dismiss();
            }
        });

        if (!this.isFinishing()) {
            dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
        }

    }


    //验证必要的字段是否填写，在发送之前调用
    boolean validateForm() {
        // Checks run in order: name, sex, phone, city, keeper id. The first failure shows a toast
        // and returns false. Name and phone are written to saveData as each one passes, so a
        // failed run can leave those fields updated.
        if (userNameEdit.getText().toString().isEmpty()) {
            ToastUtils2.showToast("请填写用户名称");
            return false;
        } else {
            saveData.setUserName(userNameEdit.getText().toString());
        }
        // Sex stays null until one of the sex buttons is tapped. No default is chosen.
        if (saveData.getSex() == null) {
            ToastUtils2.showToast("请选择性别");
            return false;
        }

        // The phone must be exactly 11 characters. For example, "1380013800" has 10 and is
        // rejected. Only the length is checked.
        if (phoneEdit.getText().toString().isEmpty() || 11 != phoneEdit.getText().toString().length()) {
            ToastUtils2.showToast("请填写11位手机号码");
            return false;
        } else {
            saveData.setPhone(phoneEdit.getText().toString());
        }

        // cityCode is normally already set by initCity or the city dialog.
        if (saveData.getCityCode().isEmpty()) {
            ToastUtils2.showToast("请选择城市");
            return false;
        }

        // The keeper id is demanded only while confirm is selected. This follows the last toggle
        // tapped.
        if (keeperIdRequired) {
            if (keeperIdEdit.getText().toString().isEmpty()) {
                ToastUtils2.showToast("请填写管家系统号");
                return false;
            }

        }

        // empCode comes from the stored user account, not from the form.
        saveData.setEmpCode(UserPreferences.getUser_account());
        saveData.setRemark(remarkEdit.getText().toString());
        // The keeper id is copied even when not required, so it may be empty, or hold text typed
        // before switching to disconfirm.
        saveData.setKeeperId(keeperIdEdit.getText().toString());
        // The date is parsed from the text view with DATE_PATTERN. The result depends on that view
        // holding text from onDateSelected rather than the layout's default.
        saveData.setCheckInDate(DateFormatUtil.str2Date(checkInDateText.getText().toString(), DateFormatUtil.DATE_PATTERN));

        return true;
    }

    //选择男
    public void selectMan() {
        maleButton.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
        femaleButton.setTextColor(ContextCompat.getColor(this, R.color.fast_rent_is_not_adapter_color));
        maleButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable);
        femaleButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable_2);
        // "1" marks male. This matches the check screen, which highlights the male button for "1".
        saveData.setSex("1");
    }

    //选择女
    public void selectWoman() {
        femaleButton.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
        maleButton.setTextColor(ContextCompat.getColor(this, R.color.fast_rent_is_not_adapter_color));
        femaleButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable);
        maleButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable_2);
        // "2" marks female.
        saveData.setSex("2");
    }

    //选择确认
    public void selectConfirm() {
        confirmButton.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
        disconfirmButton.setTextColor(ContextCompat.getColor(this, R.color.fast_rent_is_not_adapter_color));
        confirmButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable);
        disconfirmButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable_2);
        // Confirm shows the keeper id row and makes it mandatory in validateForm.
        keeperIdLayout.setVisibility(View.VISIBLE);
        keeperIdRequired = true;
    }

    //选择否确认
    public void selectDisconfirm() {
        disconfirmButton.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
        confirmButton.setTextColor(ContextCompat.getColor(this, R.color.fast_rent_is_not_adapter_color));
        disconfirmButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable);
        confirmButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable_2);
        // Disconfirm hides the row and drops the requirement, but any typed text stays in
        // keeperIdEdit.
        keeperIdLayout.setVisibility(View.GONE);
        keeperIdRequired = false;
    }

    //显示选取日期的日历
    private void showCalendar() {
        CalendarSelectDialog dialog = new CalendarSelectDialog(this);
        dialog.setSelectType(1);
        // 直接显示
        dialog.show();

        // The selectable range runs from today to 30 days later. Because Calendar is lenient, a
        // day past the month's end rolls over: on day 20 of a 30-day month, 20 + 30 = 50 becomes
        // day 20 of the next month.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.DAY_OF_MONTH, startDate.get(Calendar.DAY_OF_MONTH) + 30);
        // The range and the listener are set after show(), on the same dialog instance.
        dialog.setStartDateAndEndDate(startDate, endDate);
        dialog.setOnCompleteClickListener(this::onDateSelected);
    }

    private void onDateSelected(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {

        // Only the start date is used, joined with hyphens after DateUtils.fillZero on month and
        // day. The end values are ignored.
        checkInDate = startYear
                + "-"
                + DateUtils
                .fillZero(startMonth)
                + "-"
                + DateUtils.fillZero(startDay);
        checkInDateText.setText(checkInDate);
        checkInDateText.setTextColor(ContextCompat.getColor(this, R.color.detail_customer_activity_color));
    }

    @Override
    public void notifyView() {
        // If the init bean is null, no city is preselected, and the city check in validateForm
        // depends on a manual pick.
        if (mPresenter.getAllCustomerInitBean() == null) {
            return;

        }
        initCity();

    }

    @Override
    public void notifyFinishView() {
        // An empty Intent with RESULT_OK tells the caller's onActivityResult that the submit
        // completed.
        setResult(RESULT_OK, new Intent());
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_customer_activity;
    }

    @Override
    public Context getViewContext() {
        // The activity itself is the Context used for colours and by the presenter.
        return this;
    }
}
