/*
 * Gives typed access to the views of the im_fragment_location_and_surrounding layout: two
 * ZOTextView texts, a Baidu TextureMapView, four recyclers and a CommonTitleTabLayout. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload
 * wraps a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor, which assigns each final field once.
 */
package com.gallera.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.gallera.commonlib.ui.CommonTitleTabLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.R;

public abstract class ImFragmentLocationAndSurroundingBinding extends ViewDataBinding {
  @NonNull
  public final ZOTextView titleText;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final RecyclerView fourthRecycler;

  @NonNull
  public final CommonTitleTabLayout tabLayout;

  @NonNull
  public final ZOTextView addressText;

  /**
   * Stores the views a subclass resolved; ImFragmentLocationAndSurroundingBindingImpl passes
   * _localFieldCount 0, so the superclass tracks no observable fields.
   */
  protected ImFragmentLocationAndSurroundingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZOTextView titleText, TextureMapView mapView,
      RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler,
      RecyclerView fourthRecycler, CommonTitleTabLayout tabLayout, ZOTextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.mapView = mapView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.fourthRecycler = fourthRecycler;
    this.tabLayout = tabLayout;
    this.addressText = addressText;
  }

  /**
   * A non-null root with attachToRoot false supplies layout params only; with true the inflated
   * view is also added to root.
   */
  @NonNull
  public static ImFragmentLocationAndSurroundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentLocationAndSurroundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFragmentLocationAndSurroundingBinding>inflateInternal(inflater, R.layout.im_fragment_location_and_surrounding, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the four-argument overload below passes a null parent and false.
   */
  @NonNull
  public static ImFragmentLocationAndSurroundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentLocationAndSurroundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImFragmentLocationAndSurroundingBinding>inflateInternal(inflater, R.layout.im_fragment_location_and_surrounding, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root inflated from
   * im_fragment_location_and_surrounding, instead of inflating again.
   */
  public static ImFragmentLocationAndSurroundingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentLocationAndSurroundingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImFragmentLocationAndSurroundingBinding)bind(component, view, R.layout.im_fragment_location_and_surrounding);
  }
}
