/*
 * Connects SurveyMeasureKitchenRoomFragment to the views of an already inflated layout. The
 * constructor finds each view by resource id, fills the matching fragment field, and wires
 * thirteen clickable views to the fragment's single onViewClicked handler through debouncing
 * listeners. The fragment and those clickable views are also held by the binding, because unbind
 * must reach them to undo the wiring. The base binding is constructed first and unbound last.
 * Calling unbind a second time throws rather than running the teardown again.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SurveyMeasureKitchenRoomFragment_ViewBinding extends BaseSurveyMeasureFragment_ViewBinding {
    /**
     * Filled by the constructor and cleared by unbind. Unbind treats null as "already cleared" and
     * refuses to continue.
     */
    private SurveyMeasureKitchenRoomFragment target;
    /**
     * Nine views that are both stored in fragment fields and given listeners. These copies let
     * unbind detach the listeners after it has cleared the fragment's own fields.
     */
    private View titleAreaView;
    private View yttypeView;
    private View balconyTypeView;
    private View areaView;
    private View recomputeView;
    private View retryView;
    private View areaYtView;
    private View recomputeYtView;
    private View retryYtView;
    /**
     * Four views that carry a listener but have no fragment field. These fields are the binding's
     * only reference to them, which unbind needs to detach their listeners.
     */
    private View firstClickView;
    private View secondClickView;
    private View thirdClickView;
    private View fourthClickView;

    /**
     * Every id looked up here must exist in source with a compatible view type. Otherwise the
     * first failing lookup throws IllegalStateException naming the field or method, and the
     * fragment is left partly bound. The target parameter is final so the listeners below can
     * capture it directly.
     */
    public SurveyMeasureKitchenRoomFragment_ViewBinding(final SurveyMeasureKitchenRoomFragment target, View source) {
        // The base binding fills its own state from the same source before this class starts its
        // lookups.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType finds and type-checks in one step. It is used where no listener
        // is attached.
        target.mRlTitleArea = Utils.findRequiredViewAsType(source, R.id.rl_title_area, "field 'mRlTitleArea'", RelativeLayout.class);
        View view;
        // For views that also get a listener, the plain View is kept after castView has
        // type-checked it for the fragment field. That plain View is what the listener and unbind
        // use.
        view = Utils.findRequiredView(source, R.id.tv_title_area, "field 'mTvTitleArea' and method 'onViewClicked'");
        target.mTvTitleArea = Utils.castView(view, R.id.tv_title_area, "field 'mTvTitleArea'", TextView.class);
        titleAreaView = view;
        // Butter Knife's DebouncingOnClickListener drops clicks that arrive before its reset runs
        // on the main thread, so rapid taps produce one onViewClicked call. The handler receives
        // the tapped View and must work out which of the thirteen sources it came from.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtAreaBuild = Utils.findRequiredViewAsType(source, R.id.et_area_build, "field 'mEtAreaBuild'", EditText.class);
        target.mTvTipArea = Utils.findRequiredViewAsType(source, R.id.tv_tip_area, "field 'mTvTipArea'", TextView.class);
        target.mRlYttype = Utils.findRequiredViewAsType(source, R.id.rl_yttype, "field 'mRlYttype'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_yttype, "field 'mTvYttype' and method 'onViewClicked'");
        target.mTvYttype = Utils.castView(view, R.id.tv_yttype, "field 'mTvYttype'", TextView.class);
        yttypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtAreaYt = Utils.findRequiredViewAsType(source, R.id.et_area_yt, "field 'mEtAreaYt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_balcony_type, "field 'mTvBalconyType' and method 'onViewClicked'");
        target.mTvBalconyType = Utils.castView(view, R.id.tv_balcony_type, "field 'mTvBalconyType'", TextView.class);
        balconyTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTipYt = Utils.findRequiredViewAsType(source, R.id.tv_tip_yt, "field 'mTvTipYt'", TextView.class);
        target.mTvAreaError = Utils.findRequiredViewAsType(source, R.id.tv_area_error, "field 'mTvAreaError'", TextView.class);
        target.mIvAreaError = Utils.findRequiredViewAsType(source, R.id.iv_area_error, "field 'mIvAreaError'", ImageView.class);
        target.mTvYttypeError = Utils.findRequiredViewAsType(source, R.id.tv_yttype_error, "field 'mTvYttypeError'", TextView.class);
        target.mIvYttypeError = Utils.findRequiredViewAsType(source, R.id.iv_yttype_error, "field 'mIvYttypeError'", ImageView.class);
        // mLlArea is bound right after the error views, and unbind clears it in the same place.
        // Lookup order only affects which missing id is reported first.
        target.mLlArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
        target.mLlAreaAuto = Utils.findRequiredViewAsType(source, R.id.ll_area_auto, "field 'mLlAreaAuto'", LinearLayout.class);
        target.mTvAutoSingle = Utils.findRequiredViewAsType(source, R.id.tv_auto_single, "field 'mTvAutoSingle'", TextView.class);
        target.mIvAutoSingle = Utils.findRequiredViewAsType(source, R.id.iv_auto_single, "field 'mIvAutoSingle'", ImageView.class);
        target.mIvMultiAuto = Utils.findRequiredViewAsType(source, R.id.iv_multi_auto, "field 'mIvMultiAuto'", ImageView.class);
        target.mTvAutoMulti = Utils.findRequiredViewAsType(source, R.id.tv_auto_multi, "field 'mTvAutoMulti'", TextView.class);
        target.mLlDataArea = Utils.findRequiredViewAsType(source, R.id.ll_data_area, "field 'mLlDataArea'", LinearLayout.class);
        target.mTvWidthArea = Utils.findRequiredViewAsType(source, R.id.tv_width_area, "field 'mTvWidthArea'", TextView.class);
        target.mTvHeightArea = Utils.findRequiredViewAsType(source, R.id.tv_height_area, "field 'mTvHeightArea'", TextView.class);
        // mViewArea takes the found View as is, with no castView step, because its field accepts a
        // plain View.
        view = Utils.findRequiredView(source, R.id.view_area, "field 'mViewArea' and method 'onViewClicked'");
        target.mViewArea = view;
        areaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recompute, "field 'mTvRecompute' and method 'onViewClicked'");
        target.mTvRecompute = Utils.castView(view, R.id.tv_recompute, "field 'mTvRecompute'", TextView.class);
        recomputeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_retry, "field 'mTvRetry' and method 'onViewClicked'");
        target.mTvRetry = Utils.castView(view, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlAreaAutoYt = Utils.findRequiredViewAsType(source, R.id.ll_area_auto_yt, "field 'mLlAreaAutoYt'", LinearLayout.class);
        target.mTvAutoSingleYt = Utils.findRequiredViewAsType(source, R.id.tv_auto_single_yt, "field 'mTvAutoSingleYt'", TextView.class);
        target.mIvAutoSingleYt = Utils.findRequiredViewAsType(source, R.id.iv_auto_single_yt, "field 'mIvAutoSingleYt'", ImageView.class);
        target.mIvMultiAutoYt = Utils.findRequiredViewAsType(source, R.id.iv_multi_auto_yt, "field 'mIvMultiAutoYt'", ImageView.class);
        target.mTvAutoMultiYt = Utils.findRequiredViewAsType(source, R.id.tv_auto_multi_yt, "field 'mTvAutoMultiYt'", TextView.class);
        target.mLlDataAreaYt = Utils.findRequiredViewAsType(source, R.id.ll_data_area_yt, "field 'mLlDataAreaYt'", LinearLayout.class);
        target.mTvWidthAreaYt = Utils.findRequiredViewAsType(source, R.id.tv_width_area_yt, "field 'mTvWidthAreaYt'", TextView.class);
        target.mTvHeightAreaYt = Utils.findRequiredViewAsType(source, R.id.tv_height_area_yt, "field 'mTvHeightAreaYt'", TextView.class);
        target.mLlAreaYt = Utils.findRequiredViewAsType(source, R.id.ll_area_yt, "field 'mLlAreaYt'", LinearLayout.class);
        // Same pattern as the mViewArea lookup: an untyped View field that also gets a listener.
        view = Utils.findRequiredView(source, R.id.view_area_yt, "field 'mViewAreaYt' and method 'onViewClicked'");
        target.mViewAreaYt = view;
        areaYtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recompute_yt, "field 'mTvRecomputeYt' and method 'onViewClicked'");
        target.mTvRecomputeYt = Utils.castView(view, R.id.tv_recompute_yt, "field 'mTvRecomputeYt'", TextView.class);
        recomputeYtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_retry_yt, "field 'mTvRetryYt' and method 'onViewClicked'");
        target.mTvRetryYt = Utils.castView(view, R.id.tv_retry_yt, "field 'mTvRetryYt'", TextView.class);
        retryYtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Four ids wired only for clicks. on_view_clicked_12, _10, _13 and _11 map, in that order,
        // to the first through fourth click fields, which unbind later uses to detach them.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_12, "method 'onViewClicked'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_view_clicked_10, "method 'onViewClicked'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_view_clicked_13, "method 'onViewClicked'");
        thirdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_view_clicked_11, "method 'onViewClicked'");
        fourthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local so it stays reachable once the field is cleared below.
        SurveyMeasureKitchenRoomFragment target = this.target;
        // Guards against a repeated unbind, or one made without a finished constructor run, before
        // any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, so any failure further down still leaves the binding marked
        // as cleared, and a later call stops at the guard.
        this.target = null;

        // Clears the same 37 view fields the constructor filled, so the fragment drops its
        // references to the views. Fragment code touching them afterwards sees null.
        target.mRlTitleArea = null;
        target.mTvTitleArea = null;
        target.mEtAreaBuild = null;
        target.mTvTipArea = null;
        target.mRlYttype = null;
        target.mTvYttype = null;
        target.mEtAreaYt = null;
        target.mTvBalconyType = null;
        target.mTvTipYt = null;
        target.mTvAreaError = null;
        target.mIvAreaError = null;
        target.mTvYttypeError = null;
        target.mIvYttypeError = null;
        target.mLlArea = null;
        target.mLlAreaAuto = null;
        target.mTvAutoSingle = null;
        target.mIvAutoSingle = null;
        target.mIvMultiAuto = null;
        target.mTvAutoMulti = null;
        target.mLlDataArea = null;
        target.mTvWidthArea = null;
        target.mTvHeightArea = null;
        target.mViewArea = null;
        target.mTvRecompute = null;
        target.mTvRetry = null;
        target.mLlAreaAutoYt = null;
        target.mTvAutoSingleYt = null;
        target.mIvAutoSingleYt = null;
        target.mIvMultiAutoYt = null;
        target.mTvAutoMultiYt = null;
        target.mLlDataAreaYt = null;
        target.mTvWidthAreaYt = null;
        target.mTvHeightAreaYt = null;
        target.mLlAreaYt = null;
        target.mViewAreaYt = null;
        target.mTvRecomputeYt = null;
        target.mTvRetryYt = null;

        // The listeners captured the fragment when they were created, so clearing this.target does
        // not stop them. Removing each one ensures no view can call onViewClicked on a fragment
        // whose bindings are gone.
        titleAreaView.setOnClickListener(null);
        titleAreaView = null;
        yttypeView.setOnClickListener(null);
        yttypeView = null;
        balconyTypeView.setOnClickListener(null);
        balconyTypeView = null;
        areaView.setOnClickListener(null);
        areaView = null;
        recomputeView.setOnClickListener(null);
        recomputeView = null;
        retryView.setOnClickListener(null);
        retryView = null;
        areaYtView.setOnClickListener(null);
        areaYtView = null;
        recomputeYtView.setOnClickListener(null);
        recomputeYtView = null;
        retryYtView.setOnClickListener(null);
        retryYtView = null;
        // The click-only views have no fragment field, so their listeners are all that needs
        // undoing.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
        fourthClickView.setOnClickListener(null);
        fourthClickView = null;

        // The base teardown comes last, the reverse of the constructor, where the base ran first.
        super.unbind();
    }
}
