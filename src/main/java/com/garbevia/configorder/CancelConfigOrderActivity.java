/*
 * Lets the user cancel one order: it loads the allowed cancel reasons for the order type,
 * validates the user's choices and posts the cancellation. onCreate binds the views, reads
 * orderCode and orderType from the intent, then requests the reason list. That response fills the
 * shared reasons list used by the selector dialog and sets autoMakeSelect, which controls whether
 * the auto-order question is shown and required. The submit button runs the checks in onClick.
 * Only when every check passes does submitCancel send the request, and the screen closes once a
 * non-null result comes back.
 */
package com.garbevia.configorder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.base.BaseActivity;
import com.garbevia.bean.CancelConfigOrderBean;
import com.garbevia.bean.SearchConfigDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;

public class CancelConfigOrderActivity extends BaseActivity implements View.OnClickListener {
    private ReformCommonTitles titleBar;
    private RadioButton yesRadio;
    private RadioButton noRadio;
    private RadioGroup autoMakeGroup;
    private LinearLayout autoMakeLayout;
    private TextView reasonText;
    private LinearLayout reasonSelector;
    private EditText reasonEdit;
    private TextView wordCount;
    private TextView errorText;
    private TextView closeButton;
    private TextView submitButton;
    /**
     * Reason choices passed to the selector dialog; loadReasons fills it, and it stays empty until
     * that response arrives, so an early tap opens an empty list.
     */
    private ArrayList<CalculatorStepSelector> reasons;
    private String orderCode;
    private String orderType;
    /**
     * Code and display name of the reason picked in the dialog; both stay null until a selection
     * is made.
     */
    private String reasonCode;
    private String selectedReason;
    /**
     * Server flag: when true the auto-order question is shown, must be answered before submitting,
     * and its answer is sent.
     */
    private boolean autoMakeSelect;
    /**
     * "1" for yes and "0" for no once a radio button is checked; null before that.
     */
    private String autoMakeOrder;

