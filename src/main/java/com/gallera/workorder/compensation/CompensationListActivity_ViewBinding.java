/*
 * Connects CompensationListActivity's annotated fields to views in its layout, and sends taps on
 * the back, search-area, clear and add views to the activity's onViewClicked method. Each lookup
 * through Utils.findRequiredView or findRequiredViewAsType throws if the id is missing or the view
 * has the wrong type. The clickable views are kept in fields so that unbind can remove their
 * listeners and clear every activity reference. unbind may run only once per binding.
 */
package com.gallera.workorder.compensation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.workorder.R;

public class CompensationListActivity_ViewBinding implements Unbinder {
    private CompensationListActivity target;
    private View backView;
    private View searchView;
    private View clearSearchView;
    private View addCompensationView;

    /**
     * With no root given, the activity window's decor view is used as the root, so any view in the
     * content layout can be found.
     */
    public CompensationListActivity_ViewBinding(CompensationListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Views are looked up inside source, and the description strings only appear in the error
     * raised when a lookup fails.
     */
    public CompensationListActivity_ViewBinding(final CompensationListActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = view;
        // The debouncing listener drops taps that come too close after the previous one before it
        // forwards them to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_search_view, "field 'llSearchView' and method 'onViewClicked'");
        target.llSearchView = Utils.castView(view2, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
        this.searchView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onViewClicked'");
        target.ivClearSearch = Utils.castView(view3, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
        this.clearSearchView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.add_compensation, "field 'addCompensation' and method 'onViewClicked'");
        target.addCompensation = Utils.castView(view4, R.id.add_compensation, "field 'addCompensation'", ImageView.class);
        this.addCompensationView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.mDropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the field is nulled first, so a second call sees
        // null and throws instead of clearing twice.
        CompensationListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.edtSearch = null;
        target.llSearchView = null;
        target.ivClearSearch = null;
        target.addCompensation = null;
        target.mDropDownMenu = null;
        // The listeners are removed so these views no longer hold callbacks that point back into
        // the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.clearSearchView.setOnClickListener(null);
        this.clearSearchView = null;
        this.addCompensationView.setOnClickListener(null);
        this.addCompensationView = null;
    }
}
