/*
 * Shows the details of a newly signed contract's room, lets the steward confirm or change the
 * account that handed the room out, and then hands off to the handover screen. onCreate builds the
 * title and views, and loadConfirmInfo then fetches the details by the contractCode intent extra
 * and fills the views. The text in outerAccountView is the shared state. The update dialog writes
 * into it after a successful searchInfo, confirmNewsign sends it to the server, and both the
 * handover click and the post-confirm button color compare it with the logged-in account and job
 * title. A failed initial load locks the actions through clearListener.
 */
package com.zaldevex.android.manager.handover;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AccountInfo;
import com.zaldevex.android.manager.bean.NewsignConfirm;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.ConfirmOuterDialog;
import com.zaldevex.android.manager.ui.base.dialog.UpdateOuterDialog;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * 新签确认
 */
public class NewsignConfirmActivity extends BaseActivity implements View.OnClickListener {

    /**
     * contractCode is read from the intent in loadConfirmInfo and reused by confirmNewsign and the
     * handover launch. accountInfo holds the latest successful searchInfo result and is not
     * cleared between dialog openings.
     */
    private CommonTitle commonTitle;
    //合同编码
    private String contractCode;
    //出房人信息
    private AccountInfo.Data accountInfo;

    //图片
    private ImageView picture;
    //地址
    private TextView addressView;
    //价格
    private TextView priceView;
    //合同编码
    private TextView contractCodeView;
    //出房日期
    private TextView dateView;
    //用户电话
    private TextView customerPhoneView;
    //管家电话
    private TextView managerPhoneView;
    //出房人ID
    private TextView outerAccountView;
    //出房人姓名
    private TextView outerNameView;
    //修改ID
    private TextView updateIdView;
    //新签确认
    private Button confirmButton;
    //立即交割
    private Button handoverButton;
    //修改出房人和姓名的dialog
    private UpdateOuterDialog updateIdDialog;
    //出房人信息确认的dialog
    private ConfirmOuterDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title and view lookups must finish before loadConfirmInfo, because its callbacks write
        // into these views and its failure path disables them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsign_confirm);
        initTitle();
        initViews();
        loadConfirmInfo();
    }

    /**
     * initialization views
     */
    private void initViews() {
        picture = (ImageView) findViewById(R.id.iv_newsign_picture);
        addressView = (TextView) findViewById(R.id.tv_newsign_address);
        priceView = (TextView) findViewById(R.id.tv_newsign_price);
        contractCodeView = (TextView) findViewById(R.id.tv_newsign_contract_code);
        dateView = (TextView) findViewById(R.id.tv_newsign_date);
        customerPhoneView = (TextView) findViewById(R.id.tv_newsign_customer_telphone);
        managerPhoneView = (TextView) findViewById(R.id.tv_newsing_manager_phone);
        outerAccountView = (TextView) findViewById(R.id.tv_newsign_usercount);
        outerNameView = (TextView) findViewById(R.id.tv_newgign_name);
        updateIdView = (TextView) findViewById(R.id.tv_newsign_update_id);
        confirmButton = (Button) findViewById(R.id.btn_newsign_confirm);
        handoverButton = (Button) findViewById(R.id.btn_newsign_handover);

        // All three views share this activity's onClick, which dispatches on the view id.
        updateIdView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        handoverButton.setOnClickListener(this);
    }

    /**
     * common title
     */
    private void initTitle() {
        commonTitle = (CommonTitle) this.findViewById(R.id.commonTitle);
        commonTitle.showRightButton(false);
        commonTitle.setMiddleText("新签确认");
        // The left title button only closes this screen; nothing is saved or sent.
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }


    /**
     * 获取新签确认房间的信息
     */
    private void loadConfirmInfo(){
        //合同编码
        contractCode = getIntent().getStringExtra("contractCode");
        // The request identifies the contract and the logged-in steward account.
        Map<String, String> map = new HashMap<>();
        map.put("contractCode",contractCode);
        map.put("gjAccount", UserPreferences.getUser_account());
        // On success every field comes from the response's data object. The date shows start and
        // stop joined by a hyphen, and the manager line shows the phone, then spaces, then the
        // name.
        NetRequest<NewsignConfirm> apiRequest = new NetRequest<NewsignConfirm>(this, "property/getConfirmInfo",map, NewsignConfirm.class) {
            @Override
            public void onSuccess(NewsignConfirm newsignConfirm) {
                //设置新签确认房源信息
                ImageLoaderUtils.getInstance().loadImage(newsignConfirm.data.picUrl, picture);
                addressView.setText(newsignConfirm.data.address);
                priceView.setText(newsignConfirm.data.price);
                contractCodeView.setText(newsignConfirm.data.contractCode);
                dateView.setText(newsignConfirm.data.startDate + "-" + newsignConfirm.data.stopDate);
                customerPhoneView.setText(newsignConfirm.data.customerPhone);
                managerPhoneView.setText(newsignConfirm.data.servicePhone + "        " + newsignConfirm.data.serviceName);
                outerAccountView.setText(newsignConfirm.data.outerAccount);
                outerNameView.setText(newsignConfirm.data.outerName);
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
                // Any failure, with or without a server message, locks the screen's actions so no
                // one confirms or hands over a contract whose details never loaded.
                clearListener();
            }
        };
        apiRequest.crmrequest();

    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.tv_newsign_update_id:
                //修改
                showUpdateIDDialog();
                break;
            case R.id.btn_newsign_confirm:
                //新签确认
                showConfirmManagerDialog();
                break;
            // Handover proceeds only when the displayed outer account equals the logged-in account
            // and the user's job title is one of the two listed. Otherwise a toast explains that
            // the action is unavailable.
            case R.id.btn_newsign_handover:
                //立即交割,只有当前用户是该房源出房人时才可以进行点击
                if(outerAccountView.getText().toString().equals(UserPreferences.getUser_account())&&
                        (("服务管家").equals(UserPreferences.userJob) ||("网络管家").equals(UserPreferences.userJob))){
                    // Finishing first removes this screen from the back stack before the handover
                    // screen opens with the same contractCode and an empty second argument.
                    finish();
                    IntentUtils.startHandOverActivity(this, contractCode, "");
                }else {
                    ToastUtils2.showToast("目前渠道操作物业交割已取消，请联系该房源所属服务/网络管家");
                }
                break;
        }

    }

    /**
     * 显示修改出房人ID 的dialog
     */
    public void showUpdateIDDialog() {
        // A new dialog is built on each call and stored in the field, so searchInfo's callbacks
        // update whichever dialog was opened last.
        updateIdDialog = new UpdateOuterDialog(this, "修改出房人", new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        updateIdDialog.dismiss();
                        break;
                    case R.id.tv_update_seacher:
                        String updateEdit = updateIdDialog.getEtUpdateEdit();
                        // Empty input stops with a prompt. Input under 8 characters, for example a
                        // 7-character ID, is rejected with an error toast. Input of 8 or more
                        // characters triggers searchInfo.
                        if (StringUtils.isEmpty(updateEdit)) {
                            ToastUtils2.showToast("请输入管家ID");
                            return;
                        }
                        if (updateEdit.length() < 8) {
                            ToastUtils2.showToast("您输入的管家ID有误");
                        } else {
                            searchInfo(updateEdit);
                        }
                        break;
                    case R.id.tv_ok:
                        // OK copies the last successful search result into the displayed outer
                        // account and name. If no search has succeeded yet, the views keep their
                        // current values.
                        updateIdDialog.dismiss();
                        if (accountInfo != null) {
                            outerAccountView.setText(accountInfo.outerAccount);
                            outerNameView.setText(accountInfo.outerName);
                        }
                        break;
                }
            }
        });
        updateIdDialog.show();
    }

    /**
     * 显示新签确认管家信息dialog
     */
    public void showConfirmManagerDialog() {
        // The dialog is seeded with the account and name currently on screen, which may already
        // reflect an edit made through the update dialog.
        confirmDialog = new ConfirmOuterDialog(this, "出房人确认", outerAccountView.getText().toString(), outerNameView.getText().toString(), new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is dismissed before dispatch, so either button closes it. The alter
                // button then opens the update dialog in its place.
                confirmDialog.dismiss();
                switch (v.getId()) {
                    case R.id.tv_alter:
                        //show出房人修改dialog
                        showUpdateIDDialog();
                        break;
                    case R.id.tv_ok:
                        //确认出房人
                        confirmNewsign();
                        break;
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * 查询出房人信息
     */
    public void searchInfo(String outerAccout) {
        Map<String, String> map = new HashMap<>();
        map.put("outerAccount", outerAccout);
        NetRequest<AccountInfo> apiRequest = new NetRequest<AccountInfo>(this, "property/getAccountInfo", map, AccountInfo.class) {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                // Stores the result for the update dialog's OK button, hides any earlier failure
                // line and shows the found name.
                NewsignConfirmActivity.this.accountInfo = accountInfo.data;
                if (updateIdDialog.getUpdateFailureVisibility()) {
                    updateIdDialog.setUpdateFailureVisibility(false);
                }
                updateIdDialog.setUpdateNameVisibility(true);
                //设置出房人修改dialog出房人名称
                updateIdDialog.setUpdateName(accountInfo.data.outerName);
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                // On failure the found-name line is hidden and the failure line shown. When there
                // is no response body at all, the failure line is hidden again and no toast
                // appears.
                if (updateIdDialog.getUpdateNameVisibility()) {
                    updateIdDialog.setUpdateNameVisibility(false);
                }
                if (!updateIdDialog.getUpdateFailureVisibility()) {
                    updateIdDialog.setUpdateFailureVisibility(true);
                }
                if (baseResponse == null) {
                    updateIdDialog.setUpdateFailureVisibility(false);
                }
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        };
        apiRequest.crmrequest();
    }

    /**
     * 确认新签
     */
    public void confirmNewsign() {
        Map<String, String> map = new HashMap<>();
        map.put("contractCode", contractCode);
        // The account is read from the view, so the server receives whatever the screen shows when
        // OK is tapped.
        map.put("outerAccount", outerAccountView.getText().toString());
        map.put("gjAccount", UserPreferences.getUser_account());
        NetRequest<BaseJson> apiRequest = new NetRequest<BaseJson>(this, "property/confirmOuter", map, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson baseResponse) {
                // After confirmation the confirm button gives way to the handover button. Yellow
                // marks that the current user passes the same account and job check onClick uses;
                // gray marks that they do not. The gray button stays clickable, and onClick
                // repeats the check.
                confirmButton.setVisibility(View.GONE);
                handoverButton.setVisibility(View.VISIBLE);
                //若果当前登录用户是出房人，可以进行出房操作
                if(outerAccountView.getText().toString().equals(UserPreferences.getUser_account())&&
                        (("服务管家").equals(UserPreferences.userJob) ||("网络管家").equals(UserPreferences.userJob))){
                    handoverButton.setBackgroundResource(R.drawable.btn_yellow);
                }else {
                    handoverButton.setBackgroundResource(R.drawable.btn_gary);
                }
                ToastUtils2.showToast("确认成功");
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        };
        apiRequest.crmrequest();
    }

    public void clearListener() {
        // Called only from the load failure path. It makes the three action views unclickable and
        // grays the confirm button.
        updateIdView.setClickable(false);
        confirmButton.setClickable(false);
        handoverButton.setClickable(false);
        confirmButton.setBackgroundResource(R.drawable.btn_gary);
    }
}
