package com.zaldevex.android.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBindingImpl;
import com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBindingImpl;
import com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: maps the app's own data-binding layouts to their binding classes and
 * names, through collectDependencies, the mapper of every module and library the app is built
 * from. Each public method runs its body through TraceAspect's around advice.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYQUICKFEEDBACK = 1;

  private static final int LAYOUT_CUSTOMERDIALOGRANGELIMITEDTIMEPICKER = 2;

  private static final int LAYOUT_HOUSEKEEPERRENTACTIVITYCUSTOMERDATABOARD = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  /**
   * Module mappers that are not in the build yet: looked up by name when the dependencies are
   * collected, as MergedDataBinderMapper does for feature modules; one that is not there is left
   * out of the list.
   */
  private static final String[] MODULE_MAPPERS_BY_NAME = {
      "com.gallera.housekeeperhire.DataBinderMapperImpl",
      "com.gallera.housekeeperowner.DataBinderMapperImpl",
      "com.gallera.housekeepersigned.DataBinderMapperImpl",
      "com.gallera.housekeeperstore.DataBinderMapperImpl",
  };

  private static JoinPoint.StaticPart getDataBinderViewPart = null;
  private static JoinPoint.StaticPart getDataBinderViewArrayPart = null;
  private static JoinPoint.StaticPart getLayoutIdPart = null;
  private static JoinPoint.StaticPart convertBrIdToStringPart = null;
  private static JoinPoint.StaticPart collectDependenciesPart = null;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_feed_back, LAYOUT_ACTIVITYQUICKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_dialog_range_limited_time_picker, LAYOUT_CUSTOMERDIALOGRANGELIMITEDTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeperrent_activity_customer_databoard, LAYOUT_HOUSEKEEPERRENTACTIVITYCUSTOMERDATABOARD);
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("DataBinderMapperImpl.java", DataBinderMapperImpl.class);
    getDataBinderViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.zaldevex.android.manager.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:android.view.View:int", "component:view:layoutId", "", "androidx.databinding.ViewDataBinding"), 1);
    getDataBinderViewArrayPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.zaldevex.android.manager.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:[Landroid.view.View;:int", "component:views:layoutId", "", "androidx.databinding.ViewDataBinding"), 1);
    getLayoutIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayoutId", "com.zaldevex.android.manager.DataBinderMapperImpl", "java.lang.String", "tag", "", "int"), 1);
    convertBrIdToStringPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertBrIdToString", "com.zaldevex.android.manager.DataBinderMapperImpl", "int", "localId", "", "java.lang.String"), 1);
    collectDependenciesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "collectDependencies", "com.zaldevex.android.manager.DataBinderMapperImpl", "", "", "", "java.util.List"), 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getDataBinderViewPart, this, this, new Object[]{component, view, Conversions.intObject(layoutId)});
      return (ViewDataBinding) TraceAspect.aspectOf().around(new DataBinderMapperViewClosure(new Object[]{this, component, view, Conversions.intObject(layoutId), joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final ViewDataBinding createViewBinding(DataBinderMapperImpl mapper, DataBindingComponent component, View view, int layoutId, JoinPoint joinPoint) {
    // SparseIntArray.get returns 0 for a layout of another module, which fails the > 0 test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYQUICKFEEDBACK: {
          if ("layout/activity_quick_feed_back_0".equals(tag)) {
            return new ActivityQuickFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_feed_back is invalid. Received: " + tag);
        }
        case LAYOUT_CUSTOMERDIALOGRANGELIMITEDTIMEPICKER: {
          if ("layout/customer_dialog_range_limited_time_picker_0".equals(tag)) {
            return new CustomerDialogRangeLimitedTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_dialog_range_limited_time_picker is invalid. Received: " + tag);
        }
        case LAYOUT_HOUSEKEEPERRENTACTIVITYCUSTOMERDATABOARD: {
          if ("layout/housekeeperrent_activity_customer_databoard_0".equals(tag)) {
            return new HousekeeperrentActivityCustomerDataboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeperrent_activity_customer_databoard is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getDataBinderViewArrayPart, this, this, new Object[]{component, views, Conversions.intObject(layoutId)});
      return (ViewDataBinding) TraceAspect.aspectOf().around(new DataBinderMapperViewArrayClosure(new Object[]{this, component, views, Conversions.intObject(layoutId), joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final ViewDataBinding checkViewTags(DataBinderMapperImpl mapper, DataBindingComponent component, View[] views, int layoutId, JoinPoint joinPoint) {
    if (views == null || views.length == 0) {
      return null;
    }
    // No layout of the app module has a merge root, so none builds from a view array: a layout of
    // this module only has its first view's tag checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getLayoutIdPart, this, this, tag);
      return Conversions.intValue(TraceAspect.aspectOf().around(new DataBinderMapperStringClosure(new Object[]{this, tag, joinPoint}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final int layoutIdForTag(DataBinderMapperImpl mapper, String tag, JoinPoint joinPoint) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(convertBrIdToStringPart, this, this, Conversions.intObject(localId));
      return (String) TraceAspect.aspectOf().around(new DataBinderMapperIntClosure(new Object[]{this, Conversions.intObject(localId), joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final String lookupBrIdString(DataBinderMapperImpl mapper, int localId, JoinPoint joinPoint) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<DataBinderMapper> collectDependencies() {
    try {
      JoinPoint joinPoint = Factory.makeJP(collectDependenciesPart, this, this);
      return (List<DataBinderMapper>) TraceAspect.aspectOf().around(new DataBinderMapperClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final List<DataBinderMapper> createDependencies(DataBinderMapperImpl mapper, JoinPoint joinPoint) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gallera.commonlib.DataBinderMapperImpl());
    result.add(new com.gallera.home.DataBinderMapperImpl());
    result.add(new com.gallera.housekeeperdecoration.DataBinderMapperImpl());
    result.add(new com.gallera.housekeeperbuilding.DataBinderMapperImpl());
    result.add(new com.gallera.housekeeperzrahome.DataBinderMapperImpl());
    result.add(new com.gallera.im.DataBinderMapperImpl());
    result.add(new com.gallera.management.DataBinderMapperImpl());
    result.add(new com.gallera.service.DataBinderMapperImpl());
    result.add(new com.zaldevex.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    for (String name : MODULE_MAPPERS_BY_NAME) {
      try {
        result.add((DataBinderMapper) Class.forName(name).newInstance());
      } catch (ClassNotFoundException ignored) {
      } catch (IllegalAccessException | InstantiationException e) {
        throw new RuntimeException("unable to load " + name, e);
      }
    }
    return result;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemBean");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "listenner");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_quick_feed_back_0", R.layout.activity_quick_feed_back);
      sKeys.put("layout/customer_dialog_range_limited_time_picker_0", R.layout.customer_dialog_range_limited_time_picker);
      sKeys.put("layout/housekeeperrent_activity_customer_databoard_0", R.layout.housekeeperrent_activity_customer_databoard);
    }
  }
}
