/*
 * Binds the sixteen view fields of the quality activity to its layout and sends commit-button taps
 * to the activity's click method through a debounced listener. Lookups fail at bind time with the
 * field named in the message if an id is missing or a view has the wrong type, so while bound none
 * of these fields is null. unbind nulls every field, detaches the commit listener and clears the
 * target, so a binding can be released only once.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class FinalCheckQualityActivity_ViewBinding implements Unbinder {
  private FinalCheckQualityActivity target;

  private View viewBtnCommit;

  public FinalCheckQualityActivity_ViewBinding(FinalCheckQualityActivity target) {
    // Without an explicit source view the window's decor view is searched, which covers the whole
    // layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public FinalCheckQualityActivity_ViewBinding(final FinalCheckQualityActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.mMiddleTitle, "field 'mMiddleTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.mRightTitle, "field 'mRightTitle'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.mRightImg, "field 'mRightImg'", ImageView.class);
    target.mRightTitleToRight = Utils.findRequiredViewAsType(source, R.id.mRightTitleToRight, "field 'mRightTitleToRight'", TextView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.mEdtSearch, "field 'mEdtSearch'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
    target.mMiddleSearch = Utils.findRequiredViewAsType(source, R.id.mMiddleSearch, "field 'mMiddleSearch'", LinearLayout.class);
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.mCommonTitles, "field 'mCommonTitles'", ReformCommonTitles.class);
    // This field and mViewLineBottomGradient are declared as plain View, so the found view is
    // stored with no type check.
    target.mViewTopLine = Utils.findRequiredView(source, R.id.mViewTopLine, "field 'mViewTopLine'");
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.mViewLineBottomGradient = Utils.findRequiredView(source, R.id.mViewLineBottomGradient, "field 'mViewLineBottomGradient'");
    target.mTvScoreLeft = Utils.findRequiredViewAsType(source, R.id.mTvScoreLeft, "field 'mTvScoreLeft'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.mTvScore, "field 'mTvScore'", TextView.class);
    target.mTvScoreRight = Utils.findRequiredViewAsType(source, R.id.mTvScoreRight, "field 'mTvScoreRight'", TextView.class);
    // The commit button is looked up once and then cast, because the same view both fills
    // mBtnCommit and receives the listener; it is also kept in viewBtnCommit for unbind.
    view = Utils.findRequiredView(source, R.id.mBtnCommit, "field 'mBtnCommit' and method 'click'");
    target.mBtnCommit = Utils.castView(view, R.id.mBtnCommit, "field 'mBtnCommit'", TextView.class);
    viewBtnCommit = view;
    // The debounced listener ignores taps that arrive while an earlier tap is still pending, so a
    // fast double tap yields one call to click and, through it, one presenter.commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinalCheckQualityActivity target = this.target;
    // Reading and then clearing target first makes a second unbind throw rather than touch an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mMiddleTitle = null;
    target.mRightTitle = null;
    target.mRightImg = null;
    target.mRightTitleToRight = null;
    target.mEdtSearch = null;
    target.mIvClear = null;
    target.mMiddleSearch = null;
    target.mCommonTitles = null;
    target.mViewTopLine = null;
    target.mRv = null;
    target.mViewLineBottomGradient = null;
    target.mTvScoreLeft = null;
    target.mTvScore = null;
    target.mTvScoreRight = null;
    target.mBtnCommit = null;

    // Detaching the listener means the button no longer holds a reference back to the activity
    // through this binding.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
