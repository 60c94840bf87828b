package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_fragment_follow_question_follow_info, obtained through inflate or bind.
 */
public abstract class HireFragmentFollowQuestionFollowInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNextFollowTime;

  @NonNull
  public final TextView tvNextFollowTime;

  @NonNull
  public final EditText etNextFollowContent;

  protected HireFragmentFollowQuestionFollowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNextFollowTime,
      TextView tvNextFollowTime,
      EditText etNextFollowContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNextFollowTime = llNextFollowTime;
    this.tvNextFollowTime = tvNextFollowTime;
    this.etNextFollowContent = etNextFollowContent;
  }

  @NonNull
  public static HireFragmentFollowQuestionFollowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireFragmentFollowQuestionFollowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireFragmentFollowQuestionFollowInfoBinding>inflateInternal(inflater, R.layout.hire_fragment_follow_question_follow_info, root, attachToRoot, component);
  }

  @NonNull
  public static HireFragmentFollowQuestionFollowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireFragmentFollowQuestionFollowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireFragmentFollowQuestionFollowInfoBinding>inflateInternal(inflater, R.layout.hire_fragment_follow_question_follow_info, null, false, component);
  }

  public static HireFragmentFollowQuestionFollowInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireFragmentFollowQuestionFollowInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireFragmentFollowQuestionFollowInfoBinding)bind(component, view, R.layout.hire_fragment_follow_question_follow_info);
  }
}
