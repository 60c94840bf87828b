/*
 * Binds the filter row holder's text view and marker view to their layout ids and sets both fields
 * to null on unbind, throwing if unbind runs a second time.
 */
package com.garbevia.visual.approval;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbevia.R;

public class ConfigApprovalFilterAdapter$Contentholder_ViewBinding implements Unbinder {
  private ConfigApprovalFilterAdapter.Contentholder target;

  public ConfigApprovalFilterAdapter$Contentholder_ViewBinding(final ConfigApprovalFilterAdapter.Contentholder target,
      View source) {
    this.target = target;

    target.tv_filter_text = Utils.findRequiredViewAsType(source, R.id.tv_filter_text, "field 'tv_filter_text'", TextView.class);
    // Looked up as a plain View, so any view class in the layout fits this field.
    target.view_approval = Utils.findRequiredView(source, R.id.view_approval, "field 'view_approval'");
  }

  @Override
  public void unbind() {
    ConfigApprovalFilterAdapter.Contentholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_filter_text = null;
    target.view_approval = null;
  }
}
