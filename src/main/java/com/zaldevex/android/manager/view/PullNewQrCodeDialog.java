/*
 * Shows a full-width dialog on a transparent background, holding two remote images, a help text
 * and a close button. onStart, onCreate and the close click each build a JoinPoint and hand
 * TraceAspect an invoker closure. When the advice proceeds, the closure calls the matching static
 * body (applyWindowLayout, bindContent or handleCancelClick), which reaches the superclass through
 * the super$ helpers. The static join point parts are made once, in the class initializer, before
 * any of these calls can run.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PullNewQrCodeDialog extends BaseDialog {
    /**
     * Join point descriptors for onStart, onCreate and the close-click lambda. They stay null
     * until ajc$preClinit fills them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private Context context;
    /**
     * The image URLs and help text come only from the four-argument constructor. When one is null,
     * bindContent leaves the matching view as the layout set it.
     */
    private String firstImageUrl;
    private String secondImageUrl;
    private String text;

    private static void ajc$preClinit() {
        Factory factory = new Factory("PullNewQrCodeDialog.java", PullNewQrCodeDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.zaldevex.android.manager.view.PullNewQrCodeDialog", "", "", "", "void"), 59);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.view.PullNewQrCodeDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 68);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$0", "com.zaldevex.android.manager.view.PullNewQrCodeDialog", "android.view.View", "v", "", "void"), 0);
    }

    static {
        // This runs before any instance exists, so every makeJP call below sees non-null static
        // parts.
        ajc$preClinit();
    }

    /**
     * Target of the close button's listener. It sends the click through TraceAspect's around
     * advice, which ends in handleCancelClick if it proceeds.
     */
    private void lambda$onCreate$0$PullNewQrCodeDialog(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order must match what PullNewQrCodeDialogCancelClickInvoker reads: dialog,
            // then view, then join point.
            Object[] args = {this, v, joinPoint};
            aspect.around(new PullNewQrCodeDialogCancelClickInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice throws, checked or not, propagates unwrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * The URLs and text stay null, so bindContent loads no images and sets no text.
     */
    public PullNewQrCodeDialog(Context context) {
        super(context);
    }

    public PullNewQrCodeDialog(Context context, String firstImageUrl, String secondImageUrl, String text) {
        super(context);
        this.context = context;
        this.firstImageUrl = firstImageUrl;
        this.secondImageUrl = secondImageUrl;
        this.text = text;
    }

    // Body of onStart, run through the aspect's around advice.
    static final void applyWindowLayout(PullNewQrCodeDialog dialog, JoinPoint joinPoint) {
        dialog.super$onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // The width comes from the display: on a display 1080 pixels wide the window becomes 1080
        // wide, while its height keeps its current layout value.
        dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout(dm.widthPixels, dialog.getWindow().getAttributes().height);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onStart() {
        try {
            // The dialog is both this and target, and onStart has no arguments to record.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new PullNewQrCodeDialogOnStartInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Body of onCreate, run through the aspect's around advice.
    static final void bindContent(PullNewQrCodeDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The superclass onCreate runs before setContentView, and the views below can only be
        // found once the layout is set.
        dialog.super$onCreate(savedInstanceState);
        dialog.setContentView(R.layout.dialog_pull_new_qr_code);
        dialog.setCanceledOnTouchOutside(true);
        PictureView iv_1 = (PictureView) dialog.findViewById(R.id.iv_dialog_pull_new_qrcode_full);
        PictureView iv_2 = (PictureView) dialog.findViewById(R.id.iv_dialog_pull_new_qrcode);
        TextView tv_desc = (TextView) dialog.findViewById(R.id.tv_dialog_pull_new_qrcode_help);
        // Clicks go to the lambda method instead of dismissing directly, so they pass through the
        // aspect first.
        dialog.findViewById(R.id.iv_dialog_pull_new_qrcode_close).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dialog.lambda$onCreate$0$PullNewQrCodeDialog(view);
            }
        });
        if (dialog.firstImageUrl != null) {
            iv_1.setImageUri(dialog.firstImageUrl).display();
        }
        if (dialog.secondImageUrl != null) {
            iv_2.setImageUri(dialog.secondImageUrl).display();
        }
        if (dialog.text != null) {
            tv_desc.setText(dialog.text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point records savedInstanceState as onCreate's only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            aspect.around(new PullNewQrCodeDialogOnCreateInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void handleCancelClick(PullNewQrCodeDialog dialog, View v, JoinPoint joinPoint) {
        // Click tracking brackets the dismiss: VdsAgent is told first and
        // SensorsDataAutoTrackHelper after.
        VdsAgent.lambdaOnClick(v);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic T lets checked throwables escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow$(...), so each catch block
        // counts as ending in a throw.
        throw (T) thrown;
    }

    // Let the static bodies reach the superclass implementations.
    private void super$onStart() {
        super.onStart();
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
