/*
 * Looks up the detail screen's five required views by id and stores them in
 * NewCancelDetailActivity's fields, and unbind nulls them again. No click handlers are bound here,
 * because the screen's back action goes through the title's own listener.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcanceldetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.CommonTitles;

public class NewCancelDetailActivity_ViewBinding implements Unbinder {
    private NewCancelDetailActivity target;

    public NewCancelDetailActivity_ViewBinding(NewCancelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewCancelDetailActivity_ViewBinding(NewCancelDetailActivity target, View source) {
        this.target = target;

        target.mCancelDetailReason = Utils.findRequiredViewAsType(source, R.id.cancel_detail_reason, "field 'mCancelDetailReason'", TextView.class);
        target.mCancelDetailPeople = Utils.findRequiredViewAsType(source, R.id.cancel_detail_people, "field 'mCancelDetailPeople'", TextView.class);
        target.mCancelDetailDate = Utils.findRequiredViewAsType(source, R.id.cancel_detail_date, "field 'mCancelDetailDate'", TextView.class);
        target.mCancelDetailRemark = Utils.findRequiredViewAsType(source, R.id.cancel_detail_remark, "field 'mCancelDetailRemark'", TextView.class);
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", CommonTitles.class);
    }

    @Override
    public void unbind() {
        NewCancelDetailActivity target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCancelDetailReason = null;
        target.mCancelDetailPeople = null;
        target.mCancelDetailDate = null;
        target.mCancelDetailRemark = null;
        target.mCommonTitle = null;
    }
}
