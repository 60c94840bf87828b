package com.zaldevex.android.manager.twocode;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.commonlib.http.BaseCallback;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.ManagerRequest;

import org.aspectj.lang.JoinPoint;

/**
 * Second step of the scan-code login: the scanned access token comes in the "accessToken" extra,
 * and the auth button confirms the login on the server with it.
 */
public class ScanCodeLoginActivity extends BaseActivity {

    private ImageView ivBack;
    private Button btnAuth;
    private TextView tvCancel;
    private String accessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_login);
        accessToken = getIntent().getStringExtra("accessToken");
        bindViews(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume(this, null);
    }

    static final void bindViews(final ScanCodeLoginActivity activity, JoinPoint point) {
        activity.ivBack = activity.findViewById(R.id.iv_scan_login_back);
        activity.btnAuth = activity.findViewById(R.id.btn_scan_login_auth);
        activity.tvCancel = activity.findViewById(R.id.tv_scan_login_cancel);
        activity.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick(activity, v, null);
            }
        });
        activity.btnAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAuthClick(activity, v, null);
            }
        });
        activity.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick(activity, v, null);
            }
        });
    }

    static final void resume(ScanCodeLoginActivity activity, JoinPoint point) {
        activity.btnAuth.setEnabled(true);
    }

    static final void onLeftClick(ScanCodeLoginActivity activity, View view, JoinPoint point) {
        activity.finish();
    }

    static final void onCancelClick(ScanCodeLoginActivity activity, View view, JoinPoint point) {
        activity.finish();
    }

    static final void onAuthClick(ScanCodeLoginActivity activity, View view, JoinPoint point) {
        activity.btnAuth.setEnabled(false);
        authLoginAction(activity, point);
    }

    static final void authLoginAction(final ScanCodeLoginActivity activity, JoinPoint point) {
        ManagerRequest.authLoginAction(activity, activity.accessToken,
                new BaseCallback<String>(activity, new com.zaldevex.android.manager.net.parser.ModelHandlerParser<>(String.class, new com.zaldevex.android.manager.net.handler.GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, String result) {
                        super.onSuccess(code, result);
                        activity.finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        activity.btnAuth.setEnabled(true);
                    }
                });
    }
}
