/*
 * Binds the fragment's view fields by resource id, routes taps on the all-houses toggle to
 * onViewClicked, and undoes all of it in unbind. The constructor needs the inflated layout, since
 * each required lookup throws if its view is missing or of the wrong type. unbind works once; a
 * second call throws because target has already been cleared.
 */
package com.gallera.housekeeperhire.fragment.ownerotherhouse;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class OwnerOtherHouseFragment_ViewBinding implements Unbinder {
    private OwnerOtherHouseFragment target;

    /**
     * Kept so that unbind can detach the click listener from the toggle.
     */
    private View allHouseView;

    public OwnerOtherHouseFragment_ViewBinding(final OwnerOtherHouseFragment target, View source) {
        this.target = target;

        View view;
        target.mRvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'mRvHouse'", RecyclerView.class);
        target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", ZOTextView.class);
        target.mRlHouse = Utils.findRequiredViewAsType(source, R.id.rl_house, "field 'mRlHouse'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_all_house, "field 'mTvAllHouse' and method 'onViewClicked'");
        target.mTvAllHouse = Utils.castView(view, R.id.tv_all_house, "field 'mTvAllHouse'", ZOTextView.class);
        allHouseView = view;
        // The debouncing listener suppresses repeat taps that arrive before the previous one is
        // handled, so a quick double tap does not flip the expanded state twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'mViewLineTop'");
    }

    @Override
    public void unbind() {
        OwnerOtherHouseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields is what makes a repeated unbind fail fast.
        this.target = null;

        target.mRvHouse = null;
        target.mTvNone = null;
        target.mRlHouse = null;
        target.mTvAllHouse = null;
        target.mViewLineTop = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        allHouseView.setOnClickListener(null);
        allHouseView = null;

    }
}
