/*
 * Binds SearchSubActivity's views, a list, a pull-to-refresh container and the search bar, into
 * its fields and clears them later. Construction looks up each required view under a root view and
 * sends clicks on the type label and cancel view to onViewClicked. unbind() runs through
 * TraceAspect's around advice, and unbindViews nulls the seven fields assigned here and removes
 * both listeners. After one clear the activity reference is null, so a further clear throws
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

public class SearchSubActivity_ViewBinding implements Unbinder {
    /**
     * Created once at class load and reused by every unbind.
     */
    private static JoinPoint.StaticPart unbindJoinPoint;
    /**
     * Becomes null after unbind, and that state makes later clears throw.
     */
    private SearchSubActivity activity;
    /**
     * Stored only so unbindViews can remove the listeners attached here.
     */
    private View searchCancelView;
    private View tvSearchTypeView;

    private static void createJoinPoints() {
        Factory factory = new Factory("SearchSubActivity_ViewBinding.java", SearchSubActivity_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.search.SearchSubActivity_ViewBinding", "", "", "", "void"), 64);
    }

    static {
        // Keeps unbindJoinPoint initialized before any instance can call unbind.
        createJoinPoints();
    }

    public SearchSubActivity_ViewBinding(SearchSubActivity activity) {
        // Looks views up under the decor view, so setContentView must have run already.
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchSubActivity_ViewBinding(final SearchSubActivity activity, View source) {
        this.activity = activity;
        activity.llSearchZone = Utils.findRequiredViewAsType(source, R.id.ll_search_zone, "field 'llSearchZone'", LinearLayout.class);
        // A missing view here throws, naming both the field and the click method.
        View view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
        activity.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        this.tvSearchTypeView = view;
        // Shares onViewClicked with the cancel view, so the handler must check which view was
        // clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
        activity.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
        this.searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Fails with the quoted field name if the view is absent or is not a RecyclerView.
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_9, "field 'mRecyclerView'", RecyclerView.class);
        activity.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
        activity.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    }

    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(unbindJoinPoint, this, this);
            // The closure's state array is this binding followed by the join point.
            TraceAspect.aspectOf().around(new SearchSubActivityViewBindingAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows anything the advice throws, unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Body of unbind(), run through the aspect's around advice
    static final void unbindViews(SearchSubActivity_ViewBinding object, JoinPoint joinPoint) {
        SearchSubActivity activity = object.activity;
        // A null activity means the bindings were already cleared.
        if (activity != null) {
            // Cleared before the field resets so a second call reaches the exception.
            object.activity = null;
            activity.llSearchZone = null;
            activity.tvSearchType = null;
            activity.etSearchKey = null;
            activity.searchCancel = null;
            activity.mRecyclerView = null;
            activity.mSwipeRefreshWidget = null;
            activity.noData = null;
            // Removing the listener drops the anonymous class that captured the activity.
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
        // The unchecked cast is erased, so the original throwable propagates unchanged.
        throw (T) throwable;
    }
}
