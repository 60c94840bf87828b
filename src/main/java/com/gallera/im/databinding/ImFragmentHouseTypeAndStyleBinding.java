/*
 * Gives typed access to the views of the im_fragment_house_type_and_style layout: a frame, a
 * PictureView, three recyclers, a linear tab container and a CommonTitleTabLayout. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload
 * attaches to a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A subclass resolves the views and hands them to the
 * protected constructor, which stores each one once in a final field.
 */
package com.gallera.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleTabLayout;
import com.gallera.im.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public abstract class ImFragmentHouseTypeAndStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PictureView pictureView;

  @NonNull
  public final RecyclerView houseTypeRecycler;

  @NonNull
  public final RecyclerView styleRecycler;

  @NonNull
  public final RecyclerView otherRecycler;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final CommonTitleTabLayout titleTabLayout;

  /**
   * Keeps the views in the order the subclass passes them; ImFragmentHouseTypeAndStyleBindingImpl
   * passes _localFieldCount 0 because it observes no fields.
   */
  protected ImFragmentHouseTypeAndStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, PictureView pictureView,
      RecyclerView houseTypeRecycler, RecyclerView styleRecycler, RecyclerView otherRecycler,
      LinearLayout tabContainer, CommonTitleTabLayout titleTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.pictureView = pictureView;
    this.houseTypeRecycler = houseTypeRecycler;
    this.styleRecycler = styleRecycler;
    this.otherRecycler = otherRecycler;
    this.tabContainer = tabContainer;
    this.titleTabLayout = titleTabLayout;
  }

  /**
   * With a non-null root and attachToRoot false, the view takes the parent's layout params but is
   * not added; with true it is added to root.
   */
  @NonNull
  public static ImFragmentHouseTypeAndStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentHouseTypeAndStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFragmentHouseTypeAndStyleBinding>inflateInternal(inflater, R.layout.im_fragment_house_type_and_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the four-argument overload below passes null and false, so the view
   * is left detached.
   */
  @NonNull
  public static ImFragmentHouseTypeAndStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentHouseTypeAndStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImFragmentHouseTypeAndStyleBinding>inflateInternal(inflater, R.layout.im_fragment_house_type_and_style, null, false, component);
  }

  /**
   * Binds to an existing view, which should be the root inflated from
   * im_fragment_house_type_and_style, instead of inflating a new one.
   */
  public static ImFragmentHouseTypeAndStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentHouseTypeAndStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImFragmentHouseTypeAndStyleBinding)bind(component, view, R.layout.im_fragment_house_type_and_style);
  }
}
