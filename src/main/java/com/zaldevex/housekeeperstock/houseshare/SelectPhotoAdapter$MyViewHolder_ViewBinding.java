/*
 * ButterKnife binding for one SelectPhotoAdapter grid cell. It looks up the image, name, check
 * area and checkbox views in the inflated item and writes them into the holder. unbind clears the
 * fields, and it can run only once.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectPhotoAdapter.MyViewHolder target;

  public SelectPhotoAdapter$MyViewHolder_ViewBinding(SelectPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.image_view_2, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // checkView is bound as a plain View, so no type check is done here, unlike the three other
    // fields.
    target.checkView = Utils.findRequiredView(source, R.id.check_view, "field 'checkView'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box_2, "field 'checkBox'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectPhotoAdapter.MyViewHolder target = this.target;
    // Throws on a repeated unbind, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.checkView = null;
    target.checkBox = null;
  }
}
