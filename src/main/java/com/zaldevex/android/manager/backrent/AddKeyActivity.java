/*
 * Lets the user record a key handed over for one back-rent order. Three WheelDialogs and a count
 * field fill one CancelSecondList.Data, which the submit button checks and posts to
 * backRentHouseKeeper/addKeyCards. The order id arrives as the "cancelId" extra. It is sent as
 * backRentOrderId when fetching the selectable key names and as businessId when adding the key.
 * Key names come from the server, while the delivered and status options are fixed pairs built
 * locally. onCreate must bind the views before building the dialogs, because each dialog is given
 * the EditText it belongs to.
 */
package com.zaldevex.android.manager.backrent;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CancelSecondList;
import com.zaldevex.android.manager.bean.KeyInfo;
import com.zaldevex.android.manager.bean.WheelBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.fragment.WheelDialog;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:添加钥匙凭证页面
 */
public class AddKeyActivity extends BaseActivity implements View.OnClickListener {
    private CommonTitle title;
    private RelativeLayout nameChooseLayout;
    private EditText nameInput;
    private RelativeLayout handChooseLayout;
    private EditText handInput;
    private TextView countText;
    private RelativeLayout statusChooseLayout;
    private EditText statusInput;
    private Button submitButton;
    private WheelDialog nameDialog;
    private WheelDialog statusDialog;
    private WheelDialog handleDialog;
    private String cancelId;
    /**
     * Holds the choices across the dialog callbacks until submit. It is created empty in onCreate,
     * so each field stays null until its dialog or the count field sets it.
     */
    private CancelSecondList.Data keyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_key);
        keyData = new CancelSecondList.Data();
        // Read before initDialogs runs, because the key-name request sends it as backRentOrderId.
        cancelId = getIntent().getStringExtra("cancelId");
        initTitle();
        bindViews();
        initDialogs();
    }

    /**
     * 初始化对话框
     */
    private void initDialogs() {
        nameDialog = new WheelDialog(this, nameInput);
        Map<String, String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId", cancelId);
        // The names arrive asynchronously. If the response, its data or its keyName array is null,
        // setData is never called. keyData.name is then never assigned, and submit stays blocked
        // by the name check.
        new NetRequest<KeyInfo>(this, "backRentHouseKeeper/getKeysName", params, KeyInfo.class) {
            @Override
            public void onSuccess(KeyInfo response) {
                if (response == null || response.data == null || response.data.keyName == null) {
                    return;
                }
                String[] values = response.data.keyName;
                ArrayList<WheelBean> names = new ArrayList<>();
                names.clear();
                for (int i = 0; i < values.length; i++) {
                    // Each name gets its array index as id, for example ["A","B"] becomes
                    // ("0","A") and ("1","B"). The index is never submitted, because the listener
                    // keeps the label.
                    WheelBean bean = new WheelBean(i + "", values[i]);
                    names.add(bean);
                }
                nameDialog.setData(names, "钥匙名称", new WheelDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String value, String title) {
                        // Stores the label, not the index, so addKeyCards receives the name text
                        // itself.
                        keyData.name = title;
                        nameDialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // Only a server-supplied error_message is shown; a failure without one leaves the
                // dialog empty and shows nothing.
                if (response != null && !StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();

        handleDialog = new WheelDialog(this, handInput);
        ArrayList<WheelBean> hand = new ArrayList<>();
        // Fixed codes: picking 是 stores "1" in isDeliver and 否 stores "0". The code, not the
        // label, is what gets submitted.
        hand.add(new WheelBean("0", "否"));
        hand.add(new WheelBean("1", "是"));
        handleDialog.setData(hand, "是否交付", new WheelDialog.OnSelectListener() {
            @Override
            public void onSelect(String value, String title) {
                keyData.isDeliver = value;
                handleDialog.dismiss();
            }
        });

        statusDialog = new WheelDialog(this, statusInput);
        ArrayList<WheelBean> names = new ArrayList<>();
        // Status is submitted as the code: 可用 gives "1" and 不可用 gives "2".
        names.add(new WheelBean("1", "可用"));
        names.add(new WheelBean("2", "不可用"));
        statusDialog.setData(names, "钥匙状态", new WheelDialog.OnSelectListener() {
            @Override
            public void onSelect(String value, String title) {
                keyData.state = value;
                statusDialog.dismiss();
            }
        });
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        nameChooseLayout = (RelativeLayout) findViewById(R.id.rl_key_name_choose);
        nameInput = (EditText) findViewById(R.id.tv_key_name);
        handChooseLayout = (RelativeLayout) findViewById(R.id.rl_key_hand_choose);
        handInput = (EditText) findViewById(R.id.tv_key_hand);
        countText = (TextView) findViewById(R.id.et_key_numbers);
        statusChooseLayout = (RelativeLayout) findViewById(R.id.rl_key_status_choose);
        statusInput = (EditText) findViewById(R.id.tv_key_status);
        submitButton = (Button) findViewById(R.id.btn_key_submit);

        nameChooseLayout.setOnClickListener(this);
        handChooseLayout.setOnClickListener(this);
        statusChooseLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        title = (CommonTitle) findViewById(R.id.commonTitle);
        title.showRightButton(true);
        title.setMiddleText("添加钥匙凭证");
        title.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before handling it, as every click
                // handler here does.
                VdsAgent.onClick(this, v);
                IntentUtils.startNewsActivity(AddKeyActivity.this);
            }
        });
        title.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        title.setOnSearchButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The search button only reports the click and does nothing else.
                VdsAgent.onClick(this, v);
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rl_key_name_choose:
                nameDialog.show(getSupportFragmentManager(), "nameDialog");
                break;
            case R.id.rl_key_hand_choose:
                handleDialog.show(getSupportFragmentManager(), "handleDialog");
                break;
            case R.id.rl_key_status_choose:
                statusDialog.show(getSupportFragmentManager(), "stateDialog");
                break;
            case R.id.btn_key_submit:
                // Count is read from the text view at submit time, not from a dialog. There is no
                // format check here; only empty text is rejected.
                keyData.count = countText.getText().toString();
                // The checks run in the order name, delivered, count, state. The first missing
                // value shows its toast and returns, so nothing is sent.
                if (StringUtils.isEmpty(keyData.name)) {
                    ToastUtils2.showToast("请选择物品名称");
                    return;
                }
                if (StringUtils.isEmpty(keyData.isDeliver)) {
                    ToastUtils2.showToast("请选择是否交付");
                    return;
                }
                if (StringUtils.isEmpty(keyData.count)) {
                    ToastUtils2.showToast("请填写物品数量");
                    return;
                }
                if (StringUtils.isEmpty(keyData.state)) {
                    ToastUtils2.showToast("请选择物品状态");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("gjAccount", UserPreferences.getUser_account());
                // The same cancelId that the name fetch sent as backRentOrderId goes out here
                // under the key businessId.
                params.put("businessId", cancelId);
                params.put("name", keyData.name);
                params.put("isDeliver", keyData.isDeliver);
                params.put("count", keyData.count);
                params.put("state", keyData.state);
                new NetRequest<BaseJson>(this, "backRentHouseKeeper/addKeyCards", params, BaseJson.class) {
                    @Override
                    public void onSuccess(BaseJson response) {
                        ToastUtils2.showToast("添加成功");
                        // Closes only on success; on error the screen stays, keeping keyData so
                        // the user can retry.
                        AddKeyActivity.this.finish();
                    }

                    @Override
                    public void onError(BaseJson response, VolleyError error) {
                        if (response != null && !StringUtils.isEmpty(response.error_message)) {
                            ToastUtils2.showToast(response.error_message);
                        }
                    }
                }.crmrequest();
                break;
        }
    }
}
