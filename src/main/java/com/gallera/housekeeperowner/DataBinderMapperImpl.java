/*
 * Maps this module's six data-binding layouts to their binding classes in two steps. A resource-id
 * table turns a layout id into a small local constant, and the view's tag is then checked against
 * the expected layout tag before the matching binding is built. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString names binding variables by their local
 * ids. collectDependencies lists the mappers of the libraries and other modules that are consulted
 * as well.
 */
package com.gallera.housekeeperowner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperowner.databinding.OwnerFragmentBusOppControllerBindingImpl;
import com.gallera.housekeeperowner.databinding.OwnerItemHousekeeperBusoppListScreenBindingImpl;
import com.gallera.housekeeperowner.databinding.OwnerViewBusOppSaleSubOrganizationBindingImpl;
import com.gallera.housekeeperowner.databinding.OwnerViewGoalAchievementStatisticsBindingImpl;
import com.gallera.housekeeperowner.databinding.OwnerViewTodayNewSignTransactionForecastManageBindingImpl;
import com.gallera.housekeeperowner.databinding.OwnerViewToolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for unknown keys, so 0
   * means the layout is not one of this module's.
   */
  private static final int LAYOUT_OWNERFRAGMENTBUSOPPCONTROLLER = 1;

  private static final int LAYOUT_OWNERITEMHOUSEKEEPERBUSOPPLISTSCREEN = 2;

  private static final int LAYOUT_OWNERVIEWBUSOPPSALESUBORGANIZATION = 3;

  private static final int LAYOUT_OWNERVIEWGOALACHIEVEMENTSTATISTICS = 4;

  private static final int LAYOUT_OWNERVIEWTODAYNEWSIGNTRANSACTIONFORECASTMANAGE = 5;

  private static final int LAYOUT_OWNERVIEWTOOL = 6;

  /**
   * The keys are R.layout resource ids and the values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallera.housekeeperowner.R.layout.owner_fragment_bus_opp_controller, LAYOUT_OWNERFRAGMENTBUSOPPCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallera.housekeeperowner.R.layout.owner_item_housekeeper_busopp_list_screen, LAYOUT_OWNERITEMHOUSEKEEPERBUSOPPLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallera.housekeeperowner.R.layout.owner_view_bus_opp_sale_sub_organization, LAYOUT_OWNERVIEWBUSOPPSALESUBORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallera.housekeeperowner.R.layout.owner_view_goal_achievement_statistics, LAYOUT_OWNERVIEWGOALACHIEVEMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallera.housekeeperowner.R.layout.owner_view_today_new_sign_transaction_forecast_manage, LAYOUT_OWNERVIEWTODAYNEWSIGNTRANSACTIONFORECASTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallera.housekeeperowner.R.layout.owner_view_tool, LAYOUT_OWNERVIEWTOOL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of owner_view_tool gives 6, while any id not put in the static
    // block gives 0 and skips to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag says which layout the view came from. A view without one cannot be matched, so the
      // method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OWNERFRAGMENTBUSOPPCONTROLLER: {
          // Each case accepts only its own "_0" tag, and a view with any other tag throws rather
          // than being bound to the wrong class.
          if ("layout/owner_fragment_bus_opp_controller_0".equals(tag)) {
            return new OwnerFragmentBusOppControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for owner_fragment_bus_opp_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERITEMHOUSEKEEPERBUSOPPLISTSCREEN: {
          if ("layout/owner_item_housekeeper_busopp_list_screen_0".equals(tag)) {
            return new OwnerItemHousekeeperBusoppListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for owner_item_housekeeper_busopp_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERVIEWBUSOPPSALESUBORGANIZATION: {
          if ("layout/owner_view_bus_opp_sale_sub_organization_0".equals(tag)) {
            return new OwnerViewBusOppSaleSubOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for owner_view_bus_opp_sale_sub_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERVIEWGOALACHIEVEMENTSTATISTICS: {
          if ("layout/owner_view_goal_achievement_statistics_0".equals(tag)) {
            return new OwnerViewGoalAchievementStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for owner_view_goal_achievement_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERVIEWTODAYNEWSIGNTRANSACTIONFORECASTMANAGE: {
          if ("layout/owner_view_today_new_sign_transaction_forecast_manage_0".equals(tag)) {
            return new OwnerViewTodayNewSignTransactionForecastManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for owner_view_today_new_sign_transaction_forecast_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERVIEWTOOL: {
          if ("layout/owner_view_tool_0".equals(tag)) {
            return new OwnerViewToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for owner_view_tool is invalid. Received: " + tag);
        }
      }
    }
    // The switch covers all six constants and each case either returns or throws, so only unknown
    // layout ids reach this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // For the multi-root form, an empty array or an unknown layout returns null before any tag is
    // read.
    if(view == null || view.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // A known layout still needs a tagged first root, and no case here builds a binding from
    // several roots, so the result after this check is null.
    if(view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/owner_view_tool_0" gives that layout's resource id, while a null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give the names listed below, and any other id gives null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers are added, matching the capacity given here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gallera.commonlib.DataBinderMapperImpl());
    result.add(new com.gallera.housekeeperdecoration.DataBinderMapperImpl());
    result.add(new com.gallera.housekeeperhire.DataBinderMapperImpl());
    result.add(new com.gallera.housekeepersigned.DataBinderMapperImpl());
    result.add(new com.gallera.housekeeperstore.DataBinderMapperImpl());
    result.add(new com.gallera.im.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names keyed by their local ids.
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
   * Maps tags to resource ids for getLayoutId. Its keys are the same tags getDataBinder checks, so
   * both tables must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/owner_fragment_bus_opp_controller_0", com.gallera.housekeeperowner.R.layout.owner_fragment_bus_opp_controller);
      sKeys.put("layout/owner_item_housekeeper_busopp_list_screen_0", com.gallera.housekeeperowner.R.layout.owner_item_housekeeper_busopp_list_screen);
      sKeys.put("layout/owner_view_bus_opp_sale_sub_organization_0", com.gallera.housekeeperowner.R.layout.owner_view_bus_opp_sale_sub_organization);
      sKeys.put("layout/owner_view_goal_achievement_statistics_0", com.gallera.housekeeperowner.R.layout.owner_view_goal_achievement_statistics);
      sKeys.put("layout/owner_view_today_new_sign_transaction_forecast_manage_0", com.gallera.housekeeperowner.R.layout.owner_view_today_new_sign_transaction_forecast_manage);
      sKeys.put("layout/owner_view_tool_0", com.gallera.housekeeperowner.R.layout.owner_view_tool);
    }
  }
}
