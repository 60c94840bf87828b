/*
 * Exposes the views of the store_fragment_customer_requirement layout as public final fields, and
 * provides static factories that inflate that layout or bind to an existing inflated copy. A
 * concrete subclass finds and casts the views, then passes them to the protected constructor, the
 * only place the fields are set. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in ViewDataBinding.bind, each with
 * R.layout.store_fragment_customer_requirement. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless DataBindingUtil.setDefaultComponent
 * was called.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;

public abstract class StoreFragmentCustomerRequirementBinding extends ViewDataBinding {
  /**
   * The seven edit fields are numbered 1 to 7 in the same order here and in the constructor, so
   * their positions line up directly.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final ImageView imageView;

  /**
   * The seven linear layouts follow the same numbering here and in the constructor.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The twenty-five text views are declared in text order (1, 10, 11, ..., 19, 2, 20, ...), but
   * the constructor takes them as 1 to 25. The subclass passes them by position, so adding or
   * renumbering one means changing the constructor's parameter order, not this list.
   */
  @NonNull
  public final ZOTextView zoTextView1;

  @NonNull
  public final ZOTextView zoTextView10;

  @NonNull
  public final ZOTextView zoTextView11;

  @NonNull
  public final ZOTextView zoTextView12;

  @NonNull
  public final ZOTextView zoTextView13;

  @NonNull
  public final ZOTextView zoTextView14;

  @NonNull
  public final ZOTextView zoTextView15;

  @NonNull
  public final ZOTextView zoTextView16;

  @NonNull
  public final ZOTextView zoTextView17;

  @NonNull
  public final ZOTextView zoTextView18;

  @NonNull
  public final ZOTextView zoTextView19;

  @NonNull
  public final ZOTextView zoTextView2;

  @NonNull
  public final ZOTextView zoTextView20;

  @NonNull
  public final ZOTextView zoTextView21;

  @NonNull
  public final ZOTextView zoTextView22;

  @NonNull
  public final ZOTextView zoTextView23;

  @NonNull
  public final ZOTextView zoTextView24;

  @NonNull
  public final ZOTextView zoTextView25;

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

  /**
   * Parameter order is the contract with the subclass: seven edit fields, the image view, seven
   * linear layouts, the recycler view, then text views 1 to 25, for 41 views in all.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected StoreFragmentCustomerRequirementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText1, EditText editText2, EditText editText3,
      EditText editText4, EditText editText5, EditText editText6, EditText editText7,
      ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, LinearLayout linearLayout7, RecyclerView recyclerView,
      ZOTextView zoTextView1, ZOTextView zoTextView2, ZOTextView zoTextView3,
      ZOTextView zoTextView4, ZOTextView zoTextView5, ZOTextView zoTextView6,
      ZOTextView zoTextView7, ZOTextView zoTextView8, ZOTextView zoTextView9,
      ZOTextView zoTextView10, ZOTextView zoTextView11, ZOTextView zoTextView12,
      ZOTextView zoTextView13, ZOTextView zoTextView14, ZOTextView zoTextView15,
      ZOTextView zoTextView16, ZOTextView zoTextView17, ZOTextView zoTextView18,
      ZOTextView zoTextView19, ZOTextView zoTextView20, ZOTextView zoTextView21,
      ZOTextView zoTextView22, ZOTextView zoTextView23, ZOTextView zoTextView24,
      ZOTextView zoTextView25) {
    // The super call must come first, and it stores the root and component in ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.recyclerView = recyclerView;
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
    this.zoTextView14 = zoTextView14;
    this.zoTextView15 = zoTextView15;
    this.zoTextView16 = zoTextView16;
    this.zoTextView17 = zoTextView17;
    this.zoTextView18 = zoTextView18;
    this.zoTextView19 = zoTextView19;
    this.zoTextView20 = zoTextView20;
    this.zoTextView21 = zoTextView21;
    this.zoTextView22 = zoTextView22;
    this.zoTextView23 = zoTextView23;
    this.zoTextView24 = zoTextView24;
    this.zoTextView25 = zoTextView25;
  }

  @NonNull
  public static StoreFragmentCustomerRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.inflate: when it is true the tree is added to root,
    // and a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentCustomerRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for this layout id, typed by the explicit type argument.
    return ViewDataBinding.<StoreFragmentCustomerRequirementBinding>inflateInternal(inflater, R.layout.store_fragment_customer_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static StoreFragmentCustomerRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentCustomerRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached tree with no container layout params.
    return ViewDataBinding.<StoreFragmentCustomerRequirementBinding>inflateInternal(inflater, R.layout.store_fragment_customer_requirement, null, false, component);
  }

  public static StoreFragmentCustomerRequirementBinding bind(@NonNull View view) {
    // Use this only on the root view of an inflated store_fragment_customer_requirement layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentCustomerRequirementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id tells the library which binding to build for the view.
    return (StoreFragmentCustomerRequirementBinding)bind(component, view, R.layout.store_fragment_customer_requirement);
  }
}
