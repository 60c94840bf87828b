/*
 * Binds the picture view of an ImageAdapter row into its holder field and clears it again on
 * unbind.
 */
package com.gallera.housingaudit.audit.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housingaudit.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class ImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ImageViewHolder target;

  public ImageAdapter$ImageViewHolder_ViewBinding(ImageAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a PictureView, naming
    // the field in its message.
    target.iv_item_audit_img = Utils.findRequiredViewAsType(source, R.id.iv_item_audit_img, "field 'iv_item_audit_img'", PictureView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ImageViewHolder target = this.target;
    // Unbind works once: a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_audit_img = null;
  }
}
