/*
 * Copies the views of a PKHomeActivity's layout into the activity's view fields, and sends clicks
 * from four of those views to the activity's onViewClicked. The constructor finds every view by id
 * and throws if one is missing or has the wrong type, so the layout must contain them all. It
 * keeps the four clickable views so that unbind can detach their listeners and clear every field
 * it set. unbind may run only once after construction, and a second call throws.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.view.CommonGradientTextView;
import com.zaldevex.housekeeperazeroth.view.scrollable.ScrollableLayout;

public class PKHomeActivity_ViewBinding implements Unbinder {
  private PKHomeActivity target;

  /**
   * These four views are kept only so unbind can remove the click listeners that the constructor
   * set on them.
   */
  private View viewChallengeRecord;

  private View viewRightButton;

  private View viewFilterResult;

  private View viewClickTarget;

  /**
   * Uses the window's decor view as the root, so each id must be found somewhere in the activity's
   * whole view tree.
   */
  public PKHomeActivity_ViewBinding(PKHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PKHomeActivity_ViewBinding(final PKHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
    // The view is looked up first and cast after, because the same view is used both for the field
    // and for the click listener below.
    view = Utils.findRequiredView(source, R.id.tv_challenge_record, "field 'tvChallengeRecord' and method 'onViewClicked'");
    target.tvChallengeRecord = Utils.castView(view, R.id.tv_challenge_record, "field 'tvChallengeRecord'", TextView.class);
    viewChallengeRecord = view;
    // The debouncing listener drops a second click that arrives before the first one's reset has
    // run. This keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tvRightButton' and method 'onViewClicked'");
    target.tvRightButton = Utils.castView(view, R.id.tv_right_button, "field 'tvRightButton'", CommonGradientTextView.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPkLevel = Utils.findRequiredViewAsType(source, R.id.tv_pk_level, "field 'tvPkLevel'", CommonGradientTextView.class);
    target.rbPkStars = Utils.findRequiredViewAsType(source, R.id.rb_pk_stars, "field 'rbPkStars'", RatingBar.class);
    target.tvPkZaldevexCoin = Utils.findRequiredViewAsType(source, R.id.tv_pk_zaldevex_coin, "field 'tvPkZaldevexCoin'", TextView.class);
    target.rbPkState = Utils.findRequiredViewAsType(source, R.id.rb_pk_state, "field 'rbPkState'", Button.class);
    target.tvPkSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_pk_season_time, "field 'tvPkSeasonTime'", TextView.class);
    target.sbPkSeasonProgress = Utils.findRequiredViewAsType(source, R.id.sb_pk_season_progress, "field 'sbPkSeasonProgress'", SeekBar.class);
    target.tvPkChallengeTime = Utils.findRequiredViewAsType(source, R.id.tv_pk_challenge_time, "field 'tvPkChallengeTime'", TextView.class);
    target.tvPkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_pk_start_time, "field 'tvPkStartTime'", TextView.class);
    target.tvPkEndTime = Utils.findRequiredViewAsType(source, R.id.tv_pk_end_time, "field 'tvPkEndTime'", TextView.class);
    target.rvPkList = Utils.findRequiredViewAsType(source, R.id.rv_pk_list, "field 'rvPkList'", RecyclerView.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_icon, "field 'ivLevelIcon'", ImageView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_result, "field 'tvFilterResult' and method 'onViewClicked'");
    target.tvFilterResult = Utils.castView(view, R.id.tv_filter_result, "field 'tvFilterResult'", TextView.class);
    viewFilterResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartNumbers = Utils.findRequiredViewAsType(source, R.id.tv_start_numbers, "field 'tvStartNumbers'", CommonGradientTextView.class);
    target.llPkStars = Utils.findRequiredViewAsType(source, R.id.ll_pk_stars, "field 'llPkStars'", LinearLayout.class);
    // This view only takes the click listener. No activity field gets it, so unbind has no field
    // to clear for it.
    view = Utils.findRequiredView(source, R.id.on_view_clicked_33, "method 'onViewClicked'");
    viewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PKHomeActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails here instead of running on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitles = null;
    target.tvChallengeRecord = null;
    target.tvRightButton = null;
    target.tvPkLevel = null;
    target.rbPkStars = null;
    target.tvPkZaldevexCoin = null;
    target.rbPkState = null;
    target.tvPkSeasonTime = null;
    target.sbPkSeasonProgress = null;
    target.tvPkChallengeTime = null;
    target.tvPkStartTime = null;
    target.tvPkEndTime = null;
    target.rvPkList = null;
    target.ivLevelIcon = null;
    target.scrollLayout = null;
    target.tvFilterResult = null;
    target.tvStartNumbers = null;
    target.llPkStars = null;

    // Removing the listeners breaks the link from these views to the anonymous listeners, which
    // capture target.
    viewChallengeRecord.setOnClickListener(null);
    viewChallengeRecord = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewFilterResult.setOnClickListener(null);
    viewFilterResult = null;
    viewClickTarget.setOnClickListener(null);
    viewClickTarget = null;
  }
}
