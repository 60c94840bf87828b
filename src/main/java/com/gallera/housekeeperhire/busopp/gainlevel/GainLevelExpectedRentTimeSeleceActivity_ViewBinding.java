/*
 * Wires the rent-time activity's two fields to views found by id, sends clicks on the date-value
 * text to onClick, and undoes both in unbind.
 */
package com.gallera.housekeeperhire.busopp.gainlevel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperhire.R;

public class GainLevelExpectedRentTimeSeleceActivity_ViewBinding implements Unbinder {
    private GainLevelExpectedRentTimeSeleceActivity target;

    private View rentTimeValueView;

    public GainLevelExpectedRentTimeSeleceActivity_ViewBinding(GainLevelExpectedRentTimeSeleceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GainLevelExpectedRentTimeSeleceActivity_ViewBinding(final GainLevelExpectedRentTimeSeleceActivity target, View source) {
        this.target = target;

        View view;
        // The value text is found once and used as both the field and the click source, and it is
        // kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.m_tv_expected_rent_time_value, "field 'mTvExpectedRentTimeValue' and method 'onClick'");
        target.mTvExpectedRentTimeValue = Utils.castView(view, R.id.m_tv_expected_rent_time_value, "field 'mTvExpectedRentTimeValue'", TextView.class);
        rentTimeValueView = view;
        // The debouncing listener ignores clicks in quick succession, so a fast double tap opens
        // the date picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.commonTitle, "field 'mCommonTitle'", CommonTitleView.class);
    }

    @Override
    public void unbind() {
        GainLevelExpectedRentTimeSeleceActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvExpectedRentTimeValue = null;
        target.mCommonTitle = null;

        rentTimeValueView.setOnClickListener(null);
        rentTimeValueView = null;
    }
}
