/*
 * Assigns the activity's annotated fields from views found by id under a root view, and routes
 * clicks on tv_feel through a debouncing listener to the activity's onClick. Each findRequired
 * call fails when the id is absent or the view has the wrong type, and its message names the
 * field. unbind nulls every field and detaches the click listener, and it may succeed only once.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.visitdetails.keeper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.levelselectdisplay.LevelSelectDisplayView;

public class SampleRoomVisitKeeperDetailsActivity_ViewBinding implements Unbinder {
  private SampleRoomVisitKeeperDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View feelView;

  @UiThread
  public SampleRoomVisitKeeperDetailsActivity_ViewBinding(
      SampleRoomVisitKeeperDetailsActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleRoomVisitKeeperDetailsActivity_ViewBinding(
      final SampleRoomVisitKeeperDetailsActivity target, View source) {
    this.target = target;

    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    // tv_feel is looked up once and then serves both as mTvFeel and as the click source.
    View view = Utils.findRequiredView(source, R.id.tv_feel, "field 'mTvFeel' and method 'onClick'");
    target.mTvFeel = Utils.castView(view, R.id.tv_feel, "field 'mTvFeel'", LevelSelectDisplayView.class);
    feelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvHouseFeel = Utils.findRequiredViewAsType(source, R.id.tv_house_feel, "field 'mTvHouseFeel'", LevelSelectDisplayView.class);
    target.rvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'rvPhotoList'", RecyclerView.class);
    target.mTvKeeperName = Utils.findRequiredViewAsType(source, R.id.tv_keeper_name, "field 'mTvKeeperName'", TextView.class);
    target.mllDataView = Utils.findRequiredViewAsType(source, R.id.ll_data_view, "field 'mllDataView'", LinearLayout.class);
    target.llKeeperNameRoot = Utils.findRequiredViewAsType(source, R.id.ll_keeper_name_root, "field 'llKeeperNameRoot'", LinearLayout.class);
    target.llKeeperNameRootView = Utils.findRequiredView(source, R.id.ll_keeper_name_root_view, "field 'llKeeperNameRootView'");
    target.rlFeelLeftTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_feel_left_title_root, "field 'rlFeelLeftTitleRoot'", RelativeLayout.class);
    target.viewFeelLeftTitleRoot = Utils.findRequiredView(source, R.id.view_feel_left_title_root, "field 'viewFeelLeftTitleRoot'");
    target.rlTvHouseFeelRoot = Utils.findRequiredViewAsType(source, R.id.rl_tv_house_feel_root, "field 'rlTvHouseFeelRoot'", RelativeLayout.class);
    target.viewTvHouseFeelRoot = Utils.findRequiredView(source, R.id.view_tv_house_feel_root, "field 'viewTvHouseFeelRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleRoomVisitKeeperDetailsActivity target = this.target;
    // A second unbind finds target null and throws rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means a later unbind call fails on the check above.
    this.target = null;

    target.mTvData = null;
    target.mTvAdress = null;
    target.mTvFeel = null;
    target.mTvHouseFeel = null;
    target.rvPhotoList = null;
    target.mTvKeeperName = null;
    target.mllDataView = null;
    target.llKeeperNameRoot = null;
    target.llKeeperNameRootView = null;
    target.rlFeelLeftTitleRoot = null;
    target.viewFeelLeftTitleRoot = null;
    target.rlTvHouseFeelRoot = null;
    target.viewTvHouseFeelRoot = null;

    // Removing the listener drops the anonymous class, which holds the captured target activity.
    feelView.setOnClickListener(null);
    feelView = null;
  }
}
