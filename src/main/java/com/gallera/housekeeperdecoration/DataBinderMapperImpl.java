/*
 * Resolves data binding objects for the nine layouts of this module. A layout resource ID is first
 * turned into a local index from 1 to 9 through a sparse table. The view's tag must then equal the
 * "layout/<name>_0" string for that layout before the matching binding class is built; a missing
 * tag or any other tag throws. getLayoutId maps the same tag strings back to layout IDs, and
 * convertBrIdToString names bindable property IDs. collectDependencies returns the mappers of the
 * libraries this module relies on, so their layouts can be resolved as well.
 */
package com.gallera.housekeeperdecoration;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperdecoration.databinding.DecorationActivityDecorationAcceptanceBindingImpl;
import com.gallera.housekeeperdecoration.databinding.DecorationActivityInvitationBindingImpl;
import com.gallera.housekeeperdecoration.databinding.DecorationActivityPreviewInvitationBindingImpl;
import com.gallera.housekeeperdecoration.databinding.DecorationFragmentFunctionRoomBindingImpl;
import com.gallera.housekeeperdecoration.databinding.DecorationFragmentOwnerBePresentInfoBindingImpl;
import com.gallera.housekeeperdecoration.databinding.DecorationFragmentOwnerEvaluationBindingImpl;
import com.gallera.housekeeperdecoration.databinding.DecorationItemFunctionRoomAcceptOptionBindingImpl;
import com.gallera.housekeeperdecoration.databinding.DecorationItemFunctionRoomListBindingImpl;
import com.gallera.housekeeperdecoration.databinding.DecorationItemPhotoOrVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is reserved to
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_DECORATIONACTIVITYDECORATIONACCEPTANCE = 1;

  private static final int LAYOUT_DECORATIONACTIVITYINVITATION = 2;

  private static final int LAYOUT_DECORATIONACTIVITYPREVIEWINVITATION = 3;

  private static final int LAYOUT_DECORATIONFRAGMENTFUNCTIONROOM = 4;

  private static final int LAYOUT_DECORATIONFRAGMENTOWNERBEPRESENTINFO = 5;

  private static final int LAYOUT_DECORATIONFRAGMENTOWNEREVALUATION = 6;

  private static final int LAYOUT_DECORATIONITEMFUNCTIONROOMACCEPTOPTION = 7;

  private static final int LAYOUT_DECORATIONITEMFUNCTIONROOMLIST = 8;

  private static final int LAYOUT_DECORATIONITEMPHOTOORVIDEO = 9;

  /**
   * Maps each R.layout ID to its local index and is filled once in the static block below. Adding
   * a layout needs an entry here, a new index constant, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_activity_decoration_acceptance, LAYOUT_DECORATIONACTIVITYDECORATIONACCEPTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_activity_invitation, LAYOUT_DECORATIONACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_activity_preview_invitation, LAYOUT_DECORATIONACTIVITYPREVIEWINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_fragment_function_room, LAYOUT_DECORATIONFRAGMENTFUNCTIONROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_fragment_owner_be_present_info, LAYOUT_DECORATIONFRAGMENTOWNERBEPRESENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_fragment_owner_evaluation, LAYOUT_DECORATIONFRAGMENTOWNEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_item_function_room_accept_option, LAYOUT_DECORATIONITEMFUNCTIONROOMACCEPTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_item_function_room_list, LAYOUT_DECORATIONITEMFUNCTIONROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_item_photo_or_video, LAYOUT_DECORATIONITEMPHOTOORVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID yields 0, skips the tag checks and falls through to the null return,
    // which signals that the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Checked before the switch, so an untagged root fails with a RuntimeException rather than a
      // tag-mismatch message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DECORATIONACTIVITYDECORATIONACCEPTANCE: {
          // The tag is compared by string equality, so only the _0 variant is accepted. A root
          // tagged "layout/decoration_activity_decoration_acceptance_0" yields the acceptance
          // binding, while any other tag throws an IllegalArgumentException naming the layout and
          // the tag received.
          if ("layout/decoration_activity_decoration_acceptance_0".equals(tag)) {
            return new DecorationActivityDecorationAcceptanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decoration_activity_decoration_acceptance is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATIONACTIVITYINVITATION: {
          if ("layout/decoration_activity_invitation_0".equals(tag)) {
            return new DecorationActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decoration_activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATIONACTIVITYPREVIEWINVITATION: {
          if ("layout/decoration_activity_preview_invitation_0".equals(tag)) {
            return new DecorationActivityPreviewInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decoration_activity_preview_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATIONFRAGMENTFUNCTIONROOM: {
          if ("layout/decoration_fragment_function_room_0".equals(tag)) {
            return new DecorationFragmentFunctionRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decoration_fragment_function_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATIONFRAGMENTOWNERBEPRESENTINFO: {
          if ("layout/decoration_fragment_owner_be_present_info_0".equals(tag)) {
            return new DecorationFragmentOwnerBePresentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decoration_fragment_owner_be_present_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATIONFRAGMENTOWNEREVALUATION: {
          if ("layout/decoration_fragment_owner_evaluation_0".equals(tag)) {
            return new DecorationFragmentOwnerEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decoration_fragment_owner_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATIONITEMFUNCTIONROOMACCEPTOPTION: {
          if ("layout/decoration_item_function_room_accept_option_0".equals(tag)) {
            return new DecorationItemFunctionRoomAcceptOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decoration_item_function_room_accept_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATIONITEMFUNCTIONROOMLIST: {
          if ("layout/decoration_item_function_room_list_0".equals(tag)) {
            return new DecorationItemFunctionRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decoration_item_function_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATIONITEMPHOTOORVIDEO: {
          if ("layout/decoration_item_photo_or_video_0".equals(tag)) {
            return new DecorationItemPhotoOrVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decoration_item_photo_or_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from the lookup table, because every case in the switch
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only checks that the first view carries a tag, and throws
    // if it does not. Every path then returns null, so none of these layouts are bound from
    // several root views here.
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
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an ID not in the table, because SparseArray.get without a default gives
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds six mappers for the libraries and modules this one builds on; the initial capacity
    // equals the number added.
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
   * Holds bindable property IDs 0 to 3 and their names; the entry "_all" at 0 stands for every
   * property at once.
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
   * The reverse of the tag check in getDataBinder: each accepted root tag string is mapped back to
   * its R.layout ID. As a nested class, it is loaded on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/decoration_activity_decoration_acceptance_0", R.layout.decoration_activity_decoration_acceptance);
      sKeys.put("layout/decoration_activity_invitation_0", R.layout.decoration_activity_invitation);
      sKeys.put("layout/decoration_activity_preview_invitation_0", R.layout.decoration_activity_preview_invitation);
      sKeys.put("layout/decoration_fragment_function_room_0", R.layout.decoration_fragment_function_room);
      sKeys.put("layout/decoration_fragment_owner_be_present_info_0", R.layout.decoration_fragment_owner_be_present_info);
      sKeys.put("layout/decoration_fragment_owner_evaluation_0", R.layout.decoration_fragment_owner_evaluation);
      sKeys.put("layout/decoration_item_function_room_accept_option_0", R.layout.decoration_item_function_room_accept_option);
      sKeys.put("layout/decoration_item_function_room_list_0", R.layout.decoration_item_function_room_list);
      sKeys.put("layout/decoration_item_photo_or_video_0", R.layout.decoration_item_photo_or_video);
    }
  }
}
