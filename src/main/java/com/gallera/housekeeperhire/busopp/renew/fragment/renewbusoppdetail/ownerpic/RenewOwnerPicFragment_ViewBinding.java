/*
 * Connects RenewOwnerPicFragment's annotated fields to the views of its inflated layout, and
 * routes clicks on tv_detail to onViewClicked. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type. It then
 * installs a DebouncingOnClickListener on the detail view. unbind reverses this: it nulls each
 * field, detaches that listener and clears the target, so a second unbind throws.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.ownerpic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class RenewOwnerPicFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so it also records whether unbinding has already
     * happened.
     */
    private RenewOwnerPicFragment target;
    /**
     * Kept separately so unbind can still remove the click listener after mTvDetail has been set
     * to null.
     */
    private View viewTvDetail;

    public RenewOwnerPicFragment_ViewBinding(final RenewOwnerPicFragment renewOwnerPicFragment, View view) {
        this.target = renewOwnerPicFragment;
        renewOwnerPicFragment.mTvSexValue = Utils.findRequiredViewAsType(view, R.id.tv_sex_value, "field 'mTvSexValue'", ZOTextView.class);
        renewOwnerPicFragment.mTvXueliValue = Utils.findRequiredViewAsType(view, R.id.tv_xueli_value, "field 'mTvXueliValue'", ZOTextView.class);
        renewOwnerPicFragment.mTvMinzuValue = Utils.findRequiredViewAsType(view, R.id.tv_minzu_value, "field 'mTvMinzuValue'", ZOTextView.class);
        renewOwnerPicFragment.mTvAgeValue = Utils.findRequiredViewAsType(view, R.id.tv_age_value, "field 'mTvAgeValue'", ZOTextView.class);
        renewOwnerPicFragment.mTvAihaoValue = Utils.findRequiredViewAsType(view, R.id.tv_aihao_value, "field 'mTvAihaoValue'", ZOTextView.class);
        renewOwnerPicFragment.mTvSchoolValue = Utils.findRequiredViewAsType(view, R.id.tv_school_value, "field 'mTvSchoolValue'", ZOTextView.class);
        renewOwnerPicFragment.mTvHouseNum = Utils.findRequiredViewAsType(view, R.id.tv_house_num, "field 'mTvHouseNum'", ZOTextView.class);
        renewOwnerPicFragment.mTvHouseAllnum = Utils.findRequiredViewAsType(view, R.id.tv_house_allnum, "field 'mTvHouseAllnum'", ZOTextView.class);
        renewOwnerPicFragment.mTvPjNum = Utils.findRequiredViewAsType(view, R.id.tv_pj_num, "field 'mTvPjNum'", ZOTextView.class);
        renewOwnerPicFragment.mTvPjAllnum = Utils.findRequiredViewAsType(view, R.id.tv_pj_allnum, "field 'mTvPjAllnum'", ZOTextView.class);
        renewOwnerPicFragment.mTvGdNum = Utils.findRequiredViewAsType(view, R.id.tv_gd_num, "field 'mTvGdNum'", ZOTextView.class);
        renewOwnerPicFragment.mTvGdAllnum = Utils.findRequiredViewAsType(view, R.id.tv_gd_allnum, "field 'mTvGdAllnum'", ZOTextView.class);
        renewOwnerPicFragment.mTvGdTime = Utils.findRequiredViewAsType(view, R.id.tv_gd_time, "field 'mTvGdTime'", ZOTextView.class);
        renewOwnerPicFragment.mTvGdContent = Utils.findRequiredViewAsType(view, R.id.tv_gd_content, "field 'mTvGdContent'", ZOTextView.class);
        renewOwnerPicFragment.mGroup = Utils.findRequiredViewAsType(view, R.id.group, "field 'mGroup'", Group.class);
        renewOwnerPicFragment.mLlBody = Utils.findRequiredViewAsType(view, R.id.ll_body, "field 'mLlBody'", LinearLayout.class);
        // Looked up first as a plain View because it is needed twice: cast into the mTvDetail
        // field, and used as the host of the click listener.
        View detailView = Utils.findRequiredView(view, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
        renewOwnerPicFragment.mTvDetail = Utils.castView(detailView, R.id.tv_detail, "field 'mTvDetail'", ZOTextView.class);
        this.viewTvDetail = detailView;
        // The debouncing listener ignores repeat clicks that arrive while a click is still being
        // handled, so a double tap opens the detail screen once.
        detailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls the final fragment captured by the constructor, which is why unbind must
                // remove this listener.
                renewOwnerPicFragment.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        RenewOwnerPicFragment renewOwnerPicFragment = this.target;
        // A cleared target means unbind already ran; repeating it is rejected rather than ignored.
        if (renewOwnerPicFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;
        renewOwnerPicFragment.mTvSexValue = null;
        renewOwnerPicFragment.mTvXueliValue = null;
        renewOwnerPicFragment.mTvMinzuValue = null;
        renewOwnerPicFragment.mTvAgeValue = null;
        renewOwnerPicFragment.mTvAihaoValue = null;
        renewOwnerPicFragment.mTvSchoolValue = null;
        renewOwnerPicFragment.mTvHouseNum = null;
        renewOwnerPicFragment.mTvHouseAllnum = null;
        renewOwnerPicFragment.mTvPjNum = null;
        renewOwnerPicFragment.mTvPjAllnum = null;
        renewOwnerPicFragment.mTvGdNum = null;
        renewOwnerPicFragment.mTvGdAllnum = null;
        renewOwnerPicFragment.mTvGdTime = null;
        renewOwnerPicFragment.mTvGdContent = null;
        renewOwnerPicFragment.mGroup = null;
        renewOwnerPicFragment.mLlBody = null;
        renewOwnerPicFragment.mTvDetail = null;
        // Removing the listener drops the view's reference to the anonymous listener, and through
        // it to the fragment.
        this.viewTvDetail.setOnClickListener(null);
        this.viewTvDetail = null;
    }
}
