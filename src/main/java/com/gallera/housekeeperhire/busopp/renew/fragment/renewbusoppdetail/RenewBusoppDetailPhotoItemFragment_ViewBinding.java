/*
 * Binds the photo preview fragment's two views and routes clicks on the header text to its
 * onViewClicked. unbind reverses this so the fragment no longer holds its views.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReMeasureRecyclerView;

public class RenewBusoppDetailPhotoItemFragment_ViewBinding implements Unbinder {
    private RenewBusoppDetailPhotoItemFragment target;
    /**
     * This reference is kept only so unbind can detach the click listener installed here.
     */
    private View photoCheckAllView;

    public RenewBusoppDetailPhotoItemFragment_ViewBinding(final RenewBusoppDetailPhotoItemFragment renewBusoppDetailPhotoItemFragment, View view) {
        this.target = renewBusoppDetailPhotoItemFragment;
        // findRequiredView throws if the id is absent, with the quoted description in the message.
        // The same view serves as both the field and the click target.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_photo_check_all, "field 'mTvPhotoCheckAll' and method 'onViewClicked'");
        renewBusoppDetailPhotoItemFragment.mTvPhotoCheckAll = (TextView) Utils.castView(findRequiredView, R.id.tv_photo_check_all, "field 'mTvPhotoCheckAll'", TextView.class);
        this.photoCheckAllView = findRequiredView;
        // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
        // double tap opens the gallery once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                renewBusoppDetailPhotoItemFragment.onViewClicked();
            }
        });
        renewBusoppDetailPhotoItemFragment.mRvPhotoList = (ReMeasureRecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_photo_list, "field 'mRvPhotoList'", ReMeasureRecyclerView.class);
    }

    @Override
    public void unbind() {
        RenewBusoppDetailPhotoItemFragment renewBusoppDetailPhotoItemFragment = this.target;
        if (renewBusoppDetailPhotoItemFragment != null) {
            this.target = null;
            renewBusoppDetailPhotoItemFragment.mTvPhotoCheckAll = null;
            renewBusoppDetailPhotoItemFragment.mRvPhotoList = null;
            this.photoCheckAllView.setOnClickListener(null);
            this.photoCheckAllView = null;
            return;
        }
        // A second unbind finds target already null and fails loudly instead of doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
