/*
 * Binds the activity's views and click handlers. Each required view is looked up by resource id,
 * cast to its field type and stored on the activity. The four clickable views get debouncing
 * listeners that forward to onViewClicked, and they are also kept in private fields so that unbind
 * can detach them. unbind clears everything once; any later call throws IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractrecord;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class RenewContractRecordActivity_ViewBinding implements Unbinder {
    private RenewContractRecordActivity target;

    public RenewContractRecordActivity_ViewBinding(RenewContractRecordActivity target) {
        // The window's decor view is used as the search root, so the lookup covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public RenewContractRecordActivity_ViewBinding(final RenewContractRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the layout lacks this id, so the
        // text names the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.mTvContract, "field 'mTvContract' and method 'onViewClicked'");
        target.mTvContract = Utils.castView(view, R.id.mTvContract, "field 'mTvContract'", ZOTextView.class);
        contractTextView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until it resets on the
        // main thread; this sits on top of the FastClickUtils check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewContract = Utils.findRequiredView(source, R.id.mViewContract, "field 'mViewContract'");
        view = Utils.findRequiredView(source, R.id.mTvBeijian, "field 'mTvBeijian' and method 'onViewClicked'");
        target.mTvBeijian = Utils.castView(view, R.id.mTvBeijian, "field 'mTvBeijian'", ZOTextView.class);
        beijianTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewBeijian = Utils.findRequiredView(source, R.id.mViewBeijian, "field 'mViewBeijian'");
        // The title view gets no click listener here; initViews sets its back handling.
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.mCommonTitle, "field 'mCommonTitle'", CommonTitleView.class);



        view = Utils.findRequiredView(source, R.id.mTvSeecontract, "field 'mTvSeecontract' and method 'onViewClicked'");
        target.mTvSeecontract = Utils.castView(view, R.id.mTvSeecontract, "field 'mTvSeecontract'", ZOTextView.class);
        seeContractTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewLineV = Utils.findRequiredView(source, R.id.mViewLineV, "field 'mViewLineV'");
        view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", ZOTextView.class);
        submitTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        RenewContractRecordActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvContract = null;
        target.mViewContract = null;
        target.mTvBeijian = null;
        target.mViewBeijian = null;
        target.mCommonTitle = null;
        target.mTvSeecontract = null;
        target.mViewLineV = null;
        target.mTvSubmit = null;
        // Each listener is removed so that the views no longer hold the anonymous classes that
        // point at the activity.
        this.contractTextView.setOnClickListener(null);
        this.contractTextView = null;
        this.beijianTextView.setOnClickListener(null);
        this.beijianTextView = null;
        this.seeContractTextView.setOnClickListener(null);
        this.seeContractTextView = null;
        this.submitTextView.setOnClickListener(null);
        this.submitTextView = null;
    }

    /**
     * These hold the clickable views only so that unbind can reach them after the target fields
     * are cleared.
     */
    private View contractTextView;
    private View beijianTextView;
    private View seeContractTextView;
    private View submitTextView;
}
