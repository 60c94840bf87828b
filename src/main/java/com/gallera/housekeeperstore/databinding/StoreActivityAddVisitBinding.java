/*
 * Holds typed references to the views of the store_activity_add_visit layout: a title bar, an edit
 * box, an image, three lists, twenty-two text views and two dividers. It also provides the
 * factories that create a binding. The inflate variants build a new view tree from the layout,
 * while bind attaches to a tree that already exists. Every path passes the same layout id to
 * ViewDataBinding, which picks the concrete subclass and fills the fields through the protected
 * constructor. All fields are final and marked non-null, so they are fixed once the binding is
 * built.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;

/**
 * Abstract: the subclass chosen from the layout id supplies each view to the constructor.
 */
public abstract class StoreActivityAddVisitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * The only editable field in this layout.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Three lists; how each is populated is up to the code that owns the binding.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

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
  public final ZOTextView textView18;

  /**
   * Typed as a plain TextView, unlike the other twenty-one text fields, which are ZOTextView. Code
   * that calls ZOTextView methods cannot use it without a cast.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final ZOTextView textView20;

  @NonNull
  public final ZOTextView textView21;

  @NonNull
  public final ZOTextView textView22;

  /**
   * Typed as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The argument order must match the field list exactly. Many parameters share a type, so a swap
   * compiles and silently binds the wrong view.
   */
  protected StoreActivityAddVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      CommonTitleView titleView, EditText editText, FrameLayout frameLayout, ImageView imageView,
      LinearLayout linearLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, ZOTextView textView1, ZOTextView textView2, ZOTextView textView3,
      ZOTextView textView4, ZOTextView textView5, ZOTextView textView6, ZOTextView textView7,
      ZOTextView textView8, ZOTextView textView9, ZOTextView textView10, ZOTextView textView11,
      ZOTextView textView12, ZOTextView textView13, ZOTextView textView14, ZOTextView textView15,
      ZOTextView textView16, ZOTextView textView17, ZOTextView textView18, TextView textView19,
      ZOTextView textView20, ZOTextView textView21, ZOTextView textView22, View divider1,
      View divider2) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.titleView = titleView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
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
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * Convenience form that uses the default component from DataBindingUtil, which is null when none
   * was set.
   */
  @NonNull
  public static StoreActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component instead of the default one and forwards it unchecked.
   */
  @Deprecated
  @NonNull
  public static StoreActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<StoreActivityAddVisitBinding>inflateInternal(inflater, R.layout.store_activity_add_visit, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates without a parent.
   */
  @NonNull
  public static StoreActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<StoreActivityAddVisitBinding>inflateInternal(inflater, R.layout.store_activity_add_visit, null, false, component);
  }

  /**
   * Only for views inflated from store_activity_add_visit, since that layout id decides which
   * class is built.
   */
  public static StoreActivityAddVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityAddVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id resolves to a subclass of this type.
    return (StoreActivityAddVisitBinding)bind(component, view, R.layout.store_activity_add_visit);
  }
}
