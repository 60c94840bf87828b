/*
 * Assigns seven views of the house-info fragment's layout to its fields, and nulls them all on
 * unbind. Four are ZOTextView value fields that setHouseInfo fills, one is the photo RecyclerView,
 * and two are plain TextViews. Each lookup throws at once if its id is absent or the view does not
 * match the requested type, so the layout and the field types must change together.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;

public class RenewOwnerHouseOwnerHouseFragment_ViewBinding implements Unbinder {
    private RenewOwnerHouseOwnerHouseFragment target;

    /**
     * The source hierarchy must already be inflated; each of the seven views is looked up once and
     * assigned straight into the fragment.
     */
    public RenewOwnerHouseOwnerHouseFragment_ViewBinding(RenewOwnerHouseOwnerHouseFragment target, View source) {
        this.target = target;
        target.mTvRoominfoValue = Utils.findRequiredViewAsType(source, R.id.tv_roominfo_value, "field 'mTvRoominfoValue'", ZOTextView.class);
        target.mTvBuildareaValue = Utils.findRequiredViewAsType(source, R.id.tv_buildarea_value, "field 'mTvBuildareaValue'", ZOTextView.class);
        target.mTvTowardValue = Utils.findRequiredViewAsType(source, R.id.tv_toward_value, "field 'mTvTowardValue'", ZOTextView.class);
        target.mTvCqtypeValue = Utils.findRequiredViewAsType(source, R.id.tv_cqtype_value, "field 'mTvCqtypeValue'", ZOTextView.class);
        target.mRvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'mRvPhotoList'", ReMeasureRecyclerView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mTvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'mTvEmptyValue'", TextView.class);
    }

    @Override
    public void unbind() {
        RenewOwnerHouseOwnerHouseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind throws at the guard above
        // instead of clearing the fields again.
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
