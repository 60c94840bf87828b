/*
 * Shows a real-name verification prompt whose icon, text and buttons follow the
 * AuthenticateStateMo passed in, and lets the confirm button open AuthenticateInfoAddAc. Each
 * setup and lifecycle method (onCreate, init, setViewStatus, setDefaultSetting, show) builds an
 * AspectJ JoinPoint, and so does each field read made from the click handlers. It then hands
 * TraceAspect.around a closure holding {this, args..., point}, and that closure calls back into a
 * body method here. Creation runs onCreate, runOnCreate, init and initViews; initViews inflates
 * the layout, applies the status through setViewStatus and updateViewStatus, wires both buttons,
 * sets the content view, and sizes the window through setDefaultSetting and configureWindow.
 */
package com.zaldevex.android.manager.zoauthenticate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.zoauthenticate.model.AuthenticateStateMo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description 实名认证提示弹框
 */
public class AuthenticateDialog extends Dialog {

    /** 切面连接点的静态信息 */
    private static JoinPoint.StaticPart onCreatePart = null;
    private static JoinPoint.StaticPart initPart = null;
    private static JoinPoint.StaticPart setViewStatusPart = null;
    private static JoinPoint.StaticPart setDefaultSettingPart = null;
    private static JoinPoint.StaticPart showPart = null;
    /**
     * Join points for reading listener, state and activity through listenerOf, stateOf and
     * activityOf, which the anonymous click handlers call instead of touching the fields directly.
     */
    static JoinPoint.StaticPart listenerAccessPart = null;
    static JoinPoint.StaticPart stateAccessPart = null;
    static JoinPoint.StaticPart activityAccessPart = null;

    /**
     * 提示语
     */
    private TextView id_message_tv;
    /**
     * 按钮
     */
    private Button id_confirm_btn;
    private Button id_cancle_btn;
    /**
     * 状态图标
     */
    private ImageView id_state_iv;
    /**
     * Verification state; when null, initViews returns before inflating, so no content view,
     * window size or cancelable flag is applied.
     */
    private AuthenticateStateMo state;
    private Activity activity;
    /**
     * May stay null; both click handlers check it before calling.
     */
    private MyDailogClickListener listener;

    /**
     * Line view made visible for statuses 0 and 2 and hidden for status 1.
     */
    private View id_line_iv;

    static {
        // Runs once at class load so every JoinPoint.StaticPart is set before any instance method
        // passes it to Factory.makeJP.
        initStaticParts();
    }

