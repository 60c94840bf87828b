/*
 * Connects MeasureFeedBackActivity to its layout. It fills the activity's three view fields from
 * the root view and forwards commit-button clicks to onViewClicked, and unbind undoes both.
 */
package com.gallera.housekeeperhire.busopp.measurefeedback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.ContainsEmojiEditText;

public class MeasureFeedBackActivity_ViewBinding implements Unbinder {
  private MeasureFeedBackActivity target;

  private View clickView;

  public MeasureFeedBackActivity_ViewBinding(MeasureFeedBackActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MeasureFeedBackActivity_ViewBinding(final MeasureFeedBackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name goes into the error message.
    target.mRvChooseitem = Utils.findRequiredViewAsType(source, R.id.rv_chooseitem,
        "field 'mRvChooseitem'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", ContainsEmojiEditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    clickView = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    // The debouncing listener is the path by which taps reach onViewClicked.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeasureFeedBackActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChooseitem = null;
    target.mEtContent = null;
    target.mTvNum = null;

    // The listener is removed and clickView dropped, so the button no longer refers to the
    // activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
