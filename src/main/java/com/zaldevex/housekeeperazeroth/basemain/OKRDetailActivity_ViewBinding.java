/*
 * Binds OKRDetailActivity's views by id and routes clicks on the back, title and share views to
 * its onViewClicked. Each lookup uses a required-view helper, so a layout missing one of these ids
 * fails at bind time instead of leaving a null field. unbind reverses this once: it clears the
 * activity's fields, detaches the click listeners, and throws if called again.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperazeroth.R;

public class OKRDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, which uses null to detect a second call.
     */
    private OKRDetailActivity target;
    public OKRDetailActivity_ViewBinding(OKRDetailActivity target) {
        // Without an explicit source view, lookups search the activity window's decor view, which
        // holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public OKRDetailActivity_ViewBinding(final OKRDetailActivity target, View source) {
        this.target = target;

        target.titleRadioGroup = Utils.findRequiredViewAsType(source, R.id.title_radio_group, "field 'titleRadioGroup'", LinearLayout.class);
        target.vpOkrDetail = Utils.findRequiredViewAsType(source, R.id.vp_okr_detail, "field 'vpOkrDetail'", ViewPager.class);

        View viewleftBack = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(viewleftBack, R.id.left_back, "field 'leftBack'", ImageView.class);
        leftBackView = viewleftBack;
        // A debouncing listener drops a click that arrives before the re-enable posted by the
        // previous click has run, so a rapid double tap on back or share is handled once.
        viewleftBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View viewmiddleTitle = Utils.findRequiredView(source, R.id.middle_title, "field 'middleTitle' and method 'onViewClicked'");
        target.middleTitle = Utils.castView(viewmiddleTitle, R.id.middle_title, "field 'middleTitle'", TextView.class);
        middleTitleView = viewmiddleTitle;
        viewmiddleTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View viewicShare = Utils.findRequiredView(source, R.id.ic_share, "field 'icShare' and method 'onViewClicked'");
        target.icShare = Utils.castView(viewicShare, R.id.ic_share, "field 'icShare'", ImageView.class);
        icShareView = viewicShare;
        viewicShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        target.dataLin = Utils.findRequiredViewAsType(source, R.id.data_lin, "field 'dataLin'", LinearLayout.class);
    }


    @Override
    public void unbind() {
        OKRDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleRadioGroup = null;
        target.vpOkrDetail = null;

        target.leftBack = null;
        target.middleTitle = null;
        target.icShare = null;
        target.noData = null;
        target.dataLin = null;
        leftBackView.setOnClickListener(null);
        leftBackView = null;
        middleTitleView.setOnClickListener(null);
        middleTitleView = null;
        icShareView.setOnClickListener(null);
        icShareView = null;

    }

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View leftBackView;
    private View middleTitleView;
    private View icShareView;

}
