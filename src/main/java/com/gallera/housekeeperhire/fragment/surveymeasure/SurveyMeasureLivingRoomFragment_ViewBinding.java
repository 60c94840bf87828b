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

/**
 * Binds the living-room survey fragment's views onto its fields and routes every click to the
 * fragment's single onViewClicked(View), so the fragment must tell clicks apart by the view passed
 * in. It extends the base binding, which binds and clears the fields the base fragment declares.
 */
public class SurveyMeasureLivingRoomFragment_ViewBinding extends BaseSurveyMeasureFragment_ViewBinding {
    /**
     * Held only so unbind() can clear the fragment's fields and detect a second unbind. It is set
     * to null there.
     */
    private SurveyMeasureLivingRoomFragment target;

    /**
     * Each of these keeps a clickable view so unbind() can detach its listener. The listeners
     * capture the fragment, so a listener left attached would keep the fragment reachable through
     * the view.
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

    private View firstClickView;

    private View secondClickView;

    private View thirdClickView;

    private View fourthClickView;

    public SurveyMeasureLivingRoomFragment_ViewBinding(final SurveyMeasureLivingRoomFragment target, View source) {
        // The base class binds its own fields before this subclass binds the living-room fields.
        super(target, source);

        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the layout has no such view, and
        // the quoted description names the field in that error. castView also throws when the view
        // is not of the expected class.
        target.mRlTitleArea = Utils.findRequiredViewAsType(source, 2131370173, "field 'mRlTitleArea'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, 2131378945, "field 'mTvTitleArea' and method 'onViewClicked'");
        target.mTvTitleArea = Utils.castView(view, 2131378945, "field 'mTvTitleArea'", TextView.class);
        titleAreaView = view;
        // The debouncing listener drops a click that arrives before an earlier debounced click has
        // been re-enabled. That flag is shared by all such listeners, so two of these views cannot
        // both fire from one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields bound with findRequiredViewAsType get no listener here, so they need no entry in
        // the listener cleanup of unbind().
        target.mEtAreaBuild = Utils.findRequiredViewAsType(source, 2131364094, "field 'mEtAreaBuild'", EditText.class);
        target.mTvTipArea = Utils.findRequiredViewAsType(source, 2131378908, "field 'mTvTipArea'", TextView.class);
        target.mRlYttype = Utils.findRequiredViewAsType(source, 2131370252, "field 'mRlYttype'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, 2131379619, "field 'mTvYttype' and method 'onViewClicked'");
        target.mTvYttype = Utils.castView(view2, 2131379619, "field 'mTvYttype'", TextView.class);
        yttypeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtAreaYt = Utils.findRequiredViewAsType(source, 2131364096, "field 'mEtAreaYt'", EditText.class);
        target.mTvTipYt = Utils.findRequiredViewAsType(source, 2131378926, "field 'mTvTipYt'", TextView.class);
        View view3 = Utils.findRequiredView(source, 2131372871, "field 'mTvBalconyType' and method 'onViewClicked'");
        target.mTvBalconyType = Utils.castView(view3, 2131372871, "field 'mTvBalconyType'", TextView.class);
        balconyTypeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, 2131378348, "field 'mTvSpacing' and method 'onViewClicked'");
        target.mTvSpacing = Utils.castView(view4, 2131378348, "field 'mTvSpacing'", TextView.class);
        spacingView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvHassp = Utils.findRequiredViewAsType(source, 2131370612, "field 'mRvHassp'", RecyclerView.class);
        target.mRlJiange = Utils.findRequiredViewAsType(source, 2131369849, "field 'mRlJiange'", RelativeLayout.class);
        View view5 = Utils.findRequiredView(source, 2131372951, "field 'mTvBianhao' and method 'onViewClicked'");
        target.mTvBianhao = Utils.castView(view5, 2131372951, "field 'mTvBianhao'", TextView.class);
        bianhaoView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, 2131374307, "field 'mTvEatingnum' and method 'onViewClicked'");
        target.mTvEatingnum = Utils.castView(view6, 2131374307, "field 'mTvEatingnum'", TextView.class);
        eatingnumView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlEatingnum = Utils.findRequiredViewAsType(source, 2131369712, "field 'mRlEatingnum'", RelativeLayout.class);
        target.mTvAreaError = Utils.findRequiredViewAsType(source, 2131372734, "field 'mTvAreaError'", TextView.class);
        target.mIvAreaError = Utils.findRequiredViewAsType(source, 2131365648, "field 'mIvAreaError'", ImageView.class);
        target.mTvYttypeError = Utils.findRequiredViewAsType(source, 2131379620, "field 'mTvYttypeError'", TextView.class);
        target.mIvYttypeError = Utils.findRequiredViewAsType(source, 2131366585, "field 'mIvYttypeError'", ImageView.class);
        target.mLlArea = Utils.findRequiredViewAsType(source, 2131367056, "field 'mLlArea'", LinearLayout.class);
        target.mLlAreaAuto = Utils.findRequiredViewAsType(source, 2131367057, "field 'mLlAreaAuto'", LinearLayout.class);
        target.mTvAutoSingle = Utils.findRequiredViewAsType(source, 2131372829, "field 'mTvAutoSingle'", TextView.class);
        target.mIvAutoSingle = Utils.findRequiredViewAsType(source, 2131365662, "field 'mIvAutoSingle'", ImageView.class);
        target.mIvMultiAuto = Utils.findRequiredViewAsType(source, 2131366143, "field 'mIvMultiAuto'", ImageView.class);
        target.mTvAutoMulti = Utils.findRequiredViewAsType(source, 2131372827, "field 'mTvAutoMulti'", TextView.class);
        target.mLlDataArea = Utils.findRequiredViewAsType(source, 2131367242, "field 'mLlDataArea'", LinearLayout.class);
        target.mTvWidthArea = Utils.findRequiredViewAsType(source, 2131379520, "field 'mTvWidthArea'", TextView.class);
        target.mTvHeightArea = Utils.findRequiredViewAsType(source, 2131374990, "field 'mTvHeightArea'", TextView.class);
        // mViewArea is stored as a plain View with no cast, so any view class in the layout
        // satisfies it.
        View view7 = Utils.findRequiredView(source, 2131380198, "field 'mViewArea' and method 'onViewClicked'");
        target.mViewArea = view7;
        areaView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, 2131377463, "field 'mTvRecompute' and method 'onViewClicked'");
        target.mTvRecompute = Utils.castView(view8, 2131377463, "field 'mTvRecompute'", TextView.class);
        recomputeView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, 2131377795, "field 'mTvRetry' and method 'onViewClicked'");
        target.mTvRetry = Utils.castView(view9, 2131377795, "field 'mTvRetry'", TextView.class);
        retryView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlAreaAutoYt = Utils.findRequiredViewAsType(source, 2131367058, "field 'mLlAreaAutoYt'", LinearLayout.class);
        target.mTvAutoSingleYt = Utils.findRequiredViewAsType(source, 2131372830, "field 'mTvAutoSingleYt'", TextView.class);
        target.mIvAutoSingleYt = Utils.findRequiredViewAsType(source, 2131365663, "field 'mIvAutoSingleYt'", ImageView.class);
        target.mIvMultiAutoYt = Utils.findRequiredViewAsType(source, 2131366144, "field 'mIvMultiAutoYt'", ImageView.class);
        target.mTvAutoMultiYt = Utils.findRequiredViewAsType(source, 2131372828, "field 'mTvAutoMultiYt'", TextView.class);
        target.mLlDataAreaYt = Utils.findRequiredViewAsType(source, 2131367243, "field 'mLlDataAreaYt'", LinearLayout.class);
        target.mTvWidthAreaYt = Utils.findRequiredViewAsType(source, 2131379521, "field 'mTvWidthAreaYt'", TextView.class);
        target.mTvHeightAreaYt = Utils.findRequiredViewAsType(source, 2131374991, "field 'mTvHeightAreaYt'", TextView.class);
        target.mLlAreaYt = Utils.findRequiredViewAsType(source, 2131367059, "field 'mLlAreaYt'", LinearLayout.class);
        // The Yt group mirrors the area group above with its own views. Both groups report to the
        // same onViewClicked.
        View view10 = Utils.findRequiredView(source, 2131380199, "field 'mViewAreaYt' and method 'onViewClicked'");
        target.mViewAreaYt = view10;
        areaYtView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, 2131377464, "field 'mTvRecomputeYt' and method 'onViewClicked'");
        target.mTvRecomputeYt = Utils.castView(view11, 2131377464, "field 'mTvRecomputeYt'", TextView.class);
        recomputeYtView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, 2131377797, "field 'mTvRetryYt' and method 'onViewClicked'");
        target.mTvRetryYt = Utils.castView(view12, 2131377797, "field 'mTvRetryYt'", TextView.class);
        retryYtView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next four views have no field on the fragment and are only click sources. The
        // references kept here are the only way unbind() can detach their listeners.
        View view13 = Utils.findRequiredView(source, 2131370214, "method 'onViewClicked'");
        firstClickView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view14 = Utils.findRequiredView(source, 2131369906, "method 'onViewClicked'");
        secondClickView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, 2131370215, "method 'onViewClicked'");
        thirdClickView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view16 = Utils.findRequiredView(source, 2131369907, "method 'onViewClicked'");
        fourthClickView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SurveyMeasureLivingRoomFragment target = this.target;
        // A second call finds target already null and throws instead of clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields are, so a repeated call fails at the check above
        // even if this call stops partway through.
        this.target = null;

        // Clearing the fragment's fields leaves it holding no views, so code touching them after
        // unbind fails with a NullPointerException instead of using a detached view.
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

        // Setting each listener to null removes the anonymous class holding the fragment. Nulling
        // the stored reference then lets the view itself be collected.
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

        // The base binding is released last, after this subclass has cleared its own views and
        // listeners.
        super.unbind();
    }
}
