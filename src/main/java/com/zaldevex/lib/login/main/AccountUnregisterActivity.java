/*
 * Runs the account cancellation flow as a small state machine kept in unregisterState: 0 shows the
 * reason list, 2 shows the warning panel, 1 shows a rejection, and 3 shows success. The launching
 * intent sets the starting state and any rejection text, and loadReasons fills the reason list
 * through the router or from a resource array. Clicks on the top-right text and the main button
 * both go through submitReason, which moves from the reasons to the warning, then to a server
 * state check and a confirm dialog. From there requestUnregister either calls the cancellation API
 * directly or opens UnregisterVCodeActivity. A successful result clears login data and broadcasts
 * a login event.
 */
package com.zaldevex.lib.login.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevex.lib.login.R;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.b.UserInfo;
import com.zaldevex.commonlib.utils.AppConfigHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.zaldevex.lib.login.adapter.UnregisterAdapter;
import com.zaldevex.lib.login.base.BaseLoginActivity;
import com.zaldevex.lib.login.bean.UnRegisterBean;
import com.zaldevex.lib.login.net.LoginApi;
import com.zaldevex.lib.login.net.LoginRequestFacade;
import com.zaldevex.lib.login.net.ErrorHandler;
import com.zaldevex.lib.login.net.callback.ToastRemoteCallback;
import com.zaldevex.lib.login.util.LoginHelper;
import com.zaldevex.datacenter.remote.parser.JsonParser;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.router.activityrouter.callback.StringCallback;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 注销账号
 */
