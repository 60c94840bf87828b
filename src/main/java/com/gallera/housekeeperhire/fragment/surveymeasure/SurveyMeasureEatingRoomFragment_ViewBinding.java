/*
 * Connects SurveyMeasureEatingRoomFragment to the views of an already inflated layout. The
 * constructor looks up each view by resource id and stores it in a fragment field. It also sends
 * clicks on thirteen views to the fragment's one onViewClicked method through debouncing
 * listeners. The binding keeps its own references to the fragment and to those thirteen clickable
 * views, because unbind needs them to undo the work. Construction calls the base binding first,
 * and unbind calls it last, so the base class's work brackets everything done here. A second
 * unbind call throws instead of clearing anything again.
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

public class SurveyMeasureEatingRoomFragment_ViewBinding extends BaseSurveyMeasureFragment_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind. A null value here is how unbind tells that the
     * bindings were already cleared.
     */
    private SurveyMeasureEatingRoomFragment target;
    /**
     * Each of these nine fields holds the same view that is also stored in a fragment field, and a
     * listener is attached to it. Unbind uses these copies to detach the listeners, so they must
     * stay set until then.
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
     * These four views get a click listener but no fragment field. These fields are the only
     * reference the binding keeps to them, so without them unbind could not detach their
     * listeners.
     */
    private View firstClickView;
    private View secondClickView;
    private View thirdClickView;
    private View fourthClickView;

    /**
     * The source must already contain every id looked up below. Each lookup throws
     * IllegalStateException at the first missing id or wrong view type, using its description
     * string to name the field or method. That leaves the fragment partly bound. The target
     * parameter is final so the anonymous listeners below can capture it.
     */
    public SurveyMeasureEatingRoomFragment_ViewBinding(final SurveyMeasureEatingRoomFragment target, View source) {
        // Runs the base binding against the same source before any field of this class is filled.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType combines the lookup and the type check in one call. It is used
        // for views that need a field but no listener.
        target.mRlTitleArea = Utils.findRequiredViewAsType(source, R.id.rl_title_area, "field 'mRlTitleArea'", RelativeLayout.class);
        View view;
        // Views that need both a field and a listener are looked up once as a plain View. castView
        // then checks the type for the field, while the untyped reference is kept for the listener
        // and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_area, "field 'mTvTitleArea' and method 'onViewClicked'");
        target.mTvTitleArea = Utils.castView(view, R.id.tv_title_area, "field 'mTvTitleArea'", TextView.class);
        titleAreaView = view;
        // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before its reset is
        // posted back to the main thread. A quick double tap therefore reaches onViewClicked once.
        // The fragment receives the clicked View itself, so onViewClicked must tell its thirteen
        // sources apart.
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
        target.mLlAreaAuto = Utils.findRequiredViewAsType(source, R.id.ll_area_auto, "field 'mLlAreaAuto'", LinearLayout.class);
        target.mTvAutoSingle = Utils.findRequiredViewAsType(source, R.id.tv_auto_single, "field 'mTvAutoSingle'", TextView.class);
        target.mIvAutoSingle = Utils.findRequiredViewAsType(source, R.id.iv_auto_single, "field 'mIvAutoSingle'", ImageView.class);
        target.mIvMultiAuto = Utils.findRequiredViewAsType(source, R.id.iv_multi_auto, "field 'mIvMultiAuto'", ImageView.class);
        target.mTvAutoMulti = Utils.findRequiredViewAsType(source, R.id.tv_auto_multi, "field 'mTvAutoMulti'", TextView.class);
        target.mLlDataArea = Utils.findRequiredViewAsType(source, R.id.ll_data_area, "field 'mLlDataArea'", LinearLayout.class);
        target.mTvWidthArea = Utils.findRequiredViewAsType(source, R.id.tv_width_area, "field 'mTvWidthArea'", TextView.class);
        target.mTvHeightArea = Utils.findRequiredViewAsType(source, R.id.tv_height_area, "field 'mTvHeightArea'", TextView.class);
        // mViewArea is assigned the found View with no castView step, so the field accepts any
        // View type.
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
        target.mLlArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
        target.mLlAreaAutoYt = Utils.findRequiredViewAsType(source, R.id.ll_area_auto_yt, "field 'mLlAreaAutoYt'", LinearLayout.class);
        target.mTvAutoSingleYt = Utils.findRequiredViewAsType(source, R.id.tv_auto_single_yt, "field 'mTvAutoSingleYt'", TextView.class);
        target.mIvAutoSingleYt = Utils.findRequiredViewAsType(source, R.id.iv_auto_single_yt, "field 'mIvAutoSingleYt'", ImageView.class);
        target.mIvMultiAutoYt = Utils.findRequiredViewAsType(source, R.id.iv_multi_auto_yt, "field 'mIvMultiAutoYt'", ImageView.class);
        target.mTvAutoMultiYt = Utils.findRequiredViewAsType(source, R.id.tv_auto_multi_yt, "field 'mTvAutoMultiYt'", TextView.class);
        target.mLlDataAreaYt = Utils.findRequiredViewAsType(source, R.id.ll_data_area_yt, "field 'mLlDataAreaYt'", LinearLayout.class);
        target.mTvWidthAreaYt = Utils.findRequiredViewAsType(source, R.id.tv_width_area_yt, "field 'mTvWidthAreaYt'", TextView.class);
        target.mTvHeightAreaYt = Utils.findRequiredViewAsType(source, R.id.tv_height_area_yt, "field 'mTvHeightAreaYt'", TextView.class);
        target.mLlAreaYt = Utils.findRequiredViewAsType(source, R.id.ll_area_yt, "field 'mLlAreaYt'", LinearLayout.class);
        // Same pattern as the mViewArea lookup above: a plain View field with a click listener and
        // no type check.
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
        // Four ids bound only for clicks. In order, on_view_clicked_12, _10, _13 and _11 go to the
        // first through fourth click fields. Unbind detaches them through those fields in the same
        // sequence.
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
        // A local copy is taken so the fragment can still be reached after the field is cleared on
        // the next lines.
        SurveyMeasureEatingRoomFragment target = this.target;
        // A second unbind, or an unbind without a completed constructor run, fails here before
        // touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other teardown, so if a later step throws, a retry also
        // stops at the check above.
        this.target = null;

        // Clears all 37 view fields the constructor filled, so the fragment no longer holds views
        // it no longer owns. Fragment code that reads these fields after unbind gets null.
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
        target.mLlArea = null;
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

        // Each listener captured the fragment in the constructor, not through this.target, so
        // clearing that field alone would not cut the link. Removing the listeners stops these
        // views from calling onViewClicked once the fragment is unbound.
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
        // These click-only views had no fragment field to clear, so detaching their listeners is
        // the only cleanup they need.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
        fourthClickView.setOnClickListener(null);
        fourthClickView = null;

        // Runs after this class's teardown, mirroring the constructor, which called the base
        // first.
        super.unbind();
    }
}
