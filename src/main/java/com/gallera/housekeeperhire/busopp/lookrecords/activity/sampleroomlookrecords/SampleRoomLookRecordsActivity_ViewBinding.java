/*
 * Connects SampleRoomLookRecordsActivity to its layout. It looks up each required view by id from
 * a root view, assigns the views to the activity's fields, and routes clicks on the two bottom
 * buttons to onClick through debounced listeners. The one-argument constructor uses the window's
 * decor view as the root, and unbind clears all of it again.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.sampleroomlookrecords;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperhire.R;

public class SampleRoomLookRecordsActivity_ViewBinding implements Unbinder {
    private SampleRoomLookRecordsActivity target;

    /**
     * Kept so unbind can remove their listeners.
     */
    private View viewBottomOne;
    private View viewBottomTwo;

    public SampleRoomLookRecordsActivity_ViewBinding(SampleRoomLookRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SampleRoomLookRecordsActivity_ViewBinding(final SampleRoomLookRecordsActivity target, View source) {
        this.target = target;

        View view;
        // findRequired* throws if the id is absent from the layout, naming the field in the
        // message.
        target.mRvLookRecords = Utils.findRequiredViewAsType(source, R.id.rv_look_records, "field 'mRvLookRecords'", RecyclerView.class);
        target.mViewBottomDiver = Utils.findRequiredView(source, R.id.view_bottom_diver, "field 'mViewBottomDiver'");
        target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
        target.mLlNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'mLlNoResult'", LinearLayout.class);
        target.mScdLayout = Utils.findRequiredViewAsType(source, R.id.scdLayout, "field 'mScdLayout'", SwipeControlDataLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_bottom_one, "method 'onClick'");
        viewBottomOne = view;
        // The debouncing listener filters out rapid repeat clicks before doClick forwards them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_two, "method 'onClick'");
        viewBottomTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // running twice.
        SampleRoomLookRecordsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvLookRecords = null;
        target.mViewBottomDiver = null;
        target.mLinBottom = null;
        target.mLlNoResult = null;
        target.mScdLayout = null;
        // Removing the listeners stops the buttons from keeping a reference to the activity.
        viewBottomOne.setOnClickListener(null);
        viewBottomOne = null;
        viewBottomTwo.setOnClickListener(null);
        viewBottomTwo = null;
    }
}
