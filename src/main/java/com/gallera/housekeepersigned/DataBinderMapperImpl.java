/*
 * Maps the layout resource ids of this module's seventeen layouts to their data binding classes,
 * and maps tag strings and BR ids back to their names. A layout id is first translated through
 * layoutIds into a small local constant. getDataBinder then checks the root view's tag against the
 * single tag string expected for that layout before it constructs the matching binding.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString resolves variable names through InnerBrLookup. Layouts this mapper does not
 * know give null or 0, and collectDependencies lists the mappers of other libraries so that their
 * layouts can be resolved as well.
 */
package com.gallera.housekeepersigned;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeepersigned.databinding.SignedDialogStopWorkReasonBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentCompletionAcceptanceBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentConfigurationPendingBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentConfigurationSchemeBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentConstructionPlanBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentConstructionProcessBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentDecorationDiscloseBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentDecorationProgressBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentDeepeningDesignBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentDeliverHouseBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentDispatchAcceptanceBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentInforationDeliveryBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedFragmentSelfCheckingBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedItemConstructionProcessBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedItemDecorationProgressNodeModuleBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedItemDecorationProgressNodeSelfCheckingBindingImpl;
import com.gallera.housekeepersigned.databinding.SignedItemStopWorkReasonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not a layout of this module". Numbering from 0 would make the first layout
   * indistinguishable from an unknown one.
   */
  private static final int LAYOUT_SIGNEDDIALOGSTOPWORKREASON = 1;

  private static final int LAYOUT_SIGNEDFRAGMENTCOMPLETIONACCEPTANCE = 2;

  private static final int LAYOUT_SIGNEDFRAGMENTCONFIGURATIONPENDING = 3;

  private static final int LAYOUT_SIGNEDFRAGMENTCONFIGURATIONSCHEME = 4;

  private static final int LAYOUT_SIGNEDFRAGMENTCONSTRUCTIONPLAN = 5;

  private static final int LAYOUT_SIGNEDFRAGMENTCONSTRUCTIONPROCESS = 6;

  private static final int LAYOUT_SIGNEDFRAGMENTDECORATIONDISCLOSE = 7;

  private static final int LAYOUT_SIGNEDFRAGMENTDECORATIONPROGRESS = 8;

  private static final int LAYOUT_SIGNEDFRAGMENTDEEPENINGDESIGN = 9;

  private static final int LAYOUT_SIGNEDFRAGMENTDELIVERHOUSE = 10;

  private static final int LAYOUT_SIGNEDFRAGMENTDISPATCHACCEPTANCE = 11;

  private static final int LAYOUT_SIGNEDFRAGMENTINFORATIONDELIVERY = 12;

  private static final int LAYOUT_SIGNEDFRAGMENTSELFCHECKING = 13;

  private static final int LAYOUT_SIGNEDITEMCONSTRUCTIONPROCESS = 14;

  private static final int LAYOUT_SIGNEDITEMDECORATIONPROGRESSNODEMODULE = 15;

  private static final int LAYOUT_SIGNEDITEMDECORATIONPROGRESSNODESELFCHECKING = 16;

  private static final int LAYOUT_SIGNEDITEMSTOPWORKREASON = 17;

  /**
   * Maps R.layout ids to the local constants above. The capacity of 17 matches the seventeen puts
   * in the static block, so the array never has to grow.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Each R.layout entry gets its own constant, so the switch in getDataBinder has exactly one
    // case per layout. Adding a layout means adding a constant, a put here, a case there and a tag
    // in InnerLayoutIdLookup.
    layoutIds.put(R.layout.signed_dialog_stop_work_reason, LAYOUT_SIGNEDDIALOGSTOPWORKREASON);
    layoutIds.put(R.layout.signed_fragment_completion_acceptance, LAYOUT_SIGNEDFRAGMENTCOMPLETIONACCEPTANCE);
    layoutIds.put(R.layout.signed_fragment_configuration_pending, LAYOUT_SIGNEDFRAGMENTCONFIGURATIONPENDING);
    layoutIds.put(R.layout.signed_fragment_configuration_scheme, LAYOUT_SIGNEDFRAGMENTCONFIGURATIONSCHEME);
    layoutIds.put(R.layout.signed_fragment_construction_plan, LAYOUT_SIGNEDFRAGMENTCONSTRUCTIONPLAN);
    layoutIds.put(R.layout.signed_fragment_construction_process, LAYOUT_SIGNEDFRAGMENTCONSTRUCTIONPROCESS);
    layoutIds.put(R.layout.signed_fragment_decoration_disclose, LAYOUT_SIGNEDFRAGMENTDECORATIONDISCLOSE);
    layoutIds.put(R.layout.signed_fragment_decoration_progress, LAYOUT_SIGNEDFRAGMENTDECORATIONPROGRESS);
    layoutIds.put(R.layout.signed_fragment_deepening_design, LAYOUT_SIGNEDFRAGMENTDEEPENINGDESIGN);
    layoutIds.put(R.layout.signed_fragment_deliver_house, LAYOUT_SIGNEDFRAGMENTDELIVERHOUSE);
    layoutIds.put(R.layout.signed_fragment_dispatch_acceptance, LAYOUT_SIGNEDFRAGMENTDISPATCHACCEPTANCE);
    layoutIds.put(R.layout.signed_fragment_inforation_delivery, LAYOUT_SIGNEDFRAGMENTINFORATIONDELIVERY);
    layoutIds.put(R.layout.signed_fragment_self_checking, LAYOUT_SIGNEDFRAGMENTSELFCHECKING);
    layoutIds.put(R.layout.signed_item_construction_process, LAYOUT_SIGNEDITEMCONSTRUCTIONPROCESS);
    layoutIds.put(R.layout.signed_item_decoration_progress_node_module, LAYOUT_SIGNEDITEMDECORATIONPROGRESSNODEMODULE);
    layoutIds.put(R.layout.signed_item_decoration_progress_node_self_checking, LAYOUT_SIGNEDITEMDECORATIONPROGRESSNODESELFCHECKING);
    layoutIds.put(R.layout.signed_item_stop_work_reason, LAYOUT_SIGNEDITEMSTOPWORKREASON);
  }

  /**
   * Builds the binding for a layout with one root view. Unknown layout ids fall through to null. A
   * known id needs the view to carry a tag equal to that layout's expected string. For example, a
   * view from signed_item_stop_work_reason maps to 17 and must be tagged
   * layout/signed_item_stop_work_reason_0 to get a SignedItemStopWorkReasonBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId has no entry in layoutIds, so the whole block is skipped and
    // the method returns null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from a known layout without a tag cannot be checked against the expected string,
        // so this throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one string ending in _0. Any other value, even on the
      // right layout, throws IllegalArgumentException, and the message includes the tag that was
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_SIGNEDDIALOGSTOPWORKREASON: {
          // equals is called on the literal, so the tag may be any Object. A non-String tag fails
          // the comparison and reaches the throw below without a ClassCastException.
          if ("layout/signed_dialog_stop_work_reason_0".equals(tag)) {
            return new SignedDialogStopWorkReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_dialog_stop_work_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTCOMPLETIONACCEPTANCE: {
          if ("layout/signed_fragment_completion_acceptance_0".equals(tag)) {
            return new SignedFragmentCompletionAcceptanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_completion_acceptance is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTCONFIGURATIONPENDING: {
          if ("layout/signed_fragment_configuration_pending_0".equals(tag)) {
            return new SignedFragmentConfigurationPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_configuration_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTCONFIGURATIONSCHEME: {
          if ("layout/signed_fragment_configuration_scheme_0".equals(tag)) {
            return new SignedFragmentConfigurationSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_configuration_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTCONSTRUCTIONPLAN: {
          if ("layout/signed_fragment_construction_plan_0".equals(tag)) {
            return new SignedFragmentConstructionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_construction_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTCONSTRUCTIONPROCESS: {
          if ("layout/signed_fragment_construction_process_0".equals(tag)) {
            return new SignedFragmentConstructionProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_construction_process is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTDECORATIONDISCLOSE: {
          if ("layout/signed_fragment_decoration_disclose_0".equals(tag)) {
            return new SignedFragmentDecorationDiscloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_decoration_disclose is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTDECORATIONPROGRESS: {
          if ("layout/signed_fragment_decoration_progress_0".equals(tag)) {
            return new SignedFragmentDecorationProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_decoration_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTDEEPENINGDESIGN: {
          if ("layout/signed_fragment_deepening_design_0".equals(tag)) {
            return new SignedFragmentDeepeningDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_deepening_design is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTDELIVERHOUSE: {
          if ("layout/signed_fragment_deliver_house_0".equals(tag)) {
            return new SignedFragmentDeliverHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_deliver_house is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTDISPATCHACCEPTANCE: {
          if ("layout/signed_fragment_dispatch_acceptance_0".equals(tag)) {
            return new SignedFragmentDispatchAcceptanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_dispatch_acceptance is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTINFORATIONDELIVERY: {
          if ("layout/signed_fragment_inforation_delivery_0".equals(tag)) {
            return new SignedFragmentInforationDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_inforation_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDFRAGMENTSELFCHECKING: {
          if ("layout/signed_fragment_self_checking_0".equals(tag)) {
            return new SignedFragmentSelfCheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_fragment_self_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDITEMCONSTRUCTIONPROCESS: {
          if ("layout/signed_item_construction_process_0".equals(tag)) {
            return new SignedItemConstructionProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_item_construction_process is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDITEMDECORATIONPROGRESSNODEMODULE: {
          if ("layout/signed_item_decoration_progress_node_module_0".equals(tag)) {
            return new SignedItemDecorationProgressNodeModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_item_decoration_progress_node_module is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDITEMDECORATIONPROGRESSNODESELFCHECKING: {
          if ("layout/signed_item_decoration_progress_node_self_checking_0".equals(tag)) {
            return new SignedItemDecorationProgressNodeSelfCheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_item_decoration_progress_node_self_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDITEMSTOPWORKREASON: {
          if ("layout/signed_item_stop_work_reason_0".equals(tag)) {
            return new SignedItemStopWorkReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signed_item_stop_work_reason is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every case of the switch
    // either returns or throws.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. Only views[0] is inspected for a tag.
   * The switch has no cases, so a known layout id with a tagged first view still ends at null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view variant, a mapped layout whose first view has no tag throws before
        // the switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag, or a tag not held in
   * InnerLayoutIdLookup, gives 0, the same value getDataBinder treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // tmpVal is an Integer so that a missing key comes back as null and becomes 0 below, rather
    // than failing while being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a BR id in InnerBrLookup, for example 2 gives viewModel.
   * SparseArray.get returns null for ids outside 0 to 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers of the other binding libraries and modules this module depends on. A new
   * instance of each is created on every call, in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gallera.commonlib.DataBinderMapperImpl());
    result.add(new com.gallera.im.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names keyed by BR id. The capacity of 5 leaves room beyond the four
   * entries put.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to _all. Ids 1 to 3 name the three binding variables, spelled exactly as they
      // are stored, since lookups return these strings unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemBean");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "listenner");
    }
  }

  /**
   * Maps each expected tag string to its R.layout id, which is the inverse of the tag checks in
   * getDataBinder. It holds the same seventeen strings that the switch compares against, so a tag
   * accepted there resolves back to its layout here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/signed_dialog_stop_work_reason_0", R.layout.signed_dialog_stop_work_reason);
      sKeys.put("layout/signed_fragment_completion_acceptance_0", R.layout.signed_fragment_completion_acceptance);
      sKeys.put("layout/signed_fragment_configuration_pending_0", R.layout.signed_fragment_configuration_pending);
      sKeys.put("layout/signed_fragment_configuration_scheme_0", R.layout.signed_fragment_configuration_scheme);
      sKeys.put("layout/signed_fragment_construction_plan_0", R.layout.signed_fragment_construction_plan);
      sKeys.put("layout/signed_fragment_construction_process_0", R.layout.signed_fragment_construction_process);
      sKeys.put("layout/signed_fragment_decoration_disclose_0", R.layout.signed_fragment_decoration_disclose);
      sKeys.put("layout/signed_fragment_decoration_progress_0", R.layout.signed_fragment_decoration_progress);
      sKeys.put("layout/signed_fragment_deepening_design_0", R.layout.signed_fragment_deepening_design);
      sKeys.put("layout/signed_fragment_deliver_house_0", R.layout.signed_fragment_deliver_house);
      sKeys.put("layout/signed_fragment_dispatch_acceptance_0", R.layout.signed_fragment_dispatch_acceptance);
      sKeys.put("layout/signed_fragment_inforation_delivery_0", R.layout.signed_fragment_inforation_delivery);
      sKeys.put("layout/signed_fragment_self_checking_0", R.layout.signed_fragment_self_checking);
      sKeys.put("layout/signed_item_construction_process_0", R.layout.signed_item_construction_process);
      sKeys.put("layout/signed_item_decoration_progress_node_module_0", R.layout.signed_item_decoration_progress_node_module);
      sKeys.put("layout/signed_item_decoration_progress_node_self_checking_0", R.layout.signed_item_decoration_progress_node_self_checking);
      sKeys.put("layout/signed_item_stop_work_reason_0", R.layout.signed_item_stop_work_reason);
    }
  }
}
