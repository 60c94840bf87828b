/*
 * Shows the details of one approval report and lets the user approve or reject it. onCreate binds
 * the views, creates the model with this screen as its callback, reads the report id from the
 * intent and asks for the details. The model answers through refreshComplete, which fills the
 * fields and picture grid and only then wires the approve and reject buttons. Each button opens a
 * dialog whose text is sent through adoptOrReject with status 1 or 0, and approvelSuc closes the
 * dialog and the screen. approvalBean and dialog are shared between these steps.
 */
package com.garbevia.visual.approval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.garbevia.base.BaseActivity;
import com.garbevia.bean.ConfigApprovalBean;
import com.garbevia.view.ApprovalCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ConfigVisualApprovalDescActivity extends BaseActivity implements ApprovalCallback {
    @BindView(R2.id.rftitle)
    ReformCommonTitles rftitle;
    @BindView(R2.id.tv_home_contract_number)
    TextView tv_home_contract_number;
    @BindView(R2.id.tv_config_number)
    TextView tv_config_number;
    @BindView(R2.id.tv_supplier_city)
    TextView tv_supplier_city;
    @BindView(R2.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R2.id.tv_supplier_type)
    TextView tv_supplier_type;
    @BindView(R2.id.tv_approval_type)
    TextView tv_approval_type;
    @BindView(R2.id.tv_approval_address)
    TextView tv_approval_address;
    @BindView(R2.id.tv_approval_desc)
    TextView tv_approval_desc;
    @BindView(R2.id.tv_approval_name)
    TextView tv_approval_name;
    @BindView(R2.id.tv_install_something)
    TextView tv_install_something;
    @BindView(R2.id.tv_add_time)
    TextView tv_add_time;
    @BindView(R2.id.tv_apply_text)
    TextView tv_apply_text;
    @BindView(R2.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R2.id.tv_originator_name)
    TextView tv_originator_name;
    @BindView(R2.id.tv_work_order_number)
    TextView tv_work_order_number;
    @BindView(R2.id.tv_approval_reason)
    TextView tv_approval_reason;
    @BindView(R2.id.tv_approval_detail)
    TextView tv_approval_detail;
    @BindView(R2.id.tv_purchase_channel)
    TextView tv_purchase_channel;
    @BindView(R2.id.tv_tax_rate)
    TextView tv_tax_rate;
    @BindView(R2.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R2.id.tv_approval_apply_money)
    TextView tv_approval_apply_money;
    @BindView(R2.id.tv_approval_money)
    TextView tv_approval_money;
    @BindView(R2.id.tv_purchase_count)
    TextView tv_purchase_count;
    @BindView(R2.id.ll_approval_desc_bottom)
    LinearLayout ll_approval_desc_bottom;
    @BindView(R2.id.tv_approval_status)
    TextView tv_approval_status;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tvAdopt)
    TextView tvAdopt;
    @BindView(R2.id.tvReject)
    TextView tvReject;

    /**
     * Holds the model that loads the details and sends the decision; it reports back through the
     * ApprovalCallback methods.
     */
    private ConfigApprovalDescModel presenter;
    /**
     * Zero means no id was passed.
     */
    private Long reportCode;
    private PictureNetAdapter pictureAdapter;
    private AlertDialog dialog;
    private ConfigApprovalBean approvalBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cfg_activity_config_approval_desc);
        ButterKnife.bind(this);

        presenter = new ConfigApprovalDescModel(this, context);

        initData();
    }

    protected void initData() {
        rftitle.showRightButton(false);
        rftitle.showLeftButton(true, 0);
        rftitle.setMiddleTitle("审批详情");
        rftitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // getLongExtra returns the default 0 when the extra is absent.
        reportCode = getIntent().getLongExtra("reportCode", 0);

        // Falls back to a string extra "id"; a non-empty value that is not a whole number makes
        // Long.valueOf throw NumberFormatException.
        if (reportCode == 0) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                reportCode = Long.valueOf(getIntent().getStringExtra("id"));
            }
        }

        if (reportCode != null && reportCode != 0) {
            presenter.getApprovalDesc(reportCode);
        } else {
            ToastUtils2.showToast("报备单ID为空");
        }

    }

    @Override
    public void refreshComplete(ConfigApprovalBean data) {
        if (data == null) {
            ToastUtils2.showToast("返回数据为空！");
        } else {

            approvalBean = data;

            tv_approval_address.setText(data.getRatingAddress());
            // The real total shows only when present and nonzero; a zero amount shows the
            // placeholder instead of "0" followed by the currency.
            if (data.getRealTotalPrice() != null && Double.valueOf(data.getRealTotalPrice()) != 0.0) {
                tv_approval_money.setText(data.getRealTotalPrice() + "元");
            } else {
                tv_approval_money.setText("暂无");
            }

            // For the optional fields from here on, a null value leaves whatever text the layout
            // already holds.
            if (data.getApplyTotalPrice() != null) {
                tv_approval_apply_money.setText(data.getApplyTotalPrice() + "元");
            }
            tv_approval_detail.setText(data.getApprovalReason());
            tv_approval_status.setText(data.getReportStatusDesc());

            tv_approval_name.setText(data.getReportName());
            tv_approval_desc.setText(data.getReportDesc());
            tv_approval_reason.setText(data.getReportReason());

            tv_supplier_type.setText(data.getSupplierTypeDesc());
            tv_supplier_name.setText(data.getSupplierName());
            tv_supplier_city.setText(data.getSupplierCity());

            tv_approval_type.setText(data.getGoodsType());
            if (data.getGoodsCount() != null) {
                // Count and unit are joined with no space, e.g. 3 with a unit string gives "3"
                // followed by that unit.
                tv_purchase_count.setText(data.getGoodsCount() + data.getGoodsUnit());
            }
            if (data.getTaxPrice() != null) {
                tv_goods_price.setText(data.getTaxPrice() + "元");
            }

            if (data.getTaxRate() != null) {
                tv_tax_rate.setText(data.getTaxRate() + "%");
            }
            tv_purchase_channel.setText(data.getPurchaseSource());
            if (data.getEffectDays() != null) {
                tv_add_time.setText(data.getEffectDays() + "天");
            }

            tv_install_something.setText(data.getReportSection());

            // The approve and reject bar is shown only for report status 1 and hidden for any
            // other status.
            if (data.getReportStatus() == 1) {
                ll_approval_desc_bottom.setVisibility(View.VISIBLE);
            } else {
                ll_approval_desc_bottom.setVisibility(View.GONE);
            }
            pictureAdapter = new PictureNetAdapter(this, data.getReportPicList());
            // Pictures are laid out four per row; nested scrolling is off so the grid scrolls with
            // the page.
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(pictureAdapter);

            tv_apply_text.setText(data.getApplyRemark());
            tv_home_contract_number.setText(data.getHireContractCode());
            tv_config_number.setText(data.getOrderCode());
            tv_work_order_number.setText(data.getDispatchOrderCode());
            tv_originator_name.setText(data.getApplyUserName());
            tv_apply_time.setText(data.getApplyTimeStr());

            // The buttons are wired only after data arrives, so approvalBean is set whenever a
            // dialog submits; 1 means approve and 0 means reject.
            tvAdopt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    showAuditDialog(context, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tvReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    showAuditDialog(context, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    @Override
    public void approvelSuc() {
        ToastUtils2.showToast("提交成功");
        // dialog was set by showAuditDialog before the decision was sent.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        finish();
    }

    /**
     * Inflates the decision form, shows it as a dialog stored in the dialog field, and wires the
     * counter, confirm and close controls; confirm sends the approval id, the typed text and the
     * given status.
     */
    private void showAuditDialog(Context context, int status) {
        int auditStatus = status;
        View view = LayoutInflater.from(context).inflate(R.layout.cfg_config_approval_content, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(view);

        final EditText editText = (EditText) view.findViewById(R.id.et_content);
        TextView countText = (TextView) view.findViewById(R.id.tv_count);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        ImageView cancel = (ImageView) view.findViewById(R.id.iv_close);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length out of 200, e.g. 15 characters give "15/200".
                if (editText.getText().toString().isEmpty()) {
                    countText.setText("0/200");
                } else {
                    countText.setText(editText.getText().toString().length() + "/200");
                }
            }
        });

        // show() creates and shows the dialog in one step; the field is set here so the close
        // button and approvelSuc can dismiss it.
        dialog = builder.show();

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // a rejection requires a reason
                if (auditStatus == 0) {
                    // Only an empty string is refused; text made of spaces counts as a reason.
                    if (editText.getText().toString().isEmpty()) {
                        ToastUtils2.showToast("审批内容为空");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }

                String content = editText.getText().toString();

                // For an approval, the text may be empty.
                presenter.adoptOrReject(approvalBean.getId(), content, auditStatus);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.show();
    }


    /**
     * Gives the EditText focus and asks the activity window to keep the soft keyboard visible.
     */
    public static void showSoftInputFromWindow(Activity activity, final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
