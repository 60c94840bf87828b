/*
 * Data-binding mapper for this module's five layouts: it turns a layout resource id plus the root
 * view's tag into the matching binding class. Resource ids are first mapped to small internal
 * constants that select a switch case. Each case checks the view's tag against its expected string
 * before building the binding. The mapper also translates tags back to layout ids and binding
 * variable ids to names, and lists the mappers of the libraries it depends on.
 */
package com.gallera.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.service.databinding.ServiceActivityBangbangHomeBindingImpl;
import com.gallera.service.databinding.ServiceActivityPolicyNoticeBindingImpl;
import com.gallera.service.databinding.ServiceActivityQuestionCategoryBindingImpl;
import com.gallera.service.databinding.ServiceFragmentPolicyNoticeBindingImpl;
import com.gallera.service.databinding.ServiceFragmentQuestionCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal keys start at 1 because SparseIntArray.get returns 0 for a missing id, and 0 means
   * "not ours".
   */
  private static final int LAYOUT_SERVICEACTIVITYBANGBANGHOME = 1;

  private static final int LAYOUT_SERVICEACTIVITYPOLICYNOTICE = 2;

  private static final int LAYOUT_SERVICEACTIVITYQUESTIONCATEGORY = 3;

  private static final int LAYOUT_SERVICEFRAGMENTPOLICYNOTICE = 4;

  private static final int LAYOUT_SERVICEFRAGMENTQUESTIONCATEGORY = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_bangbang_home, LAYOUT_SERVICEACTIVITYBANGBANGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_policy_notice, LAYOUT_SERVICEACTIVITYPOLICYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_question_category, LAYOUT_SERVICEACTIVITYQUESTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_fragment_policy_notice, LAYOUT_SERVICEFRAGMENTPOLICYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_fragment_question_category, LAYOUT_SERVICEFRAGMENTQUESTIONCATEGORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts outside this module come back as 0 and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here but with a null tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SERVICEACTIVITYBANGBANGHOME: {
          // Only the first variant of each layout is accepted; any other tag throws.
          if ("layout/service_activity_bangbang_home_0".equals(tag)) {
            return new ServiceActivityBangbangHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_bangbang_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYPOLICYNOTICE: {
          if ("layout/service_activity_policy_notice_0".equals(tag)) {
            return new ServiceActivityPolicyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_policy_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYQUESTIONCATEGORY: {
          if ("layout/service_activity_question_category_0".equals(tag)) {
            return new ServiceActivityQuestionCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_question_category is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEFRAGMENTPOLICYNOTICE: {
          if ("layout/service_fragment_policy_notice_0".equals(tag)) {
            return new ServiceFragmentPolicyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_fragment_policy_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEFRAGMENTQUESTIONCATEGORY: {
          if ("layout/service_fragment_question_category_0".equals(tag)) {
            return new ServiceFragmentQuestionCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_fragment_question_category is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is handled through the multi-view path, so a known layout with a non-null
      // tag on its first view still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gallera.commonlib.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id; 0 is "_all".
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

  /**
   * Reverse of the tags checked in getDataBinder, from tag string to layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/service_activity_bangbang_home_0", R.layout.service_activity_bangbang_home);
      sKeys.put("layout/service_activity_policy_notice_0", R.layout.service_activity_policy_notice);
      sKeys.put("layout/service_activity_question_category_0", R.layout.service_activity_question_category);
      sKeys.put("layout/service_fragment_policy_notice_0", R.layout.service_fragment_policy_notice);
      sKeys.put("layout/service_fragment_question_category_0", R.layout.service_fragment_question_category);
    }
  }
}
