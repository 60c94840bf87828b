/*
 * Lets the user set a remark name for a chat contact. The contact's id, current name and role
 * arrive as intent extras. On save, the text is sent with RequesterAspect.modifyRemarkName. If
 * that succeeds, the screen sets its result and pushes the name into the IM user record. It then
 * runs an existence check on the gateway, and that check triggers saveRemark, which finishes the
 * screen. The calls must follow this order because only the last callback closes the activity.
 */
package com.gallera.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.network.ApiResult;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.gallera.im.R2;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.model.UserIsExistsModel;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.Map;

public class ChangeRemarkActivity extends BaseActivity {

    @BindView(11544)
    ImageView mCommonTitleIvBack;
    @BindView(11545)
    TextView mCommonTitleTvTitle;
    @BindView(11491)
    EditText mChangeNickNameEdtNickName;
    @BindView(11493)
    TextView mChangeNickNameTvSave;

    /**
     * activity holds this same instance; adjustSoftInput uses it to reach the window.
     */
    private Context context5;
    private Activity activity;

    private String nickName;
    /**
     * userId drops the "app_" prefix for the gateway and remark calls, while rawFriendId keeps the
     * id exactly as received for the IM user update.
     */
    private String userId,rawFriendId;
    private String userRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_nickname);
        ButterKnife.bind(this);
        context5 = this;
        activity = this;

        nickName = getIntent().getStringExtra("name");
        userId = getIntent().getStringExtra("friendId");
        // Example: friendId "app_123" leaves rawFriendId "app_123", and substring(4) then makes
        // userId "123".
        rawFriendId = userId;
        if (userId.contains("app_")) {
            userId = userId.substring(4);
        }
        userRole = getIntent().getStringExtra("friendUserRole");
        mChangeNickNameEdtNickName.setText(nickName);
        // Puts the cursor after the preset name so typing appends to it.
        mChangeNickNameEdtNickName.setSelection(mChangeNickNameEdtNickName.getText().length());
        mChangeNickNameEdtNickName.setFocusable(true);
        mChangeNickNameEdtNickName.setFocusableInTouchMode(true);
        mChangeNickNameEdtNickName.requestFocus();
        // Asks the window to keep the soft keyboard visible so the focused field can be edited at
        // once.
        adjustSoftInput();
        mChangeNickNameEdtNickName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves editor actions, such as the keyboard's done key, to the
                // default handling; the listener adds no behaviour.
                return false;
            }
        });
    }

    private void adjustSoftInput() {
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick({R2.id.common_title_iv_back, R2.id.change_nick_name_tv_save})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the clicked view's id picks the branch.
        int i = view.getId();
        if (i == R.id.common_title_iv_back) {
            finish();
        } else if (i == R.id.change_nick_name_tv_save) {
            String remark = mChangeNickNameEdtNickName.getText().toString();
            // TextUtils.isEmpty only rejects null or zero-length text, so a remark made only of
            // spaces still goes to modifyRemark.
            if (TextUtils.isEmpty(remark)) {
                ToastHelper.showToast("备注名不能为空");
            } else {
                modifyRemark(remark);
            }
        }
    }
    /**
     * On success this sets the result, updates the IM user record, then runs the existence check,
     * which leads to saveRemark and finish(). Failures show ServerCallBack's
     * message, and the screen stays open.
     */
    private void modifyRemark(final String remark){
        // Parsing into Object.class means the response body is not inspected; only success or
        // failure matters.
        ServerCallBack<Object> callBack = new ServerCallBack<Object>(new GateWayResponseParser(Object.class)) {
            @Override
            public void onSuccess(int code, Object o) {
                super.onSuccess(code, o);
                Intent intent = new Intent();
                // The caller reads the new name from the "username" extra.
                intent.putExtra("username",remark);
                setResult(RESULT_OK,intent);
                // This update is fire-and-forget; its callbacks are empty, so its outcome does not
                // affect the chain that follows.
                updateImUserName(remark);
                
                checkUserExists(remark);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                throwable.printStackTrace();
            }

        };
        // A user type of "3" sends the role "ROLE_ZRYU_KEEPER" and any other type sends
        // "ROLE_KEEPER"; every other argument is the same in both branches.
        if ("3".equals(UserPreferences.getUserType())) {
            RequesterAspect.modifyRemarkName(new IMClientServerProxy().getCurrentUser(), "ROLE_ZRYU_KEEPER", userId,userRole,remark,true, callBack);
        } else {
            RequesterAspect.modifyRemarkName(new IMClientServerProxy().getCurrentUser(), "ROLE_KEEPER", userId,userRole,remark,true, callBack);
        }
    }
    /**
     * The screen closes only in onResult; on failure ResponseCallback shows the
     * error and the screen stays open.
     */
    private void saveRemark(final String remark) {
        JSONObject params = new JSONObject();
        params.put("uid", userId);
        // keeperId is the logged-in account from ImSettings, paired with the contact's stripped
        // uid.
        params.put("keeperId", ImSettings.getUser_account());
        params.put("remark", remark);
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + UrlConfig.requirementSyncUrl, params, new LocalCallback<String>() {

            @Override
            public void onResult(String s) {
                super.onResult(s);
                finish();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });
    }

    /**
     * Passes the unstripped rawFriendId with the fixed role "ROLE_CLIENT".
     */
    private void updateImUserName(String userName) {
        IM.getInstance().modifyImUserInfo(rawFriendId,"ROLE_CLIENT",userName, new ConversationMapCallback() {
            @Override
            public void onFail(int code, String msg, Throwable tr) {
                
            }

            @Override
            public void onSuccess(Map<String, JSONObject> resultMap, boolean result) {
                
            }
        });
    }    
    /**
     * Queries isExistsUrl with the same uid and keeperId pair that saveRemark sends. It moves on
     * to saveRemark whenever a non-null ApiResult arrives and never reads the UserIsExistsModel
     * inside it. A failure shows the error as a toast and leaves the screen open.
     */
    private void checkUserExists(final String remark) {
        JSONObject params = new JSONObject();
        params.put("uid", userId);
        params.put("keeperId", ImSettings.getUser_account());
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + UrlConfig.isExistsUrl, params, new LocalCallback<UserIsExistsModel>() {

            @Override
            public void onSuccess(ApiResult<UserIsExistsModel> apiResult) {
                super.onSuccess(apiResult);
                // A null result ends the chain, so saveRemark is not called and the activity stays
                // open.
                if (apiResult == null) return;

                saveRemark(remark);

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ToastUtil.showToast(error);
            }
        });
    }

    /**
     * The view binding attaches this empty handler to the root view's click, so tapping outside
     * the bound controls does nothing.
     */
    @OnClick
    public void onViewClicked() {
    }
}
