/*
 * Screen for creating a payment bill against one contract. Intent extras supply the contract,
 * company, customer details and the costs that can be charged, and these fill the header labels.
 * Picking costs in SelectorTypeDialogFragment rebuilds two lists of rows, the running total and
 * tCostList. Save checks the customer fields, posts the bill to the create-bill endpoint and, on
 * success, swaps the input scroll view for the result view showing the returned bill number. Pay
 * asks for confirmation, then posts that bill number and the total to the QR-code endpoint, opens
 * ScanCodePayViewActivity with the response and closes this screen.
 */
package com.zaldevex.android.manager.scancodepay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BaseModel;
import com.zaldevex.android.manager.bean.CommonResultData;
import com.zaldevex.android.manager.bean.PayCostBean;
import com.zaldevex.android.manager.bean.ScanCreateBillBean;
import com.zaldevex.android.manager.bean.ScanQRCodeBean;
import com.zaldevex.android.manager.bean.SelectCostListBean;
import com.zaldevex.android.manager.bean.TCostBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.MyOkCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

public class NewPaymentBillActivity extends BaseActivity implements View.OnClickListener{
    private ScrollView inputScroll,resultScroll;
    private TextView customerNameText,customerPhoneTextView,commentText;
    private ReformCommonTitles titleBar;
    private TextView bizCodeText,contractCodeText,totalAmountText,totalFeeText;
    private EditText customerNameEdit,customerPhoneEdit,commentEdit;
    private Button payButton, saveButton;
    private LinearLayout costTypeLayout,costItemsLayout,feeItemsLayout;//费用项目布局
    private ConfirmDialog confirmDialog;
    /**
     * Choices offered in the cost-type selector, built once from costListCheck and then reused.
     * setListPrice writes the entered fees back into these same objects, so reopening the selector
     * shows the earlier fees.
     */
    private ArrayList<PayCostBean> costBeans = new ArrayList<>();
    /**
     * Serves both as the selector title and as the toast shown when saving with no cost selected.
     */
    private String costTypeHint = "请选择费用类型(可多选)";
    private TextView costTypeText, ratingAddressText, contractCodeLabel, contractFlagText, customerNameLabel, customerPhoneText;
    private String companyCode,contractCode,contractFlag,customerName,customerPhone,ratingAddress;
    /**
     * Costs that may be charged, passed in as a serializable intent extra. They are only read when
     * costBeans is first filled.
     */
    private ArrayList<SelectCostListBean.GroupList.CostList> costListCheck;

