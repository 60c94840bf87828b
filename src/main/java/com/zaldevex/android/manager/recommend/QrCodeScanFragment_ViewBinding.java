/*
 * Binds a QrCodeScanFragment's layout views to its fields, sends share-button clicks to the
 * fragment's onViewClicked, and undoes both on unbind. The constructor finds each view in the
 * source view and assigns it. unbind passes this binding and a join point to TraceAspect's around
 * advice; the join point is built from a static part set once at class load. clearBindings takes
 * that same pair and carries the teardown. target is non-null from construction until the first
 * teardown and marks the binding as live.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QrCodeScanFragment_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart unbindPointcut = null;
    /**
     * Kept apart from target.mBtnShareQrcode so that teardown can still remove the listener after
     * the fragment's fields are nulled.
     */
    private View shareQrcodeView;
    private QrCodeScanFragment target;

    static {
        ajc$preClinit();
    }

    public QrCodeScanFragment_ViewBinding(final QrCodeScanFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mTvBonusTitle = Utils.findRequiredViewAsType(source, R.id.tv_bonus_title, "field 'mTvBonusTitle'", TextView.class);
        target.mTvBonusNum = Utils.findRequiredViewAsType(source, R.id.tv_bonus_num, "field 'mTvBonusNum'", TextView.class);
        target.mIvTwoDimensionCode = Utils.findRequiredViewAsType(source, R.id.qr_code_image_view, "field 'mIvTwoDimensionCode'", ImageView.class);
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", ImageView.class);
        target.mTvKeeperName = Utils.findRequiredViewAsType(source, R.id.tv_keeper_name, "field 'mTvKeeperName'", TextView.class);
        target.mTvKeeperRole = Utils.findRequiredViewAsType(source, R.id.tv_keeper_role, "field 'mTvKeeperRole'", TextView.class);
        // The view is fetched once as a plain View because it serves both as the button field and
        // as the click source.
        View view = Utils.findRequiredView(source, R.id.btn_share_qrcode, "field 'mBtnShareQrcode' and method 'onViewClicked'");
        target.mBtnShareQrcode = Utils.castView(view, R.id.btn_share_qrcode, "field 'mBtnShareQrcode'", Button.class);
        this.shareQrcodeView = view;
        // The debouncing listener drops rapid repeat clicks, so one burst of taps reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    static final void clearBindings(QrCodeScanFragment_ViewBinding this_, JoinPoint jP) {
        QrCodeScanFragment target = this_.target;
        // A second teardown fails here rather than running again on fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this_.target = null;
        target.mTvBonusTitle = null;
        target.mTvBonusNum = null;
        target.mIvTwoDimensionCode = null;
        target.mIvHeadIcon = null;
        target.mTvKeeperName = null;
        target.mTvKeeperRole = null;
        target.mBtnShareQrcode = null;
        // Removing the listener drops the button's reference to the anonymous class, which holds
        // the fragment.
        this_.shareQrcodeView.setOnClickListener(null);
        this_.shareQrcodeView = null;
    }

    @Override
    public void unbind() {
        try {
            JoinPoint makeJP = Factory.makeJP(unbindPointcut, this, this);
            TraceAspect.aspectOf().around(new QrScanBindingClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrowUnchecked throws th itself, unwrapped; its RuntimeException return type only
            // makes this throw statement legal.
            throw rethrowUnchecked(th);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QrCodeScanFragment_ViewBinding.java", QrCodeScanFragment_ViewBinding.class);
        unbindPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.recommend.QrCodeScanFragment_ViewBinding", "", "", "", "void"), 47);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