    /** 初始化各方法的连接点，供切面使用 */
    private static void initStaticParts() {
        // Each makeSJP below describes one method-execution join point by modifiers, name,
        // declaring type, parameter types and names, and return type, tied to this source file and
        // class.
        Factory factory = new Factory("AuthenticateDialog.java", AuthenticateDialog.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog",
                "android.os.Bundle", "savedInstanceState", "", "void"), 50);
        initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog", "", "",
                "", "void"), 57);
        setViewStatusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setViewStatus", "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog",
                "", "", "", "void"), 100);
        setDefaultSettingPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultSetting",
                "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog", "", "", "", "void"), 154);
        showPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "show", "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog", "", "",
                "", "void"), 183);
        listenerAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog",
                "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog", "x0", "",
                "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog$MyDailogClickListener"), 27);
        stateAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog",
                "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog", "x0", "",
                "com.zaldevex.android.manager.zoauthenticate.model.AuthenticateStateMo"), 27);
        activityAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog",
                "com.zaldevex.android.manager.zoauthenticate.AuthenticateDialog", "x0", "", "android.app.Activity"), 27);
    }

    /**
     * 点击事件监听方法
     * */
   public interface MyDailogClickListener {
        /** 需要认证 */
        void onNeedClick();
        /** 不需要认证 */
        void onNotNeedClick();
    }

    /**
     * The activity is kept for inflating the layout, reading the display width and starting
     * AuthenticateInfoAddAc for a result; state may be null.
     */
    public AuthenticateDialog(Activity activity, AuthenticateStateMo state, boolean isCancelable){
        super(activity, R.style.customBaseActivityStyle);
        this.activity = activity;
        this.state = state;
        // Only stored here; initViews applies it through setCancelable.
        this.cancelable = isCancelable;
    }

    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * so the isCancelable argument always replaces the true default.
     */
    private boolean cancelable = true;

    /** 设置按钮点击监听 */
    public void setListener(MyDailogClickListener listener) {
        // Read at click time through listenerOf, so it may be set before or after show.
        this.listener = listener;
    }

    /**
     * Returns whatever TraceAspect.around yields for a closure that ends in getListener, so unless
     * the aspect changes the result this is dialog.listener.
     */
    static MyDailogClickListener listenerOf(AuthenticateDialog dialog) {
        try {
            JoinPoint point = Factory.makeJP(listenerAccessPart, null, null, dialog);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {dialog, point};
            return (MyDailogClickListener) aspect.around(new AuthenticateDialogListenerClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Throwables from around, checked or not, are rethrown unchanged instead of being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Same route as listenerOf, ending in getState; the confirm handler calls it up to four times,
     * each a separate pass through the aspect.
     */
    static AuthenticateStateMo stateOf(AuthenticateDialog dialog) {
        try {
            JoinPoint point = Factory.makeJP(stateAccessPart, null, null, dialog);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {dialog, point};
            return (AuthenticateStateMo) aspect.around(new AuthenticateDialogStateClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same route as listenerOf, ending in getActivity.
     */
    static Activity activityOf(AuthenticateDialog dialog) {
        try {
            JoinPoint point = Factory.makeJP(activityAccessPart, null, null, dialog);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {dialog, point};
            return (Activity) aspect.around(new AuthenticateDialogActivityClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain field read run by AuthenticateDialogListenerClosure; its signature matches the dialog
     * and join point that closure passes.
     */
    static final MyDailogClickListener getListener(AuthenticateDialog dialog, JoinPoint point) {
        return dialog.listener;
    }

    static final AuthenticateStateMo getState(AuthenticateDialog dialog, JoinPoint point) {
        return dialog.state;
    }

    static final Activity getActivity(AuthenticateDialog dialog, JoinPoint point) {
        return dialog.activity;
    }

     /**
      * The args order {this, savedInstanceState, point} must match the indexes
      * AuthenticateDialogOnCreateClosure reads, or its casts fail.
      */
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         try {
             JoinPoint point = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
             TraceAspect aspect = TraceAspect.aspectOf();
             Object[] args = {this, savedInstanceState, point};
             aspect.around(new AuthenticateDialogOnCreateClosure(args).linkClosureAndJoinPoint(69648));
         } catch (Throwable throwable) {
             throw rethrow(throwable);
         }
     }

    /**
     * super.onCreate must come first so the Dialog is set up before init inflates views and calls
     * setContentView.
     */
    void runOnCreate(Bundle savedInstanceState, JoinPoint point) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        try {
            JoinPoint point = Factory.makeJP(initPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new AuthenticateDialogInitViewsClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the whole content: bail out on null state, inflate and bind views, apply the status,
     * wire buttons, then set the content, the window size and the cancelable flag.
     */
    static final void initViews(final AuthenticateDialog dialog, JoinPoint point) {
         if (dialog.state == null) {
             return;
         }
        // Inflated with the activity as context and no parent; the root becomes the content view
        // further down.
        View inflate = View.inflate(dialog.activity, R.layout.dialog_certification_layout, null);
        dialog.id_message_tv = inflate.findViewById(R.id.id_message_tv);
        dialog.id_state_iv = inflate.findViewById(R.id.id_state_iv);
        dialog.id_line_iv = inflate.findViewById(R.id.id_line_iv);
        dialog.id_confirm_btn = inflate.findViewById(R.id.id_rent_dialog_confirm_btn);
        dialog.id_cancle_btn = inflate.findViewById(R.id.id_rent_dialog_cancel_btn);
        // Must follow all five findViewById calls because updateViewStatus dereferences every one
        // of these fields.
        dialog.setViewStatus();

        dialog.id_confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener is told first, even when state turns out null just below.
                if (null != listenerOf(dialog)) {
                    listenerOf(dialog).onNeedClick();
                }
            	// With no state: dismiss, report the click to SensorsData, and stop.
            	if (stateOf(dialog) == null) {
            		dialog.dismiss();
            		SensorsDataAutoTrackHelper.trackViewOnClick(v);
            		return;
				}
            	// Any status but 1, for example 0 or 2, opens AuthenticateInfoAddAc with the state
            	// as JSON under authenticateState and request code 100, so the result reaches the
            	// activity's onActivityResult; status 1 only dismisses.
            	if (stateOf(dialog).getCertStatus() != 1) {
            		Intent intent = new Intent(activityOf(dialog), AuthenticateInfoAddAc.class);
                	intent.putExtra("authenticateState", JSON.toJSONString(stateOf(dialog)));
                	activityOf(dialog).startActivityForResult(intent,100);
            	}
            	dialog.dismiss();
            }
        });
        dialog.id_cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cancel notifies onNotNeedClick, then closes the dialog and records the click.
                if (null != listenerOf(dialog)) {
                    listenerOf(dialog).onNotNeedClick();
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The inflated root becomes the dialog's content only after both buttons are wired.
        dialog.setContentView(inflate);
    	//配置dialog的大小
        dialog.setDefaultSetting();
        // Runs after setDefaultSetting, which turns on cancel-on-outside-touch; this call applies
        // the constructor's flag.
        dialog.setCancelable(dialog.cancelable);
    }

    /** 根据状态填充文字，按钮等 */
    private void setViewStatus() {
        try {
            JoinPoint point = Factory.makeJP(setViewStatusPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new AuthenticateDialogViewStatusClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Maps certStatus to the view setup: 0 prompts to verify, 1 shows success with one confirm
     * button, 2 shows failure with a retry button; any other value keeps the layout's defaults.
     */
    static final void updateViewStatus(AuthenticateDialog dialog, JoinPoint point) {
        AuthenticateStateMo state = dialog.state;
        if (state == null) {
            return;
        }
    	switch (state.getCertStatus()) {
		case 0:
			dialog.id_state_iv.setVisibility(View.GONE);
			dialog.id_line_iv.setVisibility(View.VISIBLE);
			// The confirm button keeps the layout's own text for status 0.
			dialog.id_confirm_btn.setVisibility(View.VISIBLE);
			// Only canCancel equal to 1 shows the cancel button; any other value hides it.
			if (state.getCanCancel() == 1) {
				dialog.id_cancle_btn.setVisibility(View.VISIBLE);
			}else {
				dialog.id_cancle_btn.setVisibility(View.GONE);
			}
            String notice = state.getCertNotice();
            // A null or empty certNotice falls back to the built-in prompt text.
            if (TextUtils.isEmpty(notice)) {
                notice = "请进行实名认证";
            }
			dialog.id_message_tv.setText(notice);
			break;
		case 1:
			//成功
			dialog.id_state_iv.setVisibility(View.VISIBLE);
			dialog.id_state_iv.setImageResource(R.drawable.authenticate_dialog_success);
			dialog.id_line_iv.setVisibility(View.GONE);
			dialog.id_confirm_btn.setText("确定");
			dialog.id_confirm_btn.setVisibility(View.VISIBLE);
			dialog.id_cancle_btn.setVisibility(View.GONE);
			dialog.id_message_tv.setText("认证成功");
			break;
		case 2:
			dialog.id_state_iv.setVisibility(View.VISIBLE);
			dialog.id_state_iv.setImageResource(R.drawable.authenticate_dialog_failure);
			dialog.id_line_iv.setVisibility(View.VISIBLE);
			dialog.id_confirm_btn.setText("重新认证");
			dialog.id_confirm_btn.setVisibility(View.VISIBLE);
			if (state.getCanCancel() == 1) {
				dialog.id_cancle_btn.setVisibility(View.VISIBLE);
			}else {
				dialog.id_cancle_btn.setVisibility(View.GONE);
			}
			dialog.id_message_tv.setText("认证失败");
			break;
        default:
            break;
		}
    }

    /** 设置Dialog的大小布局等 */
    public void setDefaultSetting(){
        try {
            JoinPoint point = Factory.makeJP(setDefaultSettingPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new AuthenticateDialogWindowClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sizes the window: first full width and wrapped height, then the width is replaced by display
     * width minus 88 dp. For a 1080 px display where DensityUtils.dip2px gives 264 px for 88 dp,
     * the dialog is 816 px wide.
     */
    static final void configureWindow(AuthenticateDialog dialog, JoinPoint point) {
    	dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Zero decor padding so the width set below is the visible width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Display.getWidth is in pixels, so the 88 dp margin is converted to pixels before
        // subtracting.
        int width = ((WindowManager)dialog.activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width - DensityUtils.dip2px(dialog.activity, 88f);
        dialog.getWindow().setAttributes(params);
    }
    
    /**
     * Goes through the aspect like the other methods; the closure ends in showSafely.
     */
    @Override
    public void show() {
        try {
            JoinPoint point = Factory.makeJP(showPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new AuthenticateDialogShowClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Any Exception from super.show is swallowed; if an activity is held the dialog is dismissed,
     * and callers never see the failure.
     */
    void showSafely(JoinPoint point) {
        try {
            super.show();
        }catch (Exception e){
            if (activity!=null){
                dismiss();
            }
        }
    }

    /** 将切面抛出的受检异常原样抛出 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked Throwable passes
        // through undeclared; the method never returns, and its RuntimeException return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
