/*
 * Wires the fifteen view fields of HouseBaseInfoFragment to views found under a given root, and
 * later releases them. The constructor looks up each field by resource id. unbind sets the same
 * fields back to null so the fragment stops holding the views, and it may run only once per
 * binding object.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperstock.R;

public class HouseBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which marks this binding as
   * released.
   */
  private HouseBaseInfoFragment target;

  public HouseBaseInfoFragment_ViewBinding(HouseBaseInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view is not of the given class. A layout lacking one of these ids stops binding at that
    // field, and the fields before it stay assigned.
    target.mAirQualityText = Utils.findRequiredViewAsType(source, R.id.fh4, "field 'mAirQualityText'", TextView.class);
    target.mAirQualityName = Utils.findRequiredViewAsType(source, R.id.fh3, "field 'mAirQualityName'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.jfm, "field 'mTvHouseName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.jv0, "field 'mTvPrice'", TextView.class);
    target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.jv7, "field 'mTvPriceOld'", TextView.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.jvc, "field 'mTvPriceUnit'", TextView.class);
    target.mTvSizeTitle = Utils.findRequiredViewAsType(source, R.id.khq, "field 'mTvSizeTitle'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.kho, "field 'mTvSize'", TextView.class);
    target.mTvFaceTitle = Utils.findRequiredViewAsType(source, R.id.jdd, "field 'mTvFaceTitle'", TextView.class);
    target.mTvFace = Utils.findRequiredViewAsType(source, R.id.jdc, "field 'mTvFace'", TextView.class);
    target.mTvLayoutLittle = Utils.findRequiredViewAsType(source, R.id.jlp, "field 'mTvLayoutLittle'", TextView.class);
    target.mTvLayout = Utils.findRequiredViewAsType(source, R.id.jlo, "field 'mTvLayout'", TextView.class);
    target.mTvFloorTitle = Utils.findRequiredViewAsType(source, R.id.jeu, "field 'mTvFloorTitle'", TextView.class);
    target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.jer, "field 'mTvFloor'", TextView.class);
    target.mLinAirQuality = Utils.findRequiredViewAsType(source, R.id.g4r, "field 'mLinAirQuality'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HouseBaseInfoFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind on this object is detected as a repeat.
    this.target = null;

    target.mAirQualityText = null;
    target.mAirQualityName = null;
    target.mTvHouseName = null;
    target.mTvPrice = null;
    target.mTvPriceOld = null;
    target.mTvPriceUnit = null;
    target.mTvSizeTitle = null;
    target.mTvSize = null;
    target.mTvFaceTitle = null;
    target.mTvFace = null;
    target.mTvLayoutLittle = null;
    target.mTvLayout = null;
    target.mTvFloorTitle = null;
    target.mTvFloor = null;
    target.mLinAirQuality = null;
  }
}
