/*
 * Connects the activity's four annotated view fields to views found by id under a root view, and
 * clears them again on unbind.
 */
package com.zaldevex.housekeeperazeroth.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.R;

public class MyZaldeVexCoinActivity_ViewBinding implements Unbinder {
    private MyZaldeVexCoinActivity target;

    public MyZaldeVexCoinActivity_ViewBinding(MyZaldeVexCoinActivity myZaldeVexCoinActivity) {
        // Without an explicit root, lookups start from the window's decor view, so setContentView
        // must already have run.
        this(myZaldeVexCoinActivity, myZaldeVexCoinActivity.getWindow().getDecorView());
    }

    public MyZaldeVexCoinActivity_ViewBinding(MyZaldeVexCoinActivity myZaldeVexCoinActivity, View view) {
        this.target = myZaldeVexCoinActivity;
        // Each lookup fails with an exception naming the field when the id is absent or the view
        // has another type.
        myZaldeVexCoinActivity.mCommonTitle = Utils.findRequiredViewAsType(view, R.id.mCommonTitle, "field 'mCommonTitle'", ReformCommonTitles.class);
        myZaldeVexCoinActivity.tvMyTotalCoin = Utils.findRequiredViewAsType(view, R.id.tv_my_total_coin, "field 'tvMyTotalCoin'", TextView.class);
        myZaldeVexCoinActivity.tvMyCoinUnit = Utils.findRequiredViewAsType(view, R.id.tv_my_coin_unit, "field 'tvMyCoinUnit'", TextView.class);
        myZaldeVexCoinActivity.contentLayout = Utils.findRequiredViewAsType(view, R.id.contentLayout, "field 'contentLayout'", XRecyclerContentLayout.class);
    }

    @Override
    public void unbind() {
        MyZaldeVexCoinActivity myZaldeVexCoinActivity = this.target;
        // Only the first unbind clears the fields; target is then null, so a second call reaches
        // the IllegalStateException.
        if (myZaldeVexCoinActivity != null) {
            this.target = null;
            myZaldeVexCoinActivity.mCommonTitle = null;
            myZaldeVexCoinActivity.tvMyTotalCoin = null;
            myZaldeVexCoinActivity.tvMyCoinUnit = null;
            myZaldeVexCoinActivity.contentLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
