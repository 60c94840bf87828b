/*
 * Butter Knife binding: the constructor finds the required scrollView in the source view and
 * assigns it to the target's mScrollView.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseSurveyMeasureFragment_ViewBinding implements Unbinder {
  private BaseSurveyMeasureFragment target;

  public BaseSurveyMeasureFragment_ViewBinding(BaseSurveyMeasureFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    BaseSurveyMeasureFragment target = this.target;
    // unbind clears the field and drops the target, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
  }
}
