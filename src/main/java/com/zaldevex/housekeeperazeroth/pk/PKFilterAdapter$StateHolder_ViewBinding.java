/*
 * Fills the five view fields of one grid item holder from its inflated item view. Each lookup is
 * required, so an item layout that lacks one of these ids fails as soon as the holder is built.
 * unbind nulls the fields and its own target, so calling it a second time throws
 * IllegalStateException.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.basemain.GradientTextViewUtil;

public class PKFilterAdapter$StateHolder_ViewBinding implements Unbinder {
  private PKFilterAdapter.StateHolder target;

  public PKFilterAdapter$StateHolder_ViewBinding(PKFilterAdapter.StateHolder target, View source) {
    this.target = target;

    target.ic_remove = Utils.findRequiredViewAsType(source, R.id.ic_remove, "field 'ic_remove'", ImageView.class);
    target.tv_filter_title = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tv_filter_title'", TextView.class);
    target.img_quota = Utils.findRequiredViewAsType(source, R.id.img_quota, "field 'img_quota'", ImageView.class);
    // The view is cast to the gradient text view class, so the item layout has to declare that
    // type for this id.
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", GradientTextViewUtil.class);
    target.fl_item_background = Utils.findRequiredViewAsType(source, R.id.fl_item_background, "field 'fl_item_background'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PKFilterAdapter.StateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ic_remove = null;
    target.tv_filter_title = null;
    target.img_quota = null;
    target.tv_value = null;
    target.fl_item_background = null;
  }
}
