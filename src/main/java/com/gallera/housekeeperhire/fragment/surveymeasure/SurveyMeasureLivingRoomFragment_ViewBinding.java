/*
 * Binds the living-room survey fragment's views from an inflated layout and routes their clicks to
 * it, using ButterKnife's helpers. The constructor first lets the superclass bind its own views.
 * It then looks up each required id in the source view, casts it where the fragment field needs a
 * narrower type, and stores it on the fragment. For sixteen views it also installs a debouncing
 * listener that forwards every click to the fragment's single onViewClicked(View), and it keeps
 * those views in this object's fields. unbind reverses this once: it nulls the fragment's fields,
 * detaches the listeners and then calls the superclass.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SurveyMeasureLivingRoomFragment_ViewBinding extends BaseSurveyMeasureFragment_ViewBinding {
    /**
     * The fragment being bound. It is non-null from construction until unbind, and unbind uses a
     * null value here to reject a second call.
     */
    private SurveyMeasureLivingRoomFragment target;

    /**
     * Each view that gets a click listener is also kept in one of these fields. This lets unbind
     * reach it and detach the listener after the fragment's own references have been nulled.
     */
    private View titleAreaView;

    private View yttypeView;

    private View balconyTypeView;

    private View spacingView;

    private View bianhaoView;

    private View eatingnumView;

    private View areaView;

    private View recomputeView;

    private View retryView;

    private View areaYtView;

    private View recomputeYtView;

    private View retryYtView;

    /**
     * These four views have no field on the fragment and are bound only for their click handling,
     * so this object is their only holder. They are ids on_view_clicked_12, _10, _13 and _11,
     * looked up in that order.
     */
    private View firstClickView;

    private View secondClickView;

    private View thirdClickView;

    private View fourthClickView;

    /**
     * Precondition: source must contain every id used below. Otherwise findRequiredView or
     * findRequiredViewAsType throws IllegalStateException, and its message includes the quoted
     * description, which names the field or method. Because every clickable view calls the same
     * onViewClicked, the fragment must tell them apart by v.getId().
     */
    public SurveyMeasureLivingRoomFragment_ViewBinding(final SurveyMeasureLivingRoomFragment target, View source) {
        // The superclass binds its views first. If one of its lookups fails, the exception
        // propagates before any field here is assigned.
        super(target, source);

        // Kept so unbind can clear the same fragment's fields later. It also serves as the bound
        // or unbound flag.
        this.target = target;

        // For a view with no click handler, the lookup and the cast happen in one call.
        target.mRlTitleArea = Utils.findRequiredViewAsType(source, R.id.rl_title_area, "field 'mRlTitleArea'", RelativeLayout.class);
        // A clicked view is looked up untyped and cast on the next line. This way the same object
        // can be cast into the fragment's field and also kept as a plain View for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_title_area, "field 'mTvTitleArea' and method 'onViewClicked'");
        target.mTvTitleArea = Utils.castView(view, R.id.tv_title_area, "field 'mTvTitleArea'", TextView.class);
        titleAreaView = view;
        // The anonymous listener captures the final constructor parameter, not this.target, so it
        // keeps a reference to the fragment until unbind removes the listener.
        // DebouncingOnClickListener drops a click that arrives while it has disabled clicks after
        // an earlier one, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain lookups like this one fill fields that the fragment reads or updates but does not
        // receive clicks from.
        target.mEtAreaBuild = Utils.findRequiredViewAsType(source, R.id.et_area_build, "field 'mEtAreaBuild'", EditText.class);
        target.mTvTipArea = Utils.findRequiredViewAsType(source, R.id.tv_tip_area, "field 'mTvTipArea'", TextView.class);
        target.mRlYttype = Utils.findRequiredViewAsType(source, R.id.rl_yttype, "field 'mRlYttype'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_yttype, "field 'mTvYttype' and method 'onViewClicked'");
        target.mTvYttype = Utils.castView(view2, R.id.tv_yttype, "field 'mTvYttype'", TextView.class);
        yttypeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtAreaYt = Utils.findRequiredViewAsType(source, R.id.et_area_yt, "field 'mEtAreaYt'", EditText.class);
        target.mTvTipYt = Utils.findRequiredViewAsType(source, R.id.tv_tip_yt, "field 'mTvTipYt'", TextView.class);
        // Unlike the title-area and type rows, this view has no separate RelativeLayout container
        // bound before it.
        View view3 = Utils.findRequiredView(source, R.id.tv_balcony_type, "field 'mTvBalconyType' and method 'onViewClicked'");
        target.mTvBalconyType = Utils.castView(view3, R.id.tv_balcony_type, "field 'mTvBalconyType'", TextView.class);
        balconyTypeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_spacing, "field 'mTvSpacing' and method 'onViewClicked'");
        target.mTvSpacing = Utils.castView(view4, R.id.tv_spacing, "field 'mTvSpacing'", TextView.class);
        spacingView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the RecyclerView itself is bound here. The layout manager and adapter are not
        // touched, so the fragment must set them after binding.
        target.mRvHassp = Utils.findRequiredViewAsType(source, R.id.rv_hassp, "field 'mRvHassp'", RecyclerView.class);
        target.mRlJiange = Utils.findRequiredViewAsType(source, R.id.rl_jiange, "field 'mRlJiange'", RelativeLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_bianhao, "field 'mTvBianhao' and method 'onViewClicked'");
        target.mTvBianhao = Utils.castView(view5, R.id.tv_bianhao, "field 'mTvBianhao'", TextView.class);
        bianhaoView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_eatingnum, "field 'mTvEatingnum' and method 'onViewClicked'");
        target.mTvEatingnum = Utils.castView(view6, R.id.tv_eatingnum, "field 'mTvEatingnum'", TextView.class);
        eatingnumView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlEatingnum = Utils.findRequiredViewAsType(source, R.id.rl_eatingnum, "field 'mRlEatingnum'", RelativeLayout.class);
        // The error text and icon pairs for the area and the type row are bound as separate
        // fields, so the fragment can show or hide each one on its own.
        target.mTvAreaError = Utils.findRequiredViewAsType(source, R.id.tv_area_error, "field 'mTvAreaError'", TextView.class);
        target.mIvAreaError = Utils.findRequiredViewAsType(source, R.id.iv_area_error, "field 'mIvAreaError'", ImageView.class);
        target.mTvYttypeError = Utils.findRequiredViewAsType(source, R.id.tv_yttype_error, "field 'mTvYttypeError'", TextView.class);
        target.mIvYttypeError = Utils.findRequiredViewAsType(source, R.id.iv_yttype_error, "field 'mIvYttypeError'", ImageView.class);
        target.mLlArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
        target.mLlAreaAuto = Utils.findRequiredViewAsType(source, R.id.ll_area_auto, "field 'mLlAreaAuto'", LinearLayout.class);
        target.mTvAutoSingle = Utils.findRequiredViewAsType(source, R.id.tv_auto_single, "field 'mTvAutoSingle'", TextView.class);
        target.mIvAutoSingle = Utils.findRequiredViewAsType(source, R.id.iv_auto_single, "field 'mIvAutoSingle'", ImageView.class);
        target.mIvMultiAuto = Utils.findRequiredViewAsType(source, R.id.iv_multi_auto, "field 'mIvMultiAuto'", ImageView.class);
        target.mTvAutoMulti = Utils.findRequiredViewAsType(source, R.id.tv_auto_multi, "field 'mTvAutoMulti'", TextView.class);
        target.mLlDataArea = Utils.findRequiredViewAsType(source, R.id.ll_data_area, "field 'mLlDataArea'", LinearLayout.class);
        target.mTvWidthArea = Utils.findRequiredViewAsType(source, R.id.tv_width_area, "field 'mTvWidthArea'", TextView.class);
        target.mTvHeightArea = Utils.findRequiredViewAsType(source, R.id.tv_height_area, "field 'mTvHeightArea'", TextView.class);
        // The field type is plain View, so no cast is needed. The same object is assigned to the
        // fragment field and to the listener field.
        View view7 = Utils.findRequiredView(source, R.id.view_area, "field 'mViewArea' and method 'onViewClicked'");
        target.mViewArea = view7;
        areaView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Recompute and retry get separate listeners but the same handler, so onViewClicked must
        // branch on their ids to tell them apart.
        View view8 = Utils.findRequiredView(source, R.id.tv_recompute, "field 'mTvRecompute' and method 'onViewClicked'");
        target.mTvRecompute = Utils.castView(view8, R.id.tv_recompute, "field 'mTvRecompute'", TextView.class);
        recomputeView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_retry, "field 'mTvRetry' and method 'onViewClicked'");
        target.mTvRetry = Utils.castView(view9, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
        retryView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This group repeats the area-auto group bound earlier, with the _yt suffix on every id.
        // The fragment gets a parallel set of fields for the second area.
        target.mLlAreaAutoYt = Utils.findRequiredViewAsType(source, R.id.ll_area_auto_yt, "field 'mLlAreaAutoYt'", LinearLayout.class);
        target.mTvAutoSingleYt = Utils.findRequiredViewAsType(source, R.id.tv_auto_single_yt, "field 'mTvAutoSingleYt'", TextView.class);
        target.mIvAutoSingleYt = Utils.findRequiredViewAsType(source, R.id.iv_auto_single_yt, "field 'mIvAutoSingleYt'", ImageView.class);
        target.mIvMultiAutoYt = Utils.findRequiredViewAsType(source, R.id.iv_multi_auto_yt, "field 'mIvMultiAutoYt'", ImageView.class);
        target.mTvAutoMultiYt = Utils.findRequiredViewAsType(source, R.id.tv_auto_multi_yt, "field 'mTvAutoMultiYt'", TextView.class);
        target.mLlDataAreaYt = Utils.findRequiredViewAsType(source, R.id.ll_data_area_yt, "field 'mLlDataAreaYt'", LinearLayout.class);
        target.mTvWidthAreaYt = Utils.findRequiredViewAsType(source, R.id.tv_width_area_yt, "field 'mTvWidthAreaYt'", TextView.class);
        target.mTvHeightAreaYt = Utils.findRequiredViewAsType(source, R.id.tv_height_area_yt, "field 'mTvHeightAreaYt'", TextView.class);
        target.mLlAreaYt = Utils.findRequiredViewAsType(source, R.id.ll_area_yt, "field 'mLlAreaYt'", LinearLayout.class);
        // Bound the same way as view_area: an untyped View stored both on the fragment and in
        // areaYtView.
        View view10 = Utils.findRequiredView(source, R.id.view_area_yt, "field 'mViewAreaYt' and method 'onViewClicked'");
        target.mViewAreaYt = view10;
        areaYtView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.tv_recompute_yt, "field 'mTvRecomputeYt' and method 'onViewClicked'");
        target.mTvRecomputeYt = Utils.castView(view11, R.id.tv_recompute_yt, "field 'mTvRecomputeYt'", TextView.class);
        recomputeYtView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.tv_retry_yt, "field 'mTvRetryYt' and method 'onViewClicked'");
        target.mTvRetryYt = Utils.castView(view12, R.id.tv_retry_yt, "field 'mTvRetryYt'", TextView.class);
        retryYtView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description mentions only the method, because no fragment field receives this view.
        // The code only looks it up and attaches the listener.
        View view13 = Utils.findRequiredView(source, R.id.on_view_clicked_12, "method 'onViewClicked'");
        firstClickView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.on_view_clicked_10, "method 'onViewClicked'");
        secondClickView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.on_view_clicked_13, "method 'onViewClicked'");
        thirdClickView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view16 = Utils.findRequiredView(source, R.id.on_view_clicked_11, "method 'onViewClicked'");
        fourthClickView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears everything the constructor set. It must be called exactly once after a successful
     * construction, typically when the fragment's view is destroyed.
     */
    @Override
    public void unbind() {
        // A local copy is taken so the fragment's fields can still be cleared through it after
        // this.target is nulled.
        SurveyMeasureLivingRoomFragment target = this.target;
        // A second call finds target already null and fails here, before any other step runs.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The guard field is cleared first, so any later call sees null and throws.
        this.target = null;

        // Nulling every bound field releases the fragment's references to views of a layout that
        // may be discarded while the fragment instance lives on. After this, the fragment must not
        // read these fields until a new binding is made.
        target.mRlTitleArea = null;
        target.mTvTitleArea = null;
        target.mEtAreaBuild = null;
        target.mTvTipArea = null;
        target.mRlYttype = null;
        target.mTvYttype = null;
        target.mEtAreaYt = null;
        target.mTvTipYt = null;
        target.mTvBalconyType = null;
        target.mTvSpacing = null;
        target.mRvHassp = null;
        target.mRlJiange = null;
        target.mTvBianhao = null;
        target.mTvEatingnum = null;
        target.mRlEatingnum = null;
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

        // Each listener holds the fragment. Setting the listener to null breaks the reference from
        // the view to the fragment, and nulling the field releases this object's own reference to
        // the view. This covers all sixteen clickable views, including the four with no fragment
        // field.
        titleAreaView.setOnClickListener(null);
        titleAreaView = null;
        yttypeView.setOnClickListener(null);
        yttypeView = null;
        balconyTypeView.setOnClickListener(null);
        balconyTypeView = null;
        spacingView.setOnClickListener(null);
        spacingView = null;
        bianhaoView.setOnClickListener(null);
        bianhaoView = null;
        eatingnumView.setOnClickListener(null);
        eatingnumView = null;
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
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
        fourthClickView.setOnClickListener(null);
        fourthClickView = null;

        // The superclass is unbound last, the reverse of the constructor's order. Its views and
        // listeners are released after this subclass's.
        super.unbind();
    }
}
