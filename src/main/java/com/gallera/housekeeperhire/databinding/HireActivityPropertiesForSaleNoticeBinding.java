/*
 * Holds typed references to twenty views of hire_activity_properties_for_sale_notice: three
 * ConstraintLayouts, three images, two RecyclerViews, a bottom RelativeLayout and eleven
 * ZOTextViews. A subclass supplies each view through the protected constructor, which stores it in
 * the final field of the same name. The static inflate and bind methods give the layout id and a
 * component to ViewDataBinding and cast what it returns to this type.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class HireActivityPropertiesForSaleNoticeBinding extends ViewDataBinding {
  public final RelativeLayout bottomRow;

  public final ConstraintLayout constraintOne;

  public final ConstraintLayout constraintThree;

  public final ConstraintLayout constraintTwo;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  /**
   * The text fields are declared alphabetically (textEight, textEleven, textFive ...), while the
   * constructor takes them from textOne through textEleven, so match them by name.
   */
  public final ZOTextView textEight;

  public final ZOTextView textEleven;

  public final ZOTextView textFive;

  public final ZOTextView textFour;

  public final ZOTextView textNine;

  public final ZOTextView textOne;

  public final ZOTextView textSeven;

  public final ZOTextView textSix;

  public final ZOTextView textTen;

  public final ZOTextView textThree;

  public final ZOTextView textTwo;

  /**
   * A subclass must pass the views in this parameter order: constraints, images, bottomRow, lists,
   * then texts one to eleven. A null argument is stored as it is, leaving that field null.
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected HireActivityPropertiesForSaleNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintOne, ConstraintLayout constraintTwo,
      ConstraintLayout constraintThree, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, RelativeLayout bottomRow, RecyclerView listOne, RecyclerView listTwo,
      ZOTextView textOne, ZOTextView textTwo, ZOTextView textThree, ZOTextView textFour,
      ZOTextView textFive, ZOTextView textSix, ZOTextView textSeven, ZOTextView textEight,
      ZOTextView textNine, ZOTextView textTen, ZOTextView textEleven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintOne = constraintOne;
    this.constraintTwo = constraintTwo;
    this.constraintThree = constraintThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.bottomRow = bottomRow;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
  }

  /**
   * Uses the default component set through DataBindingUtil, so any adapters registered there apply
   * to this layout.
   */
  public static HireActivityPropertiesForSaleNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit component. With attachToRoot false, root still supplies layout
   * parameters, but the tree is not added to it.
   */
  @Deprecated
  public static HireActivityPropertiesForSaleNoticeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (HireActivityPropertiesForSaleNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hire_activity_properties_for_sale_notice, root, attachToRoot, component);
  }

  public static HireActivityPropertiesForSaleNoticeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated tree has no parent. Its parent-dependent layout
   * attributes are not applied until it is added to one.
   */
  @Deprecated
  public static HireActivityPropertiesForSaleNoticeBinding inflate(
      LayoutInflater inflater, Object component) {
    return (HireActivityPropertiesForSaleNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hire_activity_properties_for_sale_notice, null, false, component);
  }

  /**
   * Maps an already inflated tree of this layout, for example one placed with setContentView,
   * using the default component.
   */
  public static HireActivityPropertiesForSaleNoticeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through ViewDataBinding.bind with this layout id, so the view should be
   * the root of this layout.
   */
  @Deprecated
  public static HireActivityPropertiesForSaleNoticeBinding bind(View view,
      Object component) {
    return (HireActivityPropertiesForSaleNoticeBinding)bind(component, view, R.layout.hire_activity_properties_for_sale_notice);
  }
}
