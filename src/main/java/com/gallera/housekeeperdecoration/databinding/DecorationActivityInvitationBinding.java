/*
 * Gives typed, non-null access to the views of the decoration_activity_invitation layout: a frame
 * layout, an image view, a relative layout, a scroll view, a text view and thirteen ZOTextView
 * fields numbered 1 to 13. Every static inflate and bind method delegates to ViewDataBinding,
 * which creates the concrete binding for this layout and returns it under this abstract type. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.gallera.housekeeperdecoration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperdecoration.R;

public abstract class DecorationActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  /**
   * The numbers 1 to 13 follow the constructor's parameter order, not the layout ids. For example,
   * zoTextView2 is filled from tv_designer_name, so check the slot mapping before you rely on a
   * field's number.
   */
  @NonNull
  public final ZOTextView zoTextView1;

  @NonNull
  public final ZOTextView zoTextView2;

  @NonNull
  public final ZOTextView zoTextView3;

  @NonNull
  public final ZOTextView zoTextView4;

  @NonNull
  public final ZOTextView zoTextView5;

  @NonNull
  public final ZOTextView zoTextView6;

  @NonNull
  public final ZOTextView zoTextView7;

  @NonNull
  public final ZOTextView zoTextView8;

  @NonNull
  public final ZOTextView zoTextView9;

  @NonNull
  public final ZOTextView zoTextView10;

  @NonNull
  public final ZOTextView zoTextView11;

  @NonNull
  public final ZOTextView zoTextView12;

  @NonNull
  public final ZOTextView zoTextView13;

  /**
   * Subclasses must pass the views in exactly this order. Swapping two ZOTextView arguments still
   * compiles but binds the wrong view to each of the two fields.
   */
  protected DecorationActivityInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView imageView,
      RelativeLayout relativeLayout, ScrollView scrollView, TextView textView,
      ZOTextView zoTextView1, ZOTextView zoTextView2, ZOTextView zoTextView3,
      ZOTextView zoTextView4, ZOTextView zoTextView5, ZOTextView zoTextView6,
      ZOTextView zoTextView7, ZOTextView zoTextView8, ZOTextView zoTextView9,
      ZOTextView zoTextView10, ZOTextView zoTextView11, ZOTextView zoTextView12,
      ZOTextView zoTextView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.textView = textView;
    this.zoTextView1 = zoTextView1;
    this.zoTextView2 = zoTextView2;
    this.zoTextView3 = zoTextView3;
    this.zoTextView4 = zoTextView4;
    this.zoTextView5 = zoTextView5;
    this.zoTextView6 = zoTextView6;
    this.zoTextView7 = zoTextView7;
    this.zoTextView8 = zoTextView8;
    this.zoTextView9 = zoTextView9;
    this.zoTextView10 = zoTextView10;
    this.zoTextView11 = zoTextView11;
    this.zoTextView12 = zoTextView12;
    this.zoTextView13 = zoTextView13;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DecorationActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecorationActivityInvitationBinding>inflateInternal(inflater, R.layout.decoration_activity_invitation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static DecorationActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DecorationActivityInvitationBinding>inflateInternal(inflater, R.layout.decoration_activity_invitation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DecorationActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationActivityInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DecorationActivityInvitationBinding)bind(component, view, R.layout.decoration_activity_invitation);
  }
}
