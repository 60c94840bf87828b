/*
 * Assigns each bound field of PKFilterActivity to its view by resource id and clears the fields
 * again on unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches a given root. Each lookup is required, so a missing id or a view of
 * the wrong type fails at bind time instead of later. unbind nulls every field and then marks the
 * binding as spent.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.R;

public class PKFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared and makes a
   * second unbind throw.
   */
  private PKFilterActivity target;

  public PKFilterActivity_ViewBinding(PKFilterActivity target) {
    // The decor view holds the whole window, so any id in the content layout set by setContentView
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PKFilterActivity_ViewBinding(PKFilterActivity target, View source) {
    this.target = target;

    // The quoted field description appears only in the error raised when the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reform_common_rv, "field 'recyclerView'", RecyclerView.class);
    target.rftitle = Utils.findRequiredViewAsType(source, R.id.reform_title, "field 'rftitle'", ReformCommonTitles.class);
    target.middle_title = Utils.findRequiredViewAsType(source, R.id.rft_middle_content, "field 'middle_title'", TextView.class);
    target.right_title = Utils.findRequiredViewAsType(source, R.id.rft_right_content, "field 'right_title'", TextView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.rft_right_btn, "field 'right_img'", ImageView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", TextView.class);
    target.filter_commit = Utils.findRequiredViewAsType(source, R.id.filter_commit, "field 'filter_commit'", Button.class);
    target.remind_battler = Utils.findRequiredViewAsType(source, R.id.remind_battler, "field 'remind_battler'", Button.class);
    target.filter_scroll_view = Utils.findRequiredViewAsType(source, R.id.filter_scroll_view, "field 'filter_scroll_view'", ScrollView.class);
    target.foot_layout = Utils.findRequiredViewAsType(source, R.id.foot_layout, "field 'foot_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PKFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rftitle = null;
    target.middle_title = null;
    target.right_title = null;
    target.right_img = null;
    target.about = null;
    target.filter_commit = null;
    target.remind_battler = null;
    target.filter_scroll_view = null;
    target.foot_layout = null;
  }
}
