package com.gallera.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.im.databinding.HousekeeperimLayoutMoreCalculatorBindingImpl;
import com.gallera.im.databinding.ImFragmentHouseTypeAndStyleBindingImpl;
import com.gallera.im.databinding.ImFragmentLocationAndSurroundingBindingImpl;
import com.gallera.im.databinding.ImFragmentRentTrialAndServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the im module's data-binding layouts to their binding classes (generated). Layouts from
 * other modules are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOUSEKEEPERIMLAYOUTMORECALCULATOR = 1;
  private static final int LAYOUT_IMFRAGMENTHOUSETYPEANDSTYLE = 2;
  private static final int LAYOUT_IMFRAGMENTLOCATIONANDSURROUNDING = 3;
  private static final int LAYOUT_IMFRAGMENTRENTTRIALANDSERVICE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallera.im.R.layout.housekeeperim_layout_more_calculator, LAYOUT_HOUSEKEEPERIMLAYOUTMORECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallera.im.R.layout.im_fragment_house_type_and_style, LAYOUT_IMFRAGMENTHOUSETYPEANDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallera.im.R.layout.im_fragment_location_and_surrounding, LAYOUT_IMFRAGMENTLOCATIONANDSURROUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallera.im.R.layout.im_fragment_rent_trial_and_service, LAYOUT_IMFRAGMENTRENTTRIALANDSERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOUSEKEEPERIMLAYOUTMORECALCULATOR: {
          if ("layout/housekeeperim_layout_more_calculator_0".equals(tag)) {
            return new HousekeeperimLayoutMoreCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeperim_layout_more_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTHOUSETYPEANDSTYLE: {
          if ("layout/im_fragment_house_type_and_style_0".equals(tag)) {
            return new ImFragmentHouseTypeAndStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_house_type_and_style is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTLOCATIONANDSURROUNDING: {
          if ("layout/im_fragment_location_and_surrounding_0".equals(tag)) {
            return new ImFragmentLocationAndSurroundingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_location_and_surrounding is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTRENTTRIALANDSERVICE: {
          if ("layout/im_fragment_rent_trial_and_service_0".equals(tag)) {
            return new ImFragmentRentTrialAndServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_rent_trial_and_service is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gallera.commonlib.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/housekeeperim_layout_more_calculator_0", com.gallera.im.R.layout.housekeeperim_layout_more_calculator);
      sKeys.put("layout/im_fragment_house_type_and_style_0", com.gallera.im.R.layout.im_fragment_house_type_and_style);
      sKeys.put("layout/im_fragment_location_and_surrounding_0", com.gallera.im.R.layout.im_fragment_location_and_surrounding);
      sKeys.put("layout/im_fragment_rent_trial_and_service_0", com.gallera.im.R.layout.im_fragment_rent_trial_and_service);
    }
  }
}