    /**
     * Replaced as a whole, never appended to, each time the selector is confirmed. It holds the
     * same items as the fragment's selectedCosts.
     */
    public ArrayList<PayCostBean> selectedCostBeans = new ArrayList<>();//保存本次选择的费用类型
    /**
     * Sum of the selected fees as parsed from their strings. It is reset to 0 and summed again on
     * every confirmation, and submit turns it into totalFee.
     */
    double totalAmount;
    /**
     * Request body for costList in save. Each entry pairs a costCode with its fee converted by
     * StringUtils.changeY2F. An empty list blocks saving.
     */
    private ArrayList<TCostBean> tCostList = new ArrayList<>();//创建订单，费用列表实体类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_payment_bill_activity);
        contractCode = getIntent().getStringExtra("contractCode");
        companyCode = getIntent().getStringExtra("companyCode");
        // Unchecked cast. A missing extra leaves costListCheck null.
        costListCheck = (ArrayList<SelectCostListBean.GroupList.CostList>) getIntent().getSerializableExtra("costListCheck");
        contractFlag = getIntent().getStringExtra("contractFlag");
        customerName = getIntent().getStringExtra("customerName");
        customerPhone = getIntent().getStringExtra("customerPhone");
        ratingAddress = getIntent().getStringExtra("ratingAddress");
        initView();
        ToastUtils2.showToast("请注意：不支持房租，服务费类型的收款！");
    }
    public void initView(){
        titleBar = findViewById(R.id.titlebar_wallet);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("新增账单");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                NewPaymentBillActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        inputScroll = findViewById(R.id.sv_input);
        resultScroll = findViewById(R.id.sv_result);
        // The input view starts visible. setSaveData swaps the two views once a bill is created.
        inputScroll.setVisibility(View.VISIBLE);
        resultScroll.setVisibility(View.GONE);
        bizCodeText = findViewById(R.id.bizCode);
        commentEdit = findViewById(R.id.comment_edit);
        customerNameEdit = findViewById(R.id.customer_name_edit);
        customerPhoneEdit = findViewById(R.id.customer_phone_edit);
        costItemsLayout = findViewById(R.id.cost_items_layout);
        totalAmountText = findViewById(R.id.total_amount);
        contractCodeText = findViewById(R.id.contract_code);
        commentText = findViewById(R.id.comment);
        customerNameText = findViewById(R.id.customer_name);
        customerPhoneTextView = findViewById(R.id.customer_phone);
        feeItemsLayout = findViewById(R.id.fee_items_layout);
        totalFeeText = findViewById(R.id.total_fee);
        saveButton = findViewById(R.id.save_btn);
        payButton = findViewById(R.id.pay_btn);
        payButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        costTypeLayout = findViewById(R.id.cost_type_layout);
        costTypeText = findViewById(R.id.cost_type_text);
        costTypeLayout.setOnClickListener(this);


        ratingAddressText = findViewById(R.id.ratingAddress_text);
        contractCodeLabel = findViewById(R.id.contractCode_label);
        contractFlagText = findViewById(R.id.contractFlag_text);
        customerNameLabel = findViewById(R.id.customerName_label);
        customerPhoneText = findViewById(R.id.customerPhone_text);

        ratingAddressText.setText(ratingAddress);
        contractCodeLabel.setText(contractCode);
        // Any value other than "out", null included, shows the second label.
        contractFlagText.setText("out".equals(contractFlag) ? "出房合同" : "收房合同");
        customerNameLabel.setText(customerName);
        customerPhoneText.setText(customerPhone);
    }

    @Override
    public void onClick(View v) {
        // Pay only opens a confirmation dialog, and submit runs from its positive button. Every
        // click, whatever its branch, is then reported to SensorsDataAutoTrackHelper.
        switch (v.getId()) {
            case R.id.pay_btn:
                showDialog();//提交
                break;
            case R.id.cost_type_layout:
                selectCostTypeDialog();//选择费用类型
                break;
            case R.id.save_btn:
                save();//保存收款信息
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 选择费用类型
     */
    private void selectCostTypeDialog(){
        // Builds costBeans only while it is empty, so repeated taps reuse the same objects and
        // keep the fees written into them.
        if (costBeans.size() > 0){
            showDialog(costBeans,costTypeHint,1);
        } else {
            for (int i = 0;i < costListCheck.size();i++){
                PayCostBean payCostBean = new PayCostBean(costListCheck.get(i).costCode,costListCheck.get(i).costName);
                costBeans.add(payCostBean);
            }
            showDialog(costBeans,costTypeHint,1);
        }
    }

    /**
     * 费用类型选择器列表弹窗
     */
    protected void showDialog(final ArrayList<PayCostBean> selectorList, String title, int tag) {
        // The tag argument is not read inside this method. The selector edits selectorList and
        // exposes the user's picks through selectedCosts.
        final SelectorTypeDialogFragment selectorDialogFragment = SelectorTypeDialogFragment.getInstance(this);
        selectorDialogFragment.setData(selectorList, title,new SelectorTypeDialogFragment.MyOnClickListener() {
            @Override
            public void MyOnClick() {
                //选择完成后刷新页面的费用展示
                selectorDialogFragment.setData();
                // Everything derived from the previous selection is cleared first, so confirming
                // again rebuilds the rows and the total from scratch rather than adding to them.
                // Without this, rows and tCostList entries would be duplicated.
                costItemsLayout.removeAllViews();
                feeItemsLayout.removeAllViews();
                tCostList.clear();
                totalAmount = 0;
                selectedCostBeans.clear();
                selectedCostBeans.addAll(selectorDialogFragment.selectedCosts);
                for (int j = 0;j < selectorDialogFragment.selectedCosts.size();j++) {
                    View itemView = LayoutInflater.from(NewPaymentBillActivity.this).inflate(R.layout.item_costinfo_price_layout, null);
                    TextView costInfoText_item = itemView.findViewById(R.id.price_item_costinfo);
                    TextView priceInfoText_item = itemView.findViewById(R.id.price_item_priceinfo);
                    costInfoText_item.setText(selectorDialogFragment.selectedCosts.get(j).costCodeName);
                    priceInfoText_item.setText(StringUtils.decimalFormat(Double.valueOf(selectorDialogFragment.selectedCosts.get(j).costFee)) + "元");
                    // Copies this fee back into the matching selector item by costCode, so
                    // costBeans remembers what was entered.
                    setListPrice(selectorList, selectorDialogFragment.selectedCosts.get(j).costCode, selectorDialogFragment.selectedCosts.get(j).costFee);
                    costItemsLayout.addView(itemView);
                    // Double.valueOf throws NumberFormatException if costFee is not numeric, which
                    // would stop the loop part-way through the rebuild.
                    TCostBean tCost = new TCostBean(selectorDialogFragment.selectedCosts.get(j).costCode,StringUtils.changeY2F(Double.valueOf(selectorDialogFragment.selectedCosts.get(j).costFee)));
                    LogUtils.e("=============",selectorDialogFragment.selectedCosts.get(j).costCode);
                    LogUtils.e("=============",selectorDialogFragment.selectedCosts.get(j).costFee);
                    tCostList.add(tCost);
                    // Example: fees "100" and "50.5" make totalAmount 150.5, and both total labels
                    // then show StringUtils.decimalFormat(150.5) followed by "元".
                    totalAmount = totalAmount + Double.valueOf(selectorDialogFragment.selectedCosts.get(j).costFee);

                    View feeItemView = LayoutInflater.from(NewPaymentBillActivity.this).inflate(R.layout.item_costinfo_price_layout, null);
                    TextView costInfoText = feeItemView.findViewById(R.id.price_item_costinfo);
                    TextView priceInfoText = feeItemView.findViewById(R.id.price_item_priceinfo);
                    costInfoText.setText(selectorDialogFragment.selectedCosts.get(j).costCodeName);
                    // Unlike the row above, this row shows the fee through Double's own toString
                    // with no decimalFormat, so "12.50" appears as "12.5元".
                    priceInfoText.setText(Double.valueOf(selectorDialogFragment.selectedCosts.get(j).costFee) + "元");
                    feeItemsLayout.addView(feeItemView);
                }
                costItemsLayout.setVisibility(View.VISIBLE);
                feeItemsLayout.setVisibility(View.VISIBLE);
                // The two total labels always show the same value. submit checks that
                // totalAmountText is not empty, and the confirmation title echoes it.
                totalAmountText.setText(StringUtils.decimalFormat(totalAmount) + "元");
                totalFeeText.setText(StringUtils.decimalFormat(totalAmount) + "元");
                selectorDialogFragment.dismiss();
            }
        });
        selectorDialogFragment.show(getSupportFragmentManager().beginTransaction(), "selector");
    }

    /**
     * 将费用费用项目和对应费用循环赋值给同一个list
     */
    public void setListPrice(ArrayList<PayCostBean> list,String costCode,String costFee){
        // Only the first item with an equal costCode is updated. If none matches, the list is left
        // unchanged.
        for (int i = 0;i < list.size();i++){
            if (list.get(i).costCode.equals(costCode)){
                list.get(i).costFee = costFee;
                break;
            }
        }
    }

    public void save() {
        // Each field is copied into the result-page labels as it is added. A check that fails
        // later returns early with a toast, so labels filled before that point keep their new
        // text.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("outContractCode", contractCode);
        contractCodeText.setText(contractCode);
        jsonObject.put("companyCode", companyCode);
        if (!StringUtils.isEmpty(customerNameEdit.getText().toString())) {
            jsonObject.put("customerName", customerNameEdit.getText().toString());
            customerNameText.setText(customerNameEdit.getText().toString());
        } else {
            ToastUtils2.showToast("请输入客户信息");
            return;
        }
        if (!StringUtils.isEmpty(customerPhoneEdit.getText().toString())) {
            jsonObject.put("customerPhone", customerPhoneEdit.getText().toString());
            customerPhoneTextView.setText(customerPhoneEdit.getText().toString());
        } else {
            ToastUtils2.showToast("请输入客户手机号");
            return;
        }
        // The comment is optional. When it is empty the key is left out and the result label keeps
        // its previous text.
        if (!StringUtils.isEmpty(commentEdit.getText().toString())) {
            jsonObject.put("comment", commentEdit.getText().toString());
            commentText.setText(commentEdit.getText().toString());
        }
        // Identifies the sender by the logged-in account stored in UserPreferences.
        jsonObject.put("entityCode", UserPreferences.getUser_account());
        // At least one cost must have been confirmed in the selector. Otherwise no request is sent
        // and costTypeHint is shown as a toast.
        if (tCostList != null && tCostList.size() > 0) {
            jsonObject.put("costList", tCostList);
            OkServeService.requestGateWayService(NewPaymentBillActivity.this, ApiUrls.toreadUrl + ApiUrls.createBillPath, jsonObject, new MyOkCallback<CommonResultData>(NewPaymentBillActivity.this, new ModelHandlerParser<>(ScanCreateBillBean.class, new GateWayHandler())) {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils2.showToast("请求失败");
                }

                @Override
                public void onResponseSuccess(BaseModel<CommonResultData> baseModel) {
                    ScanCreateBillBean result = (ScanCreateBillBean) baseModel.getData();
                    // The returned billNum becomes the bizCode that submit later sends.
                    setSaveData(result.billNum);
                }

                @Override
                public void onErrorMsg(int errorCode, String error) {
                    ToastUtils2.showToast("创建账单失败");
                }
            });

        } else {
            ToastUtils2.showToast(costTypeHint);
        }
    }

    public void setFocusableInTouch(boolean focusable) {
        commentEdit.setFocusable(focusable);
        customerNameEdit.setFocusable(focusable);
        customerPhoneEdit.setFocusable(focusable);
    }

    /**
     * 切换到收款结果页并显示收款编号
     */
    public void setSaveData(String bizCode) {
        // Hides the save button along with the input view, so a bill can't be created twice from
        // this screen.
        saveButton.setVisibility(View.GONE);
        inputScroll.setVisibility(View.GONE);
        resultScroll.setVisibility(View.VISIBLE);
        // The two leading spaces are only for display. submit trims them before sending.
        bizCodeText.setText("  " + bizCode);
    }

    /**
     * 按收款编号和支付总金额提交收款请求
     */
    public void submit() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sysCode", "gjApp");//业务系统
        // Read back from the result label, so the value is the billNum of the last successful
        // save.
        jsonObject.put("bizCode", bizCodeText.getText().toString().trim());//收款编号
        jsonObject.put("bizType", "1");//业务类型
        jsonObject.put("contractCode", contractCode);//合同编号
        if (!StringUtils.isEmpty(totalAmountText.getText().toString())) {
            // totalAmount is rounded through decimalFormat, parsed back to a double, converted
            // with changeY2F and passed through subZeroAndDot. The formatted total is sent, not
            // the raw sum.
            jsonObject.put("totalFee", StringUtils.subZeroAndDot(String.valueOf(StringUtils.changeY2F(Double.valueOf(StringUtils.decimalFormat(totalAmount))))));
        } else {
            ToastUtils2.showToast("请输入支付金额");
            return;
        }
        // The response is parsed as a ScanQRCodeBean through GateWayHandler. Network errors and
        // gateway errors show different toasts, and the second includes the server message.
        OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.createScanQrCodePath, jsonObject, new MyOkCallback<CommonResultData>(NewPaymentBillActivity.this, new ModelHandlerParser<>(ScanQRCodeBean.class, new GateWayHandler())) {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils2.showToast("请求失败");
            }

            @Override
            public void onResponseSuccess(BaseModel<CommonResultData> baseModel) {
                ScanQRCodeBean result = (ScanQRCodeBean) baseModel.getData();
                ToastUtils2.showToast("账单保存成功");
                // Passes the returned data to the QR payment screen along with the contract and
                // company codes, then finishes this activity so Back does not return to a bill
                // that has already been submitted.
                ScanCodePayViewActivity.start(NewPaymentBillActivity.this,result.data,contractCode,companyCode, getPackageName());
                NewPaymentBillActivity.this.finish();
            }

            @Override
            public void onErrorMsg(int errorCode, String error) {
                ToastUtils2.showToast("账单保存失败 " + error);
            }
        });
    }

    public void showDialog() {
        confirmDialog = new ConfirmDialog(this, "确定", "取消");
            // submit starts the request before the dialog is dismissed. The dialog is rebuilt on
            // every pay tap, replacing the confirmDialog field.
            confirmDialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
                @Override
                public void onClick() {
                    submit();
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
                @Override
                public void onClick() {
                    confirmDialog.dismiss();
                }
            });
            // Touching outside the dialog does not close it, so only an explicit choice dismisses
            // it.
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.show();
        // The title is set after show and reads the displayed total at that moment, which matches
        // the amount submit sends after rounding.
        confirmDialog.setTitle("请确认支付总金额为：" + totalAmountText.getText().toString());
    }

}
