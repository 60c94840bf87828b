/*
 * Static helpers that open the rent module's screens in one of two ways: by building an explicit
 * Intent with extras and starting it, plainly or for a result, or by packing a Bundle and handing
 * a route URI to ActivityRouter. The class has no fields, so each method stands alone and shares
 * no state. The extra key names each method writes are the contract its target screen reads, so a
 * key renamed here must change in the receiver too. Request codes are fixed literals in some
 * methods (0, 411, 1910, 1912) and passed in by the caller in others, and onActivityResult
 * handlers must match them.
 */
package com.gallera.housekeeperrent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.allcustomer.DetailCheckAllCustomerActivity;
import com.gallera.housekeeperrent.allcustomer.DetailCustomerActivity;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.IMConversation;
import com.gallera.housekeeperrent.cancelcustomer.ExOffUserActivity;
import com.gallera.housekeeperrent.customerfollowinput.ExRequireManageActivity;
import com.gallera.housekeeperrent.customerfollowinput.FirstFollowUpActivityV3;
import com.gallera.housekeeperrent.customerfollowinput.FollowUpActivityV3;
import com.gallera.housekeeperrent.customerfollowinput.Requirement8Activity;
import com.gallera.housekeeperrent.findhouse.AddLookResultActivity;
import com.gallera.housekeeperrent.findhouse.AddSeeNoteActivity;
import com.gallera.housekeeperrent.findhouse.AllClient400Activity;
import com.gallera.housekeeperrent.findhouse.CancelReservesActivity;
import com.gallera.housekeeperrent.findhouse.ClientAppointmentActivity;
import com.gallera.housekeeperrent.findhouse.CreateAppointmentNewActivity;
import com.gallera.housekeeperrent.findhouse.CustomerOprLogActivity;
import com.gallera.housekeeperrent.findhouse.EhrUserInfoActivity;
import com.gallera.housekeeperrent.findhouse.customer.CreateCustomerNewActivity;
import com.gallera.housekeeperrent.findhouse.customer.MapActivity;
import com.gallera.housekeeperrent.findhouse.customer.RequireManageActivity;
import com.gallera.housekeeperrent.findhouse.customerportrait.CustomerPortraitActivity;
import com.gallera.housekeeperrent.findhouse.customerportrait.HouseListActivity;
import com.gallera.housekeeperrent.findhouse.followupmessage.FollowUpMessageAcitvity;
import com.gallera.housekeeperrent.findhouse.itinerary.ItineraryActivity;
import com.gallera.housekeeperrent.findhouse.itinerary.ItineraryInfoActivity;
import com.gallera.housekeeperrent.findhouse.searchhouse.AddHouseActivity;
import com.gallera.housekeeperrent.findhouse.searchhouse.SearchHousePopActivity;
import com.gallera.housekeeperrent.findhouse.vrrecord.AllVrRecordActivity;
import com.gallera.housekeeperrent.followremarknotes.FollowRemarkNotesActivity;
import com.gallera.housekeeperrent.highsea.AllListActivity;
import com.gallera.housekeeperrent.highsea.cluepool.detail.CluePoolDetailActivity;
import com.gallera.housekeeperrent.highsea.cluepool.followup.PoolFollowUpActivity;
import com.gallera.housekeeperrent.highsea.cluepool.manger.DistributionCluesActivity;
import com.gallera.housekeeperrent.lookhouse.CustomerDetailInfoActivity;
import com.gallera.housekeeperrent.lookhouse.MoreRequirementActivity;
import com.gallera.housekeeperrent.lookhouse.RequirementRemarkActivity;
import com.gallera.housekeeperrent.lookhouse.ScanCodeResultActivity;
import com.gallera.housekeeperrent.lookhouse.SetCustomerInfoActivity;
import com.gallera.housekeeperrent.lookhouse.TripCaptureActivity;
import com.gallera.housekeeperrent.lookhouse.TripInfoActivity;
import com.gallera.housekeeperrent.lookhouse.UnableScanCodeActivity;
import com.gallera.housekeeperrent.sharepool.SharePoolDetailActivity;
import com.gallera.housekeeperrent.yiqing.YiQActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.Serializable;
import java.util.List;

