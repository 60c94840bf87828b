/*
 * Binds the sub-search screen's views, including a RecyclerView and a SwipeRefreshLayout, into
 * fields of GeneralSearchSubActivity and later clears them. The constructor looks each view up
 * under a root view and sends clicks on the type label and cancel view to the activity's
 * onViewClicked. unbind() goes through TraceAspect's around advice, and the clearing method nulls
 * the seven fields set here and removes both listeners. A second clear throws
 * IllegalStateException.
 */
package com.zaldevex.android.manager.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GeneralSearchSubActivity_ViewBinding implements Unbinder {
    /**
     * Built once in the static initializer and reused for each unbind join point.
     */
    private static JoinPoint.StaticPart unbindJoinPoint;
    /**
     * Nulled on unbind; a null here is how a repeated clear is detected.
     */
    private GeneralSearchSubActivity activity;
    /**
     * Held only so both click listeners can be detached again on unbind.
     */
    private View searchCancelView;
    private View tvSearchTypeView;

    private static void createJoinPoints() {
        Factory factory = new Factory("GeneralSearchSubActivity_ViewBinding.java", GeneralSearchSubActivity_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.search.GeneralSearchSubActivity_ViewBinding", "", "", "", "void"), 64);
    }

    static {
        // Must run before any unbind, which is why it sits in the static block.
        createJoinPoints();
    }

    public GeneralSearchSubActivity_ViewBinding(GeneralSearchSubActivity activity) {
        // Looks views up under the decor view, so the activity's layout must be inflated first or
        // the required lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    public GeneralSearchSubActivity_ViewBinding(final GeneralSearchSubActivity activity, View source) {
        this.activity = activity;
        // The raw view is kept in tvSearchTypeView because the cleanup later needs it to clear the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
        activity.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        this.tvSearchTypeView = view;
        // Both listeners forward to onViewClicked, which therefore must branch on the clicked
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
        activity.llSearchZone = Utils.findRequiredViewAsType(source, R.id.ll_search_zone, "field 'llSearchZone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
        activity.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
        this.searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        // Like the other lookups, this fails with the field name if the id is missing or the view
        // is not a RecyclerView.
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_9, "field 'mRecyclerView'", RecyclerView.class);
        activity.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The real work is in unbindViews_aroundBody11. It is reached through TraceAspect's around advice and
        // the closure built here.
        try {
            JoinPoint joinPoint = Factory.makeJP(unbindJoinPoint, this, this);
            // The closure carries this binding and the join point in a two-slot array.
            TraceAspect.aspectOf().around(new GeneralSearchSubActivityViewBindingProxy(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Body of unbind(), run through the aspect's around advice
    static final void unbindViews_aroundBody11(GeneralSearchSubActivity_ViewBinding object, JoinPoint joinPoint) {
        GeneralSearchSubActivity activity = object.activity;
        // Only a live binding is cleared, and anything else falls through to the exception.
        if (activity != null) {
            // Cleared before the views so a repeated call sees null and throws.
            object.activity = null;
            activity.tvSearchType = null;
            activity.etSearchKey = null;
            activity.llSearchZone = null;
            activity.searchCancel = null;
            activity.noData = null;
            activity.mRecyclerView = null;
            activity.mSwipeRefreshWidget = null;
            // Drops the anonymous listener, which holds the activity.
            object.tvSearchTypeView.setOnClickListener(null);
            object.tvSearchTypeView = null;
            object.searchCancelView.setOnClickListener(null);
            object.searchCancelView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast rethrows the original throwable unchanged; the return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
