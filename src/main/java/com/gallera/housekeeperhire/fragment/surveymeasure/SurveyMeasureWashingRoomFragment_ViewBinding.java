/*
 * Binds the views of SurveyMeasureWashingRoomFragment from an inflated layout and wires their
 * clicks, after the base survey-measure binding has bound its own views in the super constructor.
 * Each required view is found by id, checked against the expected type where a cast is made, and
 * written into a fragment field. Eight views also get a debouncing listener, and every one of them
 * forwards to the fragment's single onViewClicked method. References to those eight views are kept
 * here so that unbind can null the fragment's fields, detach each listener and then let the base
 * binding clear itself.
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

public class SurveyMeasureWashingRoomFragment_ViewBinding extends BaseSurveyMeasureFragment_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; a null value here is how unbind detects a
     * second call.
     */
    private SurveyMeasureWashingRoomFragment target;
    /**
     * These fields hold the clickable views apart from the fragment's own fields, so unbind can
     * still reach them to remove listeners after those fields are nulled.
     */
    private View titleAreaView;
    private View dwView;
    private View sleepingnumView;
    private View areaView;
    private View recomputeView;
    private View retryView;
    private View clickOnlyView;
    private View secondClickOnlyView;

    /**
     * source is the root searched for every id. All lookups are required, so ButterKnife throws
     * IllegalStateException, quoting the field or method text given, if an id is missing or a cast
     * view has another type, and binding then stops partway.
     */
    public SurveyMeasureWashingRoomFragment_ViewBinding(final SurveyMeasureWashingRoomFragment target, View source) {
        // The base binding runs first, so its fields are already set before any lookup below.
        super(target, source);
        this.target = target;
        target.mRlTitleArea = Utils.findRequiredViewAsType(source, R.id.rl_title_area, "field 'mRlTitleArea'", RelativeLayout.class);
        // Found once as a plain View and then cast, because the same view is both stored in a
        // field and given a listener.
        View titleArea = Utils.findRequiredView(source, R.id.tv_title_area, "field 'mTvTitleArea' and method 'onViewClicked'");
        target.mTvTitleArea = Utils.castView(titleArea, R.id.tv_title_area, "field 'mTvTitleArea'", TextView.class);
        this.titleAreaView = titleArea;
        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // it keeps calling the fragment until unbind removes it. DebouncingOnClickListener drops
        // any debounced click, on this or another view, that arrives before the re-enable step
        // posted after the previous click has run.
        titleArea.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls this same method, so the passed view is the only thing
                // that tells the fragment which control was tapped.
                target.onViewClicked(v);
            }
        });
        target.mEtAreaBuild = Utils.findRequiredViewAsType(source, R.id.et_area_build, "field 'mEtAreaBuild'", EditText.class);
        target.mTvTipArea = Utils.findRequiredViewAsType(source, R.id.tv_tip_area, "field 'mTvTipArea'", TextView.class);
        target.mRlDw = Utils.findRequiredViewAsType(source, R.id.rl_dw, "field 'mRlDw'", RelativeLayout.class);
        View dw = Utils.findRequiredView(source, R.id.tv_dw, "field 'mTvDw' and method 'onViewClicked'");
        target.mTvDw = Utils.castView(dw, R.id.tv_dw, "field 'mTvDw'", TextView.class);
        this.dwView = dw;
        dw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the lookup happens here; any adapter or layout setup for this RecyclerView is left
        // to the fragment.
        target.mRvHasdw = Utils.findRequiredViewAsType(source, R.id.rv_hasdw, "field 'mRvHasdw'", RecyclerView.class);
        View sleepingnum = Utils.findRequiredView(source, R.id.tv_sleepingnum, "field 'mTvSleepingnum' and method 'onViewClicked'");
        target.mTvSleepingnum = Utils.castView(sleepingnum, R.id.tv_sleepingnum, "field 'mTvSleepingnum'", TextView.class);
        this.sleepingnumView = sleepingnum;
        sleepingnum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlSleepingnum = Utils.findRequiredViewAsType(source, R.id.rl_sleepingnum, "field 'mRlSleepingnum'", RelativeLayout.class);
        target.mTvAreaError = Utils.findRequiredViewAsType(source, R.id.tv_area_error, "field 'mTvAreaError'", TextView.class);
        target.mIvAreaError = Utils.findRequiredViewAsType(source, R.id.iv_area_error, "field 'mIvAreaError'", ImageView.class);
        target.mLlArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
        target.mLlAreaAuto = Utils.findRequiredViewAsType(source, R.id.ll_area_auto, "field 'mLlAreaAuto'", LinearLayout.class);
        target.mTvAutoSingle = Utils.findRequiredViewAsType(source, R.id.tv_auto_single, "field 'mTvAutoSingle'", TextView.class);
        target.mIvAutoSingle = Utils.findRequiredViewAsType(source, R.id.iv_auto_single, "field 'mIvAutoSingle'", ImageView.class);
        target.mIvMultiAuto = Utils.findRequiredViewAsType(source, R.id.iv_multi_auto, "field 'mIvMultiAuto'", ImageView.class);
        target.mTvAutoMulti = Utils.findRequiredViewAsType(source, R.id.tv_auto_multi, "field 'mTvAutoMulti'", TextView.class);
        target.mLlDataArea = Utils.findRequiredViewAsType(source, R.id.ll_data_area, "field 'mLlDataArea'", LinearLayout.class);
        target.mTvWidthArea = Utils.findRequiredViewAsType(source, R.id.tv_width_area, "field 'mTvWidthArea'", TextView.class);
        target.mTvHeightArea = Utils.findRequiredViewAsType(source, R.id.tv_height_area, "field 'mTvHeightArea'", TextView.class);
        // The view is stored as found, with no castView step, so no type check is made for this
        // field.
        View area = Utils.findRequiredView(source, R.id.view_area, "field 'mViewArea' and method 'onViewClicked'");
        target.mViewArea = area;
        this.areaView = area;
        area.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View recompute = Utils.findRequiredView(source, R.id.tv_recompute, "field 'mTvRecompute' and method 'onViewClicked'");
        target.mTvRecompute = Utils.castView(recompute, R.id.tv_recompute, "field 'mTvRecompute'", TextView.class);
        this.recomputeView = recompute;
        recompute.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View retry = Utils.findRequiredView(source, R.id.tv_retry, "field 'mTvRetry' and method 'onViewClicked'");
        target.mTvRetry = Utils.castView(retry, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
        this.retryView = retry;
        retry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound only for their click handler, without a field in the fragment.
        View clickOnly = Utils.findRequiredView(source, R.id.on_view_clicked_12, "method 'onViewClicked'");
        // Kept only so unbind can detach the listener, since nothing in the fragment refers to
        // this view.
        this.clickOnlyView = clickOnly;
        clickOnly.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View secondClickOnly = Utils.findRequiredView(source, R.id.on_view_clicked_10, "method 'onViewClicked'");
        this.secondClickOnlyView = secondClickOnly;
        secondClickOnly.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * May run at most once per binding; a second call finds target null and throws. It releases
     * the fragment's view fields, then detaches listeners, then clears the base binding.
     */
    @Override
    public void unbind() {
        SurveyMeasureWashingRoomFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference before the fields means any repeat call throws, even if a later
        // step here fails.
        this.target = null;
        target.mRlTitleArea = null;
        target.mTvTitleArea = null;
        target.mEtAreaBuild = null;
        target.mTvTipArea = null;
        target.mRlDw = null;
        target.mTvDw = null;
        target.mRvHasdw = null;
        target.mTvSleepingnum = null;
        target.mRlSleepingnum = null;
        target.mTvAreaError = null;
        target.mIvAreaError = null;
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
        // Removing each listener breaks the link from the view back to the fragment that the
        // listener closure captured.
        this.titleAreaView.setOnClickListener(null);
        this.titleAreaView = null;
        this.dwView.setOnClickListener(null);
        this.dwView = null;
        this.sleepingnumView.setOnClickListener(null);
        this.sleepingnumView = null;
        this.areaView.setOnClickListener(null);
        this.areaView = null;
        this.recomputeView.setOnClickListener(null);
        this.recomputeView = null;
        this.retryView.setOnClickListener(null);
        this.retryView = null;
        this.clickOnlyView.setOnClickListener(null);
        this.clickOnlyView = null;
        this.secondClickOnlyView.setOnClickListener(null);
        this.secondClickOnlyView = null;
        // The base binding is cleared last, the reverse of the constructor, where it was bound
        // first.
        super.unbind();
    }
}
