/*
 * Builds the customer-creation screen: the activity shows name, phone and source fields, hosts a
 * requirement fragment beneath them, and leaves loading and saving to a CreateCustomerPresenter,
 * which reads the form back through the CreateCustomerView getters. The presenter is built only
 * after the views, the source handler and the fragment exist, because it reaches them through
 * those getters. A CreateCustomerHandler owns the source-pick dialog. It reports a chosen channel
 * through onHandlerEvent, which writes the channel's second-level name into the source view.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.gallera.housekeeperrent.base.BaseActivityHandler;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;
import com.gallera.housekeeperrent.bean.RequireSubmitBean;
import com.gallera.housekeeperrent.customerfollowinput.Requirement8Fragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CreateCustomerNewActivity extends BaseActivity implements View.OnClickListener,CreateCustomerContract.CreateCustomerView {
    private EditText nameInput;
    private EditText phoneInput;
    private TextView sourceView;
    private Button saveButton,saveDraftButton;
    private CreateCustomerContract.CreateCustomerPresenter presenter;
    Requirement8Fragment requirementFragment;
    private CreateCustomerHandler sourceHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and later the content is padded by the status bar height and the bar is
        // switched to light mode over white, so the layout starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View contentFrameLayout = findViewById(android.R.id.content);
            contentFrameLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_white), 0);
        }
        this.setContentView(R.layout.activity_create_customer_new);
        initView();
        // Created before initData, which commits this instance into fl_fragment; getSelectParams
        // later reads the chosen requirements from the same instance.
        requirementFragment = Requirement8Fragment.newInstance(1,null,null);
        initData();
    }

    private void initData() {
        // Must exist before the presenter is built, because setSource and
        // getCreateCustomerNewHandler hand this handler to the presenter.
        sourceHandler = new CreateCustomerHandler(this, (i, obj) -> onHandlerEvent(i, obj));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_fragment,requirementFragment)
                .commitAllowingStateLoss();
        presenter = new CreateCustomerPresenter(this,this);
        presenter.initGetNetData();
        presenter.initIntentDataShow();

    }

    private void onHandlerEvent(int handleId, Object data) {
        // Only the channel-change event is handled and other ids are ignored. The data for that
        // event must be a CustomerSourceData, or the cast throws.
        if (BaseActivityHandler.BAHEventConstantValue.CREATE_CUSTOMERNEW_CHANNEL_CHANGE == handleId) {
            sourceView.setText(((CreateCustomerHandler.CustomerSourceData) data).getSecondName());
        }
    }

    public void initView(){
        super.baseInitView();
        common_titles.setMiddleTitle("创建客源");
        nameInput = (EditText) this.findViewById(R.id.et_name);
        phoneInput = (EditText) this.findViewById(R.id.et_phone);
        sourceView = (TextView) this.findViewById(R.id.tv_source);
        saveButton = (Button) this.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        saveDraftButton = (Button) this.findViewById(R.id.btn_save_dradft);
        saveDraftButton.setOnClickListener(this);
        sourceView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_save) {
            // The save button passes true and the draft button passes false; what each flag
            // changes is decided by the presenter.
            presenter.save(true);

        } else if (i == R.id.btn_save_dradft) {
            presenter.save(false);

        } else if (i == R.id.tv_source) {
            // Hides the keyboard opened for the phone field before the source dialog appears.
            ViewHelper.closeSoftInput(this,phoneInput);
            sourceHandler.showPickSourceDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setGetWayCanClick(boolean can) {
        // Lets the presenter lock the source view; with can set to false, taps on it no longer
        // reach onClick, so the dialog cannot be opened.
        sourceView.setFocusable(can);
        sourceView.setClickable(can);
    }

    @Override
    public void setPresenter(CreateCustomerContract.CreateCustomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setSource(CreateCustomerParamsNewBean data) {
        sourceHandler.setViewShowData(data);
    }

    @Override
    public TextView getCoustomrSourceView() {
        return sourceView;
    }

    @Override
    public String getPhone() {
        return phoneInput.getText().toString();
    }

    @Override
    public String getName() {
        return nameInput.getText().toString();
    }

    @Override
    public EditText getNameView() {
        return nameInput;
    }

    @Override
    public EditText getPhoneView() {
        return phoneInput;
    }

    @Override
    public CreateCustomerHandler getCreateCustomerNewHandler() {
        return sourceHandler;
    }

    @Override
    public RequireSubmitBean getSelectParams() {
        // Requirement choices come from the hosted fragment, not from this activity's own views.
        return requirementFragment.getSelectParams8();
    }
}
