/*
 * Connects CertificateFragment's save button, key list and swipe-refresh layout to its fields, and
 * routes save taps to the fragment's no-argument onViewClicked. unbind passes through
 * TraceAspect's around advice. clearFields then nulls the fragment reference and its fields, and
 * detaches the save listener. The static block builds the static part of the unbind join point
 * when the class loads.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CertificateFragment_ViewBinding implements Unbinder {
    private CertificateFragment target;
    /**
     * Kept so that clearFields can remove the save listener after target.saveInfo has been nulled.
     */
    private View saveInfoView;
    private static JoinPoint.StaticPart unbindPoint;
    
    private static void initPointcuts() {
        final Factory factory = new Factory("CertificateFragment_ViewBinding.java", CertificateFragment_ViewBinding.class);
        CertificateFragment_ViewBinding.unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.handover.inhandover.CertificateFragment_ViewBinding", "", "", "", "void"), 43);
    }

    public CertificateFragment_ViewBinding(final CertificateFragment target, final View view) {
        this.target = target;
        // One lookup serves both the field and the click handler, and a missing id throws with
        // this description in the message.
        final View view2 = Utils.findRequiredView(view, R.id.save_info, "field 'saveInfo' and method 'onViewClicked'");
        target.saveInfo = Utils.castView(view2, R.id.save_info, "field 'saveInfo'", TextView.class);
        (this.saveInfoView = view2).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked();
            }
        });
        // Views are bound in order: save, list, refresh layout. If a lookup throws, the fields
        // after it are left unset.
        target.keyRecyclerView = Utils.findRequiredViewAsType(view, R.id.key_recyclerView, "field 'keyRecyclerView'", RecyclerView.class);
        target.swipeRefreshWidget = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        try {
            // The binding and a join point carrying it as this and target go to the advice, and
            // any throwable escapes unchanged through rethrow.
            TraceAspect.aspectOf().around(new CertificateFragmentViewBindingAdvice(new Object[] { this, Factory.makeJP(CertificateFragment_ViewBinding.unbindPoint, this, this) }).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable closureAndJoinPoint) {
            throw rethrow(closureAndJoinPoint);
        }
    }

    static final void clearFields(final CertificateFragment_ViewBinding certificateFragment_ViewBinding, final JoinPoint joinPoint) {
        final CertificateFragment target = certificateFragment_ViewBinding.target;
        // Guards against a second unbind: the first call nulls target, so a repeat throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        certificateFragment_ViewBinding.target = null;
        target.saveInfo = null;
        target.keyRecyclerView = null;
        target.swipeRefreshWidget = null;
        certificateFragment_ViewBinding.saveInfoView.setOnClickListener(null);
        certificateFragment_ViewBinding.saveInfoView = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initPointcuts();
    }
}
