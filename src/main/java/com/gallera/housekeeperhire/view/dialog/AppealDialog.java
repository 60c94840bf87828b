/*
 * Collects an estimated cost from the user and submits it as an appeal against a quote order, then
 * acts on the server's reply. initViews inflates the layout, wires both buttons and sizes the
 * window; the submit button passes non-empty text to submitAppeal, which posts a JSON body to one
 * of two endpoints chosen by isRenewQuote. On success the reply either opens a web page through
 * ActivityRouter or shows a tips dialog, and the appeal dialog then closes unless the reply was
 * null.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.util.DialogUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.CheckPriceBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class AppealDialog extends Dialog {

    private EditText costInput;
    private TextView cancelButton;
    private TextView submitButton;
    /**
     * Applied by setCancelable at the end of initViews, after setDefaultSetting has turned on
     * outside-touch closing, so this flag decides whether back presses and outside touches can
     * close the dialog.
     */
    private boolean cancelable = false;
    private Activity activity;
    /**
     * Holds the constructor's bizOrderNo and is sent as configQuoteOrder in the appeal body.
     */
    private String quoteOrder;
    /**
     * When true, submitAppeal posts to the renew-quote appeal path instead of the default appeal
     * path.
     */
    private boolean isRenewQuote;

    public AppealDialog(Activity activity, String bizOrderNo, boolean cancelable, boolean isRenewQuote) {
        super(activity, R.style.basePopDialogStyle);
        this.activity = activity;
        this.cancelable = cancelable;
        this.quoteOrder = bizOrderNo;
        this.isRenewQuote = isRenewQuote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // Inflated with a null parent, so the XML root's layout size is not applied; the window
        // size comes from setDefaultSetting instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_mine_pick_layout, null);
        costInput = view.findViewById(R.id.dialog_mine_edit_content);
        cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        submitButton = (TextView) view.findViewById(R.id.dialog_mine_btn_ok);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only an empty string is rejected here; any other text, including spaces alone,
                // is sent to the server as typed.
                if(TextUtils.isEmpty(costInput.getText().toString())){
                    ToastHelper.showToast("请输入预估成本价");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                submitAppeal(costInput.getText().toString());

            }
        });
        cancelButton.setOnClickListener(this::onCancelClicked);
        setContentView(view);
        setDefaultSetting();
        // Runs after setDefaultSetting so that the constructor flag has the final word on
        // cancelability.
        setCancelable(cancelable);
    }

    private void onCancelClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void submitAppeal(String money){
        // The body has three keys: the quote order number, the typed cost and the keeper id read
        // from UserPreferences.
        JSONObject json = new JSONObject();
        json.put("configQuoteOrder", quoteOrder);
        json.put("appealConfigCost", money);
        json.put("keeperId", UserPreferences.getUser_account());
        String url = "proprietor-zo-restful/appeal/launch";
        if (isRenewQuote) {
            url = "proprietor-zo-restful/renewQuote/appeal/launch";
        }
        // The full URL is ApiUrls.toreadUrl followed by the relative path, and the callback is
        // built with a ResponseParser2 for CheckPriceBean, so onSuccess receives that type.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl+url, json, new ContextCallback<CheckPriceBean>(activity, new ResponseParser2<>(CheckPriceBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CheckPriceBean result) {
                super.onSuccess(statusCode, result);
                // A null result returns before any dismiss, so the dialog stays open with the
                // typed cost.
                if (result == null) {
                    return;
                }
                // A flag of exactly 1 opens the appeal web page; any other value shows the tip
                // text from the reply instead.
                if (result.getAppealSatisfyFlag()==1){
                    // 打开申诉H5页面
                    Bundle bundle = new Bundle();
                    // The bundle carries the page URL from the reply plus display flags; title and
                    // share fields are left empty.
                    bundle.putString("title", "");
                    bundle.putString("url", result.getLaunchAppealH5Url());
                    bundle.putBoolean("isShowShare", false);
                    bundle.putString("shareContent", "");
                    bundle.putString("shareImg", "");
                    bundle.putBoolean("isBackMain", false);
                    bundle.putBoolean("showRightText", false);
                    bundle.putBoolean("hideLeftBack", false);
                    bundle.putBoolean("isWebViewGoBack", true);
                    // mContext comes from the ContextCallback base that was built with the
                    // activity.
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    AppealDialog.this.dismiss();
                }else{
                   showTipsDialog(result.getTipsDocument());
                }
                // Runs after either branch, so the appeal dialog closes whether the web page or
                // the tips dialog was shown.
                AppealDialog.this.dismiss();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failure only delegates to the base callback; the dialog stays open and keeps the
                // input.
                super.onFailure(throwable);
            }
        });
    }

    //申诉提示信息
    private void showTipsDialog(String message) {
        // Built on the activity with an empty title and a single confirm button, so it can outlive
        // the appeal dialog.
        Dialog tipsDialog = DialogUtils.newBuilder(activity,
                "", message).
                onlyConfirmButton().
                setPositiveName("知道啦").
                setPositiveListener(this::onTipConfirm).build();
        tipsDialog.show();
    }

    /**
     * Dismisses the appeal dialog when the tip is confirmed, in case it is still showing.
     */
    private void onTipConfirm() {
        dismiss();
    }

    public void setDefaultSetting() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        WindowManager m = (WindowManager) activity
                .getSystemService(Service.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p =  getWindow().getAttributes();
        // The side margin is 88 dp in pixels; if that came to 264 px, a 1080 px wide display would
        // give a window 816 px wide.
        int width = DensityUtils.dip2px(activity,88)  ;
        // Replaces the MATCH_PARENT width set just above; the height stays WRAP_CONTENT.
        p.width = d.getWidth() - width;
        getWindow().setAttributes(p);
    }

    @Override
    public void show() {
        // Any exception from showing the window is caught so it does not propagate to the caller;
        // the dialog is then dismissed to reset its state.
        try {
            super.show();
        }catch (Exception e){
            if (activity != null) {
                this.dismiss();

            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
