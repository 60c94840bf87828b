/*
 * Declares public handles for every id-bearing view of the service order editing layout, along
 * with static inflate and bind helpers. The views are a title view, five EditTexts, an ImageView,
 * six LinearLayouts and twenty-one text labels, two of which are plain TextViews. All helpers
 * resolve through R.layout.store_activity_edit_service_order and the library's inflateInternal or
 * bind, which return the concrete subclass. That subclass supplies the views to the protected
 * constructor, which copies each into a final field. The binding holds no variables, so callers
 * read and write the views directly.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;

public abstract class StoreActivityEditServiceOrderBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleView titleView;
    /**
     * The number ending each view field's name is the slot its view holds in the subclass's
     * bindings array. For example, editText28 comes from slot 28, which holds R.id.edit_text1_2.
     */
    @NonNull
    public final EditText editText28;
    @NonNull
    public final EditText editText5;
    @NonNull
    public final EditText editText11;
    @NonNull
    public final EditText editText16;
    @NonNull
    public final EditText editText21;
    /**
     * imageView and titleView carry no number; they come from slots 31 and 1.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * linearLayout32 is the view with R.id.content_layout_7. The other five layouts come from
     * slots 24, 2, 8, 14 and 19.
     */
    @NonNull
    public final LinearLayout linearLayout32;
    @NonNull
    public final LinearLayout linearLayout24;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final LinearLayout linearLayout14;
    @NonNull
    public final LinearLayout linearLayout19;
    @NonNull
    public final ZOTextView textView30;
    @NonNull
    public final ZOTextView textView27;
    @NonNull
    public final ZOTextView textView26;
    @NonNull
    public final ZOTextView textView29;
    @NonNull
    public final ZOTextView textView25;
    @NonNull
    public final ZOTextView textView7;
    @NonNull
    public final ZOTextView textView6;
    @NonNull
    public final ZOTextView textView4;
    @NonNull
    public final ZOTextView textView3;
    @NonNull
    public final ZOTextView textView13;
    @NonNull
    public final ZOTextView textView12;
    @NonNull
    public final ZOTextView textView10;
    @NonNull
    public final ZOTextView textView9;
    /**
     * textView33 and textView34 are typed as plain TextView, not ZOTextView. They hold
     * R.id.tv_save and R.id.text_view2_6, so code using them can reach only TextView members.
     */
    @NonNull
    public final TextView textView33;
    @NonNull
    public final ZOTextView textView18;
    @NonNull
    public final ZOTextView textView17;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final ZOTextView textView15;
    @NonNull
    public final ZOTextView textView23;
    @NonNull
    public final ZOTextView textView22;
    @NonNull
    public final ZOTextView textView20;

    /**
     * The parameter order is fixed and must match the subclass's super call argument for argument.
     * Swapping two parameters of the same type would still compile but would put the wrong views
     * in the fields.
     */
    protected StoreActivityEditServiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleView titleView
        , EditText editText28
        , EditText editText5
        , EditText editText11
        , EditText editText16
        , EditText editText21
        , ImageView imageView
        , LinearLayout linearLayout32
        , LinearLayout linearLayout24
        , LinearLayout linearLayout2
        , LinearLayout linearLayout8
        , LinearLayout linearLayout14
        , LinearLayout linearLayout19
        , ZOTextView textView30
        , ZOTextView textView27
        , ZOTextView textView26
        , ZOTextView textView29
        , ZOTextView textView25
        , ZOTextView textView7
        , ZOTextView textView6
        , ZOTextView textView4
        , ZOTextView textView3
        , ZOTextView textView13
        , ZOTextView textView12
        , ZOTextView textView10
        , ZOTextView textView9
        , TextView textView33
        , ZOTextView textView18
        , ZOTextView textView17
        , TextView textView34
        , ZOTextView textView15
        , ZOTextView textView23
        , ZOTextView textView22
        , ZOTextView textView20
    ) {
        // _localFieldCount sizes the library's table of observed fields, and the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.editText28 = editText28;
        this.editText5 = editText5;
        this.editText11 = editText11;
        this.editText16 = editText16;
        this.editText21 = editText21;
        this.imageView = imageView;
        this.linearLayout32 = linearLayout32;
        this.linearLayout24 = linearLayout24;
        this.linearLayout2 = linearLayout2;
        this.linearLayout8 = linearLayout8;
        this.linearLayout14 = linearLayout14;
        this.linearLayout19 = linearLayout19;
        this.textView30 = textView30;
        this.textView27 = textView27;
        this.textView26 = textView26;
        this.textView29 = textView29;
        this.textView25 = textView25;
        this.textView7 = textView7;
        this.textView6 = textView6;
        this.textView4 = textView4;
        this.textView3 = textView3;
        this.textView13 = textView13;
        this.textView12 = textView12;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.textView33 = textView33;
        this.textView18 = textView18;
        this.textView17 = textView17;
        this.textView34 = textView34;
        this.textView15 = textView15;
        this.textView23 = textView23;
        this.textView22 = textView22;
        this.textView20 = textView20;
    }
    /**
     * Passes the default component from DataBindingUtil to the overload below.
     */
    @NonNull
    public static StoreActivityEditServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreActivityEditServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
        // returns the binding for the new root.
        return ViewDataBinding.<StoreActivityEditServiceOrderBinding>inflateInternal(inflater, R.layout.store_activity_edit_service_order, root, attachToRoot, component);
    }
    /**
     * Same as above, but with no parent and no attachment.
     */
    @NonNull
    public static StoreActivityEditServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreActivityEditServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityEditServiceOrderBinding>inflateInternal(inflater, R.layout.store_activity_edit_service_order, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one. The result is
     * cast to this type.
     */
    public static StoreActivityEditServiceOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreActivityEditServiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreActivityEditServiceOrderBinding)bind(component, view, R.layout.store_activity_edit_service_order);
    }
}
