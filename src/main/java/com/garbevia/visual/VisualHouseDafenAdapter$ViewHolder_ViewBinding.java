/*
 * Fills the two TextView fields of a VisualHouseDafenAdapter row holder from a row view, throwing
 * if either id is missing or not a TextView. unbind() clears them and can be called only once.
 */
package com.garbevia.visual;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbevia.R;

public class VisualHouseDafenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisualHouseDafenAdapter.ViewHolder holder;

  public VisualHouseDafenAdapter$ViewHolder_ViewBinding(VisualHouseDafenAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;

    holder.mItemVisualhouseDafenTvName = Utils.findRequiredViewAsType(view, R.id.item_visualhouse_dafen_tv_name, "field 'mItemVisualhouseDafenTvName'", TextView.class);
    holder.mItemVisualhouseDafenTvValue = Utils.findRequiredViewAsType(view, R.id.item_visualhouse_dafen_tv_value, "field 'mItemVisualhouseDafenTvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    VisualHouseDafenAdapter.ViewHolder holder = this.holder;
    // A second call finds holder already null and throws instead of silently doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mItemVisualhouseDafenTvName = null;
    holder.mItemVisualhouseDafenTvValue = null;
  }
}
