/*
 * Shows a dialog with an entry date, a rounded picture, a share button and a close button, and
 * prepares an off-screen share card with a QR image. Each of onCreate, onClick,
 * generateWechatQrPic and accessActivity builds an AspectJ join point, packs its arguments into an
 * array and hands a matching closure to TraceAspect's around advice. The real work is in static
 * bodies (initView, handleClick, generateWechatQrPicBody, getActivity) that run when the advice
 * proceeds. The share flow runs in a fixed order: initView calls generateWechatQrPic, which sets
 * contentScroll; QrImageTarget lays it out once the QR image loads; SaveImageTask draws it to a
 * bitmap.
 */
package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.housekeeperstock.utils.RoundedCornerTransform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>Description</b>: 入职时间弹框<br>
 */
public class EntryDateDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Static join point descriptions, built once in initStaticParts; each wrapper passes its own
     * to Factory.makeJP so the join point carries that method's signature.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart generateQrStaticPart = null;
    private static JoinPoint.StaticPart onClickStaticPart = null;
    static JoinPoint.StaticPart accessActivityStaticPart = null;

    /**
     * Host Activity, used to inflate the share layout and reached by QrImageTarget and
     * SaveImageTask through accessActivity.
     */
    private Activity activity;
    /**
     * Shown both in the dialog's tv_date and in the share card's date text.
     */
    private String entryDate;
    /**
     * Loaded by Glide into iv_content with a rounded-corner transform.
     */
    private String imageUrl;
    /**
     * 微信二维码图片地址
     */
    private String qrPicUrl;
    /**
     * 关闭按钮
     */
    public ImageView closeButton;
    /**
     * 分享按钮
     */
    public TextView shareButton;
    public TextView dateText;
    ImageView pictureView;
    /**
     * Scroll view of the off-screen share card; it is assigned only in generateWechatQrPicBody,
     * and SaveImageTask renders it to a bitmap.
     */
    ScrollView contentScroll;
    /**
     * Set through setOnNoClickListener; handleClick calls it before dismissing on a close tap.
     */
    private NoClickListener noListener;
    public interface NoClickListener {
        void onClick();
    }
    /**
     * Set through setOnOkClickListener; handleClick calls it after dismiss on a share tap, before
     * the save task is queued.
     */
    private OkClickListener okListener;

    public interface OkClickListener {
        void onClick();
    }

    static {
        // The static parts must exist before any wrapper calls Factory.makeJP, so they are built
        // in the class initializer.
        initStaticParts();
    }

    // Join point descriptions handed to TraceAspect
    private static void initStaticParts() {
        // One Factory builds all four parts; each makeMethodSig call gives modifiers, name,
        // declaring type, parameter types, parameter names, exception types and return type, in
        // that order.
        Factory factory = new Factory("EntryDateDialog.java", EntryDateDialog.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.view.EntryDateDialog",
                "android.os.Bundle", "savedInstanceState", "", "void"), 66);
        generateQrStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateWechatQrPic", "com.zaldevex.android.manager.view.EntryDateDialog", "", "",
                "", "void"), 96);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.view.EntryDateDialog", "android.view.View",
                "v", "", "void"), 0);
        accessActivityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.view.EntryDateDialog",
                "com.zaldevex.android.manager.view.EntryDateDialog", "x0", "", "android.app.Activity"), 46);
    }

    @Override
    public void onClick(View v) {
        try {
            // The dialog is recorded as both this and target, and v as the only argument, matching
            // onClickStaticPart's signature.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Index order must match the casts in OnClickClosure.run: dialog, view, join point.
            Object[] state = {this, v, joinPoint};
            // The click body runs only if TraceAspect's advice proceeds; linkClosureAndJoinPoint
            // returns the join point that the advice receives.
            aspect.around(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow hands any Throwable from the advice, checked or not, to the caller
            // unchanged; the throw keyword only satisfies the compiler, since rethrow never
            // returns.
            throw rethrow(throwable);
        }
    }

    /**
     * Body of onClick, reached through OnClickClosure; it picks a branch by the clicked view's id.
     */
    static final void handleClick(EntryDateDialog dialog, View v, JoinPoint joinPoint) {
        // VdsAgent is called first and SensorsDataAutoTrackHelper last, for every view id,
        // including ones that match neither branch.
        VdsAgent.onClick(dialog, v);
        if (v.getId() == R.id.btn_share_received) {
            // Share tap: dismiss, notify okListener, then hand SaveImageTask to
            // ThreadPoolUtils.executeWork; the task still reads this dialog's contentScroll after
            // dismiss.
            dialog.dismiss();
            if (dialog.okListener != null) {
                dialog.okListener.onClick();
            }
            ThreadPoolUtils.getInstance().executeWork(new SaveImageTask(dialog));
            // A tracking failure is only printed, so the click still completes; both branches send
            // the same event name, told apart by value0.
            try {
                JSONObject properties = new JSONObject();
                properties.put("value0", "入职分享按钮");
                TrackManager.trackEvent("gczrapp_index_tanchaung_btn", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.iv_close){
            // Close tap: the listener is notified before dismiss, the reverse of the share branch.
            if (null != dialog.noListener) {
                dialog.noListener.onClick();
                dialog.dismiss();
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("value0", "入职弹窗关闭");
                    TrackManager.trackEvent("gczrapp_index_tanchaung_btn", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // savedInstanceState is the single argument, matching onCreateStaticPart.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Packed as dialog, bundle, join point, the order OnCreateClosure2.run reads.
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.around(new OnCreateClosure2(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of onCreate: the base onCreate runs first, then dialog_entry_date is set as content.
     * The views are looked up only after that, since findViewById finds nothing before
     * setContentView.
     */
    static final void initView(EntryDateDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.superOnCreate(savedInstanceState);
        dialog.setContentView(R.layout.dialog_entry_date);
        dialog.dateText = (TextView) dialog.findViewById(R.id.tv_date);
        dialog.dateText.setText(dialog.entryDate);
        dialog.pictureView = (ImageView) dialog.findViewById(R.id.iv_content);

        // Glide loads asynchronously, so the picture can appear after the dialog is already
        // showing; 8 is passed to RoundedCornerTransform with the context.
        Glide.with(dialog.getContext()).load(dialog.imageUrl).transform(new RoundedCornerTransform(dialog.getContext(), 8)).into(dialog.pictureView);
        dialog.shareButton = dialog.findViewById(R.id.btn_share_received);
        // The dialog itself is the listener, so both buttons route through onClick and its aspect
        // wrapper.
        dialog.shareButton.setOnClickListener(dialog);
        dialog.closeButton = dialog.findViewById(R.id.iv_close);
        dialog.closeButton.setOnClickListener(dialog);
        try {
            JSONObject properties = new JSONObject();
            properties.put("value0", "入职弹窗");
            TrackManager.trackEvent("gczrapp_index_tanchaung_view", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The share card is prepared at creation, not on the share tap, because the QR image
        // arrives asynchronously and SaveImageTask reads the laid-out contentScroll.
        dialog.generateWechatQrPic();
    }

    private void generateWechatQrPic() {
        try {
            // No arguments, so makeJP gets only this and target.
            JoinPoint joinPoint = Factory.makeJP(generateQrStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new GenerateQrClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Inflates the share layout with a null root, so it has no parent and gets its size later in
     * QrImageTarget; contentScroll is assigned before the QR image starts loading.
     */
    static final void generateWechatQrPicBody(EntryDateDialog dialog, JoinPoint joinPoint) {
        View contentView = LayoutInflater.from(dialog.activity).inflate(R.layout.layout_entry_date_share,  null);
        dialog.contentScroll = contentView.findViewById(R.id.sv_share);
        TextView textDate = contentView.findViewById(R.id.tv_date);
        textDate.setText(dialog.entryDate);
        final ImageView imageView = contentView.findViewById(R.id.iv_wechat);
        // Measuring and laying out the share card waits until Glide delivers the QR drawable to
        // QrImageTarget.onResourceReady.
        Glide.with(dialog.activity).load(dialog.qrPicUrl).into(new QrImageTarget(dialog, imageView, contentView));
    }

    /**
     * Static accessor used by QrImageTarget and SaveImageTask. The join point has null this and
     * target because the traced signature is static, with the dialog as its only argument.
     */
    static Activity accessActivity(EntryDateDialog dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(accessActivityStaticPart, null, null, dialog);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {dialog, joinPoint};
            // Whatever the advice returns is cast to Activity before it reaches the caller.
            return (Activity) aspect.around(new GetActivityClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body behind accessActivity; returns the Activity given to the constructor.
     */
    static final Activity getActivity(EntryDateDialog dialog, JoinPoint joinPoint) {
        return dialog.activity;
    }

    public void setOnOkClickListener(OkClickListener okListener1) {
        okListener = okListener1;
    }

    public void setOnNoClickListener(NoClickListener noListener1) {
        noListener = noListener1;
    }

    /**
     * Uses the CommonDialog style; the strings are only read later, in initView and
     * generateWechatQrPicBody.
     */
    public EntryDateDialog(Activity activity, String entryDate, String imageUrl, String qrPic) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
        this.entryDate = entryDate;
        this.imageUrl = imageUrl;
        this.qrPicUrl = qrPic;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged; callers write
        // throw rethrow(t) because this never returns normally.
        throw (T) thrown;
    }

    // Lets the static body reach Dialog.onCreate
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
