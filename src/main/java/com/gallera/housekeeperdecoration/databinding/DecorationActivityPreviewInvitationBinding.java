/*
 * Gives typed, non-null access to the decoration_activity_preview_invitation layout's title bar,
 * left and right frame layouts and a text view. The static inflate and bind methods delegate to
 * ViewDataBinding, which builds the concrete binding for this layout and returns it under this
 * abstract type. The overloads without a component argument pass in DataBindingUtil's default
 * component.
 */
package com.gallera.housekeeperdecoration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperdecoration.R;

public abstract class DecorationActivityPreviewInvitationBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FrameLayout leftFrameLayout;

  @NonNull
  public final FrameLayout rightFrameLayout;

  @NonNull
  public final TextView textView;

  /**
   * Only subclasses call this, passing views they have already found. The final fields fix each
   * reference for the life of the binding.
   */
  protected DecorationActivityPreviewInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView titleView, FrameLayout leftFrameLayout,
      FrameLayout rightFrameLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.leftFrameLayout = leftFrameLayout;
    this.rightFrameLayout = rightFrameLayout;
    this.textView = textView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static DecorationActivityPreviewInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationActivityPreviewInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecorationActivityPreviewInvitationBinding>inflateInternal(inflater, R.layout.decoration_activity_preview_invitation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static DecorationActivityPreviewInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationActivityPreviewInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DecorationActivityPreviewInvitationBinding>inflateInternal(inflater, R.layout.decoration_activity_preview_invitation, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static DecorationActivityPreviewInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationActivityPreviewInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DecorationActivityPreviewInvitationBinding)bind(component, view, R.layout.decoration_activity_preview_invitation);
  }
}
