/*
 * Data binding lookup table for this module. It maps the one layout with a binding,
 * management_fragment_home_super_store, to its binding class, converts between layout tags and
 * layout IDs, and names binding variable IDs. getDataBinder checks the root view's tag before
 * building the binding, and collectDependencies lists the mappers of libraries whose layouts are
 * resolved by those mappers.
 */
package com.gallera.management;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.management.databinding.ManagementFragmentHomeSuperStoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_MANAGEMENTFRAGMENTHOMESUPERSTORE = 1;

    /**
     * Maps layout resource IDs to the small local codes used in the switch; an ID not in the table
     * reads back as 0.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(1);

    static {
        layoutCodes.put(R.layout.management_fragment_home_super_store, LAYOUT_MANAGEMENTFRAGMENTHOMESUPERSTORE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MANAGEMENTFRAGMENTHOMESUPERSTORE: {
                    // The tag on the layout's root must match exactly; any other tag throws rather
                    // than building a binding for the wrong layout.
                    if ("layout/management_fragment_home_super_store_0".equals(tag)) {
                        return new ManagementFragmentHomeSuperStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for management_fragment_home_super_store is invalid. Received: " + tag);
                }
            }
        }
        // Layouts not in layoutCodes get null here, since they belong to another mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        // For a known layout only the tag's presence is checked; this variant returns null in
        // every case that doesn't throw.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag check above: a known tag yields its layout resource ID, and anything
        // else yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an ID without a name, such as 4 or higher.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.gallera.commonlib.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holders are initialized only on first use, so each table is built when a lookup first
     * needs it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "itemBean");
            sKeys.put(2, "viewModel");
            sKeys.put(3, "listenner");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/management_fragment_home_super_store_0", com.gallera.management.R.layout.management_fragment_home_super_store);
        }
    }
}
