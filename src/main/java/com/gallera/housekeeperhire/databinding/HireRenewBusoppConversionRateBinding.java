/*
 * Declares the typed handles for the renewal conversion-rate layout: a content ConstraintLayout,
 * two images, a list and nineteen text views. It also provides static entry points that inflate
 * the layout or bind a view already inflated from it. A subclass looks up the views and passes
 * them to the protected constructor, which stores each one once in a final field. Inflate
 * overloads without a component argument take DataBindingUtil's default component and forward to
 * the deprecated overloads.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public abstract class HireRenewBusoppConversionRateBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the root (root_constraint_layout_2), not the root itself. The root
   * is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  /**
   * Set from the view whose id is tips_button.
   */
  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * firstText, secondText and thirdText take first_group_text1, text2 and text3. The next three
   * take item_text1, item_text3 and item_text5. Groups two, three and four then follow the same 1,
   * 2, 3 pattern.
   */
  @NonNull
  public final ZOTextView firstText;

  @NonNull
  public final ZOTextView secondText;

  @NonNull
  public final ZOTextView thirdText;

  @NonNull
  public final ZOTextView fourthText;

  @NonNull
  public final ZOTextView fifthText;

  @NonNull
  public final ZOTextView sixthText;

  @NonNull
  public final ZOTextView seventhText;

  @NonNull
  public final ZOTextView eighthText;

  @NonNull
  public final ZOTextView ninthText;

  @NonNull
  public final ZOTextView tenthText;

  @NonNull
  public final ZOTextView eleventhText;

  @NonNull
  public final ZOTextView twelfthText;

  @NonNull
  public final ZOTextView thirteenthText;

  @NonNull
  public final ZOTextView fourteenthText;

  @NonNull
  public final ZOTextView fifteenthText;

  /**
   * The last four text fields are pair_text1, title_text_9, extra_text1 and update_time_view, in
   * that order. So seventeenthText is the view with id title_text_9, not a group cell.
   */
  @NonNull
  public final ZOTextView sixteenthText;

  @NonNull
  public final ZOTextView seventeenthText;

  @NonNull
  public final ZOTextView eighteenthText;

  @NonNull
  public final ZOTextView nineteenthText;

  /**
   * Every argument is stored as given. Nothing here checks the views, so the caller has to pass
   * non-null views to honour the field annotations.
   */
  protected HireRenewBusoppConversionRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ImageView firstImage,
      ImageView secondImage, RecyclerView recyclerView, ZOTextView firstText, ZOTextView secondText,
      ZOTextView thirdText, ZOTextView fourthText, ZOTextView fifthText, ZOTextView sixthText,
      ZOTextView seventhText, ZOTextView eighthText, ZOTextView ninthText, ZOTextView tenthText,
      ZOTextView eleventhText, ZOTextView twelfthText, ZOTextView thirteenthText,
      ZOTextView fourteenthText, ZOTextView fifteenthText, ZOTextView sixteenthText,
      ZOTextView seventeenthText, ZOTextView eighteenthText, ZOTextView nineteenthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
  }

  @NonNull
  public static HireRenewBusoppConversionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireRenewBusoppConversionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflated root take layout parameters from it even when
    // attachToRoot is false.
    return ViewDataBinding.<HireRenewBusoppConversionRateBinding>inflateInternal(inflater, R.layout.hire_renew_busopp_conversion_rate, root, attachToRoot, component);
  }

  @NonNull
  public static HireRenewBusoppConversionRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireRenewBusoppConversionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HireRenewBusoppConversionRateBinding>inflateInternal(inflater, R.layout.hire_renew_busopp_conversion_rate, null, false, component);
  }

  public static HireRenewBusoppConversionRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireRenewBusoppConversionRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding a view that is already inflated avoids inflating it again; the view is expected to
    // come from this same layout.
    return (HireRenewBusoppConversionRateBinding)bind(component, view, R.layout.hire_renew_busopp_conversion_rate);
  }
}
