package com.gallera.housekeeperdecoration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.NewFlowTagSelectLayout;
import com.gallera.housekeeperdecoration.R;

/**
 * Views of decoration_fragment_owner_evaluation: the evaluation text with its length count, the quick-text tags and the photo list.
 */
public abstract class DecorationFragmentOwnerEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewFlowTagSelectLayout tagSelectLayout;

  @NonNull
  public final TextView thirdTextView;

  protected DecorationFragmentOwnerEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEditText, RecyclerView recyclerView, NewFlowTagSelectLayout tagSelectLayout, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.recyclerView = recyclerView;
    this.tagSelectLayout = tagSelectLayout;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static DecorationFragmentOwnerEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationFragmentOwnerEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecorationFragmentOwnerEvaluationBinding>inflateInternal(inflater, R.layout.decoration_fragment_owner_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static DecorationFragmentOwnerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationFragmentOwnerEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DecorationFragmentOwnerEvaluationBinding>inflateInternal(inflater, R.layout.decoration_fragment_owner_evaluation, null, false, component);
  }

  public static DecorationFragmentOwnerEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationFragmentOwnerEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DecorationFragmentOwnerEvaluationBinding)bind(component, view, R.layout.decoration_fragment_owner_evaluation);
  }
}
