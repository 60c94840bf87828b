/*
 * Connects PetrelTransferActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, casts it, stores it on the activity and attaches listeners
 * to the back and submit views. unbind undoes all of this.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.view.LazyViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public  class PetrelTransferActivity_ViewBinding implements Unbinder {
    private PetrelTransferActivity target;

    private View ivBackView;
    private View tvSubmitView;

    public PetrelTransferActivity_ViewBinding(PetrelTransferActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    public PetrelTransferActivity_ViewBinding(final PetrelTransferActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so a missing view fails at
        // bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a
        // quick double tap on back or submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
        target.rgPetrelTransfer = Utils.findRequiredViewAsType(source, R.id.rg_petrel_transfer, "field 'rgPetrelTransfer'", RadioGroup.class);
        target.vpPetrelTransfer = Utils.findRequiredViewAsType(source, R.id.vp_petrel_transfer, "field 'vpPetrelTransfer'", LazyViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PetrelTransferActivity target1 = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target1 == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;

        target1.ivBack = null;
        target1.mCommonTitle = null;
        target1.rgPetrelTransfer = null;
        target1.vpPetrelTransfer = null;
        target1.tvSubmit = null;

        // Listeners are cleared through the kept view references, so the views no longer hold the
        // anonymous classes, which reference the activity.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;

    }
}
