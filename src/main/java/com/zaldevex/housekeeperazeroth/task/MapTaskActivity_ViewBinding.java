/*
 * Binds six views of the map task screen to the activity's fields and can clear them again. The
 * constructor finds each view by resource ID under the source view and casts it to the field's
 * type. A missing view or one of the wrong type fails at bind time, with the field name in the
 * message. unbind drops the activity reference and nulls every bound field.
 */
package com.zaldevex.housekeeperazeroth.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.R;

public class MapTaskActivity_ViewBinding implements Unbinder {
  private MapTaskActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public MapTaskActivity_ViewBinding(MapTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapTaskActivity_ViewBinding(MapTaskActivity target, View source) {
    this.target = target;

    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.a6m, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.bMapView = Utils.findRequiredViewAsType(source, R.id.bey, "field 'bMapView'", MapView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fy5, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.bfr, "field 'mBottomSheet'", RelativeLayout.class);
    target.closeList = Utils.findRequiredViewAsType(source, R.id.a6e, "field 'closeList'", ImageView.class);
    target.expList = Utils.findRequiredViewAsType(source, R.id.g__, "field 'expList'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapTaskActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.bMapView = null;
    target.mRecyclerView = null;
    target.mBottomSheet = null;
    target.closeList = null;
    target.expList = null;
  }
}
