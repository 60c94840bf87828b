/*
 * Binds the customer portrait screen's views into fields of the activity and later clears them.
 * The one-argument constructor searches under the activity window's decor view, while the
 * two-argument one searches under any root it is given. Every lookup uses a required find, so a
 * missing id or a view of the wrong type throws during construction and no partial binding is
 * kept. unbind nulls the same seventeen fields and works only once per binding.
 */
package com.gallera.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.im.view.ReMeasureRecyclerView;

public class CustomerPortraitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private CustomerPortraitActivity target;

  public CustomerPortraitActivity_ViewBinding(CustomerPortraitActivity target) {
    // Delegates with the decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerPortraitActivity_ViewBinding(CustomerPortraitActivity target, View source) {
    this.target = target;

    target.recycle_house_resources = Utils.findRequiredViewAsType(source, R.id.recycle_house_resources, "field 'recycle_house_resources'", ReMeasureRecyclerView.class);
    // The field tv_user_name is filled from the view with id tv_customer_name_3, so a rename on
    // either side must keep this pairing.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_3, "field 'tv_user_name'", TextView.class);
    target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tv_user_type'", TextView.class);
    target.tv_signed_number = Utils.findRequiredViewAsType(source, R.id.tv_signed_number, "field 'tv_signed_number'", TextView.class);
    target.ll_history_let_out = Utils.findRequiredViewAsType(source, R.id.ll_history_let_out, "field 'll_history_let_out'", LinearLayout.class);
    target.tv_agreement_time = Utils.findRequiredViewAsType(source, R.id.tv_agreement_time, "field 'tv_agreement_time'", TextView.class);
    target.ll_agreement_time = Utils.findRequiredViewAsType(source, R.id.ll_agreement_time, "field 'll_agreement_time'", LinearLayout.class);
    target.tv_look_time = Utils.findRequiredViewAsType(source, R.id.tv_look_time, "field 'tv_look_time'", TextView.class);
    target.ll_look_time = Utils.findRequiredViewAsType(source, R.id.ll_look_time, "field 'll_look_time'", LinearLayout.class);
    target.tv_last_look_time = Utils.findRequiredViewAsType(source, R.id.tv_last_look_time, "field 'tv_last_look_time'", TextView.class);
    target.ll_last_look_time = Utils.findRequiredViewAsType(source, R.id.ll_last_look_time, "field 'll_last_look_time'", LinearLayout.class);
    target.tv_select_more = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'tv_select_more'", TextView.class);
    target.rl_send_house = Utils.findRequiredViewAsType(source, R.id.rl_send_house, "field 'rl_send_house'", RelativeLayout.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    // ll_content is filled from the view with id ll_tab_status_container, not one with a matching
    // name.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_tab_status_container, "field 'll_content'", LinearLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerPortraitActivity target = this.target;
    // A second unbind call lands here and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so even this call leaves the binding cleared.
    this.target = null;

    target.recycle_house_resources = null;
    target.tv_user_name = null;
    target.tv_user_type = null;
    target.tv_signed_number = null;
    target.ll_history_let_out = null;
    target.tv_agreement_time = null;
    target.ll_agreement_time = null;
    target.tv_look_time = null;
    target.ll_look_time = null;
    target.tv_last_look_time = null;
    target.ll_last_look_time = null;
    target.tv_select_more = null;
    target.rl_send_house = null;
    target.tv_send = null;
    target.img_back = null;
    target.ll_content = null;
    target.rl_empty = null;
  }
}
