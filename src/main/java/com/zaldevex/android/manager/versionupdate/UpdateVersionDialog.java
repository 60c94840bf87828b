/*
 * Dialog that shows a version name and an update message with two buttons, and can switch to a
 * download progress view. onCreate and onClick do no work themselves: each puts the dialog, its
 * argument and a join point into a closure and hands it to TraceAspect's around advice. The static
 * onCreateImpl and onClickImpl hold the view setup and the click handling. View fields are filled
 * only in onCreateImpl, so setProgress and the public views work only after the dialog has been
 * created.
 */
package com.zaldevex.android.manager.versionupdate;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaldevex.android.manager.ui.base.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** 升级提示 **/
public class UpdateVersionDialog extends BaseDialog implements android.view.View.OnClickListener {
    /**
     * Descriptor of onCreate's execution, set once by ajc$preClinit when the class is initialised
     * and reused for every join point built in onCreate.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Descriptor of onClick's execution, filled at the same time as ajc$tjp_0.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * These views stay null until onCreateImpl looks them up; progressText shows the percentage
     * written by setProgress.
     */
    public TextView cancelButton;
    public View confirmButton;
    public TextView progressText;
    /**
     * 标题
     */
    public TextView titleView;
    /**
     * 升级内容
     */
    public TextView contentView;
    /**
     * Optional callbacks; while one is null, a click on its button skips the callback and does
     * only its other steps.
     */
    private OnOkClickListener okClickListener;
    private OnNoClickListener noClickListener;
    private ProgressBar progressBar;
    private LinearLayout contentLayout;
    private LinearLayout progressLayout;
    private TextView hintView;
    private Activity activity;
    private String versionName;
    private String updateInfo;

    /**
     * Stores only the activity and the two texts, because no views exist yet; onCreateImpl reads
     * versionName and updateInfo later.
     */
    public UpdateVersionDialog(Activity context, String version, String updateMessage) {
        // dialog theme style
        super(context, R.style.bluetooth_connect_fail_dialog_style);
        this.activity = context;
        versionName = version;
        updateInfo = updateMessage;
    }

    /**
     * Builds descriptors naming the type, method, parameter and return type of onCreate and
     * onClick; the static initializer runs it, so both fields are set before any instance can be
     * created or clicked.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("UpdateVersionDialog.java", UpdateVersionDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.versionupdate.UpdateVersionDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 41);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.versionupdate.UpdateVersionDialog", "android.view.View", "v", "", "void"), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The closure's state array holds the dialog, the bundle and a join point built from
            // ajc$tjp_0, in that order.
            TraceAspect.aspectOf().around(new BundleAdviceClosure(new Object[]{this, savedInstanceState, Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // onCreate cannot declare checked exceptions, so whatever the advice throws is
            // rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * callSuperOnCreate must run before setContentView, and every findViewById below depends on
     * the layout set here; a missing id would make the next setText throw NullPointerException.
     */
    static final void onCreateImpl(UpdateVersionDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.callSuperOnCreate(savedInstanceState);
        dialog.setContentView(R.layout.dialog_update);
        dialog.titleView = (TextView) dialog.findViewById(R.id.tv_dialog_title);
        dialog.hintView = (TextView) dialog.findViewById(R.id.update_hint);
        dialog.titleView.setText(dialog.versionName);
        dialog.titleView.setVisibility(View.VISIBLE);
        dialog.contentView = (TextView) dialog.findViewById(R.id.tv_dialog_conten);
        dialog.contentView.setText(dialog.updateInfo);
        dialog.contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog.progressBar = (ProgressBar) dialog.findViewById(R.id.dp_progressbar);
        dialog.contentLayout = (LinearLayout) dialog.findViewById(R.id.content_layout);
        dialog.progressLayout = (LinearLayout) dialog.findViewById(R.id.progress_layout);
        dialog.progressText = (TextView) dialog.findViewById(R.id.progress_text);
        // Puts versionName in the middle of the hint; for example, a version of 2.1 shows 2.1
        // between the two fixed phrases.
        dialog.hintView.setText("超级ZO " + dialog.versionName + " 上线啦～快来尝试下新功能吧！");
        dialog.cancelButton = (TextView) dialog.findViewById(R.id.tv_btn_no);
        dialog.cancelButton.setOnClickListener(dialog);
        dialog.confirmButton = dialog.findViewById(R.id.tv_btn_ok);
        dialog.confirmButton.setOnClickListener(dialog);
    }

    /**
     * The two analytics calls come first and last, so every click is reported, including a click
     * on a view that matches neither id.
     */
    static final void onClickImpl(UpdateVersionDialog dialog, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(dialog, view);
        if (view.getId() == R.id.tv_btn_no) {
            if (dialog.okClickListener != null) {
                dialog.okClickListener.onClick();
            }
        } else if (view.getId() == R.id.tv_btn_ok) {
            if (dialog.noClickListener != null) {
                dialog.noClickListener.onClick();
            }
            // The dialog is dismissed only in this branch; a click on tv_btn_no leaves it open.
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View v) {
        try {
            // Same pattern as onCreate, but with ajc$tjp_1 and the clicked view in the closure's
            // state.
            TraceAspect.aspectOf().around(new ViewAdviceClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_1, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Needs onCreate to have run first, or the views are null. It hides the content block and
     * shows the progress block; for example, 42 sets the label to "42%" and the bar to 42.
     */
    public void setProgress(int progress) {
        progressText.setText(progress + "%");
        progressBar.setProgress(progress);
        progressLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier listener; passing null removes the callback.
     */
    public void setOnOkClickListener(OnOkClickListener onclick) {
        okClickListener = onclick;
    }

    public void setOnNoClickListener(OnNoClickListener onclick) {
        noClickListener = onclick;
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static onCreateImpl cannot use super, so this instance method gives it access to the
     * base dialog's onCreate.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Callbacks take no arguments; onClickImpl decides which button fires each one.
     */
    public interface OnOkClickListener {
        void onClick();
    }

    public interface OnNoClickListener {
        void onClick();
    }
}
