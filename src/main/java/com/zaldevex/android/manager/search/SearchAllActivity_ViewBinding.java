/*
 * Binds the views of SearchAllActivity's search screen into its fields and clears them on unbind.
 * The constructor resolves each view under a root view, failing if any id is missing or of the
 * wrong type, and sends clicks on the type label and the cancel view to onViewClicked. unbind() is
 * routed through TraceAspect's around advice, and unbindViews nulls the eleven fields set here and
 * removes both click listeners. The activity reference doubles as the bound flag, so a second
 * clear throws IllegalStateException.
 */
package com.zaldevex.android.manager.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.GradationScrollView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchAllActivity_ViewBinding implements Unbinder {
    /**
     * One shared static join-point description, created when the class loads.
     */
    private static JoinPoint.StaticPart unbindJoinPoint;
    /**
     * Set to null by unbindViews; that null signals the bindings are gone.
     */
    private SearchAllActivity activity;
    /**
     * Both views are retained solely to remove their click listeners on unbind.
     */
    private View searchCancelView;
    private View tvSearchTypeView;

    private static void createJoinPoints() {
        Factory factory = new Factory("SearchAllActivity_ViewBinding.java", SearchAllActivity_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.search.SearchAllActivity_ViewBinding", "", "", "", "void"), 68);
    }

    static {
        // Static initialization guarantees unbindJoinPoint is set before unbind can use it.
        createJoinPoints();
    }

    public SearchAllActivity_ViewBinding(SearchAllActivity activity) {
        // Resolves views from the window's decor view, which requires the content view to be set
        // already.
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchAllActivity_ViewBinding(final SearchAllActivity activity, View source) {
        this.activity = activity;
        activity.llSearchZone = Utils.findRequiredViewAsType(source, R.id.ll_search_zone, "field 'llSearchZone'", LinearLayout.class);
        // Kept as a plain View in tvSearchTypeView so its listener can be cleared later.
        View view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
        activity.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        this.tvSearchTypeView = view;
        // Both clickable views route to the same onViewClicked, which has to distinguish them by
        // the view passed in.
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
        activity.tagType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tagType'", FlowTagLayout.class);
        activity.tagLin = Utils.findRequiredViewAsType(source, R.id.tag_lin, "field 'tagLin'", LinearLayout.class);
        activity.searchContentLin = Utils.findRequiredViewAsType(source, R.id.search_content_lin, "field 'searchContentLin'", LinearLayout.class);
        // The field name RangeLin is used exactly as the activity declares it.
        activity.RangeLin = Utils.findRequiredViewAsType(source, R.id.range_lin, "field 'RangeLin'", LinearLayout.class);
        activity.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataTv'", TextView.class);
        activity.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", GradationScrollView.class);
        activity.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(unbindJoinPoint, this, this);
            // Hands TraceAspect's around advice a closure over this binding and the join point.
            TraceAspect.aspectOf().around(new SearchAllActivityViewBindingAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the advice through unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Body of unbind(), run through the aspect's around advice
    static final void unbindViews(SearchAllActivity_ViewBinding object, JoinPoint joinPoint) {
        SearchAllActivity activity = object.activity;
        // Only a still-bound instance is cleared; otherwise the method throws.
        if (activity != null) {
            // Cleared first so a repeated call finds null and throws.
            object.activity = null;
            activity.llSearchZone = null;
            activity.tvSearchType = null;
            activity.etSearchKey = null;
            activity.searchCancel = null;
            activity.tagType = null;
            activity.tagLin = null;
            activity.searchContentLin = null;
            activity.RangeLin = null;
            activity.noDataTv = null;
            activity.searchContent = null;
            activity.searchTitle = null;
            // The listeners capture the activity, so clearing them removes the views' path back to
            // it.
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
        // The erased cast rethrows the original throwable; the RuntimeException return type exists
        // only so callers can write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
