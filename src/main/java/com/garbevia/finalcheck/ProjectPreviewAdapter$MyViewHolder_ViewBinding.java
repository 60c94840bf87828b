/*
 * Binds the eleven text views of one room-cost row to the fields of
 * ProjectPreviewAdapter.MyViewHolder. ButterKnife.bind in the holder's constructor creates it,
 * with the row's root view as the search root; unbind clears the fields again.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectPreviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ProjectPreviewAdapter.MyViewHolder target;

    /**
     * Every lookup is required: a row layout without one of these ids, or with a view of another
     * type, makes binding throw.
     */
    public ProjectPreviewAdapter$MyViewHolder_ViewBinding(ProjectPreviewAdapter.MyViewHolder target, View view) {
        this.target = target;
        target.tvRoomName = Utils.findRequiredViewAsType(view, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
        target.tvDecorateStyle = Utils.findRequiredViewAsType(view, R.id.tv_decorate_style, "field 'tvDecorateStyle'", TextView.class);
        target.tvRoomCost = Utils.findRequiredViewAsType(view, R.id.tv_room_cost, "field 'tvRoomCost'", TextView.class);
        target.tvRoomArea = Utils.findRequiredViewAsType(view, R.id.tv_room_area, "field 'tvRoomArea'", TextView.class);
        target.tvWhetherHeating = Utils.findRequiredViewAsType(view, R.id.tv_whether_heating, "field 'tvWhetherHeating'", TextView.class);
        target.tvOwnBathroom = Utils.findRequiredViewAsType(view, R.id.tv_own_bathroom, "field 'tvOwnBathroom'", TextView.class);
        target.tvBalconyType = Utils.findRequiredViewAsType(view, R.id.tv_balcony_type, "field 'tvBalconyType'", TextView.class);
        target.tvRoomOrientation = Utils.findRequiredViewAsType(view, R.id.tv_room_orientation, "field 'tvRoomOrientation'", TextView.class);
        target.tvCentralAirConditioning = Utils.findRequiredViewAsType(view, R.id.tv_central_air_conditioning, "field 'tvCentralAirConditioning'", TextView.class);
        target.tvBathroomArea = Utils.findRequiredViewAsType(view, R.id.tv_bathroom_area, "field 'tvBathroomArea'", TextView.class);
        target.tvBalconyArea = Utils.findRequiredViewAsType(view, R.id.tv_balcony_area, "field 'tvBalconyArea'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ProjectPreviewAdapter.MyViewHolder target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before its fields are cleared, so this binding cannot be used
        // again.
        this.target = null;
        target.tvRoomName = null;
        target.tvDecorateStyle = null;
        target.tvRoomCost = null;
        target.tvRoomArea = null;
        target.tvWhetherHeating = null;
        target.tvOwnBathroom = null;
        target.tvBalconyType = null;
        target.tvRoomOrientation = null;
        target.tvCentralAirConditioning = null;
        target.tvBathroomArea = null;
        target.tvBalconyArea = null;
    }
}