public class AccountUnregisterActivity extends BaseLoginActivity implements View.OnClickListener,
        UnregisterAdapter.OnItemClickListener2 {

    private ImageView backIv;
    private TextView titleTv, upload;
    private ViewGroup layoutInput;
    private RecyclerView recyclerView;
    private UnregisterAdapter adapter;
    private Button unregisterBtn;
    private RelativeLayout registerSuccessLl;
    private LinearLayout tipsLly;
    private ViewGroup unregisterStateLl;
    private LinearLayout warnContentLl;

    private TextView unregisterStateTip;
    private TextView unregisterStateMsg;

    /**
     * Reason texts shown by the adapter; replaced whenever loadReasons runs, from router JSON or
     * from the fallback resource array.
     */
    private List<String> reasonList;

    /**
     * 状态：0-正常，1-驳回，2-已展示注销提示，3-申请注销成功
     */
    private int unregisterState;
    /**
     * Rejection text from the launching intent; it may be null when the extra is absent, and it is
     * only shown by showFailState.
     */
    private String failreason = "";

    private TextView protocolTv;

    /**
     * Kept in a field so the router callback stays referenced while the reason content is
     * delivered.
     */
    private StringCallback reasonCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extra gives 0, so a plain launch starts on the reason list.
        unregisterState = getIntent().getIntExtra("type", 0);
        setContentView(R.layout.account_unregister_activity);
        failreason = getIntent().getStringExtra("failreason");
        initViews();
        // Must run after initViews, because loadReasons writes to titleTv and upload and may call
        // showFailState.
        loadReasons();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Views stay as bound in onCreate; only state, rejection text and the reason list are
        // refreshed.
        unregisterState = intent.getIntExtra("type", 0);
        failreason = intent.getStringExtra("failreason");
        loadReasons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        backIv = (ImageView) findViewById(R.id.back);
        titleTv = (TextView) findViewById(R.id.title);
        upload = (TextView) findViewById(R.id.upload);
        layoutInput = (ViewGroup) findViewById(R.id.layout_input);
        recyclerView = (RecyclerView) findViewById(R.id.reason_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        unregisterBtn = (Button) findViewById(R.id.unregister);
        registerSuccessLl = (RelativeLayout) findViewById(R.id.register_success);
        tipsLly = (LinearLayout) findViewById(R.id.tips_ly);

        // 软键盘弹出时滚动到列表底部
        layoutInput.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Treats a drop in the input area's bottom edge of more than a quarter of the root
                // view's height as the soft keyboard opening; e.g. root 2000, bottom 1800 to 1100
                // is a 700 drop, which exceeds 500, so the list scrolls to its last item, while
                // zero edges and layouts whose bottom did not change are ignored.
                if (oldBottom != 0 && bottom != 0 && oldBottom != bottom && (oldBottom - bottom) > (AccountUnregisterActivity.this.getWindow().getDecorView().getRootView().getHeight() / 4)) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });

        unregisterStateLl = (ViewGroup) findViewById(R.id.unregister_state_ll);
        unregisterStateTip = unregisterStateLl.findViewById(R.id.unregister_state_tip);
        unregisterStateMsg = unregisterStateLl.findViewById(R.id.unregister_state_msg);
        warnContentLl = (LinearLayout) findViewById(R.id.warn_content_ll);
        protocolTv = (TextView) findViewById(R.id.tv_unregister_protocol);

        backIv.setOnClickListener(this);
        upload.setOnClickListener(this);
        unregisterBtn.setOnClickListener(this);
        protocolTv.setOnClickListener(this);

    }

    private void loadReasons() {
        // Title and top-right text are reset on every call, so a new intent restores them.
        titleTv.setText(getString(R.string.account_unregister_activity_string_4));
        upload.setText(getString(R.string.account_unregister_activity_string_3));
        upload.setTextColor(getResources().getColor(R.color.operation_log_activoty_color));
        reasonCallback = new StringCallback() {
            @Override
            public void invoke(String s) {
                reasonList = JSON.parseArray(s, String.class);
                bindAdapter();
            }
        };
        // A false result means no handler took the route, so the callback is never called and the
        // local array is used instead.
        boolean openResult = ActivityRouter.open(mContext, "zaldevexCustomer://zrLoginModule/unregisterReasonContent", reasonCallback);

        if (!openResult) {
            reasonList = Arrays.asList(getResources().getStringArray(R.array.account_unregister_activity_array));
            bindAdapter();
        }

        // A rejected state replaces the input area with the rejection panel, whichever reason
        // source was used.
        if (unregisterState == 1) {
            showFailState();
        }
    }

    private void bindAdapter() {
        // Builds a new adapter on every load, so any earlier selection is dropped.
        adapter = new UnregisterAdapter(this, reasonList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.upload:
                // In the success state the top-right text reads "完成" and leads home instead of
                // moving the flow on.
                if (unregisterState == 3) {
                    backToHome();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    submitReason(false);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.unregister:
                // Reports the chosen reason to analytics before the state is handled; nothing is
                // sent when no reason is chosen.
                if (adapter != null && !TextUtils.isEmpty(adapter.getReason())) {
                    // JSONObject.put declares a checked exception, and catching it here keeps the
                    // tracking step from stopping the state handling below.
                    try {
                        String reason = adapter.getReason();
                        JSONObject properties = new JSONObject();
                        properties.put("type", reason);
                        SensorsDataAPI.sharedInstance().track("cz_cancellation_submit_ck", properties);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (unregisterState == 3) {
                    backToHome();
                } else {
                    // Passing true makes state 0 also upload the chosen reason; the top-right path
                    // passes false and only switches panels.
                    submitReason(true);
                }
                break;
            case R.id.tv_unregister_protocol:
                //注销协议
                boolean flag = ActivityRouter.open(mContext, "zaldevexCustomer://zrUserCenterModule/logoutAccountProtocol");
                // Falls back to an H5 page route carrying a URL bundle when the protocol page
                // route is not handled.
                if (!flag) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://topic.zaldevex.com/2021/3pn95mt3a680000");
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrRentModule/h5WJFunction", bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Moves one step per call: 0 shows the warning and becomes 2, 1 closes the screen, 2 asks the
     * server whether cancellation may go ahead; state 3 is handled by the callers, so it does
     * nothing here.
     */
    private void submitReason(boolean isUpload) {
        switch (unregisterState) {
            case 0:
                showWarningPanel();
                // Enabling the button here lets the next click reach state 2, even if no reason
                // was picked.
                unregisterBtn.setEnabled(true);
                unregisterState = 2;
                // Upload result is only passed to the base toast callback, so the flow does not
                // wait for it.
                if (isUpload) {
                    LoginApi.uploadUnregisterreason(this, "1.0", adapter.getReason(),
                            uploadCallback);
                }
                break;
            case 1:
                //注销失败状态
                this.finish();
                break;
            case 2:
                //提交注销申请
                queryUnregisterState();
                break;
            default:
                break;
        }
    }

    private void queryUnregisterState() {
        LoginRequestFacade.getUnregisterState(this,
                new RequestStateListener<UnRegisterBean>() {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(int i, UnRegisterBean unRegisterBean) {
                        // Failures and null results leave the screen unchanged; code 20000 opens
                        // the confirm dialog and 40050 shows the rejection reasons.
                        if (unRegisterBean == null) return;
                        if (TextUtils.equals("20000", unRegisterBean.code)) {
                            showConfirmDialog();
                        } else if (TextUtils.equals("40050", unRegisterBean.code)) { //驳回 type = 1
                            showRejectReasons(unRegisterBean);
                        }
                    }
                });
    }

    private ToastRemoteCallback<UnRegisterBean> preCheckCallback =
            new ToastRemoteCallback<UnRegisterBean>(this,
                    new JsonParser<UnRegisterBean>(UnRegisterBean.class)) {

        @Override
        public void onFailure(Throwable t) {
            super.onFailure(t);
        }

        @Override
        public void onSuccess(int i, UnRegisterBean unRegisterBean) {
            super.onSuccess(i, unRegisterBean);
            if (unRegisterBean != null) {
                if ("20000".equals(unRegisterBean.code)) {
                    showConfirmDialog();
                } else if ("40050".equals(unRegisterBean.code)) {//驳回 type = 1
                    showRejectReasons(unRegisterBean);
                }
            }
        }
    };

    private ToastRemoteCallback<UnRegisterBean> uploadCallback = new ToastRemoteCallback<UnRegisterBean>(this,
            new JsonParser<UnRegisterBean>(UnRegisterBean.class)) {

        @Override
        public void onFailure(Throwable t) {
            super.onFailure(t);
        }

        @Override
        public void onSuccess(int i, UnRegisterBean unRegisterBean) {
            super.onSuccess(i, unRegisterBean);
        }
    };

    /**
     * Final result of the direct cancellation call: 20000 shows success, 40050 shows the
     * rejection, and any other code shows the server message as a toast.
     */
    private ToastRemoteCallback<UnRegisterBean> submitCallback = new ToastRemoteCallback<UnRegisterBean>(this,
            new JsonParser<UnRegisterBean>(UnRegisterBean.class)) {
        @Override
        public void onFailure(Throwable t) {
            super.onFailure(t);
        }

        @Override
        public void onSuccess(int i, UnRegisterBean unRegisterBean) {
            super.onSuccess(i, unRegisterBean);
            if (unRegisterBean != null) {
                if ("20000".equals(unRegisterBean.code)){
                    showUnregisterSuccess();
                }else if ("40050".equals(unRegisterBean.code)){//驳回 type = 1
                    showRejectReasons(unRegisterBean);
                }else{
                    ToastHelper.showToast(unRegisterBean.message);
                }
            }
        }
    };

    @Override
    public void click(int position) {
        // Any position other than -1 enables the main button; -1 leaves the button as it is.
        if (position != -1) {
            unregisterBtn.setEnabled(true);
        }
    }

    private void showConfirmDialog() {
        CommonDialog.newBuilder(mContext)
                .setTitle("注销账号确认")
                .setConfirmText("注销")
                .setCancelText("取消")
                .setContent(getString(R.string.account_unregister_activity_string))
                .setOnConfirmClickListener(new CommonDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirmClick) {
                        // Only the confirm button proceeds; cancel just closes the dialog.
                        if (isConfirmClick)
                             requestUnregister();
                    }
                })
                .build().show();
    }

    private void showRejectReasons(UnRegisterBean unRegisterBean) {
        // Any missing level of the response leaves the screen unchanged.
        if (unRegisterBean == null || unRegisterBean.resp == null || unRegisterBean.resp.reasons == null) {
            return;
        }
        StringBuilder builder = new StringBuilder(200);
        String[] values = unRegisterBean.resp.reasons;
        int index = 0;
        // Joins reasons as bullet lines, e.g. ["A", "B"] becomes "· A\n· B"; an empty array gives
        // empty text.
        for (String value : values) {
            if (index != 0) builder.append("\n");
            builder.append("· ").append(value);
            index++;
        }
        // Setting state 1 makes the next click on the main button close the screen through
        // submitReason.
        unregisterState = 1;
        upload.setVisibility(View.GONE);
        unregisterStateLl.setVisibility(View.VISIBLE);
        warnContentLl.setVisibility(View.GONE);
        layoutInput.setVisibility(View.GONE);
        unregisterBtn.setText(getString(R.string.account_unregister_activity_string_5));
        unregisterBtn.setEnabled(true);
        unregisterStateTip.setText(getString(R.string.account_unregister_activity_string_2));
        unregisterStateMsg.setText(builder);
    }

    /**
     * 确定
     */
    private void requestUnregister() {
        String token = LoginHelper.getToken(this);
        String phone = null;
        UserInfo userInfo = AppConfigHelper.getUserInfo();
        if (userInfo != null) {
            phone = userInfo.getPhone();
            userInfo.getEmail();
        }
        // Without a phone number the API is called directly when a token exists, and error code
        // 40005 is handled when there is none; with a phone number the user goes through code
        // verification first.
        if (phone == null || "".equals(phone)) {
            if (!TextUtils.isEmpty(token)) {

                LoginApi.userUnregister(this, phone, null,
                        "1.0", adapter.getReason(), submitCallback);
            } else {
                ErrorHandler.handleMessage(this, "40005");
            }
        } else {
            // Request code 1000 is matched in onActivityResult, which finishes this screen when
            // verification returns RESULT_OK.
            Intent intent = new Intent(this, UnregisterVCodeActivity.class);
            intent.putExtra("reasons", adapter.getReason());
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * Same panel as showRejectReasons, but the text comes from the intent extra and the success
     * layout is hidden too.
     */
    private void showFailState() {
        upload.setVisibility(View.GONE);
        unregisterStateLl.setVisibility(View.VISIBLE);
        warnContentLl.setVisibility(View.GONE);
        layoutInput.setVisibility(View.GONE);
        unregisterBtn.setText(getString(R.string.account_unregister_activity_string_5));
        unregisterBtn.setEnabled(true);
        unregisterStateTip.setText(getString(R.string.account_unregister_activity_string_2));
        unregisterStateMsg.setText(failreason);

        registerSuccessLl.setVisibility(View.GONE);
    }

    private StringCallback warnCallback1;

    /**
     * Sets up the warning panel; the main button is enabled by submitReason after this returns.
     */
    private void showWarningPanel() {
        upload.setVisibility(View.GONE);
        registerSuccessLl.setVisibility(View.GONE);
        unregisterStateLl.setVisibility(View.VISIBLE);
        layoutInput.setVisibility(View.GONE);
        unregisterBtn.setText(getString(R.string.account_unregister_activity_string_5));
        warnContentLl.setVisibility(View.VISIBLE);
        unregisterStateTip.setText(getString(R.string.account_unregister_activity_string_7));
        warnCallback1 = new StringCallback() {
            @Override
            public void invoke(String s) {
                unregisterStateMsg.setText(s);
            }
        };
        // Router-supplied warning text is written by the callback; if the route is not handled, a
        // local string is shown.
        boolean openResult = ActivityRouter.open(mContext, "zaldevexCustomer://zrLoginModule/unregisterWarnContent", warnCallback1);
        if (!openResult) {
            unregisterStateMsg.setText(getString(R.string.account_unregister_activity_string_6));
        }
    }

    private void showUnregisterSuccess() {
        // State 3 makes both the top-right text and the main button lead back home.
        unregisterState = 3;
        registerSuccessLl.setVisibility(View.VISIBLE);
        upload.setVisibility(View.VISIBLE);
        upload.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
        upload.setText("完成");
        unregisterStateLl.setVisibility(View.GONE);
        warnContentLl.setVisibility(View.GONE);
        layoutInput.setVisibility(View.GONE);
        tipsLly.setVisibility(View.GONE);

        //清空登录信息
        LoginHelper.clearLoginInfo(this);
        UserUtils.clearLoginInfo();

        Intent intent = new Intent("com.zaldevex.commonlibrary.login.broadcast");
        // Event type 7 on the shared login action; the receiver in LoginApplicationEx acts only on
        // types 1, 2 and 6.
        intent.putExtra("type", 7);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void backToHome() {
        // Closes this screen after opening the home route, so going back does not return to the
        // cancellation flow.
        ActivityRouter.open(this, "zaldevexCustomer://zrMainModule/home?FRAGMENT_TYPE=7");
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }
}
