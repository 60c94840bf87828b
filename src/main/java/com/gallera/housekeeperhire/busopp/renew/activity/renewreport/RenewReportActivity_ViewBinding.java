/*
 * Wires RenewReportActivity to its layout. The constructor finds each annotated view by id under
 * the given root, casts it to the field's type and stores it on the activity. It also attaches a
 * debouncing click listener to the ten ids handled by onViewClicked; four of those views have no
 * activity field and are looked up only for their listener. unbind reverses all of this and may
 * run only once. The view* fields exist only so unbind can detach the listeners.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class RenewReportActivity_ViewBinding implements Unbinder {
    private RenewReportActivity target;

    private View viewIncreaseDiscountQuestion;
    private View viewIncreateTrue;
    private View viewIncreaseFalse;
    private View viewVacancyPeriodQuetion;
    private View viewVancyPeriodFalse;
    private View viewVancyPeriodTrue;
    private View viewSurveyDetail;
    private View viewPreviewReport;
    private View viewSendToOwner;
    private View viewReviseQuotation;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's content.
     */
    public RenewReportActivity_ViewBinding(RenewReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RenewReportActivity_ViewBinding(final RenewReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or has the wrong type; the quoted text
        // names the field in that error.
        target.mTvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'mTvHouseAddress'", TextView.class);
        target.mTvTabInfo = Utils.findRequiredViewAsType(source, R.id.tv_tab_info, "field 'mTvTabInfo'", TextView.class);
        target.mTvCostAndConfig = Utils.findRequiredViewAsType(source, R.id.tv_cost_and_config, "field 'mTvCostAndConfig'", TextView.class);
        target.mRvPayAway = Utils.findRequiredViewAsType(source, R.id.rv_pay_away, "field 'mRvPayAway'", RecyclerView.class);
        target.mRvRepairMoney = Utils.findRequiredViewAsType(source, R.id.rv_repair_money, "field 'mRvRepairMoney'", RecyclerView.class);
        target.mRvSignYear = Utils.findRequiredViewAsType(source, R.id.rv_sign_year, "field 'mRvSignYear'", RecyclerView.class);
        // Views that are both fields and click targets go through findRequiredView and then
        // castView, and the raw view is kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_increase_discount_question, "field 'mIvIncreaseDiscountQuestion' and method 'onViewClicked'");
        target.mIvIncreaseDiscountQuestion = Utils.castView(view, R.id.iv_increase_discount_question, "field 'mIvIncreaseDiscountQuestion'", ImageView.class);
        viewIncreaseDiscountQuestion = view;
        // Every listener forwards to the one onViewClicked method, which dispatches on the view
        // id; the debouncing base class drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_increate_true, "field 'mTvIncreateTrue' and method 'onViewClicked'");
        target.mTvIncreateTrue = Utils.castView(view, R.id.tv_increate_true, "field 'mTvIncreateTrue'", TextView.class);
        viewIncreateTrue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_increase_false, "field 'mTvIncreaseFalse' and method 'onViewClicked'");
        target.mTvIncreaseFalse = Utils.castView(view, R.id.tv_increase_false, "field 'mTvIncreaseFalse'", TextView.class);
        viewIncreaseFalse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vacancy_period_quetion, "field 'mIvVacancyPeriodQuetion' and method 'onViewClicked'");
        target.mIvVacancyPeriodQuetion = Utils.castView(view, R.id.iv_vacancy_period_quetion, "field 'mIvVacancyPeriodQuetion'", ImageView.class);
        viewVacancyPeriodQuetion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vancy_period_false, "field 'mTvVancyPeriodFalse' and method 'onViewClicked'");
        target.mTvVancyPeriodFalse = Utils.castView(view, R.id.tv_vancy_period_false, "field 'mTvVancyPeriodFalse'", TextView.class);
        viewVancyPeriodFalse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vancy_period_true, "field 'mTvVancyPeriodTrue' and method 'onViewClicked'");
        target.mTvVancyPeriodTrue = Utils.castView(view, R.id.tv_vancy_period_true, "field 'mTvVancyPeriodTrue'", TextView.class);
        viewVancyPeriodTrue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining four ids have no activity field; they are looked up only to attach the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_survey_detail, "method 'onViewClicked'");
        viewSurveyDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview_report, "method 'onViewClicked'");
        viewPreviewReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_to_owner, "method 'onViewClicked'");
        viewSendToOwner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_revise_quotation, "method 'onViewClicked'");
        viewReviseQuotation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        RenewReportActivity target = this.target;
        // Guards against a second unbind: once target has been cleared, any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else so the guard above trips on every later call.
        this.target = null;

        // Dropping the activity's view references.
        target.mTvHouseAddress = null;
        target.mTvTabInfo = null;
        target.mTvCostAndConfig = null;
        target.mRvPayAway = null;
        target.mRvRepairMoney = null;
        target.mRvSignYear = null;
        target.mIvIncreaseDiscountQuestion = null;
        target.mTvIncreateTrue = null;
        target.mTvIncreaseFalse = null;
        target.mIvVacancyPeriodQuetion = null;
        target.mTvVancyPeriodFalse = null;
        target.mTvVancyPeriodTrue = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // into the activity.
        viewIncreaseDiscountQuestion.setOnClickListener(null);
        viewIncreaseDiscountQuestion = null;
        viewIncreateTrue.setOnClickListener(null);
        viewIncreateTrue = null;
        viewIncreaseFalse.setOnClickListener(null);
        viewIncreaseFalse = null;
        viewVacancyPeriodQuetion.setOnClickListener(null);
        viewVacancyPeriodQuetion = null;
        viewVancyPeriodFalse.setOnClickListener(null);
        viewVancyPeriodFalse = null;
        viewVancyPeriodTrue.setOnClickListener(null);
        viewVancyPeriodTrue = null;
        viewSurveyDetail.setOnClickListener(null);
        viewSurveyDetail = null;
        viewPreviewReport.setOnClickListener(null);
        viewPreviewReport = null;
        viewSendToOwner.setOnClickListener(null);
        viewSendToOwner = null;
        viewReviseQuotation.setOnClickListener(null);
        viewReviseQuotation = null;

    }
}
