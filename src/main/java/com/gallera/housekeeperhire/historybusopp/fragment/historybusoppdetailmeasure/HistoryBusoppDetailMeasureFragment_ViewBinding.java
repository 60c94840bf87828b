/*
 * Connects the measure-detail fragment's view fields to the layout it inflated and sends two
 * clicks to the fragment. The constructor looks up every required view by id in the source tree,
 * stores it in the fragment's field, and gives the rl_gonglve row and the tv_survey_check_all text
 * a debounced listener that calls target.onViewClicked. unbind must run once, after the views are
 * no longer used: it nulls every field the constructor set, detaches both listeners and rejects a
 * second call.
 */
package com.gallera.housekeeperhire.historybusopp.fragment.historybusoppdetailmeasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.view.PopupButtonsView;

public class HistoryBusoppDetailMeasureFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, set to null by unbind so that a second unbind can be detected.
     */
    private HistoryBusoppDetailMeasureFragment target;
    /**
     * Kept only so that unbind can remove the click listener it installed, since the fragment
     * field alone is nulled.
     */
    private View viewRlGonglve;
    private View viewTvSurveyCheckAll;

    /**
     * Every Butterknife findRequired lookup throws IllegalStateException when the id is absent
     * from source or the view has the wrong type. The quoted description only goes into that error
     * message, so a renamed layout id fails here at bind time rather than later in the fragment.
     */
    public HistoryBusoppDetailMeasureFragment_ViewBinding(final HistoryBusoppDetailMeasureFragment target, View source) {
        this.target = target;

        target.mTvSurveyPreTime = Utils.findRequiredViewAsType(source, R.id.tv_survey_pre_time, "field 'mTvSurveyPreTime'", TextView.class);
        target.mTvSurveyRealTime = Utils.findRequiredViewAsType(source, R.id.tv_survey_real_time, "field 'mTvSurveyRealTime'", TextView.class);
        target.mTvSurveyPerson = Utils.findRequiredViewAsType(source, R.id.tv_survey_person, "field 'mTvSurveyPerson'", TextView.class);
        target.mTvSurveyState = Utils.findRequiredViewAsType(source, R.id.tv_survey_state, "field 'mTvSurveyState'", TextView.class);
        target.mTvSurveyCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_survey_cancel_reason, "field 'mTvSurveyCancelReason'", TextView.class);
        target.mTvSurveyMeasureRate = Utils.findRequiredViewAsType(source, R.id.tv_survey_measure_rate, "field 'mTvSurveyMeasureRate'", TextView.class);
        target.mTvSurveyMeasureRateData = Utils.findRequiredViewAsType(source, R.id.tv_survey_measure_rate_data, "field 'mTvSurveyMeasureRateData'", TextView.class);
        target.mTvSurveyHouseMessage = Utils.findRequiredViewAsType(source, R.id.tv_survey_house_message, "field 'mTvSurveyHouseMessage'", TextView.class);
        target.mTvSurveyProductType = Utils.findRequiredViewAsType(source, R.id.tv_survey_product_type, "field 'mTvSurveyProductType'", TextView.class);
        target.mTvSurveyRentPrice = Utils.findRequiredViewAsType(source, R.id.tv_survey_rent_price, "field 'mTvSurveyRentPrice'", TextView.class);
        target.mTvSurveyConfigCost = Utils.findRequiredViewAsType(source, R.id.tv_survey_config_cost, "field 'mTvSurveyConfigCost'", TextView.class);
        target.mTvSurveyPersonOther = Utils.findRequiredViewAsType(source, R.id.tv_survey_person_other, "field 'mTvSurveyPersonOther'", TextView.class);
        target.mTvSurveySurveyContract = Utils.findRequiredViewAsType(source, R.id.tv_survey_survey_contract, "field 'mTvSurveySurveyContract'", TextView.class);
        target.mTvSurveySend = Utils.findRequiredViewAsType(source, R.id.tv_survey_send, "field 'mTvSurveySend'", TextView.class);
        target.mTvSurveySeeOwner = Utils.findRequiredViewAsType(source, R.id.tv_survey_see_owner, "field 'mTvSurveySeeOwner'", TextView.class);
        target.mTvSurveyAlert = Utils.findRequiredViewAsType(source, R.id.tv_survey_alert, "field 'mTvSurveyAlert'", TextView.class);

        // ConstraintLayout Group views switch the visibility of all their referenced views
        // together, so the fragment can show or hide whole blocks through these three fields.
        target.mGroupCancel = Utils.findRequiredViewAsType(source, R.id.group_cancel, "field 'mGroupCancel'", Group.class);
        target.mGroupLess = Utils.findRequiredViewAsType(source, R.id.group_less, "field 'mGroupLess'", Group.class);
        target.mGroupMore = Utils.findRequiredViewAsType(source, R.id.group_more, "field 'mGroupMore'", Group.class);

        // The raw View is fetched first and cast separately because the uncast reference is needed
        // both for the listener and for the field that unbind clears.
        View view = Utils.findRequiredView(source, R.id.rl_gonglve, "field 'mRlGonglve' and method 'onViewClicked'");
        target.mRlGonglve = Utils.castView(view, R.id.rl_gonglve, "field 'mRlGonglve'", RelativeLayout.class);
        viewRlGonglve = view;
        // Butterknife's debouncing listener ignores further clicks until the current one has been
        // handled, so a double tap cannot start the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both bound views call the same onViewClicked, so the fragment must tell them
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.mTvGonglve = Utils.findRequiredViewAsType(source, R.id.tv_gonglve, "field 'mTvGonglve'", TextView.class);
        target.mTvDesignerRole = Utils.findRequiredViewAsType(source, R.id.tv_designer_role, "field 'mTvDesignerRole'", TextView.class);
        target.mTvDesignerName = Utils.findRequiredViewAsType(source, R.id.tv_designer_name, "field 'mTvDesignerName'", TextView.class);

        View view2 = Utils.findRequiredView(source, R.id.tv_survey_check_all, "field 'mTvSurveyCheckAll' and method 'onViewClicked'");
        target.mTvSurveyCheckAll = Utils.castView(view2, R.id.tv_survey_check_all, "field 'mTvSurveyCheckAll'", TextView.class);
        viewTvSurveyCheckAll = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so any view type may carry the placeholder_view id.
        target.mViewLine = Utils.findRequiredView(source, R.id.placeholder_view, "field 'mViewLine'");
        target.mTvSurveyPhoto = Utils.findRequiredViewAsType(source, R.id.tv_survey_photo, "field 'mTvSurveyPhoto'", ZOTextView.class);
        target.mRvSurveyPhoto = Utils.findRequiredViewAsType(source, R.id.rv_survey_photo, "field 'mRvSurveyPhoto'", ReMeasureRecyclerView.class);
        target.mLlDesignerName = Utils.findRequiredViewAsType(source, R.id.ll_designer_name, "field 'mLlDesignerName'", LinearLayout.class);
        target.mIvPhoneIcon = Utils.findRequiredViewAsType(source, R.id.iv_phone_icon, "field 'mIvPhoneIcon'", ImageView.class);
        target.mPopupButtons = Utils.findRequiredViewAsType(source, R.id.popup_buttons, "field 'mPopupButtons'", PopupButtonsView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared before the fragment's fields are
        // nulled.
        HistoryBusoppDetailMeasureFragment target = this.target;
        if (target == null) {
            // A second unbind, or an unbind after a failed bind, ends here instead of silently
            // doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTvSurveyPreTime = null;
            target.mTvSurveyRealTime = null;
            target.mTvSurveyPerson = null;
            target.mTvSurveyState = null;
            target.mTvSurveyCancelReason = null;
            target.mTvSurveyMeasureRate = null;
            target.mTvSurveyMeasureRateData = null;
            target.mTvSurveyHouseMessage = null;
            target.mTvSurveyProductType = null;
            target.mTvSurveyRentPrice = null;
            target.mTvSurveyConfigCost = null;
            target.mTvSurveyPersonOther = null;
            target.mTvSurveySurveyContract = null;
            target.mTvSurveySend = null;
            target.mTvSurveySeeOwner = null;
            target.mTvSurveyAlert = null;
            target.mGroupCancel = null;
            target.mGroupLess = null;
            target.mGroupMore = null;
            target.mRlGonglve = null;
            target.mTvGonglve = null;
            target.mTvDesignerRole = null;
            target.mTvDesignerName = null;
            target.mTvSurveyCheckAll = null;
            target.mViewLine = null;
            target.mTvSurveyPhoto = null;
            target.mRvSurveyPhoto = null;
            target.mLlDesignerName = null;
            target.mIvPhoneIcon = null;
            target.mPopupButtons = null;
            // Removing the listeners matters because each anonymous listener holds the fragment;
            // otherwise the views would keep it reachable after unbind.
            this.viewRlGonglve.setOnClickListener(null);
            this.viewRlGonglve = null;
            this.viewTvSurveyCheckAll.setOnClickListener(null);
            this.viewTvSurveyCheckAll = null;
        }
    }
}
