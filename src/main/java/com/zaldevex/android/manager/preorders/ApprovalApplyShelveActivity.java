/*
 * Lets a user request that a house be taken off or put onto the shelf, and shows the house's
 * earlier applications. The "TYPE" extra picks the mode: "down" shows a reason picker, any other
 * value shows a free-text reason box. House data comes either from an existing application fetched
 * by id, or from the passed summary with history fetched by house code; both paths fill applyInfo
 * and applyList. Submitting checks the reason in down mode, asks for confirmation, then posts the
 * house fields and reason from applyInfo and closes the screen on success.
 */
package com.zaldevex.android.manager.preorders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ApplyListBean;
import com.zaldevex.android.manager.bean.ApprovalBean;
import com.zaldevex.android.manager.bean.ApprovalDetailBean;
import com.zaldevex.android.manager.bean.ApprovalDetailBean.ApplyInfo;
import com.zaldevex.android.manager.bean.ApprovalDetailBean.ApplyList;
import com.zaldevex.android.manager.bean.ApprovalReasonBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.ConfirmDialog;
import com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog;
import com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog.OnNegativeListener;
import com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog.OnPositiveListener;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 上下架审批申请页
 */
public class ApprovalApplyShelveActivity extends BaseActivity implements View.OnClickListener {
    private CommonTitle commonTitle;// 头部
    private TextView houseCodeText;// 房源编号
    private TextView houseAddressText;// 房源地址
    private TextView guanjiaNameText;// 管家名称
    private TextView houseStatusText;// 房屋状态
    private LinearLayout selectUnshelveLayout;// 选择下架原因的布局
    private LinearLayout unshelveReasonLayout;// 输入下架原因的布局
    private EditText unshelveReasonEdit;// 输入下架原因的编辑框
    private TextView applyButton;// 申请按钮
    /**
     * Shows the chosen down reason; onClick treats the text "请选择" as no choice made yet.
     */
    private TextView selectedReasonText;
    /**
     * "down" selects down mode; any other value, including null, selects up mode.
     */
    private String actionType;

