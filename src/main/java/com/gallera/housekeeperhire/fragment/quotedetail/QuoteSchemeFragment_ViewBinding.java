/*
 * Binds a QuoteSchemeFragment's layout to its fields, routes clicks on two views to the fragment's
 * onViewClicked, and undoes all of this in unbind. The constructor looks up each required view in
 * the source hierarchy and writes it straight into the fragment's fields, so that hierarchy must
 * already be inflated. Two views are kept on this object only so their click listeners can be
 * removed later. unbind may succeed only once, because the first call clears target and every
 * later call hits its guard.
 */
package com.gallera.housekeeperhire.fragment.quotedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Between construction and unbind, this object holds the fragment and the two click sources; a
 * null target marks that unbinding has already happened.
 */
public class QuoteSchemeFragment_ViewBinding implements Unbinder {
    private QuoteSchemeFragment target;
    /**
     * Holds the tv_look_detail view, which has no fragment field; it is kept only so unbind can
     * clear its listener.
     */
    private View clickableView;
    /**
     * Holds the tv_more_year view so unbind can detach its click listener after the fragment field
     * has been nulled.
     */
    private View moreYearView;

    /**
     * Each lookup throws at once if its id is missing or the view is not the requested type. A
     * layout that drops any of these ids therefore fails here, instead of leaving a null field to
     * fail later.
     */
    public QuoteSchemeFragment_ViewBinding(final QuoteSchemeFragment target, View source) {
        this.target = target;
        target.mTvGaihou = Utils.findRequiredViewAsType(source, R.id.tv_gaihou, "field 'mTvGaihou'", TextView.class);
        target.mTvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'mTvZx'", TextView.class);
        target.mTvFa = Utils.findRequiredViewAsType(source, R.id.tv_fa, "field 'mTvFa'", TextView.class);
        target.mTvJy = Utils.findRequiredViewAsType(source, R.id.tv_jy, "field 'mTvJy'", TextView.class);
        target.mTvKz = Utils.findRequiredViewAsType(source, R.id.tv_kz, "field 'mTvKz'", TextView.class);
        target.mTvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'mTvSy'", TextView.class);
        target.mTvGaihouInfo = Utils.findRequiredViewAsType(source, R.id.tv_gaihou_info, "field 'mTvGaihouInfo'", TextView.class);
        target.mTvZxInfo = Utils.findRequiredViewAsType(source, R.id.tv_zx_info, "field 'mTvZxInfo'", TextView.class);
        target.mTvFaInfo = Utils.findRequiredViewAsType(source, R.id.tv_fa_info, "field 'mTvFaInfo'", TextView.class);
        target.mTvJyInfo = Utils.findRequiredViewAsType(source, R.id.tv_jy_info, "field 'mTvJyInfo'", TextView.class);
        target.mTvKzInfo = Utils.findRequiredViewAsType(source, R.id.tv_kz_info, "field 'mTvKzInfo'", TextView.class);
        target.mTvSyInfo = Utils.findRequiredViewAsType(source, R.id.tv_sy_info, "field 'mTvSyInfo'", TextView.class);
        // The view is first fetched as a plain View because it serves as both a field and a click
        // source. The cast to TextView follows on the next line, and each step carries its own
        // error description.
        View view = Utils.findRequiredView(source, R.id.tv_more_year, "field 'mTvMoreYear' and method 'onViewClicked'");
        target.mTvMoreYear = Utils.castView(view, R.id.tv_more_year, "field 'mTvMoreYear'", TextView.class);
        this.moreYearView = view;
        // Both listeners call the same onViewClicked, so the fragment can tell the two apart only
        // by the view it receives. The debouncing base class drops a repeat click that arrives
        // before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        target.mTvDesignpayinfo = Utils.findRequiredViewAsType(source, R.id.tv_designpayinfo, "field 'mTvDesignpayinfo'", TextView.class);
        target.mTvDesignpayinfoValue = Utils.findRequiredViewAsType(source, R.id.tv_designpayinfo_value, "field 'mTvDesignpayinfoValue'", TextView.class);
        target.mTvDesignpaydk = Utils.findRequiredViewAsType(source, R.id.tv_designpaydk, "field 'mTvDesignpaydk'", TextView.class);
        target.mTvDesignpaydkValue = Utils.findRequiredViewAsType(source, R.id.tv_designpaydk_value, "field 'mTvDesignpaydkValue'", TextView.class);
        target.mTvMonthhkrate = Utils.findRequiredViewAsType(source, R.id.tv_monthhkrate, "field 'mTvMonthhkrate'", TextView.class);
        target.mTvMonthhkrateValue = Utils.findRequiredViewAsType(source, R.id.tv_monthhkrate_value, "field 'mTvMonthhkrateValue'", TextView.class);
        target.mTvMonthhkmoney = Utils.findRequiredViewAsType(source, R.id.tv_monthhkmoney, "field 'mTvMonthhkmoney'", TextView.class);
        target.mTvMonthhkmoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_monthhkmoney_value, "field 'mTvMonthhkmoneyValue'", TextView.class);
        target.mTvDesignmoney = Utils.findRequiredViewAsType(source, R.id.tv_designmoney, "field 'mTvDesignmoney'", TextView.class);
        target.mTvDesignmoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_designmoney_value, "field 'mTvDesignmoneyValue'", TextView.class);
        target.mTvMonthkkmoney = Utils.findRequiredViewAsType(source, R.id.tv_monthkkmoney, "field 'mTvMonthkkmoney'", TextView.class);
        target.mTvMonthkkmoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_monthkkmoney_value, "field 'mTvMonthkkmoneyValue'", TextView.class);
        target.mTvYjdesignPeriod = Utils.findRequiredViewAsType(source, R.id.tv_yjdesign_period, "field 'mTvYjdesignPeriod'", TextView.class);
        target.mTvYjdesignPeriodValue = Utils.findRequiredViewAsType(source, R.id.tv_yjdesign_period_value, "field 'mTvYjdesignPeriodValue'", TextView.class);
        target.mTvKjdzPeriod = Utils.findRequiredViewAsType(source, R.id.tv_kjdz_period, "field 'mTvKjdzPeriod'", TextView.class);
        target.mTvKjdzPeriodValue = Utils.findRequiredViewAsType(source, R.id.tv_kjdz_period_value, "field 'mTvKjdzPeriodValue'", TextView.class);
        target.mTvServiceRateValue = Utils.findRequiredViewAsType(source, R.id.tv_service_rate_value, "field 'mTvServiceRateValue'", TextView.class);
        target.mTvServiceRate = Utils.findRequiredViewAsType(source, R.id.tv_service_rate, "field 'mTvServiceRate'", TextView.class);
        // This view is used only as a click source and is not assigned to any fragment field.
        View view2 = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onViewClicked'");
        this.clickableView = view2;
        // The anonymous listener captures target, so it keeps the fragment reachable from the view
        // until unbind removes it.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                target.onViewClicked(view3);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field before any other work makes the second
        // call throw, rather than clearing the fields twice.
        QuoteSchemeFragment target = this.target;
        if (target == null) {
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
        // The listeners are removed as well as the references dropped, because each anonymous
        // listener still holds the fragment and would keep it reachable through the views.
        this.moreYearView.setOnClickListener(null);
        this.moreYearView = null;
        this.clickableView.setOnClickListener(null);
        this.clickableView = null;
    }
}
