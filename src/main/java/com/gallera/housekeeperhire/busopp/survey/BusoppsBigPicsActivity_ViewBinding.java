/*
 * Binds BusoppsBigPicsActivity's counter text, zone title list and pager to their views and routes
 * clicks on the close icon to onViewClicked; unbind reverses all of it.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class BusoppsBigPicsActivity_ViewBinding implements Unbinder {
    private BusoppsBigPicsActivity target;

    private View view2;

    public BusoppsBigPicsActivity_ViewBinding(BusoppsBigPicsActivity target) {
        // With only an activity, the window's decor view is the root searched for every required
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public BusoppsBigPicsActivity_ViewBinding(final BusoppsBigPicsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvPicTitle = Utils.findRequiredViewAsType(source, R.id.rv_pic_title, "field 'mRvPicTitle'", RecyclerView.class);
        target.mVpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'mVpPic'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2 = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
        // handled, so rapid taps do not call onViewClicked repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BusoppsBigPicsActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvPicTitle = null;
        target.mVpPic = null;

        // The close view's listener is removed as well, so the view no longer holds the activity
        // through the anonymous listener.
        view2.setOnClickListener(null);
        view2 = null;

    }
}
