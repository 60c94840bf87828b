/*
 * Connects OwnerRenewalActivity's view fields to the views in its window and routes clicks on five
 * of them to its onClick. The constructor looks up each id, fails at once if a view is missing or
 * has the wrong type, and keeps its own references to the clickable views. unbind clears every
 * field and detaches those listeners, and it may run only once.
 */
package com.gallera.housekeeperhire.busopp;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class OwnerRenewalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private OwnerRenewalActivity target;

  /**
   * Clickable views are held here as well as in the target's fields, so unbind can still remove
   * their listeners after the fields are nulled.
   */
  private View viewIvBack;

  private View viewIvSearch;

  private View viewTvCancel;

  private View viewTvCancelButton;

  private View viewTvSearchTips;

  public OwnerRenewalActivity_ViewBinding(OwnerRenewalActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OwnerRenewalActivity_ViewBinding(final OwnerRenewalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, then
    // forwards each accepted click to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are looked up and cast in one call.
    target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_button, "field 'mTvCancelButton' and method 'onClick'");
    target.mTvCancelButton = Utils.castView(view, R.id.tv_cancel_button, "field 'mTvCancelButton'", TextView.class);
    viewTvCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlSearchTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_title, "field 'mLlSearchTitle'", LinearLayout.class);
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", RelativeLayout.class);
    target.mFlCustomer = Utils.findRequiredViewAsType(source, R.id.fl_customer, "field 'mFlCustomer'", FrameLayout.class);
    target.mRvSearchTips = Utils.findRequiredViewAsType(source, R.id.rv_search_tips, "field 'mRvSearchTips'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_tips, "field 'mTvSearchTips' and method 'onClick'");
    target.mTvSearchTips = Utils.castView(view, R.id.tv_search_tips, "field 'mTvSearchTips'", TextView.class);
    viewTvSearchTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlSearchTips = Utils.findRequiredViewAsType(source, R.id.ll_search_tips, "field 'mLlSearchTips'", LinearLayout.class);
    target.mLlNoSearchresult = Utils.findRequiredViewAsType(source, R.id.ll_no_searchresult, "field 'mLlNoSearchresult'", LinearLayout.class);
    target.mFlSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'mFlSearch'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OwnerRenewalActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds no views after unbinding.
    target.mIvBack = null;
    target.mMiddleTitle = null;
    target.mIvSearch = null;
    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mTvCancelButton = null;
    target.mLlSearchTitle = null;
    target.mCommonTitles = null;
    target.mFlCustomer = null;
    target.mRvSearchTips = null;
    target.mTvSearchTips = null;
    target.mLlSearchTips = null;
    target.mLlNoSearchresult = null;
    target.mFlSearch = null;

    // Listeners are removed through the kept references because the target's fields are already
    // null at this point.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvCancelButton.setOnClickListener(null);
    viewTvCancelButton = null;
    viewTvSearchTips.setOnClickListener(null);
    viewTvSearchTips = null;
  }
}
