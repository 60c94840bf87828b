/*
 * Binds a HandoverSearchActivity's back button, type selector, keyword field, search button,
 * history tags, delete-history button, history container, result list, refresh layout and
 * empty-state text by view id. Four of them (back, type selector, search and delete history) send
 * clicks to the single onViewClicked(View), which receives the tapped view and must tell them
 * apart itself. Their views are kept in the four View fields so releaseBindings can remove the
 * listeners. unbind routes release through TraceAspect's around advice, using a closure that holds
 * this binding and a join point.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HandoverSearchActivity_ViewBinding implements Unbinder {
    /**
     * Null after release; releaseBindings uses that to reject a second call.
     */
    private com.zaldevex.android.manager.handover.inhandover.HandoverSearchActivity target;
    /**
     * These four fields hold the clickable views so their listeners, each of which captures the
     * activity, can be removed later.
     */
    private View backView;
    private View selectTypeView;
    private View searchView;
    private View deleteHistoryView;
    /**
     * Static part for the execution of unbind, assigned in the static block at the end. The
     * explicit null initializer runs first, so that block must stay below this line.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static void ajc$preClinit() {
        Factory factory = new Factory("HandoverSearchActivity_ViewBinding.java",
                HandoverSearchActivity_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unbind",
                        "com.zaldevex.android.manager.handover.inhandover.HandoverSearchActivity_ViewBinding", "", "", "",
                        "void"), 89);
    }

    public HandoverSearchActivity_ViewBinding(com.zaldevex.android.manager.handover.inhandover.HandoverSearchActivity target) {
        // Uses the decor view as root, so the activity's layout must already be attached.
        this(target, target.getWindow().getDecorView());
    }

    public HandoverSearchActivity_ViewBinding(com.zaldevex.android.manager.handover.inhandover.HandoverSearchActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView and castView split the lookup from the type check, so the same view can
        // both fill the field and receive a listener. Each step throws, naming the field, on a
        // missing id or a wrong type.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back_img, "field 'back'", ImageView.class);
        backView = view;
        // All four listeners pass the tapped view through, so the handler sees back_img,
        // tv_select_type, search or delete and must branch on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'selectType' and method 'onViewClicked'");
        target.selectType = Utils.castView(view, R.id.tv_select_type, "field 'selectType'", TextView.class);
        selectTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // edtKey gets no listener, so it needs no View holder and no listener removal.
        target.edtKey = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edtKey'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view,R.id.search, "field 'search'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tagHistory is bound with a one-step lookup because it takes no click handler here.
        target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", FlowTagLayout.class);
        view = Utils.findRequiredView(source, R.id.delete, "field 'deleteHistory' and method 'onViewClicked'");
        target.deleteHistory = Utils.castView(view, R.id.delete, "field 'deleteHistory'", TextView.class);
        deleteHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The remaining four views are looked up and typed in one step, because none of them gets
        // a listener.
        target.historyLin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'historyLin'", LinearLayout.class);
        target.SearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'SearchRecyclerView'", RecyclerView.class);
        target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'noData'", TextView.class);
    }

    static final void releaseBindings(com.zaldevex.android.manager.handover.inhandover.HandoverSearchActivity_ViewBinding target, JoinPoint ajc$this) {
        com.zaldevex.android.manager.handover.inhandover.HandoverSearchActivity target_ = target.target;
        if (target_ == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the owner first means any later call fails at the check above.
        target.target = null;
        // All ten bound fields are nulled, including those without listeners.
        target_.back = null;
        target_.selectType = null;
        target_.edtKey = null;
        target_.search = null;
        target_.tagHistory = null;
        target_.deleteHistory = null;
        target_.historyLin = null;
        target_.SearchRecyclerView = null;
        target_.swipeRefreshWidget = null;
        target_.noData = null;


        // Each listener is detached before its holder is nulled. In the reverse order the view
        // would be lost, leaving its listener, and with it the activity, attached.
        target.backView.setOnClickListener(null);
        target.backView = null;
        target.selectTypeView.setOnClickListener(null);
        target.selectTypeView = null;
        target.searchView.setOnClickListener(null);
        target.searchView = null;
        target.deleteHistoryView.setOnClickListener(null);
        target.deleteHistoryView = null;
    }

    @Override
    public void unbind() {
        try {
            // The join point uses this binding as both the executing object and the target.
            JoinPoint ajc$tjp_0 = Factory.makeJP(com.zaldevex.android.manager.handover.inhandover.HandoverSearchActivity_ViewBinding.ajc$tjp_0, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, ajc$tjp_0};
            // The state order is this binding, then the join point.
            aspectOf.around(new com.zaldevex.android.manager.handover.inhandover.SearchViewBindingCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass through unwrapped.
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable unchecked, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is converted and the throwable's own type
        // reaches the caller.
        throw (T) thrown;
    }

    static {
        // Runs after the null initializer of ajc$tjp_0, so the static part is set before any
        // instance can call unbind.
        ajc$preClinit();
    }
}
