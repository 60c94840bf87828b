/*
 * Gives typed references to the views of hire_activity_sample_room_visit_keeper_details through
 * the same factory pattern: inflate overloads create the tree through inflateInternal, and bind
 * overloads attach to an existing tree. Both return a concrete subclass that passes fifteen views
 * into the protected constructor, which stores each in a public final field.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.levelselectdisplay.LevelSelectDisplayView;

/**
 * Abstract because it holds only the views and factories; the rebinding methods belong to a
 * concrete subclass.
 */
@SuppressWarnings("unchecked")
public abstract class HireActivitySampleRoomVisitKeeperDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView titleView;

    @NonNull
    public final LinearLayout linearLayoutOne;

    @NonNull
    public final LinearLayout linearLayoutTwo;

    /**
     * Plain View fields (view, viewOne, viewTwo) expose only View methods, so a caller needing a
     * specific widget type must cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final RelativeLayout relativeLayoutOne;

    @NonNull
    public final RelativeLayout relativeLayoutTwo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    /**
     * The two LevelSelectDisplayView fields have the same type, so, like the TextView fields, they
     * are told apart only by their position in the constructor.
     */
    @NonNull
    public final LevelSelectDisplayView levelSelectDisplayViewOne;

    @NonNull
    public final TextView textViewThree;

    @NonNull
    public final LevelSelectDisplayView levelSelectDisplayViewTwo;

    @NonNull
    public final TextView textViewFour;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    /**
     * Fifteen view parameters, stored in the field of the same name. Several share a type (four
     * TextViews, three Views, two of each layout type), so an argument swap of the same type
     * compiles and fills the wrong field.
     */
    protected HireActivitySampleRoomVisitKeeperDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonTitleView titleView,
            LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo, View view,
            RelativeLayout relativeLayoutOne, RelativeLayout relativeLayoutTwo, RecyclerView recyclerView,
            TextView textViewOne, TextView textViewTwo, LevelSelectDisplayView levelSelectDisplayViewOne,
            TextView textViewThree, LevelSelectDisplayView levelSelectDisplayViewTwo, TextView textViewFour,
            View viewOne, View viewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.view = view;
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.recyclerView = recyclerView;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.levelSelectDisplayViewOne = levelSelectDisplayViewOne;
        this.textViewThree = textViewThree;
        this.levelSelectDisplayViewTwo = levelSelectDisplayViewTwo;
        this.textViewFour = textViewFour;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    /**
     * Inflates into an optional parent using the default binding component.
     */
    @NonNull
    public static HireActivitySampleRoomVisitKeeperDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HireActivitySampleRoomVisitKeeperDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.hire_activity_sample_room_visit_keeper_details and
        // returns the binding typed as this class.
        return ViewDataBinding.<HireActivitySampleRoomVisitKeeperDetailsBinding>inflateInternal(inflater, R.layout.hire_activity_sample_room_visit_keeper_details, root, attachToRoot, component);
    }

    @NonNull
    public static HireActivitySampleRoomVisitKeeperDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HireActivitySampleRoomVisitKeeperDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller attaches the returned root itself.
        return ViewDataBinding.<HireActivitySampleRoomVisitKeeperDetailsBinding>inflateInternal(inflater, R.layout.hire_activity_sample_room_visit_keeper_details, null, false, component);
    }

    public static HireActivitySampleRoomVisitKeeperDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireActivitySampleRoomVisitKeeperDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the inherited bind result for this layout id to this binding type.
        return (HireActivitySampleRoomVisitKeeperDetailsBinding)bind(component, view, R.layout.hire_activity_sample_room_visit_keeper_details);
    }
}
