/*
 * Binds the search screen's views into fields of GeneralSearchActivity and clears them again. The
 * two-argument constructor finds each required view under a root view, writes it into the
 * activity, and sends clicks on the type label and cancel view to the activity's onViewClicked.
 * unbind() passes through TraceAspect's around advice, and unbindViews nulls each field the
 * constructor set and detaches both listeners. Construction must follow the activity's layout
 * being in place, and a second unbind that reaches unbindViews throws.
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

public class GeneralSearchActivity_ViewBinding implements Unbinder {
    /**
     * Static description of the unbind execution, built once at class load and shared by every
     * instance.
     */
    private static JoinPoint.StaticPart unbindJoinPoint;
    /**
     * Bound target, which unbindViews sets to null; that null marks the bindings as cleared.
     */
    private GeneralSearchActivity activity;
    /**
     * These two views are kept only so unbindViews can detach the click listeners the constructor
     * set on them.
     */
    private View searchCancelView;
    private View tvSearchTypeView;

    private static void createJoinPoints() {
        Factory factory = new Factory("GeneralSearchActivity_ViewBinding.java", GeneralSearchActivity_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.search.GeneralSearchActivity_ViewBinding", "", "", "", "void"), 68);
    }

    static {
        // Runs at class load so unbindJoinPoint exists before any unbind call.
        createJoinPoints();
    }

    public GeneralSearchActivity_ViewBinding(GeneralSearchActivity activity) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    public GeneralSearchActivity_ViewBinding(final GeneralSearchActivity activity, View source) {
        this.activity = activity;
        // findRequiredView fails when the id is absent; the view is also kept in tvSearchTypeView
        // so its listener can be removed later.
        View view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
        activity.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        this.tvSearchTypeView = view;
        // Both clickable views call the same onViewClicked, so that method has to tell them apart
        // by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Each findRequiredViewAsType call checks presence and type, naming the quoted field if
        // either check fails.
        activity.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
        activity.llSearchZone = Utils.findRequiredViewAsType(source, R.id.ll_search_zone, "field 'llSearchZone'", LinearLayout.class);
        activity.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", TextView.class);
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
        activity.rangeLin = Utils.findRequiredViewAsType(source, R.id.range_lin, "field 'rangeLin'", LinearLayout.class);
        activity.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        activity.searchContentLin = Utils.findRequiredViewAsType(source, R.id.search_content_lin, "field 'searchContentLin'", LinearLayout.class);
        activity.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", GradationScrollView.class);
    }

    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(unbindJoinPoint, this, this);
            // Packs this binding and the join point into the closure handed to TraceAspect's
            // around advice.
            TraceAspect.aspectOf().around(new GeneralSearchActivity_ViewBindingProxy(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the advice leave unbind as is, though unbind declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Body of unbind(), run through the aspect's around advice
    static final void unbindViews(GeneralSearchActivity_ViewBinding object, JoinPoint joinPoint) {
        GeneralSearchActivity activity = object.activity;
        // A null activity means an earlier unbind already ran.
        if (activity != null) {
            // Cleared first, so a repeated call reaches the IllegalStateException below.
            object.activity = null;
            activity.tvSearchType = null;
            activity.etSearchKey = null;
            activity.llSearchZone = null;
            activity.searchTitle = null;
            activity.searchCancel = null;
            activity.tagType = null;
            activity.tagLin = null;
            activity.rangeLin = null;
            activity.noData = null;
            activity.searchContentLin = null;
            activity.searchContent = null;
            // The anonymous listeners capture the activity, so removing them breaks the link from
            // these views back to it.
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
        // The cast to T is unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
