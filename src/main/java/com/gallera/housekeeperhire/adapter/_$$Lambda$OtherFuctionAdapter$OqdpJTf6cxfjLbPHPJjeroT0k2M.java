/*
 * Click listener that keeps an OtherFuctionAdapter, three TextViews, a MeasureDistanceModel, an
 * EditText, a ViewHolder and an int, all fixed when it is created. On every tap it passes those
 * values, plus the tapped view, to OtherFuctionAdapter._lambda$OqdpJTf6cxfjLbPHPJjeroT0k2M. It
 * holds no other state, so each tap acts on exactly the objects it was built with.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.model.MeasureDistanceModel;

public final class _$$Lambda$OtherFuctionAdapter$OqdpJTf6cxfjLbPHPJjeroT0k2M implements View.OnClickListener {
    /**
     * The fields are declared in the same order as the handler's parameters, and onClick passes
     * them in that order.
     */
    private final OtherFuctionAdapter f$0;
    private final TextView f$1;
    private final TextView f$2;
    private final TextView f$3;
    private final MeasureDistanceModel f$4;
    private final EditText f$5;
    private final ViewHolder f$6;
    private final int f$7;

    /**
     * Each argument is stored as given, including the int, which reaches the handler unchanged.
     */
    public _$$Lambda$OtherFuctionAdapter$OqdpJTf6cxfjLbPHPJjeroT0k2M(OtherFuctionAdapter otherFuctionAdapter, TextView textView, TextView textView2, TextView textView3, MeasureDistanceModel measureDistanceModel, EditText editText, ViewHolder viewHolder, int i) {
        this.f$0 = otherFuctionAdapter;
        this.f$1 = textView;
        this.f$2 = textView2;
        this.f$3 = textView3;
        this.f$4 = measureDistanceModel;
        this.f$5 = editText;
        this.f$6 = viewHolder;
        this.f$7 = i;
    }

    @Override
    public final void onClick(View view) {
        // The listener catches nothing, so any exception from the handler reaches the view's click
        // dispatch.
        OtherFuctionAdapter._lambda$OqdpJTf6cxfjLbPHPJjeroT0k2M(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, view);
    }
}
