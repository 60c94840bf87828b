/*
 * Binds the pics survey fragment to its layout. The constructor finds a RecyclerView, two
 * ZOTextViews and one plain view by id, assigns them to the fragment, and routes clicks on
 * tv_piv_info to onViewClicked. unbind nulls those fields and detaches the listener, and it may
 * run only once.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class SurveyMeasurePicsFragment_ViewBinding implements Unbinder {
    private SurveyMeasurePicsFragment target;
    /**
     * Kept so that unbind can remove tv_piv_info's listener after the fragment's own field has
     * been nulled.
     */
    private View viewPivInfo;

    public SurveyMeasurePicsFragment_ViewBinding(final SurveyMeasurePicsFragment surveyMeasurePicsFragment, View view) {
        this.target = surveyMeasurePicsFragment;
        // Throws during construction if rv_pics_2 is missing from view or is not a RecyclerView.
        surveyMeasurePicsFragment.mRvPics = Utils.findRequiredViewAsType(view, R.id.rv_pics_2, "field 'mRvPics'", RecyclerView.class);
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_piv_info, "field 'mTvPivInfo' and method 'onViewClicked'");
        surveyMeasurePicsFragment.mTvPivInfo = Utils.castView(viewFindRequiredView, R.id.tv_piv_info, "field 'mTvPivInfo'", ZOTextView.class);
        this.viewPivInfo = viewFindRequiredView;
        // The debounced listener captures the fragment, so the view keeps it reachable until
        // unbind clears the listener.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasurePicsFragment.onViewClicked(view2);
            }
        });
        surveyMeasurePicsFragment.mTvTipRenew = Utils.findRequiredViewAsType(view, R.id.tv_tip_renew, "field 'mTvTipRenew'", ZOTextView.class);
        surveyMeasurePicsFragment.mViewLineRenew = Utils.findRequiredView(view, R.id.view_line_renew, "field 'mViewLineRenew'");
    }

    @Override
    public void unbind() {
        SurveyMeasurePicsFragment surveyMeasurePicsFragment = this.target;
        // A second unbind lands here, because the first one set target to null.
        if (surveyMeasurePicsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        surveyMeasurePicsFragment.mRvPics = null;
        surveyMeasurePicsFragment.mTvPivInfo = null;
        surveyMeasurePicsFragment.mTvTipRenew = null;
        surveyMeasurePicsFragment.mViewLineRenew = null;
        this.viewPivInfo.setOnClickListener(null);
        this.viewPivInfo = null;
    }
}