/**
 * Activity跳转类
 */
public class ActivityNavigator {

    /**
     * The result returns to this activity's onActivityResult with request code 0, so the caller
     * has to tell it apart from any other request that also uses 0.
     */
    public static void startMapActivity(Activity context, String lookAddress, double latitude, double longitude) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("look_address", lookAddress);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        context.startActivityForResult(intent, 0);

    }

    /**
     * Uses the same extras as the Activity overload, but the fragment starts the request, so the
     * result goes to the fragment's onActivityResult. The activity is used only to build the
     * Intent.
     */
    public static void startMapActivity(Activity context, Fragment fragment, String lookAddress, double latitude, double longitude) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("look_address", lookAddress);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        fragment.startActivityForResult(intent, 0);
    }

    public static void startNewsActivity(Activity context) {
    }

    /**
     * Opens customer detail for a result with request code 411 and tags the visit with a fixed
     * trackType string. Callers check for 411 to refresh after the screen closes.
     */
    public static void startFindHouseDetailActivity(Activity activity, String uid, String keeperId) {
        Intent intent = new Intent(activity, CustomerDetailInfoActivity.class);
        intent.putExtra("userId", uid);
        intent.putExtra("keeperId", keeperId);
        intent.putExtra("trackType", "keyuanliebiao");
        activity.startActivityForResult(intent, 411);
    }

    /**
     * Same as the overload above but puts no keeperId, so getStringExtra("keeperId") on this
     * Intent returns null.
     */
    public static void startFindHouseDetailActivity(Activity activity, String uid) {
        Intent intent = new Intent(activity, CustomerDetailInfoActivity.class);
        intent.putExtra("userId", uid);
        intent.putExtra("trackType", "keyuanliebiao");
        activity.startActivityForResult(intent, 411);
    }

    /**
     * Sets popAddRemindWx to true and uses startActivity rather than a request, so nothing comes
     * back through onActivityResult.
     */
    public static void startFindHouseDetailAddWeiActivity(Activity activity, String uid) {
        Intent intent = new Intent(activity, CustomerDetailInfoActivity.class);
        intent.putExtra("userId", uid);
        intent.putExtra("popAddRemindWx", true);
        activity.startActivity(intent);
    }

    /**
     * Takes any Context. Android throws when an activity is started from a non-Activity context
     * without FLAG_ACTIVITY_NEW_TASK, and this method does not add that flag, so callers pass an
     * Activity. The same holds for every Context-typed method below.
     */
    public static void startAddLookResultActivity(Context context, String uid) {
        Intent intent = new Intent(context, AddLookResultActivity.class);
        intent.putExtra("userId", uid);
        context.startActivity(intent);
    }

    /**
     * The three strings are forwarded as given, with no null or empty check; a null value is
     * stored as a null extra.
     */
    public static void startCancelReservesActivity(FragmentActivity context, String cancelFlag, String userId, String reserveDtlIds) {
        Intent intent = new Intent(context, CancelReservesActivity.class);
        intent.putExtra("cancelFlag", cancelFlag);
        intent.putExtra("userId", userId);
        intent.putExtra("reserveDtlIds", reserveDtlIds);
        context.startActivity(intent);
    }

    public static void startCreateAppointmentNewActivity(Activity context, String uid, List<HouseInfoModel> houseModels) {
        Intent intent = new Intent(context, CreateAppointmentNewActivity.class);
        intent.putExtra("userId", uid);
        // The list is added only when non-null, so the target sees no houseList key at all instead
        // of a null value.
        if (houseModels != null) {
            // The cast selects the Serializable overload of putExtra. Marshalling only succeeds if
            // both the concrete list class and HouseInfoModel are serializable; otherwise starting
            // the activity fails while writing the extras.
            intent.putExtra("houseList", (Serializable) houseModels);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转创建预约，种类为编辑状态
     *
     * @param context
     * @param userId
     */
    public static void startCreateAppointmentNewTypeEditIMRouterActivity(Activity context, String userId, String invNo, int pageFrom) {
        // invNo is put as a String here, while the house-detail routes below put invNo as an int.
        // Each receiver must use the getter that matches the type, or it reads the default.
        Intent intent = new Intent(context, CreateAppointmentNewActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("pageFrom", pageFrom);
        intent.putExtra("invNo", invNo);
        context.startActivity(intent);
    }

    /**
     * The plainest create-appointment entry: only userId is set, with no houseList, pageFrom or
     * invNo.
     */
    public static void startCreateAppointmentNewActivity(Activity context, String uid) {
        Intent intent = new Intent(context, CreateAppointmentNewActivity.class);
        intent.putExtra("userId", uid);
        context.startActivity(intent);
    }

    /**
     * Plain start with no result expected; both ids are forwarded without checks.
     */
    public static void startEhrUserInfoActivity(FragmentActivity context, String uid, String keeperId) {
        Intent intent = new Intent(context, EhrUserInfoActivity.class);
        intent.putExtra("userId", uid);
        intent.putExtra("keeperId", keeperId);
        context.startActivity(intent);

    }

    public static void startRequirenManagerAcitvity(Activity activity, String userId, EhrUserDetailBean.requirement requirement, boolean isUpdateInfo) {
        Intent intent = new Intent(activity, RequireManageActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("isUpdateInfo", isUpdateInfo);
        // The requirement object is written through whichever putExtra overload its type matches,
        // so its type must stay Serializable or Parcelable for this line to compile.
        intent.putExtra("requirement", requirement);
        activity.startActivity(intent);

    }

    public static void startRequirementRemarkActivity(Context context, String uid, String orderNum) {
        Intent intent = new Intent(context, RequirementRemarkActivity.class);
        intent.putExtra("userId", uid);
        // The order number travels under the relationCode key.
        intent.putExtra("relationCode", orderNum);
        context.startActivity(intent);
    }

    public static void startFollowUpMessageAcitvity(Activity activity, String userId, String keeperId) {
        // The keeperId and userId pair matches the keys used by startEhrUserInfoActivity and
        // startAllVrRecordActivity.
        Intent intent = new Intent(activity, FollowUpMessageAcitvity.class);
        intent.putExtra("keeperId", keeperId);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);

    }

    public static void startCustomerOprLogActivity(Activity activity, String orderKey, String userId) {
        Intent intent = new Intent(activity, CustomerOprLogActivity.class);
        intent.putExtra("keeperId", userId);
        // The orderKey string is forwarded unchanged; the caller's second argument fills the
        // keeperId slot.
        intent.putExtra("orderKey", orderKey);
        activity.startActivity(intent);

    }

    public static void startItineraryActivity(Activity activity, String userId, String name, String orderNum, String keepId) {
        Intent intent = new Intent(activity, ItineraryActivity.class);
        // oderStatus is the constant "2" for every caller, so this entry always opens the
        // itinerary in that one status. The key is written exactly as spelled here and must be
        // read with the same spelling.
        intent.putExtra("oderStatus", "2");
        intent.putExtra("name", name);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("keepId", keepId);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);

    }

    public static void startItineraryInfoActivity(Activity activity, String uid, String keeperId) {
        Intent intent = new Intent(activity, ItineraryInfoActivity.class);
        // This screen reads the customer id under "uid", not "userId". Callers that switch between
        // navigator methods must not assume one key.
        intent.putExtra("uid", uid);
        intent.putExtra("keeperId", keeperId);
        activity.startActivity(intent);
    }

    public static void startAppointmentAcitvity(Activity activity, String uId, String keeperId, String orderNum, String mOderStatus
            , int isBuyFurniture, int mIsVip) {
        Intent intent = new Intent(activity, ClientAppointmentActivity.class);
        intent.putExtra("keeperId", keeperId);
        intent.putExtra("userId", uId);
        intent.putExtra("relationCode", orderNum);
        intent.putExtra("orderNum", mOderStatus);
        // Both int arguments go in as int extras, so the target must read them with getIntExtra;
        // getStringExtra on these keys returns null.
        intent.putExtra("isExistingAppoint", isBuyFurniture);
        intent.putExtra("isFirstFollowUp", mIsVip);
        activity.startActivity(intent);
    }

    public static void startOffUserAcitvity(Activity activity, String userId, String relationCode) {
        Intent intent = new Intent(activity, ExOffUserActivity.class);
        // Plain start; the relationCode string is passed as given.
        intent.putExtra("userId", userId);
        intent.putExtra("relationCode", relationCode);
        activity.startActivity(intent);
    }

    public static void startFirstFollowUpActivity(Activity activity, String userId, int requestCode) {
        Intent intent = new Intent(activity, FirstFollowUpActivityV3.class);
        intent.putExtra("userId", userId);
        // The request code comes from the caller, so several follow-up flows can share this screen
        // and still be routed apart in onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFollowUpActivity(FragmentActivity activity, String userId, int requestCode) {
        Intent intent = new Intent(activity, FollowUpActivityV3.class);
        intent.putExtra("userId", userId);
        // Same pattern as the first-follow-up entry, but it requires a FragmentActivity and opens
        // the V3 follow-up screen.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCreateCustomerNewActivity(Activity activity) {
        // Carries no extras, so the create screen starts empty.
        Intent intent = new Intent(activity, CreateCustomerNewActivity.class);
        activity.startActivity(intent);
    }

    public static void moveIntoChat(Context context, String conversationId, boolean sticky, String sourceFlag) {
        IMConversation conversation = new IMConversation();
        // A null conversationId returns before any route is opened, so the caller gets no chat
        // screen and no error. The empty IMConversation built just above is simply dropped.
        if (conversationId == null) {
            return;
        }
        conversation.setConversationId(conversationId);
        // Sender and recipient roles, scene and IM flag are fixed, so this helper only opens
        // keeper-to-client conversations in the rent IM channel.
        conversation.setMsgSenderType("ROLE_KEEPER");
        conversation.setToUserRoleType("ROLE_CLIENT");
        conversation.setScene("SCENE_CLIENT_KEEPER");
        conversation.setZaldevexFlag("ZALDEVEX_RENT_IM");
        Bundle b = new Bundle();
        b.putBoolean("isTop", sticky);
        // The conversation travels as a fastjson string instead of an object, so the receiving
        // module must parse JSON with matching field names.
        b.putString("EXTRA_CONVERSATION", JSON.toJSONString(conversation));
        b.putString("sourceFlag", sourceFlag);
        // ActivityRouter resolves the route string to a screen at run time. Nothing is checked at
        // compile time, so a mistyped route or bundle key only shows up when the call runs.
        ActivityRouter.open(context, "zaldevexCustomer://imConversation", b);
    }

    public static void startHouseInfoActivity(Activity context, int invNo) {
        Bundle bun2 = new Bundle();
        // invNo goes in as an int under the route bundle. For example, passing 1024 lets the
        // house-detail page read getInt("invNo") == 1024.
        bun2.putInt("invNo", invNo);
        ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bun2);
    }

    public static void startHouseInfoActivityC(Context context, int invNo) {
        // Same route and bundle as the Activity version; only the parameter type is wider, so
        // callers holding a plain Context can open house detail.
        Bundle bun2 = new Bundle();
        bun2.putInt("invNo", invNo);
        ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bun2);
    }

    public static void startAddHouseActivity(Activity activity, String userId, String orderNum) {
        Intent intent = new Intent(activity, AddHouseActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("orderNum", orderNum);
        // Request code 1912 is shared with the two-argument overload, so onActivityResult cannot
        // tell which overload started the screen.
        activity.startActivityForResult(intent, 1912);
    }

    public static void startAddHouseActivity(Activity activity, String userId) {
        Intent intent = new Intent(activity, AddHouseActivity.class);
        // Same as the overload above but without orderNum.
        intent.putExtra("userId", userId);
        activity.startActivityForResult(intent, 1912);
    }

    public static void startSearchHouseActivity(Activity activity, String ERPhouseId) {
        Intent intent = new Intent(activity, SearchHousePopActivity.class);
        // The Activity overload always writes the argument under fromType, even when it is null.
        intent.putExtra("fromType", ERPhouseId);
        activity.startActivityForResult(intent, 1910);
    }

    public static void startSearchHouseActivity(Fragment fragment, String ERPhouseId) {
        Intent intent = new Intent(fragment.getActivity(), SearchHousePopActivity.class);
        // The Fragment overload uses a different key, param, and skips it when null, so the search
        // screen must check both keys to cover both callers. Both overloads use request code 1910.
        if (ERPhouseId != null) {
            intent.putExtra("param", ERPhouseId);
        }
        fragment.startActivityForResult(intent, 1910);
    }

    public static void startAddSeeNoteActivityForResult(Activity activity, String mUid, String
            mReserveDltId, String code, int reqCode, String mode) {
        Intent intent = new Intent(activity, AddSeeNoteActivity.class);
        intent.putExtra("userId", mUid);
        intent.putExtra("orderNum", mReserveDltId);
        intent.putExtra("relationCode", code);
        intent.putExtra("mode", mode);
        // Unlike the fixed-code add-house and search entries, the caller picks the request code
        // and the mode string here.
        activity.startActivityForResult(intent, reqCode);
    }

    public static void startYiQActivity(Activity context, String uid) {
        Intent intent = new Intent(context, YiQActivity.class);
        // This screen reads the id under the key "mUid", spelled as here.
        intent.putExtra("mUid", uid);
        context.startActivity(intent);

    }

    public static void startWebActivity(Activity mContext, String url) {
        Bundle b = new Bundle();
        // When HousekeeperUtils.isEmpty reports the url empty, the method returns without opening
        // anything and the caller gets no signal.
        if (!HousekeeperUtils.isEmpty(url)) {
            b.putString("url", url);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", b);
        }
    }

    public static void startAllListActivity(Activity activity, String userName, String lostPoolReserveInfoList) {
        Intent intent = new Intent(activity, AllListActivity.class);
        intent.putExtra("userName", userName);
        // The reserve info list arrives already flattened into a String, and the target must
        // decode it.
        intent.putExtra("lostPoolReserveInfoList", lostPoolReserveInfoList);
        activity.startActivity(intent);

    }

    public static void startAllClient400Activity(Activity activity, String keeperId, String userId, String orderNum) {
        // The order number is forwarded under relationCode, alongside both ids.
        Intent intent = new Intent(activity, AllClient400Activity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("keeperId", keeperId);
        intent.putExtra("relationCode", orderNum);
        activity.startActivity(intent);
    }

    public static void startCustomerPortraitActivity(Activity activity, String userId) {
        Intent intent = new Intent(activity, CustomerPortraitActivity.class);
        // Like the itinerary info screen, this one reads the id under "uid".
        intent.putExtra("uid", userId);
        activity.startActivity(intent);
    }

    public static void startPortraitHouseListActivity(Activity activity, String completeAttention, String displayStatus, String isFire) {
        Intent intent = new Intent(activity, HouseListActivity.class);
        // All three strings are forwarded unchanged; isFire is a String, not a boolean.
        intent.putExtra("resblockId", completeAttention);
        intent.putExtra("displayStatus", displayStatus);
        intent.putExtra("isFire", isFire);
        activity.startActivity(intent);
    }

    public static void startRequirement8Activity(Activity activity, String userId, String data) {
        Intent intent = new Intent(activity, Requirement8Activity.class);
        intent.putExtra("userId", userId);
        // The caller's previous data goes under oldData so the screen can show or compare it.
        intent.putExtra("oldData", data);
        activity.startActivity(intent);
    }

    /**
     * 启动代办需求界面
     *
     * @param activity
     * @param userId
     * @param keeperId
     */
    public static void startExRequirenManagerAcitvity(Activity activity, String userId, String keeperId) {
        // Forwards the userId and keeperId pair like the other requirement screens.
        Intent intent = new Intent(activity, ExRequireManageActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("keeperId", keeperId);
        activity.startActivity(intent);
    }


    /**
     * 启动全部跟进详情
     *
     * @param activity
     * @param requestCode
     */
    public static void startDetailCustomerActivity(Activity activity, int requestCode) {
        // Carries no extras. The screen gets all its data elsewhere and reports back with the
        // caller's request code.
        Intent intent = new Intent(activity, DetailCustomerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动全部跟进详情
     *
     * @param activity
     * @param phoneNumber
     */
    public static void startDetailCheckAllCustomerActivity(Activity activity, String phoneNumber) {
        Intent intent = new Intent(activity, DetailCheckAllCustomerActivity.class);
        // Extra keys are case-sensitive, and this one is spelled "PhoneNumber" with a capital P.
        intent.putExtra("PhoneNumber", phoneNumber);
        activity.startActivity(intent);
    }

    /***
     * 启动线索池详情
     *
     * @param context
     * @param clueUserCode
     * @param uid
     * @param keeperId
     */
    public static void startCluePoolDetailActivity(Context context, String clueUserCode, String uid, String keeperId) {
        Intent intent = new Intent(context, CluePoolDetailActivity.class);
        // The clue code and both ids are forwarded without checks.
        intent.putExtra("clueUserCode", clueUserCode);
        intent.putExtra("uid", uid);
        intent.putExtra("keeperId", keeperId);
        context.startActivity(intent);
    }

    /***
     * 启动线索池跟进页面
     *
     * @param context
     * @param uid
     * @param clueUserCode
     * @param currentKey
     */
    public static void startPoolFollowUpActivity(Context context, String uid, String clueUserCode, String currentKey) {
        Intent intent = new Intent(context, PoolFollowUpActivity.class);
        // The clue code is paired with userId here, while the detail entry above uses uid, so the
        // keys differ between the two pool screens.
        intent.putExtra("clueUserCode", clueUserCode);
        intent.putExtra("userId", uid);
        intent.putExtra("currentKey", currentKey);
        context.startActivity(intent);
    }

    public static void startDistributionCluesActivity(Context context) {
        // Carries no extras.
        Intent intent = new Intent(context, DistributionCluesActivity.class);
        context.startActivity(intent);
    }

    public static void startAllVrRecordActivity(Context context, String keeperId, String uid) {
        Intent intent = new Intent(context, AllVrRecordActivity.class);
        // Forwards the usual keeperId and userId pair.
        intent.putExtra("keeperId", keeperId);
        intent.putExtra("userId", uid);
        context.startActivity(intent);
    }

    public static void startTripCaptureActivity(Context context, String mPhoneNum) {
        Intent intent = new Intent(context, TripCaptureActivity.class);
        // The phone number goes under phoneNum, the same key the unable-to-scan entry uses.
        intent.putExtra("phoneNum", mPhoneNum);
        context.startActivity(intent);
    }

    public static void startUnableScanCodeActivity(Context context, String mPhoneNum) {
        Intent intent = new Intent(context, UnableScanCodeActivity.class);
        // Shares the phoneNum key with the trip capture entry, so both screens can read the number
        // the same way.
        intent.putExtra("phoneNum", mPhoneNum);
        context.startActivity(intent);
    }

    public static void startScanCodeResultActivity(Context context, boolean mIsSuccess) {
        Intent intent = new Intent(context, ScanCodeResultActivity.class);
        // Only the boolean outcome is passed; the screen gets no other context.
        intent.putExtra("isSuccess", mIsSuccess);
        context.startActivity(intent);
    }

    public static void startSetCustomerInfoActivity(Context context, boolean isCreateUser) {
        Intent intent = new Intent(context, SetCustomerInfoActivity.class);
        // The boolean under isCreate lets one screen serve both creating and editing customer
        // info.
        intent.putExtra("isCreate", isCreateUser);
        context.startActivity(intent);
    }

    public static void startTripInfoActivity(Context context, boolean isCreateUser, String mainOrderNum) {
        Intent intent = new Intent(context, TripInfoActivity.class);
        // The boolean argument is stored under the key isConfirm, next to the main order number.
        intent.putExtra("isConfirm", isCreateUser);
        intent.putExtra("mainOrderNum", mainOrderNum);
        context.startActivity(intent);
    }

    /**
     * 启动跟进属性页面
     *
     * @param context
     * @param reserverId
     * @param followupCode
     * @param keerId
     * @param phoneNumber
     * @param certId
     */
    public static void startFollowRemarkNotesActivity(Context context, String reserverId, String followupCode, String keerId, String phoneNumber,
                                                      String certId, String type) {
        Intent intent = new Intent(context, FollowRemarkNotesActivity.class);
        intent.putExtra("relationCode", reserverId);
        intent.putExtra("followupCode", followupCode);
        // Extra keys are case-sensitive, and this key is spelled "keeperid" in lowercase, unlike
        // "keeperId" elsewhere. Any screen reading it must use this exact spelling.
        intent.putExtra("keeperid", keerId);
        intent.putExtra("userId", phoneNumber);
        intent.putExtra("followupCert", certId);
        // Only this version sets operateType. The V2 entry leaves it unset and sets
        // showRequirement instead.
        intent.putExtra("operateType", type);
        context.startActivity(intent);
    }

    public static void startMoreRequirementActivity(Context context, String reserverId, String keerId, String userId,
                                                    String followupCert, int modelFlag) {
        Intent intent = new Intent(context, MoreRequirementActivity.class);
        intent.putExtra("relationCode", reserverId);
        intent.putExtra("keeperId", keerId);
        intent.putExtra("userId", userId);
        intent.putExtra("followupCode", followupCert);
        // modelFlag is an int extra and must be read with getIntExtra.
        intent.putExtra("modelFlag", modelFlag);
        context.startActivity(intent);
    }

    /**
     * 启动跟进属性页面
     *
     * @param context
     * @param reserverId
     * @param followupCode
     * @param keerId
     * @param phoneNumber
     * @param certId
     */
    public static void startFollowRemarkNotesActivityV2(Context context, String reserverId, String followupCode, String keerId, String phoneNumber,
                                                        String certId, boolean showRequirement) {
        // Writes the same keys as startFollowRemarkNotesActivity, including lowercase "keeperid",
        // but swaps operateType for the boolean showRequirement. The target must handle either key
        // being absent.
        Intent intent = new Intent(context, FollowRemarkNotesActivity.class);
        intent.putExtra("relationCode", reserverId);
        intent.putExtra("followupCode", followupCode);
        intent.putExtra("keeperid", keerId);
        intent.putExtra("userId", phoneNumber);
        intent.putExtra("followupCert", certId);
        intent.putExtra("showRequirement", showRequirement);
        context.startActivity(intent);
    }

    /**
     * 启动共享公客池详情页
     *
     * @param context
     * @param reserverId
     * @param poolInfoCode
     * @param keerId
     * @param userId
     */
    public static void startSharePoolDetailActivity(Context context, String reserverId, String poolInfoCode, String keerId, String userId) {
        Intent intent = new Intent(context, SharePoolDetailActivity.class);
        // The four strings are forwarded under fixed keys with no checks.
        intent.putExtra("relationCode", reserverId);
        intent.putExtra("poolInfoCode", poolInfoCode);
        intent.putExtra("keeperId", keerId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * 启动客户详情页
     *
     * @param context
     * @param keerId
     * @param userId
     * @param reserverId
     */
    public static void startFindHouseDetailRouterUrl(Context context, String keerId, String userId, String reserverId) {
        // Opens customer detail through the router rather than an explicit Intent. Values go into
        // a Bundle as Strings, and no request code is used, so no result returns, unlike
        // startFindHouseDetailActivity.
        Bundle bundle = new Bundle();
        bundle.putString("keeperId", keerId);
        bundle.putString("userId", userId);
        bundle.putString("relationCode", reserverId);
        ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
    }
}
