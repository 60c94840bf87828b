/*
 * Shows a full-width dialog with a transparent background that describes one coupon and lets the
 * user receive it or close it. Each entry point (onStart, onCreate and the two button handlers)
 * packs its arguments and a join point into a closure and hands it to TraceAspect's around advice.
 * The matching static trace2 method holds the real body and runs when that closure runs. setBean
 * must be called before onCreate, because view setup reads the coupon detail without any check.
 * The receive listener is optional.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraHasCouponBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZraMediaV2BonusDialog extends BaseDialog {

    private TextView phoneText;
    private TextView nameText;
    private TextView moneyText;
    private TextView endTimeText;
    private TextView buttonText;
    private ImageView closeImage;
    /**
     * Source of every displayed text and of the detail passed to the listener. It is assigned only
     * by setBean and read without a null check in trace2CreateViews and trace2ReceiveCouponClick.
     */
    private ZraHasCouponBean couponBean;
    /**
     * Optional callback. When it is null, the receive button still reports the click to the
     * analytics hooks but does nothing else.
     */
    private CouponReceiveListener couponReceiveListener;
    private Context context;

    /**
     * Does not call super directly: super.onStart runs inside trace2StartWindow through
     * superOnStart, so it runs only when the closure runs. Anything the advice throws, checked or
     * not, is passed on unchanged by rethrow.
     */
    @Override
    public void onStart() {
        try {
            TraceAspect.aspectOf().around(new StartWindowClosure(new Object[]{this, Factory.makeJP(onStartJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Real onStart body. It calls the superclass first, then measures the default display and sets
     * the window width to that display's full pixel width while keeping the height already in the
     * window attributes. For example, a 1080-pixel-wide screen gives a 1080-wide window.
     */
    static final void trace2StartWindow(ZraMediaV2BonusDialog dialog, JoinPoint joinPoint) {
        dialog.superOnStart();
        DisplayMetrics dm = new DisplayMetrics();
        dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout(dm.widthPixels, dialog.getWindow().getAttributes().height);
        // A ColorDrawable of 0 is fully transparent, so only the content layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Wrapped the same way as onStart, with savedInstanceState also captured in both the closure
     * state and the join point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            TraceAspect.aspectOf().around(new CreateViewsClosure(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Real onCreate body. super.onCreate must run before setContentView, and the findViewById
     * lookups must come after setContentView because they search the inflated layout.
     */
    static final void trace2CreateViews(ZraMediaV2BonusDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.superOnCreate(savedInstanceState);
        dialog.setContentView(R.layout.zra_media_v2_bonus_dialog);
        dialog.phoneText = dialog.findViewById(R.id.phone_text);
        dialog.nameText = dialog.findViewById(R.id.name_text);
        dialog.moneyText = dialog.findViewById(R.id.money_text);
        dialog.endTimeText = dialog.findViewById(R.id.end_time_text);
        dialog.buttonText = dialog.findViewById(R.id.button_text);
        dialog.closeImage = dialog.findViewById(R.id.close_image);

        // Each text comes from couponBean's detail, so a dialog created before setBean fails here
        // with a NullPointerException. The phone number is shown after a fixed label prefix.
        dialog.phoneText.setText("用户手机号:" + dialog.couponBean.getCouponDetail().getPhone());
        dialog.nameText.setText(dialog.couponBean.getCouponDetail().getName());
        dialog.moneyText.setText(dialog.couponBean.getCouponDetail().getMoney());
        dialog.endTimeText.setText(dialog.couponBean.getCouponDetail().getEndTime());
        dialog.buttonText.setText(dialog.couponBean.getCouponDetail().getButtonText());
        // Both lambdas go through receiveCouponClick and dismissClick, so button clicks also pass
        // through the around advice.
        dialog.buttonText.setOnClickListener(v -> dialog.receiveCouponClick(v));

        dialog.closeImage.setOnClickListener(v -> dialog.dismissClick(v));
    }

    /**
     * Real receive-button handler. It notifies the VdsAgent hook, passes the coupon detail to the
     * listener if one is set, then records the click with SensorsDataAutoTrackHelper.
     */
    static final void trace2ReceiveCouponClick(ZraMediaV2BonusDialog dialog, View v, JoinPoint joinPoint) {
        VdsAgent.lambdaOnClick(v);
        if (dialog.couponReceiveListener != null) {
            dialog.couponReceiveListener.receiveCoupon(dialog.couponBean.getCouponDetail());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Real close-button handler. The same two analytics hooks surround dismiss, so the click is
     * still recorded after the dialog closes.
     */
    static final void trace2DismissClick(ZraMediaV2BonusDialog dialog, View v, JoinPoint joinPoint) {
        VdsAgent.lambdaOnClick(v);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Click target for the receive button. The state order [this, v, join point] must match the
     * casts in ReceiveCouponClickClosure.run.
     */
    private void receiveCouponClick(View v) {
        try {
            TraceAspect.aspectOf().around(new ReceiveCouponClickClosure(new Object[]{this, v, Factory.makeJP(receiveCouponClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Click target for the close button. The state order [this, v, join point] must match the
     * casts in DismissClickClosure.run.
     */
    private void dismissClick(View v) {
        try {
            TraceAspect.aspectOf().around(new DismissClickClosure(new Object[]{this, v, Factory.makeJP(dismissClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Keeps the context in a field; couponBean and the listener stay null until their setters run.
     */
    public ZraMediaV2BonusDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must be called before the dialog's onCreate. Setting a bean later does not refresh texts
     * that are already filled, though a later receive click does pass the new bean's detail.
     */
    public void setBean(ZraHasCouponBean bean) {
        this.couponBean = bean;
    }

    /**
     * 优惠券接收接口
     */
    public interface CouponReceiveListener {
        /**
         * Receives the detail of the coupon the dialog currently holds, at the moment the receive
         * button is clicked.
         */
        void receiveCoupon(ZraHasCouponBean.CouponDetailBean coupon);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnReceiveCouponListener(CouponReceiveListener listener) {
        this.couponReceiveListener = listener;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception escapes unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t), and the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Lets the static trace2StartWindow reach BaseDialog.onStart, which only an instance method
     * can call through super.
     */
    private void superOnStart() {
        super.onStart();
    }

    /**
     * Lets the static trace2CreateViews reach BaseDialog.onCreate through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static join point descriptions, built once in the static initializer and paired with each
     * call's dialog and arguments through Factory.makeJP.
     */
    private static final JoinPoint.StaticPart onStartJoinPoint;
    private static final JoinPoint.StaticPart onCreateJoinPoint;
    private static final JoinPoint.StaticPart dismissClickJoinPoint;
    private static final JoinPoint.StaticPart receiveCouponClickJoinPoint;

    static {
        // The lambda$onCreate$0 signature is paired with the receive-button join point and
        // lambda$onCreate$1 with the close-button one. This matches the order in which
        // trace2CreateViews sets the two listeners.
        Factory factory = new Factory("ZraMediaV2BonusDialog.java", ZraMediaV2BonusDialog.class);
        onStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.zaldevex.android.manager.zra.mediacallv2.ZraMediaV2BonusDialog", "", "", "", "void"), 42);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.zra.mediacallv2.ZraMediaV2BonusDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 50);
        dismissClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$1", "com.zaldevex.android.manager.zra.mediacallv2.ZraMediaV2BonusDialog", "android.view.View", "v", "", "void"), 0);
        receiveCouponClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$0", "com.zaldevex.android.manager.zra.mediacallv2.ZraMediaV2BonusDialog", "android.view.View", "v", "", "void"), 0);
    }
}
