/*
 * ButterKnife view binding for the follow-up activity. It finds the title and submit views in the
 * source, which defaults to the window's decor view, and assigns them to the activity's fields. It
 * throws if either id is missing or has the wrong type. unbind clears both fields and the target
 * once.
 */
package com.gallera.housekeeperrent.findhouse.followupmessage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;

public class FollowUpMessageAcitvity_ViewBinding implements Unbinder {
  private FollowUpMessageAcitvity target;

  public FollowUpMessageAcitvity_ViewBinding(FollowUpMessageAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowUpMessageAcitvity_ViewBinding(FollowUpMessageAcitvity target, View source) {
    this.target = target;

    target.commonTitles = Utils.findRequiredViewAsType(source, R.id.title, "field 'commonTitles'", ReformCommonTitles.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowUpMessageAcitvity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitles = null;
    target.mTvSubmit = null;
  }
}
