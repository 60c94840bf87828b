/*
 * Static helpers that put their arguments into an Intent or a Bundle under fixed string keys and
 * then open one screen of the business-opportunity flow from the caller's context. Most targets
 * are activity classes that are started directly. The address picker and the generic startActivity
 * go through ActivityRouter by path instead. Some helpers start for a result with fixed request
 * codes (0x3ff, 0x3fe, 110, 4), so the calling Activity must check for those codes when results
 * come back. The helpers share no state, and the key names are what the receiving screens read.
 */
package com.gallera.housekeeperhire.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.busopp.BuildProcessActivity;
import com.gallera.housekeeperhire.busopp.busoppdetail.BusoppDetailActivity;
import com.gallera.housekeeperhire.busopp.cancel.NewCancelBusoppActivity;
import com.gallera.housekeeperhire.busopp.clue.activity.ClueDetailActivity;
import com.gallera.housekeeperhire.busopp.clue.activity.MyClueActivity;
import com.gallera.housekeeperhire.busopp.follow.EditFollowUpDetailActivity;
import com.gallera.housekeeperhire.busopp.follow.FollowRecordActivity;
import com.gallera.housekeeperhire.busopp.follow.FollowRecordAddActivity;
import com.gallera.housekeeperhire.busopp.ownermessage.ContractAddActivity;
import com.gallera.housekeeperhire.busopp.ownermessage.OwnerMessageActivity;
import com.gallera.housekeeperhire.busopp.ownermessage.OwnerMessageEditActivity;
import com.gallera.housekeeperhire.busopp.ownermessage.OwnerMessageListActivity;
import com.gallera.housekeeperhire.busopp.recommend.RecommendBusoppDetailActivity;
import com.gallera.housekeeperhire.busopp.remark.RemarkActivity;
import com.gallera.housekeeperhire.busopp.renew.activity.renewbusoppdetail.RenewBusoppDetailActivity;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;
import com.gallera.housekeeperhire.model.OwnerMessage;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Map;

public class BusoppNavigator {

