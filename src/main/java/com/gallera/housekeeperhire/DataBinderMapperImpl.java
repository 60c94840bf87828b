/*
 * Maps this module's data-binding layout resources to their binding classes, and answers the
 * framework's lookups for layout tags and binding variable names. A layout resource id is first
 * turned into a dense index from 1 to 79 through resourceToLayoutIndex. getDataBinder then splits
 * that index into two blocks of fifty and passes it, with the root view's tag, to one of two
 * switch methods that check the tag and construct the matching binding. getLayoutId runs the
 * reverse path, from a tag string back to a resource id, through LayoutIdLookup, and
 * convertBrIdToString reads variable names from BrIdLookup. The tables are static, filled in
 * static initializers and only read afterwards, and collectDependencies lists the mappers of other
 * modules and libraries.
 */
package com.gallera.housekeeperhire;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.databinding.HireActivityAddLookRecordsBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityBusoppRemarkBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityBusoppVisitStoreRecordListBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityBusoppdetailBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityCommonResultBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityEditInterviewInfoBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityGainLevelGeneralrentModifyBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityGainLevelModifyGeneralrentApproveBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityGainLevelParameterModifyBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityGainleveldetailBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityGainleveldetailnewBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityLookRecordsSelectAddressBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityPropertiesForSaleNoticeBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityRenewMakeAssetPlanBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivityRentPlanBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivitySampleRoomVisitKeeperDetailsBindingImpl;
import com.gallera.housekeeperhire.databinding.HireActivitySelectProductVersionBindingImpl;
import com.gallera.housekeeperhire.databinding.HireBusoppDetailItemDecorationBindingImpl;
import com.gallera.housekeeperhire.databinding.HireBusoppDetailItemGainLevelBindingImpl;
import com.gallera.housekeeperhire.databinding.HireBusoppDetailWriteRemarkNewBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogAgreementReasonForWithdrawalBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogConvertToPrirevioBusoppBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogHouseTypeInfoBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogModifyTransactionForecastInfoBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogMonthRangeSelectBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogPropertiesForSaleNoticeBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogRangeLimitedTimePickerBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogRenewCallVirtualPhoneBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogRenewModifyTransactionForecastInfoBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogSendToOwnerSuccessBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogServiceFeeDiscountBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogSingleInputBindingImpl;
import com.gallera.housekeeperhire.databinding.HireDialogTerminateAgreementBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentBusoppDetailOwnerServiceGroupBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentBusoppDetailWholeProcessBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentBusoppVisitStoreRecordBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentContractSignAddressInfoBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentFollowQuestionFollowInfoBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentGainKeeperGradeBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentGoodHouseProductInfoBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentHistoryBusoppDetailGainLevelBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentMeasureOwnerPicBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentRenewBusOppConversionBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentRenewBusoppFollowUpManageBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentRenewBusoppProgressManageBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentRenewalNewBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentSelectProductVersionBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentShengXinBaoBindingImpl;
import com.gallera.housekeeperhire.databinding.HireFragmentStoreOrCityHeadquartersBindingImpl;
import com.gallera.housekeeperhire.databinding.HireGainLevelTopTabViewBindingImpl;
import com.gallera.housekeeperhire.databinding.HireHouseCollectRatingsAtEachStageViewBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemApplyDesignResultBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemCurrencyUploadPhotoBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemHistoryBusoppRemarkBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemMustDoItemBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemNewBusoppBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemNewSignBusoppBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemRenewBusoppProgressNodeListBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemRenewMustDoItemBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemRenewProcessItemDetailDescribeBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemRenewSuggestItemBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemSuggestItemBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemVisitStoreRecordBindingImpl;
import com.gallera.housekeeperhire.databinding.HireItemWholeProcessItemDetailDescribeBindingImpl;
import com.gallera.housekeeperhire.databinding.HireLayoutFollowquestionHouserentBindingImpl;
import com.gallera.housekeeperhire.databinding.HireNewRenewBusoppDetailItemUserBindingImpl;
import com.gallera.housekeeperhire.databinding.HireNewtestBindingImpl;
import com.gallera.housekeeperhire.databinding.HireOwnerItemRenewBusoppListScreenBindingImpl;
import com.gallera.housekeeperhire.databinding.HireRemarkOperationItemBindingImpl;
import com.gallera.housekeeperhire.databinding.HireRenewBusoppConversionRateBindingImpl;
import com.gallera.housekeeperhire.databinding.HireTerminateUserItemBindingImpl;
import com.gallera.housekeeperhire.databinding.HireViewBusoppConversionRateAndTableBindingImpl;
import com.gallera.housekeeperhire.databinding.HireViewBusoppConversionRateAndTableForDoubleBindingImpl;
import com.gallera.housekeeperhire.databinding.HireViewBusoppConversionRateBindingImpl;
import com.gallera.housekeeperhire.databinding.HireViewBusoppOrganizationTableBindingImpl;
import com.gallera.housekeeperhire.databinding.HireViewBusoppReachStateBindingImpl;
import com.gallera.housekeeperhire.databinding.HireViewBusoppReachStateForFirstBindingImpl;
import com.gallera.housekeeperhire.databinding.HireViewBusoppReachStateForOneBindingImpl;
import com.gallera.housekeeperhire.databinding.HireViewTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract. Each lookup returns null or 0 when the layout
 * or tag is not one of this module's, so a caller holding several mappers can ask the next one.
 * Three tables describe the same 79 layouts and must be edited together: resourceToLayoutIndex,
 * the case labels of the two create methods, and LayoutIdLookup.layoutTagToId. Adding a layout
 * means a new index, a new case in the switch for that index's block, and a new tag entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to a 1-based index. SparseIntArray.get returns 0 for a missing key, so
     * index 0 is reserved to mean the layout is not one of this module's, and no entry may use it.
     * The capacity of 79 equals the number of puts below; it only presizes the array, which would
     * grow if more entries were added.
     */
    private static final SparseIntArray resourceToLayoutIndex = new SparseIntArray(79);

    static {
        // Index 1 is the first entry. (1 - 1) / 50 = 0, so getDataBinder routes it to
        // createFirstGroupBinding, where case 1 checks for the tag
        // layout/hire_activity_add_look_records_0.
        resourceToLayoutIndex.put(R.layout.hire_activity_add_look_records, 1);
        resourceToLayoutIndex.put(R.layout.hire_activity_busopp_remark, 2);
        resourceToLayoutIndex.put(R.layout.hire_activity_busopp_visit_store_record_list, 3);
        resourceToLayoutIndex.put(R.layout.hire_activity_busoppdetail, 4);
        resourceToLayoutIndex.put(R.layout.hire_activity_common_result, 5);
        resourceToLayoutIndex.put(R.layout.hire_activity_edit_interview_info, 6);
        resourceToLayoutIndex.put(R.layout.hire_activity_gain_level_generalrent_modify, 7);
        resourceToLayoutIndex.put(R.layout.hire_activity_gain_level_modify_generalrent_approve, 8);
        resourceToLayoutIndex.put(R.layout.hire_activity_gain_level_parameter_modify, 9);
        resourceToLayoutIndex.put(R.layout.hire_activity_gainleveldetail, 10);
        resourceToLayoutIndex.put(R.layout.hire_activity_gainleveldetailnew, 11);
        resourceToLayoutIndex.put(R.layout.hire_activity_look_records_select_address, 12);
        resourceToLayoutIndex.put(R.layout.hire_activity_properties_for_sale_notice, 13);
        resourceToLayoutIndex.put(R.layout.hire_activity_renew_make_asset_plan, 14);
        resourceToLayoutIndex.put(R.layout.hire_activity_rent_plan, 15);
        resourceToLayoutIndex.put(R.layout.hire_activity_sample_room_visit_keeper_details, 16);
        resourceToLayoutIndex.put(R.layout.hire_activity_select_product_version, 17);
        // The numbering follows the alphabetical order of the layout names. Any unique positive
        // index would work, as long as the case label that builds the binding carries the same
        // number and sits in the switch for its block.
        resourceToLayoutIndex.put(R.layout.hire_busopp_detail_item_decoration, 18);
        resourceToLayoutIndex.put(R.layout.hire_busopp_detail_item_gain_level, 19);
        resourceToLayoutIndex.put(R.layout.hire_busopp_detail_write_remark_new, 20);
        resourceToLayoutIndex.put(R.layout.hire_dialog_agreement_reason_for_withdrawal, 21);
        resourceToLayoutIndex.put(R.layout.hire_dialog_convert_to_prirevio_busopp, 22);
        resourceToLayoutIndex.put(R.layout.hire_dialog_house_type_info, 23);
        resourceToLayoutIndex.put(R.layout.hire_dialog_modify_transaction_forecast_info, 24);
        resourceToLayoutIndex.put(R.layout.hire_dialog_month_range_select, 25);
        resourceToLayoutIndex.put(R.layout.hire_dialog_properties_for_sale_notice, 26);
        resourceToLayoutIndex.put(R.layout.hire_dialog_range_limited_time_picker, 27);
        resourceToLayoutIndex.put(R.layout.hire_dialog_renew_call_virtual_phone, 28);
        resourceToLayoutIndex.put(R.layout.hire_dialog_renew_modify_transaction_forecast_info, 29);
        resourceToLayoutIndex.put(R.layout.hire_dialog_send_to_owner_success, 30);
        resourceToLayoutIndex.put(R.layout.hire_dialog_service_fee_discount, 31);
        resourceToLayoutIndex.put(R.layout.hire_dialog_single_input, 32);
        resourceToLayoutIndex.put(R.layout.hire_dialog_terminate_agreement, 33);
        resourceToLayoutIndex.put(R.layout.hire_fragment_busopp_detail_owner_service_group, 34);
        // Example: index 35 gives (35 - 1) / 50 = 0, so hire_fragment_busopp_detail_whole_process
        // is handled by case 35 in the first switch.
        resourceToLayoutIndex.put(R.layout.hire_fragment_busopp_detail_whole_process, 35);
        resourceToLayoutIndex.put(R.layout.hire_fragment_busopp_visit_store_record, 36);
        resourceToLayoutIndex.put(R.layout.hire_fragment_contract_sign_address_info, 37);
        resourceToLayoutIndex.put(R.layout.hire_fragment_follow_question_follow_info, 38);
        resourceToLayoutIndex.put(R.layout.hire_fragment_gain_keeper_grade, 39);
        resourceToLayoutIndex.put(R.layout.hire_fragment_good_house_product_info, 40);
        resourceToLayoutIndex.put(R.layout.hire_fragment_history_busopp_detail_gain_level, 41);
        resourceToLayoutIndex.put(R.layout.hire_fragment_measure_owner_pic, 42);
        resourceToLayoutIndex.put(R.layout.hire_fragment_renew_bus_opp_conversion, 43);
        resourceToLayoutIndex.put(R.layout.hire_fragment_renew_busopp_follow_up_manage, 44);
        resourceToLayoutIndex.put(R.layout.hire_fragment_renew_busopp_progress_manage, 45);
        resourceToLayoutIndex.put(R.layout.hire_fragment_renewal_new, 46);
        resourceToLayoutIndex.put(R.layout.hire_fragment_select_product_version, 47);
        resourceToLayoutIndex.put(R.layout.hire_fragment_sheng_xin_bao, 48);
        resourceToLayoutIndex.put(R.layout.hire_fragment_store_or_city_headquarters, 49);
        // Index 50 is the last one in the first block. (50 - 1) / 50 = 0, so
        // createFirstGroupBinding handles it, and its highest case label is 50.
        resourceToLayoutIndex.put(R.layout.hire_gain_level_top_tab_view, 50);
        // Index 51 opens the second block. (51 - 1) / 50 = 1 sends it to createSecondGroupBinding.
        // If this case were moved into the first switch without changing the index, the second
        // switch would reach its default and return null for this layout.
        resourceToLayoutIndex.put(R.layout.hire_house_collect_ratings_at_each_stage_view, 51);
        resourceToLayoutIndex.put(R.layout.hire_item_apply_design_result, 52);
        resourceToLayoutIndex.put(R.layout.hire_item_currency_upload_photo, 53);
        resourceToLayoutIndex.put(R.layout.hire_item_history_busopp_remark, 54);
        resourceToLayoutIndex.put(R.layout.hire_item_must_do_item, 55);
        resourceToLayoutIndex.put(R.layout.hire_item_new_busopp, 56);
        resourceToLayoutIndex.put(R.layout.hire_item_new_sign_busopp, 57);
        resourceToLayoutIndex.put(R.layout.hire_item_renew_busopp_progress_node_list, 58);
        resourceToLayoutIndex.put(R.layout.hire_item_renew_must_do_item, 59);
        resourceToLayoutIndex.put(R.layout.hire_item_renew_process_item_detail_describe, 60);
        resourceToLayoutIndex.put(R.layout.hire_item_renew_suggest_item, 61);
        resourceToLayoutIndex.put(R.layout.hire_item_suggest_item, 62);
        resourceToLayoutIndex.put(R.layout.hire_item_visit_store_record, 63);
        resourceToLayoutIndex.put(R.layout.hire_item_whole_process_item_detail_describe, 64);
        // Example: index 65 gives (65 - 1) / 50 = 1, so hire_layout_followquestion_houserent is
        // built by case 65 in the second switch.
        resourceToLayoutIndex.put(R.layout.hire_layout_followquestion_houserent, 65);
        resourceToLayoutIndex.put(R.layout.hire_new_renew_busopp_detail_item_user, 66);
        resourceToLayoutIndex.put(R.layout.hire_newtest, 67);
        resourceToLayoutIndex.put(R.layout.hire_owner_item_renew_busopp_list_screen, 68);
        resourceToLayoutIndex.put(R.layout.hire_remark_operation_item, 69);
        resourceToLayoutIndex.put(R.layout.hire_renew_busopp_conversion_rate, 70);
        resourceToLayoutIndex.put(R.layout.hire_terminate_user_item, 71);
        resourceToLayoutIndex.put(R.layout.hire_view_busopp_conversion_rate, 72);
        resourceToLayoutIndex.put(R.layout.hire_view_busopp_conversion_rate_and_table, 73);
        resourceToLayoutIndex.put(R.layout.hire_view_busopp_conversion_rate_and_table_for_double, 74);
        resourceToLayoutIndex.put(R.layout.hire_view_busopp_organization_table, 75);
        resourceToLayoutIndex.put(R.layout.hire_view_busopp_reach_state, 76);
        resourceToLayoutIndex.put(R.layout.hire_view_busopp_reach_state_for_first, 77);
        resourceToLayoutIndex.put(R.layout.hire_view_busopp_reach_state_for_one, 78);
        // Index 79 is the highest, and (79 - 1) / 50 = 1 keeps it in the second block. Indices 80
        // to 100 would also route to createSecondGroupBinding. An index of 101 or more would give
        // block 2, which getDataBinder does not handle and answers with null.
        resourceToLayoutIndex.put(R.layout.hire_view_test, 79);
    }

    /**
     * Builds the binding for indices 1 to 50. Each case accepts only the exact string
     * layout/<layout name>_0 as the root view's tag. String.equals returns false for a non-String
     * tag, so any other tag value ends in an IllegalArgumentException that names the layout and
     * shows the tag received. getDataBinder has already rejected a null tag before calling here.
     */
    private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // layoutId is the 1-based index from resourceToLayoutIndex, not the R.layout resource id;
        // passing the resource id instead would not select the intended case.
        switch (layoutId) {
            // Example: a root view inflated from hire_activity_add_look_records and tagged
            // layout/hire_activity_add_look_records_0 gets a new
            // HireActivityAddLookRecordsBindingImpl, built on that view and the given component.
            // The same layout with any other tag throws.
            case 1:
                if ("layout/hire_activity_add_look_records_0".equals(tag)) {
                    return new HireActivityAddLookRecordsBindingImpl(component, view);
                }
                // The exception is thrown rather than returning null. The index already shows that
                // the layout belongs to this module, so a mismatched tag is reported as an error
                // instead of being handed on to another mapper.
                throw new IllegalArgumentException("The tag for hire_activity_add_look_records is invalid. Received: " + tag);
            case 2:
                if ("layout/hire_activity_busopp_remark_0".equals(tag)) {
                    return new HireActivityBusoppRemarkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_busopp_remark is invalid. Received: " + tag);
            case 3:
                if ("layout/hire_activity_busopp_visit_store_record_list_0".equals(tag)) {
                    return new HireActivityBusoppVisitStoreRecordListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_busopp_visit_store_record_list is invalid. Received: " + tag);
            case 4:
                if ("layout/hire_activity_busoppdetail_0".equals(tag)) {
                    return new HireActivityBusoppdetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_busoppdetail is invalid. Received: " + tag);
            case 5:
                if ("layout/hire_activity_common_result_0".equals(tag)) {
                    return new HireActivityCommonResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_common_result is invalid. Received: " + tag);
            case 6:
                if ("layout/hire_activity_edit_interview_info_0".equals(tag)) {
                    return new HireActivityEditInterviewInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_edit_interview_info is invalid. Received: " + tag);
            case 7:
                if ("layout/hire_activity_gain_level_generalrent_modify_0".equals(tag)) {
                    return new HireActivityGainLevelGeneralrentModifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_gain_level_generalrent_modify is invalid. Received: " + tag);
            case 8:
                if ("layout/hire_activity_gain_level_modify_generalrent_approve_0".equals(tag)) {
                    return new HireActivityGainLevelModifyGeneralrentApproveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_gain_level_modify_generalrent_approve is invalid. Received: " + tag);
            case 9:
                if ("layout/hire_activity_gain_level_parameter_modify_0".equals(tag)) {
                    return new HireActivityGainLevelParameterModifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_gain_level_parameter_modify is invalid. Received: " + tag);
            // Case 10 accepts only the tag for hire_activity_gainleveldetail. The tag for the
            // neighbouring hire_activity_gainleveldetailnew layout is a different string, so it
            // fails here and is matched only by case 11.
            case 10:
                if ("layout/hire_activity_gainleveldetail_0".equals(tag)) {
                    return new HireActivityGainleveldetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_gainleveldetail is invalid. Received: " + tag);
            case 11:
                if ("layout/hire_activity_gainleveldetailnew_0".equals(tag)) {
                    return new HireActivityGainleveldetailnewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_gainleveldetailnew is invalid. Received: " + tag);
            case 12:
                if ("layout/hire_activity_look_records_select_address_0".equals(tag)) {
                    return new HireActivityLookRecordsSelectAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_look_records_select_address is invalid. Received: " + tag);
            case 13:
                if ("layout/hire_activity_properties_for_sale_notice_0".equals(tag)) {
                    return new HireActivityPropertiesForSaleNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_properties_for_sale_notice is invalid. Received: " + tag);
            case 14:
                if ("layout/hire_activity_renew_make_asset_plan_0".equals(tag)) {
                    return new HireActivityRenewMakeAssetPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_renew_make_asset_plan is invalid. Received: " + tag);
            case 15:
                if ("layout/hire_activity_rent_plan_0".equals(tag)) {
                    return new HireActivityRentPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_rent_plan is invalid. Received: " + tag);
            case 16:
                if ("layout/hire_activity_sample_room_visit_keeper_details_0".equals(tag)) {
                    return new HireActivitySampleRoomVisitKeeperDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_sample_room_visit_keeper_details is invalid. Received: " + tag);
            case 17:
                if ("layout/hire_activity_select_product_version_0".equals(tag)) {
                    return new HireActivitySelectProductVersionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_activity_select_product_version is invalid. Received: " + tag);
            case 18:
                if ("layout/hire_busopp_detail_item_decoration_0".equals(tag)) {
                    return new HireBusoppDetailItemDecorationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_busopp_detail_item_decoration is invalid. Received: " + tag);
            case 19:
                if ("layout/hire_busopp_detail_item_gain_level_0".equals(tag)) {
                    return new HireBusoppDetailItemGainLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_busopp_detail_item_gain_level is invalid. Received: " + tag);
            case 20:
                if ("layout/hire_busopp_detail_write_remark_new_0".equals(tag)) {
                    return new HireBusoppDetailWriteRemarkNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_busopp_detail_write_remark_new is invalid. Received: " + tag);
            case 21:
                if ("layout/hire_dialog_agreement_reason_for_withdrawal_0".equals(tag)) {
                    return new HireDialogAgreementReasonForWithdrawalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_agreement_reason_for_withdrawal is invalid. Received: " + tag);
            case 22:
                if ("layout/hire_dialog_convert_to_prirevio_busopp_0".equals(tag)) {
                    return new HireDialogConvertToPrirevioBusoppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_convert_to_prirevio_busopp is invalid. Received: " + tag);
            case 23:
                if ("layout/hire_dialog_house_type_info_0".equals(tag)) {
                    return new HireDialogHouseTypeInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_house_type_info is invalid. Received: " + tag);
            case 24:
                if ("layout/hire_dialog_modify_transaction_forecast_info_0".equals(tag)) {
                    return new HireDialogModifyTransactionForecastInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_modify_transaction_forecast_info is invalid. Received: " + tag);
            case 25:
                if ("layout/hire_dialog_month_range_select_0".equals(tag)) {
                    return new HireDialogMonthRangeSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_month_range_select is invalid. Received: " + tag);
            case 26:
                if ("layout/hire_dialog_properties_for_sale_notice_0".equals(tag)) {
                    return new HireDialogPropertiesForSaleNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_properties_for_sale_notice is invalid. Received: " + tag);
            case 27:
                if ("layout/hire_dialog_range_limited_time_picker_0".equals(tag)) {
                    return new HireDialogRangeLimitedTimePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_range_limited_time_picker is invalid. Received: " + tag);
            case 28:
                if ("layout/hire_dialog_renew_call_virtual_phone_0".equals(tag)) {
                    return new HireDialogRenewCallVirtualPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_renew_call_virtual_phone is invalid. Received: " + tag);
            case 29:
                if ("layout/hire_dialog_renew_modify_transaction_forecast_info_0".equals(tag)) {
                    return new HireDialogRenewModifyTransactionForecastInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_renew_modify_transaction_forecast_info is invalid. Received: " + tag);
            case 30:
                if ("layout/hire_dialog_send_to_owner_success_0".equals(tag)) {
                    return new HireDialogSendToOwnerSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_send_to_owner_success is invalid. Received: " + tag);
            case 31:
                if ("layout/hire_dialog_service_fee_discount_0".equals(tag)) {
                    return new HireDialogServiceFeeDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_service_fee_discount is invalid. Received: " + tag);
            case 32:
                if ("layout/hire_dialog_single_input_0".equals(tag)) {
                    return new HireDialogSingleInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_single_input is invalid. Received: " + tag);
            case 33:
                if ("layout/hire_dialog_terminate_agreement_0".equals(tag)) {
                    return new HireDialogTerminateAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_dialog_terminate_agreement is invalid. Received: " + tag);
            case 34:
                if ("layout/hire_fragment_busopp_detail_owner_service_group_0".equals(tag)) {
                    return new HireFragmentBusoppDetailOwnerServiceGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_busopp_detail_owner_service_group is invalid. Received: " + tag);
            case 35:
                if ("layout/hire_fragment_busopp_detail_whole_process_0".equals(tag)) {
                    return new HireFragmentBusoppDetailWholeProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_busopp_detail_whole_process is invalid. Received: " + tag);
            case 36:
                if ("layout/hire_fragment_busopp_visit_store_record_0".equals(tag)) {
                    return new HireFragmentBusoppVisitStoreRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_busopp_visit_store_record is invalid. Received: " + tag);
            case 37:
                if ("layout/hire_fragment_contract_sign_address_info_0".equals(tag)) {
                    return new HireFragmentContractSignAddressInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_contract_sign_address_info is invalid. Received: " + tag);
            case 38:
                if ("layout/hire_fragment_follow_question_follow_info_0".equals(tag)) {
                    return new HireFragmentFollowQuestionFollowInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_follow_question_follow_info is invalid. Received: " + tag);
            case 39:
                if ("layout/hire_fragment_gain_keeper_grade_0".equals(tag)) {
                    return new HireFragmentGainKeeperGradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_gain_keeper_grade is invalid. Received: " + tag);
            case 40:
                if ("layout/hire_fragment_good_house_product_info_0".equals(tag)) {
                    return new HireFragmentGoodHouseProductInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_good_house_product_info is invalid. Received: " + tag);
            case 41:
                if ("layout/hire_fragment_history_busopp_detail_gain_level_0".equals(tag)) {
                    return new HireFragmentHistoryBusoppDetailGainLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_history_busopp_detail_gain_level is invalid. Received: " + tag);
            case 42:
                if ("layout/hire_fragment_measure_owner_pic_0".equals(tag)) {
                    return new HireFragmentMeasureOwnerPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_measure_owner_pic is invalid. Received: " + tag);
            case 43:
                if ("layout/hire_fragment_renew_bus_opp_conversion_0".equals(tag)) {
                    return new HireFragmentRenewBusOppConversionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_renew_bus_opp_conversion is invalid. Received: " + tag);
            case 44:
                if ("layout/hire_fragment_renew_busopp_follow_up_manage_0".equals(tag)) {
                    return new HireFragmentRenewBusoppFollowUpManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_renew_busopp_follow_up_manage is invalid. Received: " + tag);
            case 45:
                if ("layout/hire_fragment_renew_busopp_progress_manage_0".equals(tag)) {
                    return new HireFragmentRenewBusoppProgressManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_renew_busopp_progress_manage is invalid. Received: " + tag);
            case 46:
                if ("layout/hire_fragment_renewal_new_0".equals(tag)) {
                    return new HireFragmentRenewalNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_renewal_new is invalid. Received: " + tag);
            case 47:
                if ("layout/hire_fragment_select_product_version_0".equals(tag)) {
                    return new HireFragmentSelectProductVersionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_select_product_version is invalid. Received: " + tag);
            case 48:
                if ("layout/hire_fragment_sheng_xin_bao_0".equals(tag)) {
                    return new HireFragmentShengXinBaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_sheng_xin_bao is invalid. Received: " + tag);
            case 49:
                if ("layout/hire_fragment_store_or_city_headquarters_0".equals(tag)) {
                    return new HireFragmentStoreOrCityHeadquartersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_fragment_store_or_city_headquarters is invalid. Received: " + tag);
            // This is the last case in the first switch, matching the block's upper bound: (50 -
            // 1) / 50 = 0. Index 51 would reach the default of this switch.
            case 50:
                if ("layout/hire_gain_level_top_tab_view_0".equals(tag)) {
                    return new HireGainLevelTopTabViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_gain_level_top_tab_view is invalid. Received: " + tag);
            // getDataBinder passes only indices 1 to 50 to this method. Any other index returns
            // null, the same answer getDataBinder gives for layouts it does not know.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for indices 51 to 79 in the same way as createFirstGroupBinding. An exact
     * tag match constructs the binding and any other tag throws IllegalArgumentException. An index
     * with no case returns null from the default; this includes indices 80 to 100, which
     * getDataBinder's block arithmetic would also send here.
     */
    private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Case 51 is the first label in this switch. It pairs with the put that gives
            // hire_house_collect_ratings_at_each_stage_view index 51, so the two must change
            // together.
            case 51:
                if ("layout/hire_house_collect_ratings_at_each_stage_view_0".equals(tag)) {
                    return new HireHouseCollectRatingsAtEachStageViewBindingImpl(component, view);
                }
                // The message repeats the layout name and appends the received tag via string
                // concatenation. A non-String tag is printed through its toString.
                throw new IllegalArgumentException("The tag for hire_house_collect_ratings_at_each_stage_view is invalid. Received: " + tag);
            case 52:
                if ("layout/hire_item_apply_design_result_0".equals(tag)) {
                    return new HireItemApplyDesignResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_apply_design_result is invalid. Received: " + tag);
            case 53:
                if ("layout/hire_item_currency_upload_photo_0".equals(tag)) {
                    return new HireItemCurrencyUploadPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_currency_upload_photo is invalid. Received: " + tag);
            case 54:
                if ("layout/hire_item_history_busopp_remark_0".equals(tag)) {
                    return new HireItemHistoryBusoppRemarkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_history_busopp_remark is invalid. Received: " + tag);
            case 55:
                if ("layout/hire_item_must_do_item_0".equals(tag)) {
                    return new HireItemMustDoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_must_do_item is invalid. Received: " + tag);
            case 56:
                if ("layout/hire_item_new_busopp_0".equals(tag)) {
                    return new HireItemNewBusoppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_new_busopp is invalid. Received: " + tag);
            case 57:
                if ("layout/hire_item_new_sign_busopp_0".equals(tag)) {
                    return new HireItemNewSignBusoppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_new_sign_busopp is invalid. Received: " + tag);
            case 58:
                if ("layout/hire_item_renew_busopp_progress_node_list_0".equals(tag)) {
                    return new HireItemRenewBusoppProgressNodeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_renew_busopp_progress_node_list is invalid. Received: " + tag);
            case 59:
                if ("layout/hire_item_renew_must_do_item_0".equals(tag)) {
                    return new HireItemRenewMustDoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_renew_must_do_item is invalid. Received: " + tag);
            case 60:
                if ("layout/hire_item_renew_process_item_detail_describe_0".equals(tag)) {
                    return new HireItemRenewProcessItemDetailDescribeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_renew_process_item_detail_describe is invalid. Received: " + tag);
            case 61:
                if ("layout/hire_item_renew_suggest_item_0".equals(tag)) {
                    return new HireItemRenewSuggestItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_renew_suggest_item is invalid. Received: " + tag);
            case 62:
                if ("layout/hire_item_suggest_item_0".equals(tag)) {
                    return new HireItemSuggestItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_suggest_item is invalid. Received: " + tag);
            case 63:
                if ("layout/hire_item_visit_store_record_0".equals(tag)) {
                    return new HireItemVisitStoreRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_visit_store_record is invalid. Received: " + tag);
            case 64:
                if ("layout/hire_item_whole_process_item_detail_describe_0".equals(tag)) {
                    return new HireItemWholeProcessItemDetailDescribeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_item_whole_process_item_detail_describe is invalid. Received: " + tag);
            case 65:
                if ("layout/hire_layout_followquestion_houserent_0".equals(tag)) {
                    return new HireLayoutFollowquestionHouserentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_layout_followquestion_houserent is invalid. Received: " + tag);
            case 66:
                if ("layout/hire_new_renew_busopp_detail_item_user_0".equals(tag)) {
                    return new HireNewRenewBusoppDetailItemUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_new_renew_busopp_detail_item_user is invalid. Received: " + tag);
            // Example: a root view tagged layout/hire_newtest_0 matches here, giving
            // HireNewtestBindingImpl. The tag layout/hire_new_renew_busopp_detail_item_user_0
            // differs as a whole string and is matched only by case 66.
            case 67:
                if ("layout/hire_newtest_0".equals(tag)) {
                    return new HireNewtestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_newtest is invalid. Received: " + tag);
            case 68:
                if ("layout/hire_owner_item_renew_busopp_list_screen_0".equals(tag)) {
                    return new HireOwnerItemRenewBusoppListScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_owner_item_renew_busopp_list_screen is invalid. Received: " + tag);
            case 69:
                if ("layout/hire_remark_operation_item_0".equals(tag)) {
                    return new HireRemarkOperationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_remark_operation_item is invalid. Received: " + tag);
            case 70:
                if ("layout/hire_renew_busopp_conversion_rate_0".equals(tag)) {
                    return new HireRenewBusoppConversionRateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_renew_busopp_conversion_rate is invalid. Received: " + tag);
            case 71:
                if ("layout/hire_terminate_user_item_0".equals(tag)) {
                    return new HireTerminateUserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_terminate_user_item is invalid. Received: " + tag);
            case 72:
                if ("layout/hire_view_busopp_conversion_rate_0".equals(tag)) {
                    return new HireViewBusoppConversionRateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_view_busopp_conversion_rate is invalid. Received: " + tag);
            case 73:
                if ("layout/hire_view_busopp_conversion_rate_and_table_0".equals(tag)) {
                    return new HireViewBusoppConversionRateAndTableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_view_busopp_conversion_rate_and_table is invalid. Received: " + tag);
            case 74:
                if ("layout/hire_view_busopp_conversion_rate_and_table_for_double_0".equals(tag)) {
                    return new HireViewBusoppConversionRateAndTableForDoubleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_view_busopp_conversion_rate_and_table_for_double is invalid. Received: " + tag);
            case 75:
                if ("layout/hire_view_busopp_organization_table_0".equals(tag)) {
                    return new HireViewBusoppOrganizationTableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_view_busopp_organization_table is invalid. Received: " + tag);
            case 76:
                if ("layout/hire_view_busopp_reach_state_0".equals(tag)) {
                    return new HireViewBusoppReachStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_view_busopp_reach_state is invalid. Received: " + tag);
            case 77:
                if ("layout/hire_view_busopp_reach_state_for_first_0".equals(tag)) {
                    return new HireViewBusoppReachStateForFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_view_busopp_reach_state_for_first is invalid. Received: " + tag);
            case 78:
                if ("layout/hire_view_busopp_reach_state_for_one_0".equals(tag)) {
                    return new HireViewBusoppReachStateForOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_view_busopp_reach_state_for_one is invalid. Received: " + tag);
            // Case 79 is the last label and matches the highest index in resourceToLayoutIndex.
            case 79:
                if ("layout/hire_view_test_0".equals(tag)) {
                    return new HireViewTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hire_view_test is invalid. Received: " + tag);
            // Reached only for an index without a case, such as 80 to 100. The null result tells
            // the caller that no binding was made.
            default:
                return null;
        }
    }

    /**
     * Main entry point for a single root view. The resource id is turned into an index, the tag is
     * checked for null, the block is chosen by (index - 1) / 50, and then that block's switch
     * builds the binding. A resource id from another module maps to 0 and gets null without the
     * view being touched.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 0 means the id is not in the table, because SparseIntArray.get falls back to 0 for a
        // missing key. Any positive value is a case label in one of the two switches.
        int localizedLayoutId = resourceToLayoutIndex.get(layoutId);
        // Only positive indices belong to this module. 0 is the missing-key default, and the table
        // holds no negative values.
        if (localizedLayoutId > 0) {
            // The tag is read only after the index is known to be valid. Views of unrelated
            // layouts may therefore lack a tag without causing an exception here.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag cannot be matched to its binding. This case
                // throws a plain RuntimeException, unlike the IllegalArgumentException thrown
                // later for a tag that is present but wrong.
                throw new RuntimeException("view must have a tag");
            } else if (((localizedLayoutId - 1) / 50) == 0) {
                // Example: index 23 gives (23 - 1) / 50 = 0, so hire_dialog_house_type_info is
                // built in the first block.
                return createFirstGroupBinding(component, view, localizedLayoutId, tag);
            } else {
                // Example: index 64 gives (64 - 1) / 50 = 1. A block number above 1 fails both
                // branches and falls through to the final return null.
                if ((localizedLayoutId - 1) / 50 == 1) {
                    return createSecondGroupBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the resource id is unknown (index 0) or the index lies beyond both blocks.
        // Neither case throws.
        return null;
    }

    /**
     * Variant for a layout given as several root views. It builds no binding. It returns null when
     * the array is null or empty, when the layout is not in resourceToLayoutIndex, or when the
     * first view has a tag. It throws only for a known layout whose first view has no tag, and it
     * never reads views beyond views[0].
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are evaluated left to right and stop at the first true one. views[0] is
        // therefore read only after the array is known to be non-null and non-empty and the layout
        // is known, so an empty array cannot cause an index error.
        if (views == null || views.length == 0 || resourceToLayoutIndex.get(layoutId) <= 0 || views[0].getTag() != null) {
            // This null covers three situations alike: no views, a layout from another module, or
            // a first view that carries a tag.
            return null;
        }
        // Reached only when the layout is this module's and views[0].getTag() is null. The message
        // matches the null-tag error in the single-view getDataBinder.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a root tag string to its layout resource id, through
     * LayoutIdLookup.layoutTagToId. 0 stands for an unknown tag, both when the tag is null and
     * when it is not in the table. For example, layout/hire_view_test_0 returns
     * R.layout.hire_view_test.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Holds the boxed map value. It is assigned inside the condition so that one map lookup
        // serves both the null test and the result.
        Integer tmpVal;
        // The null check on tag runs first and stops the evaluation when it is true, so the map is
        // never queried with a null key. The assignment in the second operand runs only for a
        // non-null tag.
        if (tag == null || (tmpVal = LayoutIdLookup.layoutTagToId.get(tag)) == null) {
            // 0 is the not-found value, the same convention resourceToLayoutIndex uses for a
            // missing key.
            return 0;
        }
        // Unboxing is reached only after tmpVal has been checked for null, so it cannot throw.
        return tmpVal.intValue();
    }

    /**
     * Turns a binding variable id into its name through BrIdLookup. Ids 0 to 3 have names. Any
     * other id, negative or above 3, yields null, because SparseArray.get returns null for a
     * missing key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Reading the static field triggers BrIdLookup's initializer on the first call, so the
        // name table is built only when it is first needed.
        return BrIdLookup.brIdToName.get(localId);
    }

    /**
     * Lists the mappers of other modules and libraries that a caller collecting dependencies also
     * consults. Each call builds a new list of newly constructed mappers, in the order of the add
     * calls below.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 equals the six add calls below. Another dependency only needs another add,
        // because the list grows as needed.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        // The base-adapters mapper of the androidx data-binding library is added first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        // Mappers of the commonlib and im modules. Because they are referenced by class here, both
        // classes must be present when this module is built.
        result.add(new com.gallera.commonlib.DataBinderMapperImpl());
        result.add(new com.gallera.im.DataBinderMapperImpl());
        // Two mappers from the bindingcollectionadapter2 packages, the base one and its
        // recyclerview one, are added as separate entries.
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        // The result is a plain mutable ArrayList. A caller changing it does not affect later
        // calls, since each call creates a new list.
        return result;
    }

    /**
     * Keeps the tag-to-id table for getLayoutId in its own nested class. Java initializes a class
     * on first use of its static field, so the HashMap is built at the first getLayoutId call with
     * a non-null tag.
     */
    private static class LayoutIdLookup {
        /**
         * Holds 79 keys, one per layout. Each key is the string a case in the create methods
         * accepts, and each value is the resource id that resourceToLayoutIndex maps to that
         * case's index. A capacity of 79 rounds up to a table of 128 slots with a resize threshold
         * of 96, so the 79 puts fit without rehashing.
         */
        static final HashMap<String, Integer> layoutTagToId = new HashMap<>(79);

        static {
            // Round-trip example: getLayoutId("layout/hire_activity_add_look_records_0") returns
            // R.layout.hire_activity_add_look_records. getDataBinder maps that id to index 1, and
            // case 1 expects this same tag string.
            layoutTagToId.put("layout/hire_activity_add_look_records_0", R.layout.hire_activity_add_look_records);
            layoutTagToId.put("layout/hire_activity_busopp_remark_0", R.layout.hire_activity_busopp_remark);
            layoutTagToId.put("layout/hire_activity_busopp_visit_store_record_list_0", R.layout.hire_activity_busopp_visit_store_record_list);
            layoutTagToId.put("layout/hire_activity_busoppdetail_0", R.layout.hire_activity_busoppdetail);
            layoutTagToId.put("layout/hire_activity_common_result_0", R.layout.hire_activity_common_result);
            layoutTagToId.put("layout/hire_activity_edit_interview_info_0", R.layout.hire_activity_edit_interview_info);
            layoutTagToId.put("layout/hire_activity_gain_level_generalrent_modify_0", R.layout.hire_activity_gain_level_generalrent_modify);
            layoutTagToId.put("layout/hire_activity_gain_level_modify_generalrent_approve_0", R.layout.hire_activity_gain_level_modify_generalrent_approve);
            layoutTagToId.put("layout/hire_activity_gain_level_parameter_modify_0", R.layout.hire_activity_gain_level_parameter_modify);
            layoutTagToId.put("layout/hire_activity_gainleveldetail_0", R.layout.hire_activity_gainleveldetail);
            layoutTagToId.put("layout/hire_activity_gainleveldetailnew_0", R.layout.hire_activity_gainleveldetailnew);
            layoutTagToId.put("layout/hire_activity_look_records_select_address_0", R.layout.hire_activity_look_records_select_address);
            layoutTagToId.put("layout/hire_activity_properties_for_sale_notice_0", R.layout.hire_activity_properties_for_sale_notice);
            layoutTagToId.put("layout/hire_activity_renew_make_asset_plan_0", R.layout.hire_activity_renew_make_asset_plan);
            layoutTagToId.put("layout/hire_activity_rent_plan_0", R.layout.hire_activity_rent_plan);
            layoutTagToId.put("layout/hire_activity_sample_room_visit_keeper_details_0", R.layout.hire_activity_sample_room_visit_keeper_details);
            layoutTagToId.put("layout/hire_activity_select_product_version_0", R.layout.hire_activity_select_product_version);
            layoutTagToId.put("layout/hire_busopp_detail_item_decoration_0", R.layout.hire_busopp_detail_item_decoration);
            layoutTagToId.put("layout/hire_busopp_detail_item_gain_level_0", R.layout.hire_busopp_detail_item_gain_level);
            layoutTagToId.put("layout/hire_busopp_detail_write_remark_new_0", R.layout.hire_busopp_detail_write_remark_new);
            layoutTagToId.put("layout/hire_dialog_agreement_reason_for_withdrawal_0", R.layout.hire_dialog_agreement_reason_for_withdrawal);
            // Each key is the layout name wrapped in the layout/ prefix and the _0 suffix, spelled
            // exactly as in the matching case. A one-character difference between the two would
            // let getDataBinder throw for a tag that getLayoutId accepts.
            layoutTagToId.put("layout/hire_dialog_convert_to_prirevio_busopp_0", R.layout.hire_dialog_convert_to_prirevio_busopp);
            layoutTagToId.put("layout/hire_dialog_house_type_info_0", R.layout.hire_dialog_house_type_info);
            layoutTagToId.put("layout/hire_dialog_modify_transaction_forecast_info_0", R.layout.hire_dialog_modify_transaction_forecast_info);
            layoutTagToId.put("layout/hire_dialog_month_range_select_0", R.layout.hire_dialog_month_range_select);
            layoutTagToId.put("layout/hire_dialog_properties_for_sale_notice_0", R.layout.hire_dialog_properties_for_sale_notice);
            layoutTagToId.put("layout/hire_dialog_range_limited_time_picker_0", R.layout.hire_dialog_range_limited_time_picker);
            layoutTagToId.put("layout/hire_dialog_renew_call_virtual_phone_0", R.layout.hire_dialog_renew_call_virtual_phone);
            layoutTagToId.put("layout/hire_dialog_renew_modify_transaction_forecast_info_0", R.layout.hire_dialog_renew_modify_transaction_forecast_info);
            layoutTagToId.put("layout/hire_dialog_send_to_owner_success_0", R.layout.hire_dialog_send_to_owner_success);
            layoutTagToId.put("layout/hire_dialog_service_fee_discount_0", R.layout.hire_dialog_service_fee_discount);
            layoutTagToId.put("layout/hire_dialog_single_input_0", R.layout.hire_dialog_single_input);
            layoutTagToId.put("layout/hire_dialog_terminate_agreement_0", R.layout.hire_dialog_terminate_agreement);
            layoutTagToId.put("layout/hire_fragment_busopp_detail_owner_service_group_0", R.layout.hire_fragment_busopp_detail_owner_service_group);
            layoutTagToId.put("layout/hire_fragment_busopp_detail_whole_process_0", R.layout.hire_fragment_busopp_detail_whole_process);
            layoutTagToId.put("layout/hire_fragment_busopp_visit_store_record_0", R.layout.hire_fragment_busopp_visit_store_record);
            layoutTagToId.put("layout/hire_fragment_contract_sign_address_info_0", R.layout.hire_fragment_contract_sign_address_info);
            layoutTagToId.put("layout/hire_fragment_follow_question_follow_info_0", R.layout.hire_fragment_follow_question_follow_info);
            layoutTagToId.put("layout/hire_fragment_gain_keeper_grade_0", R.layout.hire_fragment_gain_keeper_grade);
            layoutTagToId.put("layout/hire_fragment_good_house_product_info_0", R.layout.hire_fragment_good_house_product_info);
            layoutTagToId.put("layout/hire_fragment_history_busopp_detail_gain_level_0", R.layout.hire_fragment_history_busopp_detail_gain_level);
            layoutTagToId.put("layout/hire_fragment_measure_owner_pic_0", R.layout.hire_fragment_measure_owner_pic);
            layoutTagToId.put("layout/hire_fragment_renew_bus_opp_conversion_0", R.layout.hire_fragment_renew_bus_opp_conversion);
            layoutTagToId.put("layout/hire_fragment_renew_busopp_follow_up_manage_0", R.layout.hire_fragment_renew_busopp_follow_up_manage);
            layoutTagToId.put("layout/hire_fragment_renew_busopp_progress_manage_0", R.layout.hire_fragment_renew_busopp_progress_manage);
            layoutTagToId.put("layout/hire_fragment_renewal_new_0", R.layout.hire_fragment_renewal_new);
            layoutTagToId.put("layout/hire_fragment_select_product_version_0", R.layout.hire_fragment_select_product_version);
            layoutTagToId.put("layout/hire_fragment_sheng_xin_bao_0", R.layout.hire_fragment_sheng_xin_bao);
            layoutTagToId.put("layout/hire_fragment_store_or_city_headquarters_0", R.layout.hire_fragment_store_or_city_headquarters);
            // This entry and the next straddle the block boundary: hire_gain_level_top_tab_view is
            // index 50 in the first switch, and the next layout is index 51 in the second. This
            // map is a flat table and has no blocks.
            layoutTagToId.put("layout/hire_gain_level_top_tab_view_0", R.layout.hire_gain_level_top_tab_view);
            layoutTagToId.put("layout/hire_house_collect_ratings_at_each_stage_view_0", R.layout.hire_house_collect_ratings_at_each_stage_view);
            layoutTagToId.put("layout/hire_item_apply_design_result_0", R.layout.hire_item_apply_design_result);
            layoutTagToId.put("layout/hire_item_currency_upload_photo_0", R.layout.hire_item_currency_upload_photo);
            layoutTagToId.put("layout/hire_item_history_busopp_remark_0", R.layout.hire_item_history_busopp_remark);
            layoutTagToId.put("layout/hire_item_must_do_item_0", R.layout.hire_item_must_do_item);
            layoutTagToId.put("layout/hire_item_new_busopp_0", R.layout.hire_item_new_busopp);
            layoutTagToId.put("layout/hire_item_new_sign_busopp_0", R.layout.hire_item_new_sign_busopp);
            layoutTagToId.put("layout/hire_item_renew_busopp_progress_node_list_0", R.layout.hire_item_renew_busopp_progress_node_list);
            layoutTagToId.put("layout/hire_item_renew_must_do_item_0", R.layout.hire_item_renew_must_do_item);
            layoutTagToId.put("layout/hire_item_renew_process_item_detail_describe_0", R.layout.hire_item_renew_process_item_detail_describe);
            layoutTagToId.put("layout/hire_item_renew_suggest_item_0", R.layout.hire_item_renew_suggest_item);
            layoutTagToId.put("layout/hire_item_suggest_item_0", R.layout.hire_item_suggest_item);
            layoutTagToId.put("layout/hire_item_visit_store_record_0", R.layout.hire_item_visit_store_record);
            layoutTagToId.put("layout/hire_item_whole_process_item_detail_describe_0", R.layout.hire_item_whole_process_item_detail_describe);
            layoutTagToId.put("layout/hire_layout_followquestion_houserent_0", R.layout.hire_layout_followquestion_houserent);
            layoutTagToId.put("layout/hire_new_renew_busopp_detail_item_user_0", R.layout.hire_new_renew_busopp_detail_item_user);
            layoutTagToId.put("layout/hire_newtest_0", R.layout.hire_newtest);
            layoutTagToId.put("layout/hire_owner_item_renew_busopp_list_screen_0", R.layout.hire_owner_item_renew_busopp_list_screen);
            layoutTagToId.put("layout/hire_remark_operation_item_0", R.layout.hire_remark_operation_item);
            layoutTagToId.put("layout/hire_renew_busopp_conversion_rate_0", R.layout.hire_renew_busopp_conversion_rate);
            layoutTagToId.put("layout/hire_terminate_user_item_0", R.layout.hire_terminate_user_item);
            layoutTagToId.put("layout/hire_view_busopp_conversion_rate_0", R.layout.hire_view_busopp_conversion_rate);
            layoutTagToId.put("layout/hire_view_busopp_conversion_rate_and_table_0", R.layout.hire_view_busopp_conversion_rate_and_table);
            layoutTagToId.put("layout/hire_view_busopp_conversion_rate_and_table_for_double_0", R.layout.hire_view_busopp_conversion_rate_and_table_for_double);
            layoutTagToId.put("layout/hire_view_busopp_organization_table_0", R.layout.hire_view_busopp_organization_table);
            layoutTagToId.put("layout/hire_view_busopp_reach_state_0", R.layout.hire_view_busopp_reach_state);
            layoutTagToId.put("layout/hire_view_busopp_reach_state_for_first_0", R.layout.hire_view_busopp_reach_state_for_first);
            layoutTagToId.put("layout/hire_view_busopp_reach_state_for_one_0", R.layout.hire_view_busopp_reach_state_for_one);
            // Last of the 79 entries. A layout added to resourceToLayoutIndex and to a switch but
            // not here would still bind through getDataBinder, but getLayoutId would return 0 for
            // its tag.
            layoutTagToId.put("layout/hire_view_test_0", R.layout.hire_view_test);
        }
    }

    /**
     * Holds the names of binding variable ids for convertBrIdToString. Like LayoutIdLookup, it is
     * initialized on first access to its static field.
     */
    private static class BrIdLookup {
        /**
         * Capacity 5 presizes the array for the four entries put below. Keys are the consecutive
         * integers 0 to 3.
         */
        static final SparseArray<String> brIdToName = new SparseArray<>(5);

        static {
            // Id 0 carries the name _all, which the data-binding library reserves for change
            // notices covering all properties. The ids from 1 up name the variables this module's
            // bindings declare.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "itemBean");
            brIdToName.put(2, "viewModel");
            // Id 3 is the highest key, so convertBrIdToString(4) returns null. A layout that
            // declares another variable needs a new id and name added here to be reported by name.
            brIdToName.put(3, "listenner");
        }
    }
}
