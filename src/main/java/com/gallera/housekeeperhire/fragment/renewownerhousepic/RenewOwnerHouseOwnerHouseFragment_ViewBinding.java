package com.gallera.housekeeperhire.fragment.renewownerhousepic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;

/**
 * Binds all seven views of RenewOwnerHouseOwnerHouseFragment. Every id is required, so a missing
 * view or wrong type fails here. unbind nulls the fields and throws on a second call, and there
 * are no listeners to detach.
 */
public class RenewOwnerHouseOwnerHouseFragment_ViewBinding implements Unbinder {
    private RenewOwnerHouseOwnerHouseFragment target;

    public RenewOwnerHouseOwnerHouseFragment_ViewBinding(RenewOwnerHouseOwnerHouseFragment target, View source) {
        this.target = target;
        target.mTvRoominfoValue = Utils.findRequiredViewAsType(source, 2131377893, "field 'mTvRoominfoValue'", ZOTextView.class);
        target.mTvBuildareaValue = Utils.findRequiredViewAsType(source, 2131373046, "field 'mTvBuildareaValue'", ZOTextView.class);
        target.mTvTowardValue = Utils.findRequiredViewAsType(source, 2131379141, "field 'mTvTowardValue'", ZOTextView.class);
        target.mTvCqtypeValue = Utils.findRequiredViewAsType(source, 2131373818, "field 'mTvCqtypeValue'", ZOTextView.class);
        target.mRvPhotoList = Utils.findRequiredViewAsType(source, 2131370903, "field 'mRvPhotoList'", ReMeasureRecyclerView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, 2131374332, "field 'mTvEmpty'", TextView.class);
        target.mTvEmptyValue = Utils.findRequiredViewAsType(source, 2131374347, "field 'mTvEmptyValue'", TextView.class);
    }

    @Override
    public void unbind() {
        RenewOwnerHouseOwnerHouseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind call sees null and throws.
        this.target = null;
        target.mTvRoominfoValue = null;
        target.mTvBuildareaValue = null;
        target.mTvTowardValue = null;
        target.mTvCqtypeValue = null;
        target.mRvPhotoList = null;
        target.mTvEmpty = null;
        target.mTvEmptyValue = null;
    }
}
