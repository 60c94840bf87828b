/*
 * Shows one customer's saved details, read-only, under the title for recommended customers.
 * initDatas sends the phone number from the "PhoneNumber" intent extra to the presenter's
 * getNetData. notifyView, from the view contract, then reads the loaded AllCustomerCheckBean back
 * from the presenter and copies each non-empty field into its TextView. A null bean leaves the
 * whole screen as laid out, and an empty field leaves only its own view unchanged. The title bar's
 * back button closes the screen.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.bean.AllCustomerCheckBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The type argument ties this screen to the check contract, so mPresenter exposes getNetData and
 * getAllCustomerCheckBean.
 */
public class DetailCheckAllCustomerActivity extends GodActivity<AllCustomerCheckContract.AllCustomerCheckPresenter> implements AllCustomerCheckContract.AllCustomerCheckView {
    private Button maleButton, femaleButton;
    private TextView userNameText, phoneText, cityText, psychoPriceText, intentCircleText, villageText, remarkText, checkInDateText;
    private ReformCommonTitles titleBar;

    @Override
    public AllCustomerCheckPresenterImpl getPresenter() {
        // A new presenter is built on each call and is given this activity as its view.
        return new AllCustomerCheckPresenterImpl(this);
    }

    @Override
    public void initTitleView() {
        titleBar = findViewById(R.id.common_titles);
        // Only the left back control is used, so the right title button is hidden.
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("推荐客源");
        // The back click closes the activity, and both analytics SDK calls record the click around
        // it.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DetailCheckAllCustomerActivity.this.finish();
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
        // If the extra is absent, getStringExtra yields null, and that null is passed to the
        // presenter unchanged.
        mPresenter.getNetData(getIntent().getStringExtra("PhoneNumber"));
    }


    //初始化绑定控件
    private void bindViews() {
        // Every view here has the same ids as the entry form in DetailCustomerActivity, except the
        // name, phone and remark, which are plain TextViews.
        userNameText = findViewById(R.id.user_name_text);
        maleButton = findViewById(R.id.male_button);
        femaleButton = findViewById(R.id.female_button);
        phoneText = findViewById(R.id.phone_text);
        cityText = findViewById(R.id.city_text);
        psychoPriceText = findViewById(R.id.psycho_price_text);
        intentCircleText = findViewById(R.id.intent_circle_text);
        villageText = findViewById(R.id.village_text);
        checkInDateText = findViewById(R.id.check_in_date_text);
        remarkText = findViewById(R.id.remark_text);

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void notifyView() {
        // The bean is taken from the presenter at call time, so this only shows data once the
        // presenter has stored a result.
        AllCustomerCheckBean allCustomerCheckBean = mPresenter.getAllCustomerCheckBean();
        //如果返回数据为空，则不作处理
        if (allCustomerCheckBean == null) {
            return;
        }

        // Each field is guarded by TextUtils.isEmpty, so both null and "" keep the placeholder
        // text already in the layout.
        if (!TextUtils.isEmpty(allCustomerCheckBean.getUserName())) {
            userNameText.setText(allCustomerCheckBean.getUserName());
        }
        if (!TextUtils.isEmpty(allCustomerCheckBean.getSex())) {
            // "1" highlights the male button and greys the female one, and any other non-empty
            // value, such as "2", does the reverse. An empty sex leaves both buttons in their
            // layout style.
            if ("1".equals(allCustomerCheckBean.getSex())) {
                maleButton.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
                femaleButton.setTextColor(ContextCompat.getColor(this, R.color.fast_rent_is_not_adapter_color));
                maleButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable);
                femaleButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable_2);
            } else {
                femaleButton.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
                maleButton.setTextColor(ContextCompat.getColor(this, R.color.fast_rent_is_not_adapter_color));
                femaleButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable);
                maleButton.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable_2);
            }
        }
        if (!TextUtils.isEmpty(allCustomerCheckBean.getPhone())) {
            phoneText.setText(allCustomerCheckBean.getPhone());
        }
        if (!TextUtils.isEmpty(allCustomerCheckBean.getCityName())) {
            cityText.setText(allCustomerCheckBean.getCityName());
        }
        if (!TextUtils.isEmpty(allCustomerCheckBean.getIntentCircleName())) {
            intentCircleText.setText(allCustomerCheckBean.getIntentCircleName());
        }
        if (!TextUtils.isEmpty(allCustomerCheckBean.getVillageName())) {
            villageText.setText(allCustomerCheckBean.getVillageName());
        }
        // The price is shown exactly as the server string, with no formatting.
        if (!TextUtils.isEmpty(allCustomerCheckBean.getPsychoPrice())) {
            psychoPriceText.setText(allCustomerCheckBean.getPsychoPrice());
        }
        if (!TextUtils.isEmpty(allCustomerCheckBean.getCheckInDate())) {
            checkInDateText.setText(allCustomerCheckBean.getCheckInDate());
        }
        if (!TextUtils.isEmpty(allCustomerCheckBean.getRemark())) {
            remarkText.setText(allCustomerCheckBean.getRemark());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_check_all_customer_activity;

    }

    @Override
    public Context getViewContext() {
        // The activity itself serves as the presenter's Context.
        return this;
    }
}
