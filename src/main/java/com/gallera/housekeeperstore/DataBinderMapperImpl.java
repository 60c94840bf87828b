/*
 * Maps this module's data-binding layouts to their binding classes, so a binding of the right type
 * can be built for an inflated root view. A layout resource id is first checked against
 * INTERNAL_LAYOUT_ID_LOOKUP. A known id then selects a switch case, which confirms the root view's
 * tag string before constructing the matching BindingImpl. The reverse path, from a tag string
 * back to a layout resource id, goes through InnerLayoutIdLookup, and InnerBrLookup turns binding
 * variable ids into names. Layouts this mapper does not register yield null or 0, and
 * collectDependencies returns five further mappers. The constants, both lookup tables and the
 * switch cases must all list the same layouts for the round trip from tag to layout id to binding
 * to succeed.
 */
package com.gallera.housekeeperstore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperstore.databinding.StoreActivityAddCustomerBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityAddServiceOrderBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityAddVisitBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityAppointRecordListBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityEditServiceOrderBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityFollowRecordListBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityHomeBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityModifyReserveBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivitySmartDeviceListBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityStoreCustomerDetailBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityStoreCustomerListBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityStoreCustomerSearchBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreActivityStoreServiceOrderListBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreDialogCallVirtualPhoneBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreEditReceptionClerkBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentAppointmentRecordBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentBottomLogoBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerBusoppBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerDecorateBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerInfoBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerListBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerRequirementBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerSearchListBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerSmsBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerSourceBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerUpinBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentFollowTipsNoticeBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentFollowUpRecordBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentHomeBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreFragmentServiceOrderBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemCustomerListAdapterBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemCustomerSearchTitleViewBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemEditReceptionClerkBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemFollowTipsNoticeViewBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemReceivingCustomerBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemServiceOrderDecorationBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemServiceOrderEntrustedHouseBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemServiceOrderRentHouseBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemServiceOrderServiceCardBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemServiceOrderSuperiorBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemUnknownTypeBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreItemVisitRecordListBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreLayoutHomeCustomerManagementBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreLayoutHomeServiceToolsBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreLayoutHomeSmartDeviceBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreLayoutHomeStoreManagementBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreViewCustomerConditionSelectionBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreViewCustomerFloatingBindingImpl;
import com.gallera.housekeeperstore.databinding.StoreViewDataConditionSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups and each
 * call depends only on its arguments and the view's tag. It overrides the binder, layout-id,
 * variable-name and dependency lookups of DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant copies an R.layout resource id so that it can serve both as a key in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder. Java case labels must be
   * compile-time constants, so these fields compile only while the R.layout fields they read are
   * constant as well.
   */
  private static final int LAYOUT_STOREACTIVITYADDCUSTOMER = R.layout.store_activity_add_customer;

  private static final int LAYOUT_STOREACTIVITYADDSERVICEORDER = R.layout.store_activity_add_service_order;

  private static final int LAYOUT_STOREACTIVITYADDVISIT = R.layout.store_activity_add_visit;

  private static final int LAYOUT_STOREACTIVITYAPPOINTRECORDLIST = R.layout.store_activity_appoint_record_list;

  private static final int LAYOUT_STOREACTIVITYEDITSERVICEORDER = R.layout.store_activity_edit_service_order;

  private static final int LAYOUT_STOREACTIVITYFOLLOWRECORDLIST = R.layout.store_activity_follow_record_list;

  /**
   * The thirteen activity layouts, from store_activity_add_customer to
   * store_activity_store_service_order_list, take localized ids 1 to 13 in the static block below,
   * in the same order as these constants.
   */
  private static final int LAYOUT_STOREACTIVITYHOME = R.layout.store_activity_home;

  private static final int LAYOUT_STOREACTIVITYMODIFYRESERVE = R.layout.store_activity_modify_reserve;

  private static final int LAYOUT_STOREACTIVITYSMARTDEVICELIST = R.layout.store_activity_smart_device_list;

  private static final int LAYOUT_STOREACTIVITYSTORECUSTOMERDETAIL = R.layout.store_activity_store_customer_detail;

  private static final int LAYOUT_STOREACTIVITYSTORECUSTOMERLIST = R.layout.store_activity_store_customer_list;

  private static final int LAYOUT_STOREACTIVITYSTORECUSTOMERSEARCH = R.layout.store_activity_store_customer_search;

  private static final int LAYOUT_STOREACTIVITYSTORESERVICEORDERLIST = R.layout.store_activity_store_service_order_list;

  /**
   * The constants follow the alphabetical order of the layout names, and the localized ids follow
   * the same order. Nothing reads that order, so a new layout can be placed anywhere as long as it
   * gets an entry in each table and a case.
   */
  private static final int LAYOUT_STOREDIALOGCALLVIRTUALPHONE = R.layout.store_dialog_call_virtual_phone;

  private static final int LAYOUT_STOREEDITRECEPTIONCLERK = R.layout.store_edit_reception_clerk;

  /**
   * Fifteen fragment layouts start here, from store_fragment_appointment_record to
   * store_fragment_service_order, and are mapped to 16 through 30 below.
   */
  private static final int LAYOUT_STOREFRAGMENTAPPOINTMENTRECORD = R.layout.store_fragment_appointment_record;

  private static final int LAYOUT_STOREFRAGMENTBOTTOMLOGO = R.layout.store_fragment_bottom_logo;

  private static final int LAYOUT_STOREFRAGMENTCUSTOMERBUSOPP = R.layout.store_fragment_customer_busopp;

  private static final int LAYOUT_STOREFRAGMENTCUSTOMERDECORATE = R.layout.store_fragment_customer_decorate;

  private static final int LAYOUT_STOREFRAGMENTCUSTOMERINFO = R.layout.store_fragment_customer_info;

  private static final int LAYOUT_STOREFRAGMENTCUSTOMERLIST = R.layout.store_fragment_customer_list;

  private static final int LAYOUT_STOREFRAGMENTCUSTOMERREQUIREMENT = R.layout.store_fragment_customer_requirement;

  private static final int LAYOUT_STOREFRAGMENTCUSTOMERSEARCHLIST = R.layout.store_fragment_customer_search_list;

  private static final int LAYOUT_STOREFRAGMENTCUSTOMERSMS = R.layout.store_fragment_customer_sms;

  private static final int LAYOUT_STOREFRAGMENTCUSTOMERSOURCE = R.layout.store_fragment_customer_source;

  private static final int LAYOUT_STOREFRAGMENTCUSTOMERUPIN = R.layout.store_fragment_customer_upin;

  private static final int LAYOUT_STOREFRAGMENTFOLLOWTIPSNOTICE = R.layout.store_fragment_follow_tips_notice;

  private static final int LAYOUT_STOREFRAGMENTFOLLOWUPRECORD = R.layout.store_fragment_follow_up_record;

  private static final int LAYOUT_STOREFRAGMENTHOME = R.layout.store_fragment_home;

  private static final int LAYOUT_STOREFRAGMENTSERVICEORDER = R.layout.store_fragment_service_order;

  /**
   * Twelve item layouts, from store_item_customer_list_adapter to store_item_visit_record_list,
   * map to 31 through 42.
   */
  private static final int LAYOUT_STOREITEMCUSTOMERLISTADAPTER = R.layout.store_item_customer_list_adapter;

  private static final int LAYOUT_STOREITEMCUSTOMERSEARCHTITLEVIEW = R.layout.store_item_customer_search_title_view;

  private static final int LAYOUT_STOREITEMEDITRECEPTIONCLERK = R.layout.store_item_edit_reception_clerk;

  private static final int LAYOUT_STOREITEMFOLLOWTIPSNOTICEVIEW = R.layout.store_item_follow_tips_notice_view;

  private static final int LAYOUT_STOREITEMRECEIVINGCUSTOMER = R.layout.store_item_receiving_customer;

  private static final int LAYOUT_STOREITEMSERVICEORDERDECORATION = R.layout.store_item_service_order_decoration;

  private static final int LAYOUT_STOREITEMSERVICEORDERENTRUSTEDHOUSE = R.layout.store_item_service_order_entrusted_house;

  private static final int LAYOUT_STOREITEMSERVICEORDERRENTHOUSE = R.layout.store_item_service_order_rent_house;

  private static final int LAYOUT_STOREITEMSERVICEORDERSERVICECARD = R.layout.store_item_service_order_service_card;

  private static final int LAYOUT_STOREITEMSERVICEORDERSUPERIOR = R.layout.store_item_service_order_superior;

  private static final int LAYOUT_STOREITEMUNKNOWNTYPE = R.layout.store_item_unknown_type;

  private static final int LAYOUT_STOREITEMVISITRECORDLIST = R.layout.store_item_visit_record_list;

  /**
   * The four home section layouts map to 43 to 46, and the three view layouts after them map to 47
   * to 49.
   */
  private static final int LAYOUT_STORELAYOUTHOMECUSTOMERMANAGEMENT = R.layout.store_layout_home_customer_management;

  private static final int LAYOUT_STORELAYOUTHOMESERVICETOOLS = R.layout.store_layout_home_service_tools;

  private static final int LAYOUT_STORELAYOUTHOMESMARTDEVICE = R.layout.store_layout_home_smart_device;

  private static final int LAYOUT_STORELAYOUTHOMESTOREMANAGEMENT = R.layout.store_layout_home_store_management;

  private static final int LAYOUT_STOREVIEWCUSTOMERCONDITIONSELECTION = R.layout.store_view_customer_condition_selection;

  private static final int LAYOUT_STOREVIEWCUSTOMERFLOATING = R.layout.store_view_customer_floating;

  private static final int LAYOUT_STOREVIEWDATACONDITIONSELECTION = R.layout.store_view_data_condition_selection;

  /**
   * Maps each layout resource id above to a positive number from 1 to 49. getDataBinder reads the
   * number only to test membership, because SparseIntArray.get returns 0 for a missing key, so the
   * only rule for a new entry is a value greater than zero. The capacity of 49 matches the number
   * of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. Values
    // run from 1 upward in declaration order, so store_activity_add_customer gets 1 and
    // store_view_data_condition_selection gets 49.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYADDCUSTOMER, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYADDSERVICEORDER, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYADDVISIT, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYAPPOINTRECORDLIST, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYEDITSERVICEORDER, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYFOLLOWRECORDLIST, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYHOME, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYMODIFYRESERVE, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYSMARTDEVICELIST, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYSTORECUSTOMERDETAIL, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYSTORECUSTOMERLIST, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYSTORECUSTOMERSEARCH, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREACTIVITYSTORESERVICEORDERLIST, 13);
    // The dialog and the standalone reception clerk layout take 14 and 15, between the activity
    // layouts and the fragments that begin at 16.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREDIALOGCALLVIRTUALPHONE, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREEDITRECEPTIONCLERK, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTAPPOINTMENTRECORD, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTBOTTOMLOGO, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTCUSTOMERBUSOPP, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTCUSTOMERDECORATE, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTCUSTOMERINFO, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTCUSTOMERLIST, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTCUSTOMERREQUIREMENT, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTCUSTOMERSEARCHLIST, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTCUSTOMERSMS, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTCUSTOMERSOURCE, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTCUSTOMERUPIN, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTFOLLOWTIPSNOTICE, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTFOLLOWUPRECORD, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTHOME, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREFRAGMENTSERVICEORDER, 30);
    // Item layouts occupy 31 to 42 from here on, home sections 43 to 46 and view layouts 47 to 49.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMCUSTOMERLISTADAPTER, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMCUSTOMERSEARCHTITLEVIEW, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMEDITRECEPTIONCLERK, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMFOLLOWTIPSNOTICEVIEW, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMRECEIVINGCUSTOMER, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMSERVICEORDERDECORATION, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMSERVICEORDERENTRUSTEDHOUSE, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMSERVICEORDERRENTHOUSE, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMSERVICEORDERSERVICECARD, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMSERVICEORDERSUPERIOR, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMUNKNOWNTYPE, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREITEMVISITRECORDLIST, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STORELAYOUTHOMECUSTOMERMANAGEMENT, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STORELAYOUTHOMESERVICETOOLS, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STORELAYOUTHOMESMARTDEVICE, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STORELAYOUTHOMESTOREMANAGEMENT, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREVIEWCUSTOMERCONDITIONSELECTION, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREVIEWCUSTOMERFLOATING, 48);
    // This last put brings the table to 49 entries. A layout missing from this block makes
    // getDataBinder return null for it even when a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOREVIEWDATACONDITIONSELECTION, 49);
  }

  /**
   * Builds the binding for a single-root layout: layoutId picks the case, and the view's tag must
   * equal the string expected for that layout. For example, R.layout.store_activity_home looks up
   * as 7, the tag "layout/store_activity_home_0" matches, and a StoreActivityHomeBindingImpl is
   * returned. A tag such as "layout/store_activity_home_1" throws IllegalArgumentException
   * instead. A layoutId outside the table returns null without the tag being read, signalling that
   * this mapper does not handle that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Membership test: a missing key yields 0, so only layouts registered in the static block go
    // on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is at least 1, so a result of 0 can only mean the key is absent.
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, and each case below compares it with a
      // literal of the form "layout/<name>_0".
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot match any case. The call therefore
      // fails with RuntimeException rather than returning null, which would look like an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the case labels are the layout resource ids themselves
      switch(layoutId) {
        // Each case calls equals on the literal, so a tag of any non-String type simply fails the
        // comparison and reaches the throw, instead of causing a ClassCastException.
        case  LAYOUT_STOREACTIVITYADDCUSTOMER: {
          if ("layout/store_activity_add_customer_0".equals(tag)) {
            return new StoreActivityAddCustomerBindingImpl(component, view);
          }
          // Throwing here instead of falling through makes a registered layout id paired with
          // another layout's root view fail at once. Passing R.layout.store_activity_add_customer
          // with a view tagged "layout/store_activity_home_0" reports that tag in the message.
          throw new IllegalArgumentException("The tag for store_activity_add_customer is invalid. Received: " + tag);
        }
        // Trace: R.layout.store_activity_add_service_order passes the lookup with 2, and only the
        // exact tag "layout/store_activity_add_service_order_0" returns its binding. Any other
        // tag, including null-free strings of other layouts, throws.
        case  LAYOUT_STOREACTIVITYADDSERVICEORDER: {
          if ("layout/store_activity_add_service_order_0".equals(tag)) {
            return new StoreActivityAddServiceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_add_service_order is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREACTIVITYADDVISIT: {
          if ("layout/store_activity_add_visit_0".equals(tag)) {
            return new StoreActivityAddVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_add_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREACTIVITYAPPOINTRECORDLIST: {
          if ("layout/store_activity_appoint_record_list_0".equals(tag)) {
            return new StoreActivityAppointRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_appoint_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREACTIVITYEDITSERVICEORDER: {
          if ("layout/store_activity_edit_service_order_0".equals(tag)) {
            return new StoreActivityEditServiceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_edit_service_order is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREACTIVITYFOLLOWRECORDLIST: {
          if ("layout/store_activity_follow_record_list_0".equals(tag)) {
            return new StoreActivityFollowRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_follow_record_list is invalid. Received: " + tag);
        }
        // Localized id 7. The same tag string is the key for store_activity_home in
        // InnerLayoutIdLookup, so getLayoutId on this tag returns exactly the layout id that
        // selects this case.
        case  LAYOUT_STOREACTIVITYHOME: {
          if ("layout/store_activity_home_0".equals(tag)) {
            return new StoreActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREACTIVITYMODIFYRESERVE: {
          if ("layout/store_activity_modify_reserve_0".equals(tag)) {
            return new StoreActivityModifyReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_modify_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREACTIVITYSMARTDEVICELIST: {
          if ("layout/store_activity_smart_device_list_0".equals(tag)) {
            return new StoreActivitySmartDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_smart_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREACTIVITYSTORECUSTOMERDETAIL: {
          if ("layout/store_activity_store_customer_detail_0".equals(tag)) {
            return new StoreActivityStoreCustomerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_store_customer_detail is invalid. Received: " + tag);
        }
        // store_activity_store_customer_list and store_fragment_customer_list (localized 11 and
        // 21) are separate layouts with separate cases and tags. A view inflated from one is
        // rejected by the other's case.
        case  LAYOUT_STOREACTIVITYSTORECUSTOMERLIST: {
          if ("layout/store_activity_store_customer_list_0".equals(tag)) {
            return new StoreActivityStoreCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_store_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREACTIVITYSTORECUSTOMERSEARCH: {
          if ("layout/store_activity_store_customer_search_0".equals(tag)) {
            return new StoreActivityStoreCustomerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_store_customer_search is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREACTIVITYSTORESERVICEORDERLIST: {
          if ("layout/store_activity_store_service_order_list_0".equals(tag)) {
            return new StoreActivityStoreServiceOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_store_service_order_list is invalid. Received: " + tag);
        }
        // Each label is a distinct resource id, so the case order carries no meaning. Two equal
        // labels would not compile.
        case  LAYOUT_STOREDIALOGCALLVIRTUALPHONE: {
          if ("layout/store_dialog_call_virtual_phone_0".equals(tag)) {
            return new StoreDialogCallVirtualPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_dialog_call_virtual_phone is invalid. Received: " + tag);
        }
        // store_edit_reception_clerk and store_item_edit_reception_clerk (15 and 33) are distinct
        // layouts. The whole-string tag comparison keeps a view from one out of the other's
        // binding class.
        case  LAYOUT_STOREEDITRECEPTIONCLERK: {
          if ("layout/store_edit_reception_clerk_0".equals(tag)) {
            return new StoreEditReceptionClerkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_edit_reception_clerk is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTAPPOINTMENTRECORD: {
          if ("layout/store_fragment_appointment_record_0".equals(tag)) {
            return new StoreFragmentAppointmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_appointment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTBOTTOMLOGO: {
          if ("layout/store_fragment_bottom_logo_0".equals(tag)) {
            return new StoreFragmentBottomLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_bottom_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTCUSTOMERBUSOPP: {
          if ("layout/store_fragment_customer_busopp_0".equals(tag)) {
            return new StoreFragmentCustomerBusoppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_customer_busopp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTCUSTOMERDECORATE: {
          if ("layout/store_fragment_customer_decorate_0".equals(tag)) {
            return new StoreFragmentCustomerDecorateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_customer_decorate is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTCUSTOMERINFO: {
          if ("layout/store_fragment_customer_info_0".equals(tag)) {
            return new StoreFragmentCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTCUSTOMERLIST: {
          if ("layout/store_fragment_customer_list_0".equals(tag)) {
            return new StoreFragmentCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTCUSTOMERREQUIREMENT: {
          if ("layout/store_fragment_customer_requirement_0".equals(tag)) {
            return new StoreFragmentCustomerRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_customer_requirement is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTCUSTOMERSEARCHLIST: {
          if ("layout/store_fragment_customer_search_list_0".equals(tag)) {
            return new StoreFragmentCustomerSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_customer_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTCUSTOMERSMS: {
          if ("layout/store_fragment_customer_sms_0".equals(tag)) {
            return new StoreFragmentCustomerSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_customer_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTCUSTOMERSOURCE: {
          if ("layout/store_fragment_customer_source_0".equals(tag)) {
            return new StoreFragmentCustomerSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_customer_source is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTCUSTOMERUPIN: {
          if ("layout/store_fragment_customer_upin_0".equals(tag)) {
            return new StoreFragmentCustomerUpinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_customer_upin is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTFOLLOWTIPSNOTICE: {
          if ("layout/store_fragment_follow_tips_notice_0".equals(tag)) {
            return new StoreFragmentFollowTipsNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_follow_tips_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTFOLLOWUPRECORD: {
          if ("layout/store_fragment_follow_up_record_0".equals(tag)) {
            return new StoreFragmentFollowUpRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_follow_up_record is invalid. Received: " + tag);
        }
        // store_fragment_home (29) and store_activity_home (7) have tags that differ only in the
        // middle word. Because equals compares the whole string, neither view is accepted by the
        // other's case.
        case  LAYOUT_STOREFRAGMENTHOME: {
          if ("layout/store_fragment_home_0".equals(tag)) {
            return new StoreFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTSERVICEORDER: {
          if ("layout/store_fragment_service_order_0".equals(tag)) {
            return new StoreFragmentServiceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_service_order is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMCUSTOMERLISTADAPTER: {
          if ("layout/store_item_customer_list_adapter_0".equals(tag)) {
            return new StoreItemCustomerListAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_customer_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMCUSTOMERSEARCHTITLEVIEW: {
          if ("layout/store_item_customer_search_title_view_0".equals(tag)) {
            return new StoreItemCustomerSearchTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_customer_search_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMEDITRECEPTIONCLERK: {
          if ("layout/store_item_edit_reception_clerk_0".equals(tag)) {
            return new StoreItemEditReceptionClerkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_edit_reception_clerk is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMFOLLOWTIPSNOTICEVIEW: {
          if ("layout/store_item_follow_tips_notice_view_0".equals(tag)) {
            return new StoreItemFollowTipsNoticeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_follow_tips_notice_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMRECEIVINGCUSTOMER: {
          if ("layout/store_item_receiving_customer_0".equals(tag)) {
            return new StoreItemReceivingCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_receiving_customer is invalid. Received: " + tag);
        }
        // The five service order item layouts, 36 to 40, each have their own binding class. The
        // layout id alone chooses which class is built, and the tag only confirms that the view
        // came from that layout.
        case  LAYOUT_STOREITEMSERVICEORDERDECORATION: {
          if ("layout/store_item_service_order_decoration_0".equals(tag)) {
            return new StoreItemServiceOrderDecorationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_service_order_decoration is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMSERVICEORDERENTRUSTEDHOUSE: {
          if ("layout/store_item_service_order_entrusted_house_0".equals(tag)) {
            return new StoreItemServiceOrderEntrustedHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_service_order_entrusted_house is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMSERVICEORDERRENTHOUSE: {
          if ("layout/store_item_service_order_rent_house_0".equals(tag)) {
            return new StoreItemServiceOrderRentHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_service_order_rent_house is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMSERVICEORDERSERVICECARD: {
          if ("layout/store_item_service_order_service_card_0".equals(tag)) {
            return new StoreItemServiceOrderServiceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_service_order_service_card is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMSERVICEORDERSUPERIOR: {
          if ("layout/store_item_service_order_superior_0".equals(tag)) {
            return new StoreItemServiceOrderSuperiorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_service_order_superior is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMUNKNOWNTYPE: {
          if ("layout/store_item_unknown_type_0".equals(tag)) {
            return new StoreItemUnknownTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_unknown_type is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMVISITRECORDLIST: {
          if ("layout/store_item_visit_record_list_0".equals(tag)) {
            return new StoreItemVisitRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_visit_record_list is invalid. Received: " + tag);
        }
        // The home section layouts, 43 to 46, follow the same rule: a registered id with a
        // mismatched tag throws, and a matching tag returns a new binding on every call.
        case  LAYOUT_STORELAYOUTHOMECUSTOMERMANAGEMENT: {
          if ("layout/store_layout_home_customer_management_0".equals(tag)) {
            return new StoreLayoutHomeCustomerManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_layout_home_customer_management is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELAYOUTHOMESERVICETOOLS: {
          if ("layout/store_layout_home_service_tools_0".equals(tag)) {
            return new StoreLayoutHomeServiceToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_layout_home_service_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELAYOUTHOMESMARTDEVICE: {
          if ("layout/store_layout_home_smart_device_0".equals(tag)) {
            return new StoreLayoutHomeSmartDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_layout_home_smart_device is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELAYOUTHOMESTOREMANAGEMENT: {
          if ("layout/store_layout_home_store_management_0".equals(tag)) {
            return new StoreLayoutHomeStoreManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_layout_home_store_management is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREVIEWCUSTOMERCONDITIONSELECTION: {
          if ("layout/store_view_customer_condition_selection_0".equals(tag)) {
            return new StoreViewCustomerConditionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_view_customer_condition_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREVIEWCUSTOMERFLOATING: {
          if ("layout/store_view_customer_floating_0".equals(tag)) {
            return new StoreViewCustomerFloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_view_customer_floating is invalid. Received: " + tag);
        }
        // The last case. A layout id that passed the lookup but had no case would leave the switch
        // and reach the final return null, so a lookup entry added without a matching case
        // silently yields no binding.
        case  LAYOUT_STOREVIEWDATACONDITIONSELECTION: {
          if ("layout/store_view_data_condition_selection_0".equals(tag)) {
            return new StoreViewDataConditionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_view_data_condition_selection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, or for registered ids
    // without a case, since every case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant, taking the root views of one inflated layout. For a registered layout it
   * only requires the first view to carry a tag, throwing RuntimeException otherwise. Every path
   * that does not throw returns null, registered layouts included, so no binding of this module is
   * built from a views array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a registered layout whose first root has no tag fails
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch: converts a root-view tag string into a layout resource id. For example,
   * "layout/store_fragment_home_0" yields R.layout.store_fragment_home, the same value
   * getDataBinder expects as layoutId. Any unknown tag, including one with a suffix other than _0,
   * yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, so its 49
    // entries are built on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 3 map to "_all",
   * "itemBean", "viewModel" and "listenner". Any other id yields null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns five other mappers, one for each package named below, so that ids those packages
   * define can be resolved alongside this module's. Each call builds new instances and a new list,
   * and nothing is cached between calls. The capacity of 5 equals the number of add calls.
   */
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
   * Keeps the id-to-name table in its own nested class, so the table is built only on the first
   * convertBrIdToString call. The keys are 0 to 3; the capacity of 5 only sizes the backing
   * storage and adds no entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is stored as "_all", so convertBrIdToString(0) returns that string in the same way it
      // returns the names of the other variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemBean");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "listenner");
    }
  }

  /**
   * Maps tag strings to layout resource ids, the inverse of the checks in getDataBinder. Every key
   * must equal the literal tested by the case for the same layout; otherwise getLayoutId would
   * return an id whose case then rejects the tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Keys follow the pattern "layout/<layout name>_0", and each value is the same R.layout id
      // held by the matching LAYOUT_ constant, read through the fully qualified R class.
      sKeys.put("layout/store_activity_add_customer_0", com.gallera.housekeeperstore.R.layout.store_activity_add_customer);
      sKeys.put("layout/store_activity_add_service_order_0", com.gallera.housekeeperstore.R.layout.store_activity_add_service_order);
      sKeys.put("layout/store_activity_add_visit_0", com.gallera.housekeeperstore.R.layout.store_activity_add_visit);
      sKeys.put("layout/store_activity_appoint_record_list_0", com.gallera.housekeeperstore.R.layout.store_activity_appoint_record_list);
      sKeys.put("layout/store_activity_edit_service_order_0", com.gallera.housekeeperstore.R.layout.store_activity_edit_service_order);
      sKeys.put("layout/store_activity_follow_record_list_0", com.gallera.housekeeperstore.R.layout.store_activity_follow_record_list);
      sKeys.put("layout/store_activity_home_0", com.gallera.housekeeperstore.R.layout.store_activity_home);
      sKeys.put("layout/store_activity_modify_reserve_0", com.gallera.housekeeperstore.R.layout.store_activity_modify_reserve);
      sKeys.put("layout/store_activity_smart_device_list_0", com.gallera.housekeeperstore.R.layout.store_activity_smart_device_list);
      sKeys.put("layout/store_activity_store_customer_detail_0", com.gallera.housekeeperstore.R.layout.store_activity_store_customer_detail);
      sKeys.put("layout/store_activity_store_customer_list_0", com.gallera.housekeeperstore.R.layout.store_activity_store_customer_list);
      sKeys.put("layout/store_activity_store_customer_search_0", com.gallera.housekeeperstore.R.layout.store_activity_store_customer_search);
      sKeys.put("layout/store_activity_store_service_order_list_0", com.gallera.housekeeperstore.R.layout.store_activity_store_service_order_list);
      sKeys.put("layout/store_dialog_call_virtual_phone_0", com.gallera.housekeeperstore.R.layout.store_dialog_call_virtual_phone);
      sKeys.put("layout/store_edit_reception_clerk_0", com.gallera.housekeeperstore.R.layout.store_edit_reception_clerk);
      sKeys.put("layout/store_fragment_appointment_record_0", com.gallera.housekeeperstore.R.layout.store_fragment_appointment_record);
      sKeys.put("layout/store_fragment_bottom_logo_0", com.gallera.housekeeperstore.R.layout.store_fragment_bottom_logo);
      sKeys.put("layout/store_fragment_customer_busopp_0", com.gallera.housekeeperstore.R.layout.store_fragment_customer_busopp);
      sKeys.put("layout/store_fragment_customer_decorate_0", com.gallera.housekeeperstore.R.layout.store_fragment_customer_decorate);
      sKeys.put("layout/store_fragment_customer_info_0", com.gallera.housekeeperstore.R.layout.store_fragment_customer_info);
      sKeys.put("layout/store_fragment_customer_list_0", com.gallera.housekeeperstore.R.layout.store_fragment_customer_list);
      sKeys.put("layout/store_fragment_customer_requirement_0", com.gallera.housekeeperstore.R.layout.store_fragment_customer_requirement);
      sKeys.put("layout/store_fragment_customer_search_list_0", com.gallera.housekeeperstore.R.layout.store_fragment_customer_search_list);
      sKeys.put("layout/store_fragment_customer_sms_0", com.gallera.housekeeperstore.R.layout.store_fragment_customer_sms);
      sKeys.put("layout/store_fragment_customer_source_0", com.gallera.housekeeperstore.R.layout.store_fragment_customer_source);
      sKeys.put("layout/store_fragment_customer_upin_0", com.gallera.housekeeperstore.R.layout.store_fragment_customer_upin);
      sKeys.put("layout/store_fragment_follow_tips_notice_0", com.gallera.housekeeperstore.R.layout.store_fragment_follow_tips_notice);
      sKeys.put("layout/store_fragment_follow_up_record_0", com.gallera.housekeeperstore.R.layout.store_fragment_follow_up_record);
      sKeys.put("layout/store_fragment_home_0", com.gallera.housekeeperstore.R.layout.store_fragment_home);
      sKeys.put("layout/store_fragment_service_order_0", com.gallera.housekeeperstore.R.layout.store_fragment_service_order);
      sKeys.put("layout/store_item_customer_list_adapter_0", com.gallera.housekeeperstore.R.layout.store_item_customer_list_adapter);
      sKeys.put("layout/store_item_customer_search_title_view_0", com.gallera.housekeeperstore.R.layout.store_item_customer_search_title_view);
      sKeys.put("layout/store_item_edit_reception_clerk_0", com.gallera.housekeeperstore.R.layout.store_item_edit_reception_clerk);
      sKeys.put("layout/store_item_follow_tips_notice_view_0", com.gallera.housekeeperstore.R.layout.store_item_follow_tips_notice_view);
      sKeys.put("layout/store_item_receiving_customer_0", com.gallera.housekeeperstore.R.layout.store_item_receiving_customer);
      sKeys.put("layout/store_item_service_order_decoration_0", com.gallera.housekeeperstore.R.layout.store_item_service_order_decoration);
      sKeys.put("layout/store_item_service_order_entrusted_house_0", com.gallera.housekeeperstore.R.layout.store_item_service_order_entrusted_house);
      sKeys.put("layout/store_item_service_order_rent_house_0", com.gallera.housekeeperstore.R.layout.store_item_service_order_rent_house);
      sKeys.put("layout/store_item_service_order_service_card_0", com.gallera.housekeeperstore.R.layout.store_item_service_order_service_card);
      sKeys.put("layout/store_item_service_order_superior_0", com.gallera.housekeeperstore.R.layout.store_item_service_order_superior);
      sKeys.put("layout/store_item_unknown_type_0", com.gallera.housekeeperstore.R.layout.store_item_unknown_type);
      sKeys.put("layout/store_item_visit_record_list_0", com.gallera.housekeeperstore.R.layout.store_item_visit_record_list);
      sKeys.put("layout/store_layout_home_customer_management_0", com.gallera.housekeeperstore.R.layout.store_layout_home_customer_management);
      sKeys.put("layout/store_layout_home_service_tools_0", com.gallera.housekeeperstore.R.layout.store_layout_home_service_tools);
      sKeys.put("layout/store_layout_home_smart_device_0", com.gallera.housekeeperstore.R.layout.store_layout_home_smart_device);
      sKeys.put("layout/store_layout_home_store_management_0", com.gallera.housekeeperstore.R.layout.store_layout_home_store_management);
      sKeys.put("layout/store_view_customer_condition_selection_0", com.gallera.housekeeperstore.R.layout.store_view_customer_condition_selection);
      sKeys.put("layout/store_view_customer_floating_0", com.gallera.housekeeperstore.R.layout.store_view_customer_floating);
      // Last of 49 entries, matching the 49 keys in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // one table but not the other breaks either the tag lookup or the binding step.
      sKeys.put("layout/store_view_data_condition_selection_0", com.gallera.housekeeperstore.R.layout.store_view_data_condition_selection);
    }
  }
}
