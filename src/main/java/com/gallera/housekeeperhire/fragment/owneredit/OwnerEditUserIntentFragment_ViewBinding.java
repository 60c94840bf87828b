/*
 * Connects the fragment's fields to views in the inflated layout and routes taps to it. The
 * constructor looks up each required view by id, assigns it to the matching field, and gives five
 * text views a debounced click listener that forwards to onViewClicked. The clickable views are
 * also kept in fields of their own, so unbind can detach their listeners. unbind nulls every bound
 * field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.gallera.housekeeperhire.fragment.owneredit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class OwnerEditUserIntentFragment_ViewBinding implements Unbinder {

    private OwnerEditUserIntentFragment target;

    private View leixingView;

    private View yixiangView;

    private View czyearView;

    private View scchannelView;

    private View klpriceView;

    /**
     * A missing id or a view of the wrong type fails here with an exception that names the field
     * from the description string, rather than surfacing later as a null field.
     */
    public OwnerEditUserIntentFragment_ViewBinding(final OwnerEditUserIntentFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_leixing, "field 'mTvLeixing' and method 'onViewClicked'");
        target.mTvLeixing = Utils.castView(view, R.id.tv_leixing, "field 'mTvLeixing'", ZOTextView.class);
        leixingView = view;
        // DebouncingOnClickListener lets one click through and drops further clicks until the main
        // thread has moved on, so a quick double tap cannot open a popup or chooser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The lists get no click listener, so only the field is assigned; their selections come
        // through the adapters set in initViews.
        target.mRvYidi = Utils.findRequiredViewAsType(source, R.id.rv_yidi, "field 'mRvYidi'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_yixiang, "field 'mTvYixiang' and method 'onViewClicked'");
        target.mTvYixiang = Utils.castView(view, R.id.tv_yixiang, "field 'mTvYixiang'", ZOTextView.class);
        yixiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRvChanquan = Utils.findRequiredViewAsType(source, R.id.rv_changquan, "field 'mRvChanquan'", RecyclerView.class);
        target.mEtYxprice = Utils.findRequiredViewAsType(source, R.id.et_yxprice, "field 'mEtYxprice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_czyear, "field 'mTvCzyear' and method 'onViewClicked'");
        target.mTvCzyear = Utils.castView(view, R.id.tv_czyear, "field 'mTvCzyear'", ZOTextView.class);
        czyearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scchannel, "field 'mTvScchannel' and method 'onViewClicked'");
        target.mTvScchannel = Utils.castView(view, R.id.tv_scchannel, "field 'mTvScchannel'", ZOTextView.class);
        scchannelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRvSfproxy = Utils.findRequiredViewAsType(source, R.id.rv_sfproxy, "field 'mRvSfproxy'", RecyclerView.class);
        target.mRvSfaddroom = Utils.findRequiredViewAsType(source, R.id.rv_sfaddroom, "field 'mRvSfaddroom'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_klprice, "field 'mTvKlprice' and method 'onViewClicked'");
        target.mTvKlprice = Utils.castView(view, R.id.tv_klprice, "field 'mTvKlprice'", ZOTextView.class);
        klpriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlIntent = Utils.findRequiredViewAsType(source, R.id.ll_intent, "field 'mLlIntent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OwnerEditUserIntentFragment target = this.target;
        // target doubles as the bound flag: it is nulled first, so a second unbind fails here
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLeixing = null;
        target.mRvYidi = null;
        target.mTvYixiang = null;
        target.mRvChanquan = null;
        target.mEtYxprice = null;
        target.mTvCzyear = null;
        target.mTvScchannel = null;
        target.mRvSfproxy = null;
        target.mRvSfaddroom = null;
        target.mTvKlprice = null;
        target.mLlIntent = null;

        // Removing the listeners means the views no longer reach back to the fragment through
        // their click callbacks.
        leixingView.setOnClickListener(null);
        leixingView = null;
        yixiangView.setOnClickListener(null);
        yixiangView = null;
        czyearView.setOnClickListener(null);
        czyearView = null;
        scchannelView.setOnClickListener(null);
        scchannelView = null;
        klpriceView.setOnClickListener(null);
        klpriceView = null;
    }

}
