package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.commonlib.ui.ZOTextView;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_item_visit_store_record, obtained through inflate or bind.
 */
public abstract class HireItemVisitStoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group groupPrimary;

  @NonNull
  public final Group groupSecondary;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZOTextView textView1;

  @NonNull
  public final ZOTextView textView2;

  @NonNull
  public final ZOTextView textView3;

  @NonNull
  public final ZOTextView textView4;

  @NonNull
  public final ZOTextView textView5;

  @NonNull
  public final ZOTextView textView6;

  @NonNull
  public final ZOTextView textView7;

  @NonNull
  public final ZOTextView textView8;

  @NonNull
  public final ZOTextView textView9;

  @NonNull
  public final ZOTextView textView10;

  @NonNull
  public final ZOTextView textView11;

  @NonNull
  public final ZOTextView textView12;

  @NonNull
  public final ZOTextView textView13;

  @NonNull
  public final ZOTextView textView14;

  @NonNull
  public final ZOTextView textView15;

  @NonNull
  public final ZOTextView textView16;

  @NonNull
  public final ZOTextView textView17;

  @NonNull
  public final View divider;

  protected HireItemVisitStoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      Group groupPrimary,
      Group groupSecondary,
      ImageView imageView,
      RecyclerView recyclerView,
      ZOTextView textView1,
      ZOTextView textView2,
      ZOTextView textView3,
      ZOTextView textView4,
      ZOTextView textView5,
      ZOTextView textView6,
      ZOTextView textView7,
      ZOTextView textView8,
      ZOTextView textView9,
      ZOTextView textView10,
      ZOTextView textView11,
      ZOTextView textView12,
      ZOTextView textView13,
      ZOTextView textView14,
      ZOTextView textView15,
      ZOTextView textView16,
      ZOTextView textView17,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.divider = divider;
  }

  @NonNull
  public static HireItemVisitStoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemVisitStoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireItemVisitStoreRecordBinding>inflateInternal(inflater, R.layout.hire_item_visit_store_record, root, attachToRoot, component);
  }

  @NonNull
  public static HireItemVisitStoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemVisitStoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireItemVisitStoreRecordBinding>inflateInternal(inflater, R.layout.hire_item_visit_store_record, null, false, component);
  }

  public static HireItemVisitStoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemVisitStoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireItemVisitStoreRecordBinding)bind(component, view, R.layout.hire_item_visit_store_record);
  }
}
