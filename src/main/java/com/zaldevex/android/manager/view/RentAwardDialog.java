/*
 * Shows a dialog with a title and two close icons, and stretches its window to the full display
 * width when it starts. Each of onStart, onCreate and the two click wrappers builds an AspectJ
 * JoinPoint from a static part made once when the class loads. It packs the dialog, the call's
 * arguments and that join point into a closure and hands the closure to TraceAspect's around
 * advice. The real work runs inside the closure, in applyWindowLayout, setupContent,
 * handleDismissClick and handleCloseImageClick. The super$ helpers let those static bodies reach
 * the BaseDialog lifecycle methods.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 租房悬赏 弹框
 *
 */

public class RentAwardDialog extends BaseDialog {
    /**
     * All four are filled by initJoinPoints when the class loads and are shared by every instance;
     * each one names the method its join points describe.
     */
    private static JoinPoint.StaticPart onStartStaticPart = null;
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart closeImageClickStaticPart = null;
    private static JoinPoint.StaticPart dismissClickStaticPart = null;

    /**
     * Source text for the title view; when it is empty, setupContent shows a fixed default title
     * instead.
     */
    private String title;
    private Context context;
    /**
     * Assigned in setupContent, so it stays null until onCreate has run.
     */
    private ImageView closeImage;

    static {
        // Must run before any join point is made, because makeJP reads these static parts.
        initJoinPoints();
    }

    // 初始化切面连接点
    private static void initJoinPoints() {
        // The factory records this file name and class as the source location of every static part
        // it creates.
        Factory factory = new Factory("RentAwardDialog.java", RentAwardDialog.class);
        onStartStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart", "com.zaldevex.android.manager.view.RentAwardDialog", "", "", "", "void"),
                35);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.view.RentAwardDialog",
                "android.os.Bundle", "savedInstanceState", "", "void"), 44);
        closeImageClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$1", "com.zaldevex.android.manager.view.RentAwardDialog",
                "android.view.View", "v", "", "void"), 0);
        dismissClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$0", "com.zaldevex.android.manager.view.RentAwardDialog",
                "android.view.View", "v", "", "void"), 0);
    }

    public RentAwardDialog(Context context, String title) {
        super(context);
        this.title = title;
        this.context = context;
    }

    /**
     * Body of onStart, reached through RentAwardDialogOnStartClosure. The platform onStart runs
     * first. The window width is then set to the display's pixel width, while the height already
     * in its attributes is kept. For example, on a 1080-pixel-wide screen the dialog spans 1080
     * pixels, whatever width its layout asks for.
     */
    static final void applyWindowLayout(RentAwardDialog dialog, JoinPoint point) {
        dialog.super$onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        dialog.getWindow().setLayout(displayMetrics.widthPixels, dialog.getWindow().getAttributes().height);
        // Replaces the default window background, so only the layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onStart() {
        try {
            // The join point records this dialog as both the executing object and the target, with
            // no arguments.
            JoinPoint point = Factory.makeJP(onStartStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            // The closure's run passes the dialog and join point from args to applyWindowLayout.
            aspect.around(new RentAwardDialogOnStartClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice, checked or not, leaves unchanged through rethrow$;
            // the throw keyword only tells the compiler that this path ends.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of onCreate. super$onCreate runs first, and setContentView must come before the
     * findViewById calls, or they would find no views.
     */
    static final void setupContent(RentAwardDialog dialog, Bundle savedInstanceState, JoinPoint point) {
        dialog.super$onCreate(savedInstanceState);
        dialog.setContentView(R.layout.dialog_rent_award);
        // A touch outside the dialog does not cancel it, so the visible ways out are the two
        // icons.
        dialog.setCanceledOnTouchOutside(false);

        ImageView dismissView = (ImageView) dialog.findViewById(R.id.iv_dismiss);
        ZOTextView tv_title = (ZOTextView) dialog.findViewById(R.id.tv_dialog_title);
        dialog.closeImage = (ImageView) dialog.findViewById(R.id.img_close_2);

        // When StringUtils.isEmpty reports the title empty, the fixed default text is shown
        // instead of the constructor's title.
        if (!StringUtils.isEmpty(dialog.title)) {
            tv_title.setText(dialog.title);
        } else {
            tv_title.setText("出房悬赏");
        }

        // Both listeners go through the private wrappers, so each click passes the advice before
        // the dialog is dismissed.
        dismissView.setOnClickListener(v -> dialog.onDismissClick(v));
        dialog.closeImage.setOnClickListener(v -> dialog.onCloseImageClick(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Unlike onStart, this join point also carries savedInstanceState as its single
            // argument.
            JoinPoint point = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            aspect.around(new RentAwardDialogOnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Routes a tap on the dismiss icon through the advice; handleDismissClick does the actual
     * work.
     */
    private void onDismissClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(dismissClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.around(new RentAwardDialogDismissClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Routes a tap on the close image through the advice to handleCloseImageClick.
     */
    private void onCloseImageClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(closeImageClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.around(new RentAwardDialogCloseImageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reports the click to VdsAgent, dismisses the dialog, then reports the click to
     * SensorsDataAutoTrackHelper; handleCloseImageClick does exactly the same for the other icon.
     */
    static final void handleDismissClick(RentAwardDialog dialog, View v, JoinPoint point) {
        VdsAgent.lambdaOnClick(v);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    static final void handleCloseImageClick(RentAwardDialog dialog, View v, JoinPoint point) {
        VdsAgent.lambdaOnClick(v);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Generic erasure removes the cast to T, so a checked exception is rethrown as-is without
     * being declared; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static bodies cannot call super, so these instance helpers give applyWindowLayout and
     * setupContent access to BaseDialog's onStart and onCreate.
     */
    private void super$onStart() {
        super.onStart();
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
