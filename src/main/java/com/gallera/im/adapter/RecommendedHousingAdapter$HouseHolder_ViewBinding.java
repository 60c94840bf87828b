/*
 * Connects each view of a recommended-house row to the matching field of its holder: the image,
 * address, label flow layout, tag and detail text, vacancy days, price, overlay view, checkbox
 * picture, button group and both buttons. Every lookup is required, so a layout missing any of
 * these ids fails as soon as the holder is built. unbind sets all twelve fields to null and drops
 * the holder, and a second call throws.
 */
package com.gallera.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.im.R;
import com.gallera.im.view.FlowLayoutLimitLine;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class RecommendedHousingAdapter$HouseHolder_ViewBinding implements Unbinder {
  private RecommendedHousingAdapter.HouseHolder target;

  public RecommendedHousingAdapter$HouseHolder_ViewBinding(
      RecommendedHousingAdapter.HouseHolder target, View source) {
    this.target = target;

    target.img_house = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'img_house'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.flowline_key = Utils.findRequiredViewAsType(source, R.id.flowline_key, "field 'flowline_key'", FlowLayoutLimitLine.class);
    target.tv_house_tag = Utils.findRequiredViewAsType(source, R.id.tv_house_tag, "field 'tv_house_tag'", TextView.class);
    target.tv_house_detail = Utils.findRequiredViewAsType(source, R.id.tv_house_detail, "field 'tv_house_detail'", TextView.class);
    target.tv_house_place_days = Utils.findRequiredViewAsType(source, R.id.tv_house_place_days, "field 'tv_house_place_days'", TextView.class);
    target.tv_money_mouth = Utils.findRequiredViewAsType(source, R.id.tv_money_mouth, "field 'tv_money_mouth'", TextView.class);
    // view_alpha is looked up without a type because the holder keeps it as a plain View.
    target.view_alpha = Utils.findRequiredView(source, R.id.view_alpha, "field 'view_alpha'");
    target.picture_checkbox = Utils.findRequiredViewAsType(source, R.id.picture_checkbox, "field 'picture_checkbox'", PictureView.class);
    target.rl_button_group = Utils.findRequiredViewAsType(source, R.id.rl_button_group, "field 'rl_button_group'", RelativeLayout.class);
    target.tv_lookup = Utils.findRequiredViewAsType(source, R.id.tv_lookup, "field 'tv_lookup'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendedHousingAdapter.HouseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the already-cleared check above.
    this.target = null;

    // Nulling the fields lets the row's views be released even if the holder itself is still
    // referenced.
    target.img_house = null;
    target.tv_address = null;
    target.flowline_key = null;
    target.tv_house_tag = null;
    target.tv_house_detail = null;
    target.tv_house_place_days = null;
    target.tv_money_mouth = null;
    target.view_alpha = null;
    target.picture_checkbox = null;
    target.rl_button_group = null;
    target.tv_lookup = null;
    target.tv_send = null;
  }
}
