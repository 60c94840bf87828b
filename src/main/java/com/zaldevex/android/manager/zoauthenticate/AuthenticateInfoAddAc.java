package com.zaldevex.android.manager.zoauthenticate;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.ReformCommonTitles;
import com.zaldevex.android.manager.zoauthenticate.model.AuthenticateStateMo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 实名认证信息填写页: opened by {@link AuthenticateDialog} for result (request code 100) with the
 * certification state as JSON under "authenticateState". The keeper enters name and ID number; the
 * presenter creates a certification order and opens the authentication module, whose result
 * broadcast ("com.zaldevex.ziroomcustomer.zmauthenresult") makes this page ask the server for the
 * order's result. The presenter then returns the new state (result code 100) and finishes the page.
 */
public class AuthenticateInfoAddAc extends BaseActivity implements AuthenticateInfoAddContract.AuthView, View.OnClickListener {

    /** Action of the authentication module's result broadcast (ZaldevexAuthen.sendBroadcast). */
    static final String AUTH_RESULT_ACTION = "com.zaldevex.ziroomcustomer.zmauthenresult";

    private static JoinPoint.StaticPart onCreatePart;
    private static JoinPoint.StaticPart initViewsPart;
    private static JoinPoint.StaticPart initDataPart;
    private static JoinPoint.StaticPart refreshViewPart;
    private static JoinPoint.StaticPart onClickPart;
    private static JoinPoint.StaticPart submitPart;
    private static JoinPoint.StaticPart onKeyDownPart;
    private static JoinPoint.StaticPart reqAuthOrderPart;
    private static JoinPoint.StaticPart reqAuthResultPart;

