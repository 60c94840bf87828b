/*
 * ButterKnife binding for SelectPhotoActivity. It looks up the grid, title, right text, back
 * button and big-image views by resource id and writes them into the activity's package-private
 * fields. unbind clears those fields again.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperstock.R;

public class SelectPhotoActivity_ViewBinding implements Unbinder {
  private SelectPhotoActivity target;

  public SelectPhotoActivity_ViewBinding(SelectPhotoActivity target) {
    // With no root view given, it binds against the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPhotoActivity_ViewBinding(SelectPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.photoList = Utils.findRequiredViewAsType(source, R.id.photo_list, "field 'photoList'", RecyclerView.class);
    target.tvBigImg = Utils.findRequiredViewAsType(source, R.id.tv_big_img, "field 'tvBigImg'", TextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.left_button_3, "field 'leftButton'", ImageView.class);
    target.middleTitle = Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'middleTitle'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPhotoActivity target = this.target;
    // A second unbind call throws, because the target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoList = null;
    target.tvBigImg = null;
    target.leftButton = null;
    target.middleTitle = null;
    target.rightText = null;
  }
}