    /**
     * The tab flag is always the string "3". houseId is stored as a long extra, so the receiver
     * must read it with a long getter, not a string one.
     */
    public static void startBusoppDetailActivity(Context context, long houseId) {
        Intent intent = new Intent(context, BusoppDetailActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("tabFlag", "3");
        context.startActivity(intent);
    }


    public static void startNewBusoppDetailActivity(Activity context, String busOppNum, int pos) {
        Intent intent = new Intent(context, RenewBusoppDetailActivity.class);
        intent.putExtra("busOppNum", busOppNum);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }


    /**
     * Both overloads set the same four keys. This one passes tabFlag through, while the shorter
     * overload below stores an empty string, so the receiver always finds the key.
     */
    public static void startFollowRecordAddActivity(Activity context, String busOppId, String tag, boolean isRevive, String tabFlag) {
        Intent intent = new Intent(context, FollowRecordAddActivity.class);
        intent.putExtra("busOppId", busOppId);
        intent.putExtra("tag", tag);
        intent.putExtra("isRevive", isRevive);
        intent.putExtra("tabFlag", tabFlag);
        context.startActivity(intent);
    }

    public static void startFollowRecordAddActivity(Activity context, String busOppId, String tag, boolean isRevive) {
        Intent intent = new Intent(context, FollowRecordAddActivity.class);
        intent.putExtra("busOppId", busOppId);
        intent.putExtra("tag", tag);
        intent.putExtra("isRevive", isRevive);
        intent.putExtra("tabFlag", "");
        context.startActivity(intent);
    }

    /**
     * All three identifiers travel as strings here, while startBusoppDetailActivity passes houseId
     * as a long.
     */
    public static void startVerficateHouseActiivity(Context context, String houseId, String busOppId, String houseNum) {
        Intent intent = new Intent(context, NewCancelBusoppActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("busOppId", busOppId);
        intent.putExtra("houseNum", houseNum);
        context.startActivity(intent);
    }


    /**
     * The busOppIds argument is stored under the singular key "busOppId", and bullOppStatus is
     * stored under "busOppStatus".
     */
    public static void startOwnerMessageListActivity(Context context, String houseId, String busOppIds, String bullOppStatus, boolean
            isEditable) {
        Intent intent = new Intent(context, OwnerMessageListActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("busOppId", busOppIds);
        intent.putExtra("busOppStatus", bullOppStatus);
        intent.putExtra("isEditable", isEditable);
        context.startActivity(intent);
    }

    /**
     * editFlag is stored under the key "type". Because bean is passed to putExtra,
     * OwnerMessage.Data must be Serializable or Parcelable for this call to compile.
     */
    public static void startOwnerMessageEditActivity(Activity context, String houseId, String busOppId, OwnerMessage.Data bean, int
            editFlag) {
        Intent intent = new Intent(context, OwnerMessageEditActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("busOppId", busOppId);
        intent.putExtra("type", editFlag);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * Keys do not follow the parameter names. houseId goes under "busOppId", busOppId under
     * "clewId", clew under "updateFlag" and pos under "validFlag". Any rename has to keep this
     * mapping in step with the receiving screen.
     */
    public static void startEditFollowUpDetailActivity(Context context, String houseId, String busOppId, BusOppDetail19Mo bean, int clew, int
            pos) {
        Intent intent = new Intent(context, EditFollowUpDetailActivity.class);
        intent.putExtra("busOppId", houseId);
        intent.putExtra("clewId", busOppId);
        intent.putExtra("detail19Mo", bean);
        intent.putExtra("updateFlag", clew);
        intent.putExtra("validFlag", pos);
        context.startActivity(intent);
    }


    /**
     * houseId is stored under "busOppId" and busOppId under "oldBusOppId". The three-argument
     * overload below sets only "busOppId" and "type", so in that case the receiver finds no
     * "oldBusOppId" extra.
     */
    public static void startFollowRecordActivity(Activity context, String houseId, String busOppId, String status) {

        Intent intent = new Intent(context, FollowRecordActivity.class);
        intent.putExtra("busOppId", houseId);
        intent.putExtra("oldBusOppId", busOppId);
        intent.putExtra("type", status);
        context.startActivity(intent);
    }

    public static void startFollowRecordActivity(Activity context, String houseId, String status) {

        Intent intent = new Intent(context, FollowRecordActivity.class);
        intent.putExtra("busOppId", houseId);
        intent.putExtra("type", status);
        context.startActivity(intent);
    }

    /**
     * The arguments fill keys unrelated to their names: houseId becomes "type", busOppId becomes
     * "remark" and remarkId becomes "ownerRemark".
     */
    public static void startRemarkActivity(FragmentActivity context, String houseId, String busOppId, String remarkId) {
        Intent intent = new Intent(context, RemarkActivity.class);
        intent.putExtra("type", houseId);
        intent.putExtra("remark", busOppId);
        intent.putExtra("ownerRemark", remarkId);
        context.startActivity(intent);
    }

    public static void startOwnerMessageActivity(Activity context, String houseId, String busoppId, String type) {
        Intent intent = new Intent(context, OwnerMessageActivity.class);
        intent.putExtra("houseId", houseId);
        // Only types "1" and "3" carry the busOppId extra. For any other type, including null, the
        // key is absent and the receiver gets its default value.
        if ("1".equals(type) || "3".equals(type)) {
            intent.putExtra("busOppId", busoppId);
        }
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 拨打电话
     *
     * @param mobile 手机号
     */
    public static void callPhone(Context context, String mobile) {
        // When NumberUtils.isEmpty reports the number as empty, the method shows a long toast and
        // returns without sending any intent.
        if (NumberUtils.isEmpty(mobile)) {
            Toast.makeText(context, "没有获取到手机号", Toast.LENGTH_LONG).show();
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in. It needs no call
        // permission, and the user still has to press call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity Context, where Android would
        // otherwise throw. setFlags replaces any earlier flags on this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startContractAddActivity(Activity context, String houseId, String busOppId, int type) {
        Intent intent = new Intent(context, ContractAddActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("busOppId", busOppId);
        intent.putExtra("type", type);
        // Request code 0x3ff (1023) is used for this overload without a bean. The bean overload
        // below uses 0x3fe (1022), which lets the caller's result handler tell the two apart.
        context.startActivityForResult(intent, 0x3ff);
    }

    public static void startContractAddActivity(Activity context, String houseId, String busOppId, OwnerMessage.Data contractBean, int
            type) {
        Intent intent = new Intent(context, ContractAddActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("busOppId", busOppId);
        intent.putExtra("type", type);
        intent.putExtra("bean", contractBean);
        context.startActivityForResult(intent, 0x3fe);
    }

    /**
     * 跳转线索详情
     *
     * @param clewId              线索ID
     * @param clewFirstSourceName 线索一级来源
     * @param clewSecondSource    线索二级来源
     * @param type                线索列表类型
     */
    public static void startMyClueDetailActivityForResult(Activity context, Long clewId, String clewFirstSourceName, String
            clewSecondSource, String type) {
        // clewId is a boxed Long, so Java picks putExtra(String, Serializable). A null id is
        // therefore stored as null instead of failing on unboxing. The result comes back with
        // request code 110.
        Intent intent = new Intent(context, ClueDetailActivity.class);
        intent.putExtra("clewId", clewId);
        intent.putExtra("clewFirstSourceName", clewFirstSourceName);
        // clewSecondSource is stored under "clewSecondSourceName", the same key that
        // startMyClueTrueOrFalseActivity uses.
        intent.putExtra("clewSecondSourceName", clewSecondSource);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 110);
    }

    /**
     * 跳转我的线索
     *
     * @param clewFirstSourceName 线索一级来源
     * @param clewSecondSource    线索二级来源
     * @param clewId              线索id
     * @param operate             操作标记
     */
    public static void startMyClueTrueOrFalseActivity(Activity context, String clewFirstSourceName, String clewSecondSource, long clewId,
                                                      String operate) {
        Intent intent = new Intent(context, MyClueActivity.class);
        intent.putExtra("clewFirstSourceName", clewFirstSourceName);
        intent.putExtra("clewSecondSourceName", clewSecondSource);
        // Here the id is turned into text (42 becomes "42"), unlike the detail helper, which
        // passes a number. operate is stored under "flag".
        intent.putExtra("clewId", String.valueOf(clewId));
        intent.putExtra("flag", operate);
        context.startActivity(intent);
    }

    /**
     * Opens the address screen by router path with request code 4, passing only the type and the
     * focus flag. The overload below uses the same path and code but pre-fills the address fields.
     */
    public static void startHouseAddressActivityForResult(Activity context, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isFocusResblock", true);
        ActivityRouter.openForResult(context, "zaldevexCustomer://zrBusOPPModule/HireBusoppAddressActivity", bundle, 4);
    }

    public static void startHouseAddressActivityForResult(Activity context, String type, String districtId,
                                                          String districtName, String aptId, String aptName, String buildId, String buildName,
                                                          String roomId, String roomName, String floorId, String floorName, String code, String
                                                                  isTopFloor) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("districtId", districtId);
        bundle.putString("districtName", districtName);
        bundle.putString("villageId", aptId);
        bundle.putString("villageName", aptName);
        // Values do not land under their own names. buildId goes under "buildNum", buildName under
        // "buildId", roomId under "unit", roomName under "unitId", floorId under "floor" and
        // floorName under "floorId". aptId and aptName become "villageId" and "villageName".
        bundle.putString("buildNum", buildId);
        bundle.putString("buildId", buildName);
        bundle.putString("unit", roomId);
        bundle.putString("unitId", roomName);
        bundle.putString("floor", floorId);
        bundle.putString("floorId", floorName);
        bundle.putString("roomNum", code);
        bundle.putString("isTopFloor", isTopFloor);
        bundle.putBoolean("isFocusResblock", true);
        ActivityRouter.openForResult(context, "zaldevexCustomer://zrBusOPPModule/HireBusoppAddressActivity", bundle, 4);
    }

    public static void startBuildProcessActivity(Activity context) {
        Intent intent = new Intent(context, BuildProcessActivity.class);
        context.startActivity(intent);
    }

    public static void startEntryBusoppDetailActivity(Context context, String houseId) {
        Intent intent = new Intent(context, RecommendBusoppDetailActivity.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    /**
     * Only String, Integer, Long, Double, Float and Boolean values are copied into the Bundle.
     * Null values and every other type are skipped without notice. A null or empty map still opens
     * the path, with an empty Bundle.
     */
    public static void startActivity(Context context, Map<String, Object> params, String path) {
        Bundle bundle = new Bundle();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value == null) continue;
                // Example: the entries {"id": 5L, "name": "a", "tags": someList} yield a long "id"
                // and a string "name", and "tags" is dropped.
                if (value instanceof String) bundle.putString(entry.getKey(), (String) value);
                else if (value instanceof Integer) bundle.putInt(entry.getKey(), (Integer) value);
                else if (value instanceof Long) bundle.putLong(entry.getKey(), (Long) value);
                else if (value instanceof Double) bundle.putDouble(entry.getKey(), (Double) value);
                else if (value instanceof Float) bundle.putFloat(entry.getKey(), (Float) value);
                else if (value instanceof Boolean) bundle.putBoolean(entry.getKey(), (Boolean) value);
            }
        }
        ActivityRouter.open(context, path, bundle);
    }
}
