/*
 * Asks for a system number and an SMS-style auth code, then hands both to a caller's listener once
 * neither field is empty. Tapping the get-code button posts the stored super token and phone to
 * the gateway. On success, AuthCodeCallback locks that button and starts a 60-second countdown
 * shown on the button itself. The countdown ending, or the dialog being dismissed, unlocks the
 * button and restores its label. Dismissing also clears both fields, so a reused instance opens
 * blank.
 */
package com.zaldevex.android.manager.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;

public class EditRoleChangeDialog extends Dialog {

    private EditText systemNumberEdit;
    private EditText authCodeEdit;
    Activity activity;

    private CountDownTimer countDownTimer;

    /**
     * Total countdown length in milliseconds; with the 1000 ms tick in initData, this gives about
     * sixty label updates.
     */
    private int countDownMillis=60*1000;
    /**
     * Set to false only by AuthCodeCallback on a successful send. It is set back to true by the
     * timer's finish or by dismissal.
     */
    private boolean canRequestCode=true;

    TextView authCodeView;

    public interface OnSureClickListener{
        void sureOnclick(String systemNum, String authCode);
    }

    OnSureClickListener confirmListener;

    public EditRoleChangeDialog(Activity activity, OnSureClickListener listener) {
        super(activity, R.style.dialogRoundTipStyle);

        this.activity= activity;
        this.confirmListener= listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_edit_role_change_layout);

        setCanceledOnTouchOutside(true);

        systemNumberEdit= this.findViewById(R.id.system_code);
        authCodeEdit= this.findViewById(R.id.auth_code);

        TextView confirmView= this.findViewById(R.id.confirm_tv);
        authCodeView= this.findViewById(R.id.get_auth_tv);

        confirmView.setOnClickListener((view)->{
            if(TextUtils.isEmpty(systemNumberEdit.getText().toString())){
                Toast.makeText(getContext(),"请输入系统号",Toast.LENGTH_SHORT).show();

                return;
            }
            if(TextUtils.isEmpty(authCodeEdit.getText().toString())){
                Toast.makeText(getContext(),"请输入验证码",Toast.LENGTH_SHORT).show();

                return;
            }
            if(confirmListener!=null){
                confirmListener.sureOnclick(systemNumberEdit.getText().toString(),authCodeEdit.getText().toString());
            }

        });

        authCodeView.setOnClickListener((view)->{
            // Taps during a running countdown are ignored.
            if(!canRequestCode){
                return;
            }
            // Clears any old code so the user types the newly sent one.
            if(!TextUtils.isEmpty(authCodeEdit.getText().toString())){
                authCodeEdit.setText("");
            }
            superAdminGetAuthCode();

        });

        // Builds the timer here, so it exists only after the first show; AuthCodeCallback relies
        // on it being non-null.
        initData();

        // Cancelling the timer stops onFinish from running later, so the label and flag are reset
        // here by hand.
        this.setOnDismissListener((dialogInterface)->{
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }

            authCodeView.setText(R.string.get_auth_text);
            systemNumberEdit.setText("");
            authCodeEdit.setText("");

            canRequestCode=true;
        });

    }

    private void initData(){
        countDownTimer=new CountDownTimer(countDownMillis,1000) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds left, for example 42500 ms / 1000 gives "42s"; integer
                // division drops the fraction.
                authCodeView.setText(l/1000+"s");
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onFinish() {
                canRequestCode=true;
                authCodeView.setText(R.string.get_auth_text);
            }
        };

    }

    @Override
    public void show() {
        // Done after super.show so onCreate has already built the views, which the requestFocus
        // call below needs.
        super.show();

        WindowManager.LayoutParams params= getWindow().getAttributes();

        params.gravity= Gravity.CENTER;
        // Full width and content height override whatever size the dialog style gives.
        params.width= WindowManager.LayoutParams.MATCH_PARENT;
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);

        this.systemNumberEdit.requestFocus();
    }

    public void superAdminGetAuthCode(){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("token",UserPreferences.getSuperToken());
        jsonObject.put("mobile", UserPreferences.getSuperPhone());

        // The callback gets this dialog explicitly because it is a static nested class with no
        // outer instance.
        OkServeService.requestGateWayService(activity, ApiUrls.toreadUrl+"mbs/api/login/getCode",jsonObject,new AuthCodeCallback(this,activity,new ModelHandlerParser<>(Object.class,new GateWayHandler())));
    }

    /**
     * Reply of the auth code request: once a code is sent, the button stays locked while the
     * countdown runs. A failure is shown by GateWayCallback and leaves the button free.
     */
    static class AuthCodeCallback extends GateWayCallback<Object> {
        private final EditRoleChangeDialog dialog;

        AuthCodeCallback(EditRoleChangeDialog dialog, Context context, ResponseParser<Object> parser) {
            super(context, parser);
            this.dialog = dialog;
        }

        @Override
        protected void onSuccess(Object o) {
            // Locking happens only once the send succeeds, so a failed request leaves the button
            // usable.
            dialog.canRequestCode = false;
            dialog.countDownTimer.start();
            Toast.makeText(dialog.getContext(), "验证码已发送", Toast.LENGTH_SHORT).show();
        }
    }
}
