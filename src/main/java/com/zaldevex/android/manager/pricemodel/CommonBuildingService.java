package com.zaldevex.android.manager.pricemodel;

import androidx.fragment.app.FragmentActivity;

import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.bean.CommonBuildingMsg;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The keeper's common buildings (at most five) on the server; each answer is also kept in the
 * account's local list, which SetCommonBuildingActivity reads first.
 */
public class CommonBuildingService {

    // The paths and their keys: no file gives them (taken in the form of HouseInfoService's).
    static final String GET = "index.php?_p=api_pricemode&_a=get_commonly_resblock";
    static final String ADD = "index.php?_p=api_pricemode&_a=add_commonly_resblock";
    static final String DEL = "index.php?_p=api_pricemode&_a=del_commonly_resblock";

    public static void getCommonlyResblock(final FragmentActivity activity, ResultCallback<ArrayList<CommonBuildingMsg>> callback) {
        HouseInfoService.request(activity, GET, new HashMap<>(), ListAnswer.class, callback, answer -> {
            DbManager.getInstance().clearCommonBuilding(activity, UserPreferences.getUser_account());
            if (answer.data == null || answer.data.isEmpty()) {
                return new ArrayList<>();
            }
            DbManager.getInstance().addCommonBuilding(activity, answer.data, UserPreferences.getUser_account());
            return answer.data;
        });
    }

    /** The answer's data is the building's id on the server. */
    public static void addCommonlyResblock(final FragmentActivity activity, final CommonBuildingMsg building,
                                           ResultCallback<Integer> callback) {
        Map<String, String> params = new HashMap<>();
        HouseInfoService.put(params, "city_zone", building.cityZoneId);
        HouseInfoService.put(params, "city_zone_name", building.cityZoneName);
        HouseInfoService.put(params, "lp_no", building.buildingId);
        HouseInfoService.put(params, "lp_name", building.buildingName);
        HouseInfoService.request(activity, ADD, params, IdAnswer.class, callback, answer -> {
            if (answer.data == null) {
                return null;
            }
            building.remoteId = answer.data;
            DbManager.getInstance().addCommonBuilding(activity, building, UserPreferences.getUser_account());
            return 1;
        });
    }

    public static void delCommonlyResblock(final FragmentActivity activity, ResultCallback<Integer> callback,
                                           final String remoteId) {
        Map<String, String> params = new HashMap<>();
        HouseInfoService.put(params, "id", remoteId);
        HouseInfoService.request(activity, DEL, params, BaseJson.class, callback, answer -> {
            DbManager.getInstance().deleteCommonBuilding(activity, UserPreferences.getUser_account(), remoteId);
            return 1;
        });
    }

    public static class ListAnswer extends BaseJson {
        public ArrayList<CommonBuildingMsg> data;
    }

    public static class IdAnswer extends BaseJson {
        public String data;
    }
}