    private AuthenticateInfoAddContract.AuthPresenter presenter;
    private AuthenticateStateMo state;
    private ReformCommonTitles titleBar;
    private TextView noticeText;
    private TextView agreementText;
    private EditText nameEdit;
    private EditText cardNumEdit;
    private Button submitButton;
    private CreditRefreshReceiver receiver;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("AuthenticateInfoAddAc.java", AuthenticateInfoAddAc.class);
        String cls = "com.zaldevex.android.manager.zoauthenticate.AuthenticateInfoAddAc";
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", cls, "android.os.Bundle", "savedInstanceState", "", "void"), 60);
        initViewsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initViews", cls, "", "", "", "void"), 70);
        initDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initData", cls, "", "", "", "void"), 90);
        refreshViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "refreshView", cls, "", "", "", "void"), 105);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", cls, "android.view.View", "v", "", "void"), 120);
        submitPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "submit", cls, "", "", "", "void"), 130);
        onKeyDownPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKeyDown", cls, "int:android.view.KeyEvent", "keyCode:event", "", "boolean"), 150);
        reqAuthOrderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "reqAuthOrder", cls, "java.lang.String:java.lang.String", "name:cardNum", "", "void"), 160);
        reqAuthResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "reqAuthResult", cls, "java.lang.String", "orderCode", "", "void"), 170);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            Object[] args = {this, savedInstanceState, point};
            TraceAspect.aspectOf().around(new AuthenticateInfoAddOnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static final void onCreateBody(AuthenticateInfoAddAc ac, Bundle savedInstanceState, JoinPoint point) {
        ac.callSuperOnCreate(savedInstanceState);
        ac.setContentView(R.layout.activity_authenticate_info_add);
        ac.initViews();
        ac.initData();
    }

    private void initViews() {
        try {
            JoinPoint point = Factory.makeJP(initViewsPart, this, this);
            Object[] args = {this, point};
            TraceAspect.aspectOf().around(new AuthenticateInfoAddInitViewsClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initViewsBody(final AuthenticateInfoAddAc ac, JoinPoint point) {
        ac.titleBar = (ReformCommonTitles) ac.findViewById(R.id.common_titles);
        ac.titleBar.showLeftButton(true, 0);
        ac.titleBar.showRightButton(false);
        ac.titleBar.setMiddleTitle("实名认证");
        ac.titleBar.setOnLeftClickListener(v -> ac.finish());
        ac.noticeText = (TextView) ac.findViewById(R.id.tv_auth_notice);
        ac.agreementText = (TextView) ac.findViewById(R.id.tv_auth_agreement);
        ac.nameEdit = (EditText) ac.findViewById(R.id.et_auth_name);
        ac.cardNumEdit = (EditText) ac.findViewById(R.id.et_auth_card_num);
        ac.submitButton = (Button) ac.findViewById(R.id.btn_auth_submit);
        ac.submitButton.setOnClickListener(ac);
    }

    private void initData() {
        try {
            JoinPoint point = Factory.makeJP(initDataPart, this, this);
            Object[] args = {this, point};
            TraceAspect.aspectOf().around(new AuthenticateInfoAddInitDataClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initDataBody(AuthenticateInfoAddAc ac, JoinPoint point) {
        String json = ac.getIntent().getStringExtra("authenticateState");
        if (!TextUtils.isEmpty(json)) {
            ac.state = JSON.parseObject(json, AuthenticateStateMo.class);
        }
        ac.setPresenter(new AuthenticateInfoAddPresenter(ac));
        ac.presenter.start();
        ac.refreshView();
    }

    private void refreshView() {
        try {
            JoinPoint point = Factory.makeJP(refreshViewPart, this, this);
            Object[] args = {this, point};
            TraceAspect.aspectOf().around(new AuthenticateInfoAddRefreshViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Shows the state's certification notice and agreement texts; a missing state leaves them empty. */
    static final void refreshViewBody(AuthenticateInfoAddAc ac, JoinPoint point) {
        if (ac.state == null) {
            return;
        }
        ac.noticeText.setText(ac.state.getCertNotice());
        ac.agreementText.setText(ac.state.getCertAgreement());
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            Object[] args = {this, v, point};
            TraceAspect.aspectOf().around(new AuthenticateInfoAddViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(AuthenticateInfoAddAc ac, View v, JoinPoint point) {
        if (v.getId() == R.id.btn_auth_submit) {
            ac.submit();
        }
    }

    private void submit() {
        try {
            JoinPoint point = Factory.makeJP(submitPart, this, this);
            Object[] args = {this, point};
            TraceAspect.aspectOf().around(new AuthenticateInfoAddSubmitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Both fields are required; the order is created with the trimmed values. */
    static final void submitBody(AuthenticateInfoAddAc ac, JoinPoint point) {
        String name = ac.nameEdit.getText().toString().trim();
        String cardNum = ac.cardNumEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ac.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(cardNum)) {
            ac.showToast("请输入身份证号");
            return;
        }
        ac.reqAuthOrder(name, cardNum);
    }

    private void reqAuthOrder(String name, String cardNum) {
        try {
            JoinPoint point = Factory.makeJP(reqAuthOrderPart, this, this, name, cardNum);
            Object[] args = {this, name, cardNum, point};
            TraceAspect.aspectOf().around(new ReqAuthOrderClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void requestAuthOrder(AuthenticateInfoAddAc ac, String name, String cardNum, JoinPoint point) {
        ac.presenter.reqAuthOrder(name, cardNum);
    }

    void reqAuthResult(String orderCode) {
        try {
            JoinPoint point = Factory.makeJP(reqAuthResultPart, this, this, orderCode);
            Object[] args = {this, orderCode, point};
            TraceAspect.aspectOf().around(new ReqAuthResultClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void requestAuthResult(AuthenticateInfoAddAc ac, String orderCode, JoinPoint point) {
        ac.presenter.reqAuthResult(orderCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            JoinPoint point = Factory.makeJP(onKeyDownPart, this, this, Conversions.intObject(keyCode), event);
            Object[] args = {this, Conversions.intObject(keyCode), event, point};
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new AuthenticateInfoAddKeyDownClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private boolean callSuperOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    static final boolean onKeyDownBody(AuthenticateInfoAddAc ac, int keyCode, KeyEvent event, JoinPoint point) {
        return ac.callSuperOnKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void registerReceiver() {
        if (receiver != null) {
            return;
        }
        receiver = new CreditRefreshReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(AUTH_RESULT_ACTION));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showToast(String str) {
        ToastUtils2.showToast(str);
    }

    @Override
    public void setPresenter(AuthenticateInfoAddContract.AuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the authentication module's result and asks the server for the order's
     * certification result, which the presenter hands back to the caller.
     */
    static class CreditRefreshReceiver extends BroadcastReceiver {
        private static JoinPoint.StaticPart onReceivePart;
        final AuthenticateInfoAddAc ac;

        static {
            Factory factory = new Factory("AuthenticateInfoAddAc.java", CreditRefreshReceiver.class);
            onReceivePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onReceive", "com.zaldevex.android.manager.zoauthenticate.AuthenticateInfoAddAc$CreditRefreshReceiver",
                            "android.content.Context:android.content.Intent", "context:intent", "", "void"), 240);
        }

        CreditRefreshReceiver(AuthenticateInfoAddAc ac) {
            this.ac = ac;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                JoinPoint point = Factory.makeJP(onReceivePart, this, this, context, intent);
                Object[] args = {this, context, intent, point};
                TraceAspect.aspectOf().around(new CreditRefreshReceiverClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onReceive(CreditRefreshReceiver receiver, Context context, Intent intent, JoinPoint point) {
            String orderCode = intent.getStringExtra("orderCode");
            if (TextUtils.isEmpty(orderCode)) {
                return;
            }
            receiver.ac.reqAuthResult(orderCode);
        }
    }
}
