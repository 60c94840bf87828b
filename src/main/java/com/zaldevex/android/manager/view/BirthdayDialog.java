/*
 * Shows a dialog with a title, a message, a remote image, a gift button and a close icon, and
 * sends tracking events when it is built and when the gift button is used. onCreate and onClick do
 * no work themselves. Each builds a join point from a static part made in the static block, packs
 * the dialog, the argument and the join point into a state array, and hands a closure over that
 * array to TraceAspect's around advice. The creation logic is in the static onCreateBody, and the
 * tap logic is in onClickBody.
 */
package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltero.baselibrary.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生日礼物
 */
public class BirthdayDialog extends BaseDialog implements View.OnClickListener{

    /**
     * These are filled in by onCreateBody, so they stay null until the dialog has been created.
     */
    public TextView titleView;
    public TextView viewGiftButton;
    public TextView messageView;
    public ImageView closeButton;
    PictureView pictureView;
    private Activity activity;
    /**
     * These values are captured by the constructor and read only once, when onCreateBody fills the
     * views.
     */
    private String message;
    /**
     * Both listeners are optional, but each one also decides whether its button closes the dialog,
     * because onClickBody dismisses only after calling a non-null listener.
     */
    private OnOkClickListener okListener;
    private OnNoClickListener noListener;
    private String title;
    private String imageUrl;

    public BirthdayDialog(Activity activity, String title, String message, String imageUrl) {
        // No views are inflated here; the layout is built later, when onCreate runs.
        super(activity, R.style.IosDialog);
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        try {
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // The order this, view, join point must match the slots the closure casts back; makeJP
            // binds this call's target and argument to the shared static part.
            Object[] state = {this, v, Factory.makeJP(onClickJoinPoint, this, this, v)};
            // Anything the advice throws, checked or not, is passed on unchanged by rethrow.
            traceAspect.around(new ViewTapHandlerCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // BirthdayDialogCreateClosure reads slots 0, 1 and 2 as dialog, Bundle and join point,
            // so reordering this array breaks onCreateBody.
            Object[] state = {this, savedInstanceState, Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)};
            traceAspect.around(new BirthdayDialogCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void onCreateBody(BirthdayDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot use super, so the base onCreate is reached through the instance
        // helper.
        dialog.superOnCreate(savedInstanceState);
        // The content view has to be set before the findViewById lookups below, or they find
        // nothing and the setText calls fail.
        dialog.setContentView(R.layout.dialog_birthday);
        dialog.titleView = dialog.findViewById(R.id.dialog_birthday_title);
        dialog.titleView.setText(dialog.title);
        dialog.messageView = dialog.findViewById(R.id.dialog_birthday_message);
        dialog.messageView.setText(dialog.message);
        dialog.pictureView = dialog.findViewById(R.id.birthday_iv_icon);
        dialog.pictureView.setImageUri(dialog.imageUrl).display();
        dialog.viewGiftButton = dialog.findViewById(R.id.dialog_btn_gift);
        // Both buttons route to this dialog's onClick, which tells them apart by view id.
        dialog.viewGiftButton.setOnClickListener(dialog);
        dialog.closeButton = dialog.findViewById(R.id.dialog_iv_close);
        dialog.closeButton.setOnClickListener(dialog);
        // A JSONException while building the event payload is only printed, and the dialog still
        // shows.
        try {
            JSONObject map = new JSONObject();
            map.put("value0", "生日弹窗");
            TrackManager.trackEvent("gczrapp_index_tanchaung_view", map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    final static void onClickBody(BirthdayDialog dialog, View v, JoinPoint joinPoint) {
        // The analytics calls before and after the branches see every click, including ids that
        // neither branch matches.
        VdsAgent.onClick(dialog, v);
        if (v.getId() == R.id.dialog_btn_gift) {
            // With no ok listener, the gift button does nothing: the dialog stays open and no tap
            // event is sent.
            if (null != dialog.okListener) {
                dialog.okListener.onClick();
                dialog.dismiss();
                try {
                    JSONObject map = new JSONObject();
                    map.put("value0", "生日查看礼物");
                    TrackManager.trackEvent("gczrapp_index_tanchaung_btn", map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.id.dialog_iv_close) {
            // The same rule applies to the close icon: it dismisses only after a non-null no
            // listener has run.
            if (null != dialog.noListener) {
                dialog.noListener.onClick();
                dialog.dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    public void setOnOkClickListener(OnOkClickListener okListener) {
        this.okListener = okListener;
    }

    public void setOnNoClickListener(OnNoClickListener noListener) {
        this.noListener = noListener;
    }

    // Rethrows whatever the around advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original Throwable escapes without a throws clause.
        throw (T) thrown;
    }


    public interface OnNoClickListener {
        void onClick();
    }

    public interface OnOkClickListener {
        void onClick();
    }

    // Lets the static around-body reach the dialog's own onCreate.
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * AspectJ join point static parts.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Both static parts are built once at class load, before any instance exists, and are shared
     * by every dialog.
     */
    private static final JoinPoint.StaticPart onCreateJoinPoint;
    static {
        Factory factory = new Factory("BirthdayDialog.java", BirthdayDialog.class);
        // These describe the execution of onCreate(Bundle) and onClick(View), both returning void,
        // so each join point reports that method's name and parameter.
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.view.BirthdayDialog", "android.os.Bundle",
                "savedInstanceState", "", "void"), 31);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.view.BirthdayDialog", "android.view.View",
                "v", "", "void"), 0);
    }
}