    public CancelConfigOrderActivity() {
        reasons = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_config_order);
        // Views must be bound before the title bar is configured, and the intent extras must be
        // read before loadReasons, which sends orderType.
        initViews();
        initTitleBar();
        readIntentExtras();
        loadReasons();
    }

    /**
     * Asks the gateway for the cancel reasons of this orderType. A null payload leaves the current
     * list and the flag unchanged, and a failure is left to the callback's default handling.
     */
    private void loadReasons() {
        JSONObject params = new JSONObject();
        params.put("orderType", orderType);
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/getCancelOrderReason",
                params,
                new ContextCallback<CancelConfigOrderBean>(context,
                        new ResponseParser2<>(CancelConfigOrderBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, CancelConfigOrderBean data) {
                        super.onSuccess(code, data);

                        if (data == null)
                            return;
                        autoMakeSelect = data.autoMakeSelect;
                        setAutoMakeVisible(data.autoMakeSelect);
                        // Clearing first keeps a repeated response from duplicating entries in the
                        // dialog.
                        if (!reasons.isEmpty())
                            reasons.clear();

                        if (data.reasons == null || data.reasons.isEmpty()) {
                        } else {
                            for (int i = 0; i < data.reasons.size(); i++) {
                                // Each server reason becomes a selector entry holding its code and
                                // name plus two empty extra fields; the dialog later returns that
                                // code and name through onSelect.
                                CalculatorStepSelector selector = new CalculatorStepSelector(
                                        data.reasons.get(i).typeCode, data.reasons.get(i).typeName, "", "");
                                reasons.add(selector);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });

    }

    private void setAutoMakeVisible(boolean autoMakeSelect) {
        if (autoMakeSelect) {
            autoMakeLayout.setVisibility(View.VISIBLE);
        } else {
            autoMakeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * If either extra is missing the field stays null and is sent as null in the requests.
     */
    private void readIntentExtras() {
        orderCode = getIntent().getStringExtra("orderCode");
        orderType = getIntent().getStringExtra("orderType");
    }

    private void initTitleBar() {
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("取消订单");
        // The back button only closes the screen; nothing is submitted.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initViews() {
        titleBar = (ReformCommonTitles) findViewById(R.id.titles);

        yesRadio = (RadioButton) findViewById(R.id.yes_radio);
        noRadio = (RadioButton) findViewById(R.id.no_radio);
        autoMakeGroup = (RadioGroup) findViewById(R.id.type_radio_gr);
        autoMakeLayout = (LinearLayout) findViewById(R.id.auto_layout);
        reasonText = (TextView) findViewById(R.id.reason_text);
        reasonSelector = (LinearLayout) findViewById(R.id.reason_click);

        reasonEdit = (EditText) findViewById(R.id.reason_edit);
        wordCount = (TextView) findViewById(R.id.word_count);
        errorText = (TextView) findViewById(R.id.error_text);
        closeButton = (TextView) findViewById(R.id.close_btn);
        submitButton = (TextView) findViewById(R.id.tv_submit_btn);

        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        reasonSelector.setOnClickListener(this);

        // Records the auto-order answer that submitCancel sends when autoMakeSelect is true.
        autoMakeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
                if (checkedId == R.id.yes_radio) {
                    autoMakeOrder = "1";
                } else if (checkedId == R.id.no_radio) {
                    autoMakeOrder = "0";
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });

        // Keeps the live "n/100" counter and holds the explanation at 100 characters.
        reasonEdit.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;//监听前的文本
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                // For example, 37 typed characters show "37/100".
                wordCount.setText(number + "/100"); //TextView显示已输入的字数
                editStart = reasonEdit.getSelectionStart();
                editEnd = reasonEdit.getSelectionEnd();
                // Over the limit, it deletes from one before the cursor to the selection end, puts
                // the text back and shows a toast about the 100-character cap.
                if (temp.length() > 100) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    reasonEdit.setText(s);
                    reasonEdit.setSelection(tempSelection);
                    ToastUtils2.showToast("最多输入100字");

                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_btn) {
            finish();
        } else if (id == R.id.tv_submit_btn) {
            // Checks run in order, and each failure returns without sending anything: first the
            // auto-order answer when it is required, then the reason, then the explanation length.
            if (autoMakeSelect && HousekeeperUtils.isEmpty(autoMakeOrder)) {
                ToastHelper.showToast("请选择是否自动下单");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // reasonText is only filled from the dialog, so empty text means no reason was chosen;
            // the hint is recoloured to prompt the user.
            if (HousekeeperUtils.isEmpty(reasonText.getText().toString())) {
                reasonText.setHint("请选择取消原因");
                reasonText.setHintTextColor(ContextCompat.getColor(this, R.color.main_primary));
                return;
            }
            // 原因编码为6或99时必须填写说明
            if ("6".equals(reasonCode) || "99".equals(reasonCode)) {
                if (HousekeeperUtils.isEmpty(reasonEdit.getText().toString())) {
                    errorText.setText("请输入原因");
                    return;
                } else if (reasonEdit.getText().toString().trim().length() < 5) {
                    errorText.setText("取消原因字数应为5-100字");
                    return;
                }
            } else if (!HousekeeperUtils.isEmpty(reasonEdit.getText().toString())) {
                // For other codes the explanation is optional, but any typed text must also reach
                // 5 trimmed characters.
                if (reasonEdit.getText().toString().trim().length() < 5) {
                    errorText.setText("取消原因字数应为5-100字");
                    return;
                }
            }
            submitCancel();
        } else if (id == R.id.reason_click) {
            showReasonDialog(reasons, "请选择取消原因");
        }
    }

    /**
     * Shows the shared selector with the given list. Only the four-argument callback does
     * anything: it closes the dialog and stores the picked name and code for validation and
     * submission.
     */
    protected void showReasonDialog(ArrayList<CalculatorStepSelector> typeList, String title) {
        SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        dialog.setData(typeList, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String cityCode, String cityName, String extraCode, String extraName) {
                dialog.dismiss();
                reasonText.setText(cityName);
                selectedReason = cityName;
                reasonCode = cityCode;
            }

            @Override
            public void onSelect(int id, String code, String name) {

            }

            @Override
            public void onSelect(String code, String name) {

            }
        });

        // Skips showing the dialog once the activity is finishing.
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
        }
    }

    /**
     * Builds the cancel request from the order, the logged-in user, the chosen reason and, when
     * required, the auto-order answer.
     */
    private void submitCancel() {
        JSONObject params = new JSONObject();
        params.put("orderCode", orderCode);
        params.put("userCode", UserPreferences.getUser_account());
        params.put("userName", UserPreferences.getAgentName());
        params.put("reasonCode", reasonCode);
        if (autoMakeSelect)
            params.put("autoMakeOrder", autoMakeOrder);
        if (HousekeeperUtils.isEmpty(reasonEdit.getText().toString())) {
            params.put("reason", selectedReason);
        } else {
            // The chosen name and the trimmed explanation are joined with a colon, e.g. "Changed
            // plan" and " moved " give "Changed plan:moved".
            params.put("reason", selectedReason + ":" + reasonEdit.getText().toString().trim());
        }
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/cancelOrder",
                params,
                new ContextCallback<SearchConfigDetailBean>(context,
                        new ResponseParser2<>(SearchConfigDetailBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, SearchConfigDetailBean data) {
                        super.onSuccess(code, data);

                        // A null result shows no toast and leaves the screen open.
                        if (data == null)
                            return;
                        ToastHelper.showToast("取消订单成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Failures show the error message only when it is non-empty.
                        if (!HousekeeperUtils.isEmpty(e.getMessage()))
                            ToastUtils2.showToast(e.getMessage());
                    }
                });
    }
}
