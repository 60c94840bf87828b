package com.gallera.housekeeperhire.fragment.quotedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of QuoteSchemeFragment into its fields and wires two click targets to
 * onViewClicked. unbind() reverses all of it.
 */
public class QuoteSchemeFragment_ViewBinding implements Unbinder {
    private QuoteSchemeFragment target;
    private View clickableView;
    private View moreYearView;

    /**
     * Each lookup fails at once if the layout lacks the id or the view has another type. A layout
     * change therefore surfaces here, not later as a null field.
     */
    public QuoteSchemeFragment_ViewBinding(final QuoteSchemeFragment target, View source) {
        this.target = target;
        target.mTvGaihou = Utils.findRequiredViewAsType(source, 2131374802, "field 'mTvGaihou'", TextView.class);
        target.mTvZx = Utils.findRequiredViewAsType(source, 2131379721, "field 'mTvZx'", TextView.class);
        target.mTvFa = Utils.findRequiredViewAsType(source, 2131374518, "field 'mTvFa'", TextView.class);
        target.mTvJy = Utils.findRequiredViewAsType(source, 2131375585, "field 'mTvJy'", TextView.class);
        target.mTvKz = Utils.findRequiredViewAsType(source, 2131375679, "field 'mTvKz'", TextView.class);
        target.mTvSy = Utils.findRequiredViewAsType(source, 2131378611, "field 'mTvSy'", TextView.class);
        target.mTvGaihouInfo = Utils.findRequiredViewAsType(source, 2131374803, "field 'mTvGaihouInfo'", TextView.class);
        target.mTvZxInfo = Utils.findRequiredViewAsType(source, 2131379722, "field 'mTvZxInfo'", TextView.class);
        target.mTvFaInfo = Utils.findRequiredViewAsType(source, 2131374519, "field 'mTvFaInfo'", TextView.class);
        target.mTvJyInfo = Utils.findRequiredViewAsType(source, 2131375586, "field 'mTvJyInfo'", TextView.class);
        target.mTvKzInfo = Utils.findRequiredViewAsType(source, 2131375680, "field 'mTvKzInfo'", TextView.class);
        target.mTvSyInfo = Utils.findRequiredViewAsType(source, 2131378612, "field 'mTvSyInfo'", TextView.class);
        // This view is both a field and a click target. It is looked up once, cast separately, and
        // kept in moreYearView so unbind can detach its listener.
        View view = Utils.findRequiredView(source, 2131376204, "field 'mTvMoreYear' and method 'onViewClicked'");
        target.mTvMoreYear = Utils.castView(view, 2131376204, "field 'mTvMoreYear'", TextView.class);
        this.moreYearView = view;
        // The debouncing listener drops a second tap that arrives before the first is handled, so
        // a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        target.mTvDesignpayinfo = Utils.findRequiredViewAsType(source, 2131374213, "field 'mTvDesignpayinfo'", TextView.class);
        target.mTvDesignpayinfoValue = Utils.findRequiredViewAsType(source, 2131374214, "field 'mTvDesignpayinfoValue'", TextView.class);
        target.mTvDesignpaydk = Utils.findRequiredViewAsType(source, 2131374211, "field 'mTvDesignpaydk'", TextView.class);
        target.mTvDesignpaydkValue = Utils.findRequiredViewAsType(source, 2131374212, "field 'mTvDesignpaydkValue'", TextView.class);
        target.mTvMonthhkrate = Utils.findRequiredViewAsType(source, 2131376174, "field 'mTvMonthhkrate'", TextView.class);
        target.mTvMonthhkrateValue = Utils.findRequiredViewAsType(source, 2131376175, "field 'mTvMonthhkrateValue'", TextView.class);
        target.mTvMonthhkmoney = Utils.findRequiredViewAsType(source, 2131376172, "field 'mTvMonthhkmoney'", TextView.class);
        target.mTvMonthhkmoneyValue = Utils.findRequiredViewAsType(source, 2131376173, "field 'mTvMonthhkmoneyValue'", TextView.class);
        target.mTvDesignmoney = Utils.findRequiredViewAsType(source, 2131374206, "field 'mTvDesignmoney'", TextView.class);
        target.mTvDesignmoneyValue = Utils.findRequiredViewAsType(source, 2131374207, "field 'mTvDesignmoneyValue'", TextView.class);
        target.mTvMonthkkmoney = Utils.findRequiredViewAsType(source, 2131376177, "field 'mTvMonthkkmoney'", TextView.class);
        target.mTvMonthkkmoneyValue = Utils.findRequiredViewAsType(source, 2131376178, "field 'mTvMonthkkmoneyValue'", TextView.class);
        target.mTvYjdesignPeriod = Utils.findRequiredViewAsType(source, 2131379603, "field 'mTvYjdesignPeriod'", TextView.class);
        target.mTvYjdesignPeriodValue = Utils.findRequiredViewAsType(source, 2131379604, "field 'mTvYjdesignPeriodValue'", TextView.class);
        target.mTvKjdzPeriod = Utils.findRequiredViewAsType(source, 2131375657, "field 'mTvKjdzPeriod'", TextView.class);
        target.mTvKjdzPeriodValue = Utils.findRequiredViewAsType(source, 2131375658, "field 'mTvKjdzPeriodValue'", TextView.class);
        target.mTvServiceRateValue = Utils.findRequiredViewAsType(source, 2131378119, "field 'mTvServiceRateValue'", TextView.class);
        target.mTvServiceRate = Utils.findRequiredViewAsType(source, 2131378117, "field 'mTvServiceRate'", TextView.class);
        // This view is bound only for its click. It gets no field on the fragment, and
        // clickableView is the only reference kept to it.
        View view2 = Utils.findRequiredView(source, 2131375916, "method 'onViewClicked'");
        this.clickableView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                target.onViewClicked(view3);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared before the fragment's views are.
        QuoteSchemeFragment target = this.target;
        if (target == null) {
            // A second unbind is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvGaihou = null;
        target.mTvZx = null;
        target.mTvFa = null;
        target.mTvJy = null;
        target.mTvKz = null;
        target.mTvSy = null;
        target.mTvGaihouInfo = null;
        target.mTvZxInfo = null;
        target.mTvFaInfo = null;
        target.mTvJyInfo = null;
        target.mTvKzInfo = null;
        target.mTvSyInfo = null;
        target.mTvMoreYear = null;
        target.mTvDesignpayinfo = null;
        target.mTvDesignpayinfoValue = null;
        target.mTvDesignpaydk = null;
        target.mTvDesignpaydkValue = null;
        target.mTvMonthhkrate = null;
        target.mTvMonthhkrateValue = null;
        target.mTvMonthhkmoney = null;
        target.mTvMonthhkmoneyValue = null;
        target.mTvDesignmoney = null;
        target.mTvDesignmoneyValue = null;
        target.mTvMonthkkmoney = null;
        target.mTvMonthkkmoneyValue = null;
        target.mTvYjdesignPeriod = null;
        target.mTvYjdesignPeriodValue = null;
        target.mTvKjdzPeriod = null;
        target.mTvKjdzPeriodValue = null;
        target.mTvServiceRateValue = null;
        target.mTvServiceRate = null;
        // The anonymous listeners hold the fragment. Removing them lets the fragment be collected
        // even if these views outlive it.
        this.moreYearView.setOnClickListener(null);
        this.moreYearView = null;
        this.clickableView.setOnClickListener(null);
        this.clickableView = null;
    }
}
