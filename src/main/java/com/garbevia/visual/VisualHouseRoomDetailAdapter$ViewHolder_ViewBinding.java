/*
 * Fills the four TextView fields of a VisualHouseRoomDetailAdapter row holder (name, style and two
 * info lines) from a row view. A missing id or a view that is not a TextView throws. unbind()
 * clears the fields and fails if it is repeated.
 */
package com.garbevia.visual;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbevia.R;

public class VisualHouseRoomDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisualHouseRoomDetailAdapter.ViewHolder holder;

  public VisualHouseRoomDetailAdapter$ViewHolder_ViewBinding(
      VisualHouseRoomDetailAdapter.ViewHolder holder, View view) {
    // Kept so unbind() knows which holder to clear and whether it has already been cleared.
    this.holder = holder;

    holder.mItemVisualhouseRoomdetailTvRoomName = Utils.findRequiredViewAsType(view, R.id.item_visualhouse_roomdetail_tv_room_name, "field 'mItemVisualhouseRoomdetailTvRoomName'", TextView.class);
    holder.mItemVisualhouseRoomdetailTvRoomStyle = Utils.findRequiredViewAsType(view, R.id.item_visualhouse_roomdetail_tv_room_style, "field 'mItemVisualhouseRoomdetailTvRoomStyle'", TextView.class);
    holder.mItemVisualhouseRoomdetailTvRoomInfo1 = Utils.findRequiredViewAsType(view, R.id.item_visualhouse_roomdetail_tv_room_info1, "field 'mItemVisualhouseRoomdetailTvRoomInfo1'", TextView.class);
    holder.mItemVisualhouseRoomdetailTvRoomInfo2 = Utils.findRequiredViewAsType(view, R.id.item_visualhouse_roomdetail_tv_room_info2, "field 'mItemVisualhouseRoomdetailTvRoomInfo2'", TextView.class);
  }

  @Override
  public void unbind() {
    VisualHouseRoomDetailAdapter.ViewHolder holder = this.holder;
    // Throws on a repeated unbind, because holder was nulled by the first call.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mItemVisualhouseRoomdetailTvRoomName = null;
    holder.mItemVisualhouseRoomdetailTvRoomStyle = null;
    holder.mItemVisualhouseRoomdetailTvRoomInfo1 = null;
    holder.mItemVisualhouseRoomdetailTvRoomInfo2 = null;
  }
}
