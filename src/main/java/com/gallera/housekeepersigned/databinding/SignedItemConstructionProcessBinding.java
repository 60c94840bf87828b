/*
 * Gives typed, final references to the views of the signed_item_construction_process layout, plus
 * the static entry points that produce them. Callers either inflate the layout with one of the
 * inflate overloads or attach to a view that is already inflated with bind. Both routes go through
 * the ViewDataBinding base class, which builds the concrete subclass and passes the located views
 * to the protected constructor. Each field is assigned once there and cannot change afterwards.
 */
package com.gallera.housekeepersigned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeepersigned.R;
import com.gallera.housekeepersigned.common.widget.BottomButtonsView;
import com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView;

public abstract class SignedItemConstructionProcessBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsView bottomButtons;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ZOTextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ZOTextView secondText;

  @NonNull
  public final ZOTextView thirdText;

  @NonNull
  public final UnimportanceButtonsView unimportantButtons;

  /**
   * Views arrive in parameter order, which differs from field declaration order. A subclass must
   * pass each view in the slot named for it; for example, both divider views come last.
   */
  protected SignedItemConstructionProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomButtonsView bottomButtons, ImageView firstImage,
      ImageView secondImage, ZOTextView firstText, ZOTextView secondText, ZOTextView thirdText,
      UnimportanceButtonsView unimportantButtons, View firstDivider, View secondDivider) {
    // The base class is set up first with the component, the root view and the count of observable
    // fields to track, and only then are the view fields filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.unimportantButtons = unimportantButtons;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static SignedItemConstructionProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedItemConstructionProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for it. When
    // attachToRoot is false, root only supplies layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<SignedItemConstructionProcessBinding>inflateInternal(inflater, R.layout.signed_item_construction_process, root, attachToRoot, component);
  }

  @NonNull
  public static SignedItemConstructionProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedItemConstructionProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignedItemConstructionProcessBinding>inflateInternal(inflater, R.layout.signed_item_construction_process, null, false, component);
  }

  public static SignedItemConstructionProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedItemConstructionProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class returns for this view and layout id, so the view must
    // have been inflated from this layout.
    return (SignedItemConstructionProcessBinding)bind(component, view, R.layout.signed_item_construction_process);
  }
}
