/*
 * Declares the typed view handles for the remark-operation item layout, and the static entry
 * points that inflate that layout or attach to a view already inflated from it. The fields are
 * final and set once in the constructor, which a subclass calls with the views it has looked up.
 * Every inflate and bind overload passes the same layout resource to the library, so a binding is
 * tied to that one layout. Overloads without a component argument fill it in from
 * DataBindingUtil's default component.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.AudioPlayerView;

public abstract class HireRemarkOperationItemBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The layout's root view itself, index 0 of the mapped bindings, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The numbered text fields do not follow the id names. firstText is tv_all, secondText is
   * seventeenth_zo_text and fifthText is fourteenth_zo_text, so check the subclass mapping before
   * relying on an ordinal.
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

  @NonNull
  public final ZOTextView sixteenthText;

  @NonNull
  public final ZOTextView seventeenthText;

  @NonNull
  public final ZOTextView eighteenthText;

  @NonNull
  public final ZOTextView nineteenthText;

  @NonNull
  public final ZOTextView twentiethText;

  @NonNull
  public final ZOTextView twentyFirstText;

  /**
   * Arguments must come in exactly this order, because each one is stored in the field at the same
   * position. Swapping two views of the same type still compiles but binds the wrong view.
   */
  protected HireRemarkOperationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayerView audioPlayer, ConstraintLayout contentLayout,
      LinearLayout rootLayout, RecyclerView recyclerView, ZOTextView firstText,
      ZOTextView secondText, ZOTextView thirdText, ZOTextView fourthText, ZOTextView fifthText,
      ZOTextView sixthText, ZOTextView seventhText, ZOTextView eighthText, ZOTextView ninthText,
      ZOTextView tenthText, ZOTextView eleventhText, ZOTextView twelfthText,
      ZOTextView thirteenthText, ZOTextView fourteenthText, ZOTextView fifteenthText,
      ZOTextView sixteenthText, ZOTextView seventeenthText, ZOTextView eighteenthText,
      ZOTextView nineteenthText, ZOTextView twentiethText, ZOTextView twentyFirstText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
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
    this.twentiethText = twentiethText;
    this.twentyFirstText = twentyFirstText;
  }

  @NonNull
  public static HireRemarkOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil and may be null when no default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireRemarkOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireRemarkOperationItemBinding>inflateInternal(inflater, R.layout.hire_remark_operation_item, root, attachToRoot, component);
  }

  @NonNull
  public static HireRemarkOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireRemarkOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HireRemarkOperationItemBinding>inflateInternal(inflater, R.layout.hire_remark_operation_item, null, false, component);
  }

  public static HireRemarkOperationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireRemarkOperationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (HireRemarkOperationItemBinding)bind(component, view, R.layout.hire_remark_operation_item);
  }
}
