package com.gallera.commonlib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.databinding.CommonlibFragmentTestkotlin2BindingImpl;
import com.gallera.commonlib.databinding.CommonlibFragmentTestkotlinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts of the common library to generated bindings (the two test fragments' layouts) and
 * hands on the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONLIBFRAGMENTTESTKOTLIN = 1;

  private static final int LAYOUT_COMMONLIBFRAGMENTTESTKOTLIN2 = 2;

  private static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(2);

  static {
    layoutIds.put(com.gallera.commonlib.R.layout.commonlib_fragment_testkotlin, LAYOUT_COMMONLIBFRAGMENTTESTKOTLIN);
    layoutIds.put(com.gallera.commonlib.R.layout.commonlib_fragment_testkotlin2, LAYOUT_COMMONLIBFRAGMENTTESTKOTLIN2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONLIBFRAGMENTTESTKOTLIN: {
          if ("layout/commonlib_fragment_testkotlin_0".equals(tag)) {
            return new CommonlibFragmentTestkotlinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonlib_fragment_testkotlin is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLIBFRAGMENTTESTKOTLIN2: {
          if ("layout/commonlib_fragment_testkotlin2_0".equals(tag)) {
            return new CommonlibFragmentTestkotlin2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonlib_fragment_testkotlin2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemClickListener");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);
    static {
      sKeys.put("layout/commonlib_fragment_testkotlin_0", com.gallera.commonlib.R.layout.commonlib_fragment_testkotlin);
      sKeys.put("layout/commonlib_fragment_testkotlin2_0", com.gallera.commonlib.R.layout.commonlib_fragment_testkotlin2);
    }
  }
}
