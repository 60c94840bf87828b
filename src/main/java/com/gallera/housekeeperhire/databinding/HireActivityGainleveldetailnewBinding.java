/*
 * Holds typed references to the views of the hire_activity_gainleveldetailnew layout, so callers
 * reach them as fields instead of looking each one up by id. A concrete subclass supplies every
 * view through the protected constructor, which stores each one once in the final field of the
 * same name. The static inflate and bind methods are the entry points: they give the layout
 * resource id and a binding component to ViewDataBinding, which builds or maps the view tree and
 * returns the subclass instance, cast here to this type. Because the fields are final, a binding
 * object stays tied to the one view tree it was created with.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew.GainTopTabView;
import com.gallera.housekeeperhire.view.CanOperateConstraintLayout;

public abstract class HireActivityGainleveldetailnewBinding extends ViewDataBinding {
  /**
   * Each field holds exactly the view the subclass passed for the parameter of the same name;
   * nothing here checks for null, so a null argument leaves that field null.
   */
  public final ConstraintLayout constraintContainer;

  /**
   * The three dividers are typed as plain View, so only generic View operations, such as changing
   * visibility, are available on them without a cast.
   */
  public final View dividerOne;

  public final View dividerThree;

  public final View dividerTwo;

  public final FrameLayout frameContainer;

  public final ImageView iconImage;

  public final LinearLayout linearBlockFour;

  public final LinearLayout linearBlockOne;

  public final LinearLayout linearBlockThree;

  public final LinearLayout linearBlockTwo;

  public final LinearLayout linearContainer;

  /**
   * Typed as the project's CanOperateConstraintLayout rather than a plain ConstraintLayout, so
   * that class's own methods can be called without casting.
   */
  public final CanOperateConstraintLayout canOperateLayout;

  /**
   * detailText1 to detailText55 are declared in string order (1, 10, 11 ... 19, 2, 20 ...) but the
   * constructor takes them in numeric order, so match a field to its argument by name, never by
   * position in the list.
   */
  public final ZOTextView detailText1;

  public final ZOTextView detailText10;

  public final ZOTextView detailText11;

  public final ZOTextView detailText12;

  public final ZOTextView detailText13;

  public final ZOTextView detailText14;

  public final ZOTextView detailText15;

  public final ZOTextView detailText16;

  public final ZOTextView detailText17;

  public final ZOTextView detailText18;

  public final ZOTextView detailText19;

  public final ZOTextView detailText2;

  public final ZOTextView detailText20;

  public final ZOTextView detailText21;

  public final ZOTextView detailText22;

  public final ZOTextView detailText23;

  public final ZOTextView detailText24;

  public final ZOTextView detailText25;

  public final ZOTextView detailText26;

  public final ZOTextView detailText27;

  public final ZOTextView detailText28;

  public final ZOTextView detailText29;

  public final ZOTextView detailText3;

  public final ZOTextView detailText30;

  public final ZOTextView detailText31;

  public final ZOTextView detailText32;

  public final ZOTextView detailText33;

  public final ZOTextView detailText34;

  public final ZOTextView detailText35;

  public final ZOTextView detailText36;

  public final ZOTextView detailText37;

  public final ZOTextView detailText38;

  public final ZOTextView detailText39;

  public final ZOTextView detailText4;

  public final ZOTextView detailText40;

  public final ZOTextView detailText41;

  public final ZOTextView detailText42;

  public final ZOTextView detailText43;

  public final ZOTextView detailText44;

  public final ZOTextView detailText45;

  public final ZOTextView detailText46;

  public final ZOTextView detailText47;

  public final ZOTextView detailText48;

  public final ZOTextView detailText49;

  public final ZOTextView detailText5;

  public final ZOTextView detailText50;

  public final ZOTextView detailText51;

  public final ZOTextView detailText52;

  public final ZOTextView detailText53;

  public final ZOTextView detailText54;

  public final ZOTextView detailText55;

  public final ZOTextView detailText6;

  public final ZOTextView detailText7;

  public final ZOTextView detailText8;

  public final ZOTextView detailText9;

  /**
   * The nine row containers are likewise declared alphabetically (rowEight, rowFive, rowFour ...),
   * while the constructor takes them from rowOne through rowNine.
   */
  public final RelativeLayout rowEight;

  public final RelativeLayout rowFive;

  public final RelativeLayout rowFour;

  public final RelativeLayout rowNine;

  public final RelativeLayout rowOne;

  public final RelativeLayout rowSeven;

  public final RelativeLayout rowSix;

  public final RelativeLayout rowThree;

  public final RelativeLayout rowTwo;

  public final NestedScrollView scrollContainer;

  public final CommonTitleView titleView;

  public final GainTopTabView topTabView;

  /**
   * Protected, so only a subclass can build a binding. _bindingComponent and _root go straight to
   * ViewDataBinding, and _localFieldCount sizes its table of observed fields, where 0 means
   * nothing is observed. Every remaining argument is stored in the field of the same name. The
   * parameter order differs from the field declaration order, so a subclass must pass the views in
   * exactly the order listed here.
   */
  protected HireActivityGainleveldetailnewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintContainer,
      CanOperateConstraintLayout canOperateLayout, CommonTitleView titleView,
      FrameLayout frameContainer, ImageView iconImage, LinearLayout linearBlockOne,
      GainTopTabView topTabView, LinearLayout linearBlockTwo, LinearLayout linearBlockThree,
      LinearLayout linearBlockFour, LinearLayout linearContainer, RelativeLayout rowOne,
      RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour,
      RelativeLayout rowFive, RelativeLayout rowSix, RelativeLayout rowSeven,
      RelativeLayout rowEight, RelativeLayout rowNine, NestedScrollView scrollContainer,
      ZOTextView detailText1, ZOTextView detailText2, ZOTextView detailText3,
      ZOTextView detailText4, ZOTextView detailText5, ZOTextView detailText6,
      ZOTextView detailText7, ZOTextView detailText8, ZOTextView detailText9,
      ZOTextView detailText10, ZOTextView detailText11, ZOTextView detailText12,
      ZOTextView detailText13, ZOTextView detailText14, ZOTextView detailText15,
      ZOTextView detailText16, ZOTextView detailText17, ZOTextView detailText18,
      ZOTextView detailText19, ZOTextView detailText20, ZOTextView detailText21,
      ZOTextView detailText22, ZOTextView detailText23, ZOTextView detailText24,
      ZOTextView detailText25, ZOTextView detailText26, ZOTextView detailText27,
      ZOTextView detailText28, ZOTextView detailText29, ZOTextView detailText30,
      ZOTextView detailText31, ZOTextView detailText32, ZOTextView detailText33,
      ZOTextView detailText34, ZOTextView detailText35, ZOTextView detailText36,
      ZOTextView detailText37, ZOTextView detailText38, ZOTextView detailText39,
      ZOTextView detailText40, ZOTextView detailText41, ZOTextView detailText42,
      ZOTextView detailText43, ZOTextView detailText44, ZOTextView detailText45,
      ZOTextView detailText46, ZOTextView detailText47, ZOTextView detailText48,
      ZOTextView detailText49, ZOTextView detailText50, ZOTextView detailText51,
      ZOTextView detailText52, ZOTextView detailText53, ZOTextView detailText54,
      ZOTextView detailText55, View dividerOne, View dividerTwo, View dividerThree) {
    // Java requires the base class to be initialised first; ViewDataBinding records the root view
    // and the component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the field declaration order, not the parameter order; Java requires
    // each final field to be set exactly once in this constructor.
    this.constraintContainer = constraintContainer;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.frameContainer = frameContainer;
    this.iconImage = iconImage;
    this.linearBlockFour = linearBlockFour;
    this.linearBlockOne = linearBlockOne;
    this.linearBlockThree = linearBlockThree;
    this.linearBlockTwo = linearBlockTwo;
    this.linearContainer = linearContainer;
    this.canOperateLayout = canOperateLayout;
    this.detailText1 = detailText1;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
    this.detailText17 = detailText17;
    this.detailText18 = detailText18;
    this.detailText19 = detailText19;
    this.detailText2 = detailText2;
    this.detailText20 = detailText20;
    this.detailText21 = detailText21;
    this.detailText22 = detailText22;
    this.detailText23 = detailText23;
    this.detailText24 = detailText24;
    this.detailText25 = detailText25;
    this.detailText26 = detailText26;
    this.detailText27 = detailText27;
    this.detailText28 = detailText28;
    this.detailText29 = detailText29;
    this.detailText3 = detailText3;
    this.detailText30 = detailText30;
    this.detailText31 = detailText31;
    this.detailText32 = detailText32;
    this.detailText33 = detailText33;
    this.detailText34 = detailText34;
    this.detailText35 = detailText35;
    this.detailText36 = detailText36;
    this.detailText37 = detailText37;
    this.detailText38 = detailText38;
    this.detailText39 = detailText39;
    this.detailText4 = detailText4;
    this.detailText40 = detailText40;
    this.detailText41 = detailText41;
    this.detailText42 = detailText42;
    this.detailText43 = detailText43;
    this.detailText44 = detailText44;
    this.detailText45 = detailText45;
    this.detailText46 = detailText46;
    this.detailText47 = detailText47;
    this.detailText48 = detailText48;
    this.detailText49 = detailText49;
    this.detailText5 = detailText5;
    this.detailText50 = detailText50;
    this.detailText51 = detailText51;
    this.detailText52 = detailText52;
    this.detailText53 = detailText53;
    this.detailText54 = detailText54;
    this.detailText55 = detailText55;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.rowEight = rowEight;
    this.rowFive = rowFive;
    this.rowFour = rowFour;
    this.rowNine = rowNine;
    this.rowOne = rowOne;
    this.rowSeven = rowSeven;
    this.rowSix = rowSix;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.scrollContainer = scrollContainer;
    this.titleView = titleView;
    this.topTabView = topTabView;
  }

  /**
   * This is the usual entry point. It inflates under the given parent with the process-wide
   * default DataBindingComponent, so any binding adapters registered through
   * DataBindingUtil.setDefaultComponent apply to this layout.
   */
  public static HireActivityGainleveldetailnewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller choose the component. When attachToRoot is true the
   * new tree is added to root. When it is false, root still supplies layout parameters, but the
   * tree is not attached.
   */
  @Deprecated
  public static HireActivityGainleveldetailnewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal returns the binding object created for this layout
    // id.
    return (HireActivityGainleveldetailnewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hire_activity_gainleveldetailnew, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is attached nowhere. Its layout attributes that
   * depend on a parent are not applied until the caller adds the view to one.
   */
  public static HireActivityGainleveldetailnewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityGainleveldetailnewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false here is what makes this overload parentless.
    return (HireActivityGainleveldetailnewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hire_activity_gainleveldetailnew, null, false, component);
  }

  /**
   * Use this for a view tree that is already inflated, for example one set with setContentView.
   * The view should be the root of a hire_activity_gainleveldetailnew tree.
   */
  public static HireActivityGainleveldetailnewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityGainleveldetailnewBinding bind(View view,
      Object component) {
    // ViewDataBinding.bind maps the existing views by this layout id, and the cast relies on that
    // id resolving to a binding of this type.
    return (HireActivityGainleveldetailnewBinding)bind(component, view, R.layout.hire_activity_gainleveldetailnew);
  }
}