    private ListView reasonListView;// 历史记录列
    private LinearLayout reasonListContainer;
    private CommonAdapter2<ApplyList> applyAdapter;/** 历史记录数据的适配器 */
    private ArrayList<ApplyList> applyList = new ArrayList<ApprovalDetailBean.ApplyList>();/** 历史记录数据的list */
    /**
     * Cached reason options, each prefixed with two spaces and ending with "  其他"; filled by the
     * first successful loadReasons response and reused afterwards.
     */
    private ArrayList<String> reasonOptions = new ArrayList<String>();/** 弹出框中放原因的list */
    private String applyId = "";
    private String houseCode = "";
    /**
     * Trimmed reason picked in the dialog; read at submission in down mode.
     */
    private String selectedReason;
    /**
     * Source of the house fields that down() sends. It stays null until onCreate builds it from
     * the passed summary or the detail response arrives, and down() sends nothing while it is
     * null.
     */
    private ApplyInfo applyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeoval_shelve);
        actionType = getIntent().getStringExtra("TYPE"); // 下架为down，否则为上架
        initview();
        initAdapter();
        // Reading mDatas.id on the next line needs this extra to be present; its id takes priority
        // over its house_code.
        ApprovalBean.Data mDatas = (ApprovalBean.Data)getIntent().getSerializableExtra("ApprovalBeanData");

        // When the extra has neither an id nor a house code, nothing is loaded and applyInfo stays
        // null, so a later submission sends nothing.
        if (!StringUtils.isEmpty(mDatas.id)) { // 有申请id时获取申请详情
            applyId = mDatas.id;
            getdetailData();
        } else if (!StringUtils.isEmpty(mDatas.house_code)) { // 否则用传入的房源信息填充，并按房源编号获取申请记录
            // The house fields are copied into a new ApplyInfo so setData and down() use the same
            // object as in the detail path; ApplyInfo is an inner class, so it is created through
            // an ApprovalDetailBean instance.
            houseCode = mDatas.house_code;
            ApprovalDetailBean baseBean= new ApprovalDetailBean();
            applyInfo = baseBean.new ApplyInfo();
            applyInfo.house_address = mDatas.house_address;
            applyInfo.house_code = mDatas.house_code;
            applyInfo.guanjia = mDatas.guanjia;
            applyInfo.house_status = mDatas.house_status;
            setData(applyInfo);
            getdownData();
        }

    }

    public void initview() {
        commonTitle = (CommonTitle)findViewById(R.id.commonTitle);
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The right title button opens ApprovalApplyDetailActivity with only the "typeFlag" extra,
        // set to 1.
        commonTitle.showRightButton(true);
        commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(ApprovalApplyShelveActivity.this, ApprovalApplyDetailActivity.class);
                intent.putExtra("typeFlag", 1);
                startActivity(intent);
            }
        });

        reasonListView = (ListView)findViewById(R.id.appeoval_shelve_reasonlist);
        reasonListContainer = (LinearLayout)findViewById(R.id.appeoval_shelve_reasonlist_lin);

        houseCodeText = (TextView)findViewById(R.id.house_code);
        houseAddressText = (TextView)findViewById(R.id.house_address);
        guanjiaNameText = (TextView)findViewById(R.id.guanjia_name);
        houseStatusText = (TextView)findViewById(R.id.house_status);

        selectUnshelveLayout = (LinearLayout)findViewById(R.id.select_unshelve_lin);
        // Both the reason picker and the submit button route through this activity's onClick.
        selectUnshelveLayout.setOnClickListener(this);
        selectedReasonText = (TextView)findViewById(R.id.select_unshelve_text);
        unshelveReasonLayout = (LinearLayout)findViewById(R.id.unshelve_reason_lin);
        unshelveReasonEdit = (EditText)findViewById(R.id.edit_unshelve_reason);
        applyButton = (TextView)findViewById(R.id.apply_shelve_btn);
        applyButton.setOnClickListener(this);

        // 根据申请类型设置界面
        if ("down".equals(actionType)) { // 下架
            commonTitle.setMiddleText("下架申请");
            applyButton.setText("申请下架");
            // Down mode shows the picker and leaves the free-text box as the layout has it until
            // "其他" is picked; up mode shows the box at once and hides the picker.
            selectUnshelveLayout.setVisibility(View.VISIBLE);

        } else { // 上架
            commonTitle.setMiddleText("上架申请");
            applyButton.setText("申请上架");
            unshelveReasonLayout.setVisibility(View.VISIBLE);
            unshelveReasonEdit.setHint("请输入上架理由");
            selectUnshelveLayout.setVisibility(View.GONE);
        }

    }

    public void initAdapter() {
        // Each history row shows time and type; the reason line is set visible or gone on every
        // bind because a row view may be reused from an earlier item.
        applyAdapter = new CommonAdapter2<ApprovalDetailBean.ApplyList>(ApprovalApplyShelveActivity.this, applyList, R.layout.item_appeoval) {

            @Override
            public void convert(ViewHolder2 holder, ApplyList item) {
                holder.setText(R.id.apply_1, item.add_time + " " + item.apply_type);
                if (!StringUtils.isEmpty(item.apply_reason)) {
                    holder.setVisibility(R.id.apply_2, View.VISIBLE);
                    holder.setText(R.id.apply_2, "理由： " + item.apply_reason);
                } else {
                    holder.setVisibility(R.id.apply_2, View.GONE);
                }
            }

        };
        reasonListView.setAdapter(applyAdapter);
    }

    /**
     * 填充数据
     * 
     * @param applyInfo
     */

    public void setData(ApplyInfo applyInfo) {
        // Each field is shown after its label, e.g. "房源编号：" followed by the house code.
        houseCodeText.setText("房源编号：" + applyInfo.house_code);
        houseAddressText.setText("物业地址：" + applyInfo.house_address);
        guanjiaNameText.setText("管家：" + applyInfo.guanjia);
        houseStatusText.setText("房屋状态：" + applyInfo.house_status);
    }

    /**
     * 获得原因理由
     */
    private void loadReasons() {

        // Options are fetched only on the first click; later clicks reopen the dialog with the
        // cached list.
        if (reasonOptions.size() > 0) {
            showReasondialog(reasonOptions);
        } else {
            reasonOptions.clear();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("reason_type", "1"); // 理由分类（1下架理由）
            params.put("Page", "1");
            params.put("Length", "1");

            NetRequest<ApprovalReasonBean> apiRequest =
                new NetRequest<ApprovalReasonBean>(this, "?_p=api_houseShelf&_a=getReasonList", params,
                    ApprovalReasonBean.class, true) {

                    @Override
                    public void onSuccess(ApprovalReasonBean response) {
                        // A null data block shows no dialog and leaves the cache empty, so the
                        // next click requests again.
                        if (response.data != null) {
                            for (int i = 0; i < response.data.size(); i++) {
                                // Each option gets a two-space prefix, and "  其他" is added last;
                                // showReasondialog trims the choice, so picking the last entry
                                // yields exactly "其他".
                                reasonOptions.add("  " + response.data.get(i).reason_content);
                            }
                            reasonOptions.add("  其他");
                            showReasondialog(reasonOptions);
                        }
                    }

                    @Override
                    public void onError(BaseJson response, VolleyError exception) {
                        if (response != null && !StringUtils.isEmpty(response.error_message)) {
                            ToastUtils2.showToast(response.error_message);
                        }
                    }
                };
            apiRequest.request();
        }
    }

    /**
     * 弹出框
     * 
     * @param optionsList
     */
    public void showReasondialog(ArrayList<String> optionsList) {
        final SelectUnShelveReasonDialog dialog = new SelectUnShelveReasonDialog(this, optionsList, "下架理由", 0);
        dialog.setOnNegativeListener(new OnNegativeListener() {

            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnPositiveListener(new OnPositiveListener() {

            @Override
            public void onClick() {
                // Trimming removes the two-space prefix added in loadReasons. Choosing "其他"
                // reveals the free-text box, and any other choice hides it while keeping its
                // space.
                selectedReason = dialog.getreasonstr().trim();
                selectedReasonText.setText(selectedReason);
                if (selectedReason.equals("其他")) {
                    unshelveReasonLayout.setVisibility(View.VISIBLE);
                } else {
                    unshelveReasonLayout.setVisibility(View.INVISIBLE);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

            case R.id.select_unshelve_lin:
                loadReasons();
                break;
            case R.id.apply_shelve_btn:
                // Down mode blocks submission while the shown text is "请选择", or when that text
                // equals "其他" and the typed reason is shorter than 10 characters; for example, a
                // 9-character entry is refused. Up mode has no check here.
                if ("down".equals(actionType)) {
                    if ("请选择".equals(selectedReasonText.getText().toString().trim())) {
                        ToastUtils2.showToast("请选择下架理由");
                        return;
                    } else if ("其他".equals(selectedReasonText.getText())
                        && unshelveReasonEdit.getText().toString().length() < 10) {
                        ToastUtils2.showToast("请输入下架理由,理由必须超过10个字");
                        return;
                    }
                }
                // The activity is handed to the dialog as its listener; this switch handles
                // tv_not_save by dismissing the dialog and tv_save by submitting.
                confirmDialog = new ConfirmDialog(ApprovalApplyShelveActivity.this, "确认提交吗？", "再想想", ApprovalApplyShelveActivity.this);
                confirmDialog.show();
                break;
            case R.id.tv_not_save:
                confirmDialog.dismiss();
                break;

            case R.id.tv_save:
                // In down mode the reason sent is the typed text when "其他" was picked, otherwise
                // the picked option; up mode always sends the typed text. The dialog is dismissed
                // right after the request starts.
                if ("down".equals(actionType)) { // 下架房源
                    down("?_p=api_houseShelf&_a=ShelfHouse",
                        "其他".equals(selectedReason.trim()) ? unshelveReasonEdit.getText().toString() : selectedReason.trim());
                } else {
                    down("?_p=api_houseShelf&_a=putOnShelfHouse", unshelveReasonEdit.getText().toString());
                }
                confirmDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Created on each submit click; the tv_not_save and tv_save branches act on the most recent
     * one.
     */
    private ConfirmDialog confirmDialog;

    /** 数据填充(按申请id获取申请详情) */
    public void getdetailData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", applyId);
        NetRequest<ApprovalDetailBean> apiRequest =
            new NetRequest<ApprovalDetailBean>(this, "?_p=api_houseShelf&_a=getShelfApplyDetail", params,
                ApprovalDetailBean.class, true) {

                @Override
                public void onSuccess(ApprovalDetailBean response) {
                    // applyInfo is set from the response before setData, so a later submission
                    // uses the fetched house fields.
                    if (response.data != null) {
                        applyInfo = response.data.apply_info;
                        setData(applyInfo);
                        // Appended without clearing; this runs once from onCreate, so the list
                        // starts empty.
                        applyList.addAll(response.data.apply_list);
                        if (applyList.size() > 0) {
                            LogUtils.i("mApplyList", "--" + applyList.size());
                            reasonListContainer.setVisibility(View.VISIBLE);
                            reasonListView.setVisibility(View.VISIBLE);
                        }
                        applyAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(BaseJson response, VolleyError exception) {
                    if (response != null && !StringUtils.isEmpty(response.error_message)) {
                        ToastUtils2.showToast(response.error_message);
                    }
                }
            };
        apiRequest.request();
    }

    /** 数据填充(通过房源编号获取申请记录) */
    public void getdownData() {
        HashMap<String, String> params = new HashMap<String, String>();
        // This path runs only when the intent carried a house code but no application id.
        params.put("house_code", houseCode);

        NetRequest<ApplyListBean> apiRequest =
            new NetRequest<ApplyListBean>(this, "?_p=api_houseShelf&_a=getHouseApplyList", params, ApplyListBean.class, true) {

                @Override
                public void onSuccess(ApplyListBean response) {
                    if (response.data != null) {
                        applyList.addAll(response.data);
                        if (applyList.size() > 0) {
                            reasonListContainer.setVisibility(View.VISIBLE);
                            reasonListView.setVisibility(View.VISIBLE);
                        }
                        applyAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(BaseJson response, VolleyError exception) {

                }
            };
        apiRequest.request();
    }

    /** 提交上架或下架申请 */
    public void down(String url, String applyReason) {
        // Without house data there is nothing to submit, so the call returns with no request and
        // no message.
        if (applyInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // The house fields come from applyInfo, not from the text views, so they carry no label
        // prefix.
        params.put("shelf_reason", applyReason);
        params.put("user_name", UserPreferences.userName);
        params.put("house_address", applyInfo.house_address);
        params.put("house_code", applyInfo.house_code);
        params.put("guanjia", applyInfo.guanjia);
        params.put("house_status", applyInfo.house_status);

        NetRequest<BaseJson> apiRequest =
            new NetRequest<BaseJson>(this, url, params, BaseJson.class, true) {

                @Override
                public void onSuccess(BaseJson response) {
                    // A successful submission closes this screen.
                    finish();
                }

                @Override
                public void onError(BaseJson response, VolleyError exception) {
                    if (response != null && !StringUtils.isEmpty(response.error_message)) {
                        ToastUtils2.showToast(response.error_message);
                    }
                }
            };
        apiRequest.request();
    }
}
