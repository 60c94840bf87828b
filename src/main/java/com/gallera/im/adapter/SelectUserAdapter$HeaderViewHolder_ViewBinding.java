/*
 * Puts the header row's title TextView into SelectUserAdapter.HeaderViewHolder.tv_header by a
 * required lookup of its id in the row view. unbind nulls that field and the stored holder, so a
 * second unbind call throws instead of running again.
 */
package com.gallera.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.im.R;

public class SelectUserAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SelectUserAdapter.HeaderViewHolder target;

  public SelectUserAdapter$HeaderViewHolder_ViewBinding(SelectUserAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectUserAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header = null;
  }
}
