/*
 * Assigns the ten view fields of HousePicFragment from a root view and clears them on unbind.
 * HousePicFragment checks mChangeFirstPic, mFirstPic and mThreeLin for null to decide whether its
 * views exist. The nulling here is what returns its setters to store-only mode after
 * onDestroyView.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperstock.R;

public class HousePicFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a non-null value means the fields are still bound.
   */
  private HousePicFragment target;

  public HousePicFragment_ViewBinding(HousePicFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // the view has another class.
    target.mFirstPic = Utils.findRequiredViewAsType(source, R.id.dc8, "field 'mFirstPic'", ImageView.class);
    target.mChangeFirstPic = Utils.findRequiredViewAsType(source, R.id.ay1, "field 'mChangeFirstPic'", ImageView.class);
    target.mFirstPicName = Utils.findRequiredViewAsType(source, R.id.dc9, "field 'mFirstPicName'", TextView.class);
    target.mParlourPic = Utils.findRequiredViewAsType(source, R.id.gmh, "field 'mParlourPic'", ImageView.class);
    target.mChangeParlourPic = Utils.findRequiredViewAsType(source, R.id.ay2, "field 'mChangeParlourPic'", ImageView.class);
    target.mParlourPicName = Utils.findRequiredViewAsType(source, R.id.gmi, "field 'mParlourPicName'", TextView.class);
    target.mToiletPic = Utils.findRequiredViewAsType(source, R.id.go9, "field 'mToiletPic'", ImageView.class);
    target.mChangeToiletPic = Utils.findRequiredViewAsType(source, R.id.ay4, "field 'mChangeToiletPic'", ImageView.class);
    target.mToiletPicName = Utils.findRequiredViewAsType(source, R.id.go_, "field 'mToiletPicName'", TextView.class);
    target.mThreeLin = Utils.findRequiredViewAsType(source, R.id.ghj, "field 'mThreeLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HousePicFragment target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstPic = null;
    target.mChangeFirstPic = null;
    target.mFirstPicName = null;
    target.mParlourPic = null;
    target.mChangeParlourPic = null;
    target.mParlourPicName = null;
    target.mToiletPic = null;
    target.mChangeToiletPic = null;
    target.mToiletPicName = null;
    target.mThreeLin = null;
  }
}
