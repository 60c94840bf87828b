/*
 * Creates a new scan-to-pay bill in two stages on one screen. The user picks cost types in
 * SelectorTypeDialogFragment, whose list is fetched once from scanPay/getPayTypeList and then
 * cached; each confirmed pick rebuilds two price lists and a running total. save() checks the form
 * and sends it through interfaceTransfer/transfer with interfaceId 48. When that succeeds, it
 * locks the inputs and swaps the input scroll view for the confirmation view, which shows the
 * returned bill number. The submit button asks for confirmation, then submit() requests payment
 * with interfaceId 24 using that bill number and passes the selected costs and the response to
 * ScanCodePayActivity.
 */
package com.zaldevex.android.manager.scancodepay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.TwoButtonDialog;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CostBean;
import com.zaldevex.android.manager.bean.PayCostBean;
import com.zaldevex.android.manager.bean.ScanCodeBean;
import com.zaldevex.android.manager.bean.ScanCodeOrderBean;
import com.zaldevex.android.manager.bean.TCostBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayAddDealActivity extends BaseActivity implements View.OnClickListener {
    private CommonTitle commonTitle;
    private ScrollView inputOkScroll;
    private ScrollView inputScroll;
    private TextView dealNumText;
    private EditText contractEdit;
    private TextView contractText;
    private EditText commentEdit;
    private TextView commentText;
    private EditText userInfoEdit;
    private TextView userInfoText;
    private EditText userPhoneEdit;
    private TextView userPhoneText;
    private Button saveButton;
    private Button submitButton;
    private LinearLayout priceLayout;
    private TextView totalFeeText1;
    private LinearLayout priceLayout2;
    private TextView totalFeeText2;
    private TextView costTypeText;
    /**
     * Raw cost types from the server, replaced on each successful fetch and turned into
     * payCostList by setcosttypeListdialog.
     */
    private List<CostBean.CostBeanData> costBeans = new ArrayList<>();
    /**
     * Options handed to the selector. Once this list is non-empty it acts as a cache, so
     * loadCostTypes skips the network. setlistPrice writes entered fees back into its entries.
     */
    ArrayList<PayCostBean> payCostList = new ArrayList<>();
    /**
     * Used both as the selector hint and as the toast save() shows when no cost has been selected.
     */
    private String costTypeHint = "请选择费用类型(可多选)";
    /**
     * Copy of the selector's last confirmed choice, sent as the "checkdata" extra to
     * ScanCodePayActivity after the payment request succeeds.
     */
    public ArrayList<PayCostBean> selectedCosts = new ArrayList<>();
    /**
     * One entry per selected cost, holding its code and its converted fee; built in showSelector
     * and sent as "costList" by save().
     */
    public ArrayList<TCostBean> costTotals = new ArrayList<>();
    /**
     * Sum of the selected fees as entered, reset to 0 and recomputed on each selector
     * confirmation; for example, fees "100" and "50.5" give 150.5.
     */
    double totalFee;
    private TwoButtonDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scancodepay_dealdetail);
        initView();
        ToastUtils2.showToast("请注意：不支持房租，服务费类型的收款。");
    }

    public void initView() {
        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.setMiddleText("新增账单");
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inputScroll = (ScrollView) findViewById(R.id.input);
        inputOkScroll = (ScrollView) findViewById(R.id.input_ok);

        // The screen starts in the input stage; setsavedata reverses these two visibilities after
        // a successful save.
        inputScroll.setVisibility(View.VISIBLE);
        inputOkScroll.setVisibility(View.GONE);

        dealNumText = (TextView) findViewById(R.id.deal_num);
        contractEdit = (EditText) findViewById(R.id.edt_hth);
        commentEdit = (EditText) findViewById(R.id.edt_bz);
        userInfoEdit = (EditText) findViewById(R.id.edt_userinfo);
        userPhoneEdit = (EditText) findViewById(R.id.edt_user_phone);
        priceLayout = (LinearLayout) findViewById(R.id.price_lin);
        totalFeeText1 = (TextView) findViewById(R.id.totalFee1);

        contractText = (TextView) findViewById(R.id.hth);
        commentText = (TextView) findViewById(R.id.bz);
        userInfoText = (TextView) findViewById(R.id.userinfo);
        userPhoneText = (TextView) findViewById(R.id.user_phone);
        priceLayout2 = (LinearLayout) findViewById(R.id.price_lin_2);
        totalFeeText2 = (TextView) findViewById(R.id.totalFee2);
        saveButton = (Button) findViewById(R.id.btn_editdeal_ok);
        submitButton = (Button) findViewById(R.id.btn_submit);
        // All three clickable views route through onClick: the cost picker, save, and submit
        // (which goes through the confirmation dialog).
        submitButton.setOnClickListener(this);

        saveButton.setOnClickListener(this);
        costTypeText = (TextView) findViewById(R.id.costTypetext);
        costTypeText.setOnClickListener(this);
        // Forces the contract number to upper case as it is typed, so the prefix checks in save()
        // also accept lower-case input, e.g. "bj123" becomes "BJ123".
        contractEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText would fire onTextChanged again; detaching the watcher around it prevents
                // endless recursion, and re-adding it restores the watcher for the next keystroke.
                contractEdit.removeTextChangedListener(this);
                //设置编辑框字符为大写字符
                contractEdit.setText(s.toString().toUpperCase());
                //设置光标一直常驻在最后一个字符后
                contractEdit.setSelection(s.toString().length());
                contractEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.costTypetext:
                loadCostTypes();
                break;
            case R.id.btn_editdeal_ok:
                save();
                break;
            case R.id.btn_submit:
                showDialog();
                break;
        }
    }

    /**
     * Opens the picker at once from the cached payCostList and only fetches types for the
     * logged-in account while that list is empty. A response with null data leaves the list empty,
     * so the next tap fetches again; an error without a message is ignored silently.
     */
    private void loadCostTypes() {
        if (payCostList.size() > 0) {
            showSelector(payCostList, costTypeHint, 1);
        } else {
            HashMap<String, String> parmas = new HashMap<>();
            parmas.put("keeperCode", UserPreferences.getUser_account());
            NetRequest<CostBean> apiRequest = new NetRequest<CostBean>(PayAddDealActivity.this, "scanPay/getPayTypeList", parmas, CostBean.class, true) {
                @Override
                public void onSuccess(CostBean response) {
                    boolean show = (response != null) && (response.data != null);
                    if (show) {
                        costBeans = response.data;
                        // The list must be filled before showSelector, because the selector is
                        // handed payCostList.
                        setcosttypeListdialog();
                        showSelector(payCostList, costTypeHint, 1);
                    }
                }

                @Override
                public void onError(BaseJson response, VolleyError error) {
                    if (response == null || StringUtils.isEmpty(response.error_message)) {
                        return;
                    } else {
                        ToastUtils2.showToast(response.error_message);
                    }
                }
            };
            apiRequest.crmrequest();
        }
    }

    /**
     * Appends one PayCostBean (code, name) per fetched type without clearing payCostList, so it
     * relies on loadCostTypes calling it only while the list is empty.
     */
    public void setcosttypeListdialog() {
        for (int i = 0; i < costBeans.size(); i++) {
            PayCostBean costBean = new PayCostBean(costBeans.get(i).costCode, costBeans.get(i).costName);
            payCostList.add(costBean);
        }
    }

    /**
     * On confirmation, everything derived from the previous selection is discarded and rebuilt
     * from the selector's current selectedCosts.
     */
    protected void showSelector(ArrayList<PayCostBean> data, String hint, int type) {
        final SelectorTypeDialogFragment selectorDialog = SelectorTypeDialogFragment.getInstance(this);
        selectorDialog.setData(data, hint, new SelectorTypeDialogFragment.MyOnClickListener() {
            @Override
            public void MyOnClick() {
                selectorDialog.setData();
                // Clearing the layouts, costTotals, totalFee and selectedCosts first makes each
                // confirmation a full replacement, so picking again never double-counts a fee.
                priceLayout.removeAllViews();
                priceLayout2.removeAllViews();
                costTotals.clear();
                totalFee = 0;
                selectedCosts.clear();
                selectedCosts.addAll(selectorDialog.selectedCosts);

                // Each selected cost adds one row to each price list, one entry to costTotals, and
                // its fee to totalFee.
                for (int y = 0; y < selectorDialog.selectedCosts.size(); y++) {
                    View v = LayoutInflater.from(PayAddDealActivity.this).inflate(R.layout.item_selectprice, null);
                    TextView item_text1 = (TextView) v.findViewById(R.id.item_text);
                    TextView text_price1 = (TextView) v.findViewById(R.id.text_price);
                    item_text1.setText(selectorDialog.selectedCosts.get(y).costCodeName);
                    // The input-stage row shows the fee passed through StringUtils.decimalFormat.
                    text_price1.setText(StringUtils.decimalFormat(Double.valueOf(selectorDialog.selectedCosts.get(y).costFee)) + "元");
                    // Writes the fee back into the matching option, so reopening the picker shows
                    // it.
                    setlistPrice(data, selectorDialog.selectedCosts.get(y).costCode, selectorDialog.selectedCosts.get(y).costFee);
                    priceLayout.addView(v);
                    // The fee stored for the server goes through StringUtils.changeY2F, while
                    // totalFee keeps the value as entered.
                    TCostBean cost = new TCostBean(selectorDialog.selectedCosts.get(y).costCode, StringUtils.changeY2F(Double.valueOf(selectorDialog.selectedCosts.get(y).costFee)));
                    costTotals.add(cost);
                    totalFee = totalFee + Double.valueOf(selectorDialog.selectedCosts.get(y).costFee);

                    View v2 = LayoutInflater.from(PayAddDealActivity.this).inflate(R.layout.item_selectprice, null);
                    TextView item_text2 = (TextView) v2.findViewById(R.id.item_text);
                    TextView text_price2 = (TextView) v2.findViewById(R.id.text_price);
                    item_text2.setText(selectorDialog.selectedCosts.get(y).costCodeName);
                    // The confirmation-stage row shows the raw Double text instead of
                    // decimalFormat, e.g. "12.5" becomes "12.5元".
                    text_price2.setText(Double.valueOf(selectorDialog.selectedCosts.get(y).costFee) + "元");
                    priceLayout2.addView(v2);
                }
                priceLayout.setVisibility(View.VISIBLE);
                priceLayout2.setVisibility(View.VISIBLE);
                // Both totals are formatted the same way. submit() treats an empty totalFeeText1
                // as missing, and it stays empty until a selection is confirmed.
                totalFeeText1.setText(StringUtils.decimalFormat(totalFee) + "元");
                totalFeeText2.setText(StringUtils.decimalFormat(totalFee) + "元");
                selectorDialog.dismiss();
            }
        });
        selectorDialog.show(getSupportFragmentManager().beginTransaction(), "selector");
    }

    /**
     * Linear search by costCode that updates only the first match and does nothing when the code
     * is absent.
     */
    public void setlistPrice(ArrayList<PayCostBean> data, String costCode, String costFee) {
        for (int ci = 0; ci < data.size(); ci++) {
            if (data.get(ci).costCode.equals(costCode)) {
                data.get(ci).costFee = costFee;
                break;
            }
        }
    }

    /**
     * Checks fields in a fixed order: costs chosen, contract number, comment, customer name,
     * phone. It stops at the first failure with a toast and sends nothing. Each field that passes
     * is copied into its read-only confirmation TextView, so those views can hold values from a
     * failed attempt until the next save.
     */
    public void save() {
        HashMap<String, String> parmas = new HashMap<>();
        HashMap<String, Object> saveParams = new HashMap<>();
        // parmas is the outer request, and saveParams is carried inside it as one JSON string
        // under "jsonStringValue".
        parmas.put("interfaceId", "48");
        Gson gson = new Gson();
        //验证账单，并获取验证后的value

        if (costTotals != null && costTotals.size() > 0) {
            // costTotals is stored as a list of objects and serialized by Gson along with the rest
            // of saveParams.
            saveParams.put("costList", costTotals);
            if (StringUtils.isEmpty(contractEdit.getText().toString())) {
                ToastUtils2.showToast("请输入合同号");
                return;
            }else {
                // The prefix is checked only for these three city codes; any other login city code
                // accepts any non-empty contract number. For example, code "310000" with "BJ001"
                // is rejected.
                switch (UserPreferences.loginCityCode) {
                    // 北京
                    case "110000":
                        if (!contractEdit.getText().toString().startsWith("BJ")) {
                            ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                            return;
                        }
                        break;
                    case "310000":
                        if (!contractEdit.getText().toString().startsWith("SH")) {
                            ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                            return;
                        }
                        break;
                    case "440300":
                        if (!contractEdit.getText().toString().startsWith("SZ")) {
                            ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                            return;
                        }
                        break;
                }
                saveParams.put("outContractCode", contractEdit.getText().toString());
                contractText.setText(contractEdit.getText().toString());
                if (StringUtils.isEmpty(commentEdit.getText().toString())) {
                    ToastUtils2.showToast("请输入费用备注");
                    return;
                } else {
                    saveParams.put("comment", commentEdit.getText().toString());
                    commentText.setText(commentEdit.getText().toString());
                    if (StringUtils.isEmpty(userInfoEdit.getText().toString())) {
                        ToastUtils2.showToast("请输入客户信息");
                        return;
                    } else {
                        saveParams.put("customerName", userInfoEdit.getText().toString());
                        userInfoText.setText(userInfoEdit.getText().toString());
                        if (StringUtils.isEmpty(userPhoneEdit.getText().toString())) {
                            ToastUtils2.showToast("请输入客户手机号");
                            return;
                        } else {
                            saveParams.put("customerPhone", userPhoneEdit.getText().toString());
                            userPhoneText.setText(userPhoneEdit.getText().toString());
                            // entityCode, the logged-in account, is added only once every check
                            // has passed.
                            saveParams.put("entityCode", UserPreferences.getUser_account());
                        }
                    }
                }
            }
        } else {
            ToastUtils2.showToast(costTypeHint);
            return;
        }
        LogUtils.i("json--", gson.toJson(saveParams));
        parmas.put("jsonStringValue", gson.toJson(saveParams));

        //请求服务，保存该账单
        NetRequest<ScanCodeOrderBean> apiRequest = new NetRequest<ScanCodeOrderBean>(PayAddDealActivity.this, "interfaceTransfer/transfer", parmas, ScanCodeOrderBean.class) {
            @Override
            public void onSuccess(ScanCodeOrderBean response) {
                // After a successful save the inputs become non-focusable so the confirmed values
                // cannot be edited; setsavedata reads response.data.
                setFocusableInTouch(false);
                setsavedata(response.data);
                commonTitle.setMiddleText("账单确认");
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response == null) {
                    // NetRequest has already shown the network or parse failure.
                } else if (StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast("账单保存失败，请重试");
                } else {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        };
        apiRequest.crmrequest();
    }

    /**
     * Toggles focusability of the four text inputs; passing false stops them from taking keyboard
     * input.
     */
    public void setFocusableInTouch(boolean check) {
        contractEdit.setFocusable(check);
        commentEdit.setFocusable(check);
        userInfoEdit.setFocusable(check);
        userPhoneEdit.setFocusable(check);
    }

    /**
     * Hides the save button, switches to the confirmation stage, and shows the server's bill
     * number, which submit() later sends as bizCode.
     */
    public void setsavedata(ScanCodeOrderBean.ScanCodeOrderBeanData data) {
        saveButton.setVisibility(View.GONE);
        inputScroll.setVisibility(View.GONE);
        inputOkScroll.setVisibility(View.VISIBLE);
        dealNumText.setText(data.billNum);
    }

    /**
     * Builds the payment request (interfaceId 24, bizType "1"). bizCode is read from the
     * bill-number text, which setsavedata fills only after a successful save.
     */
    public void submit() {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("interfaceId", "24");
        parmas.put("sysCode", "CRM");
        parmas.put("bizCode", dealNumText.getText().toString());
        parmas.put("bizType", "1");
        parmas.put("contractCode", contractEdit.getText().toString());
        // This text is empty only when no cost selection has been confirmed.
        if (StringUtils.isEmpty(totalFeeText1.getText().toString())) {
            ToastUtils2.showToast("请输入支付金额");
            return;
        } else {
            // totalFee is rounded through decimalFormat, parsed back, converted by changeY2F, and
            // turned into a string by concatenation; this needs decimalFormat to produce text that
            // Double.valueOf can parse.
            parmas.put("totalFee", StringUtils.changeY2F(Double.valueOf(StringUtils.decimalFormat(totalFee))) + "");
        }
        parmas.put("companyCode", UserPreferences.getCityCode());

        NetRequest<ScanCodeBean> apiRequest = new NetRequest<ScanCodeBean>(PayAddDealActivity.this, "interfaceTransfer/transfer", parmas, ScanCodeBean.class) {
            @Override
            public void onSuccess(ScanCodeBean response) {
                Intent it = new Intent(PayAddDealActivity.this.getApplicationContext(), ScanCodePayActivity.class);
                it.putExtra("checkdata", selectedCosts);
                it.putExtra("scanCodeBeanData", response.data);
                PayAddDealActivity.this.startActivity(it);
                // Finishing here means Back from the payment screen does not return to this
                // finished bill.
                PayAddDealActivity.this.finish();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response == null) {
                    // NetRequest has already shown the network or parse failure.
                } else if (StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast("支付请求失败，请重试");
                } else {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        };
        apiRequest.crmrequest();
    }

    /**
     * Builds a new dialog on each call. The positive button submits and then dismisses; touching
     * outside is disabled, so only the buttons close it.
     */
    public void showDialog() {
        confirmDialog = new TwoButtonDialog(this, "确定", "取消");
        confirmDialog.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                submit();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
        // The title shows the total as displayed in totalFeeText1, i.e. the decimalFormat version.
        confirmDialog.setTitle("请确认支付总金额为：" + totalFeeText1.getText().toString());
    }
}
