/*
 * Assigns BringLookActivity's recycler view and title bar fields from views looked up by id, and
 * sets them back to null on unbind. The one-argument constructor searches the activity's whole
 * window. unbind may run only once.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperstock.R;

import butterknife.internal.Utils;

public class BringLookActivity_ViewBinding implements Unbinder {
  private BringLookActivity target;

  public BringLookActivity_ViewBinding(BringLookActivity target) {
    // The window's decor view is used as the root, so the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BringLookActivity_ViewBinding(BringLookActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is of
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.cl_v, "field 'mCommonTitles'", ReformCommonTitles.class);
  }

  @Override
  public void unbind() {
    BringLookActivity target = this.target;
    // target was nulled by the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCommonTitles = null;
  }
}
