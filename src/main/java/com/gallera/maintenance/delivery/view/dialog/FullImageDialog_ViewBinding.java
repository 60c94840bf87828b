/*
 * Fills the dialog's two ImageView fields by ID from a source view and clears them again on
 * unbind. The one-argument constructor uses the dialog window's decor view as the source, so the
 * dialog's content must already be set.
 */
package com.gallera.maintenance.delivery.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FullImageDialog_ViewBinding implements Unbinder {
  private FullImageDialog target;

  public FullImageDialog_ViewBinding(FullImageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullImageDialog_ViewBinding(FullImageDialog target, View source) {
    this.target = target;

    target.img_content = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img_content'", ImageView.class);
    target.img_cancel_content = Utils.findRequiredViewAsType(source, R.id.img_cancel_content, "field 'img_cancel_content'", ImageView.class);
  }

  @Override
  public void unbind() {
    FullImageDialog target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_content = null;
    target.img_cancel_content = null;
  }
}
