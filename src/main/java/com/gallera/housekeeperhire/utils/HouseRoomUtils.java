/*
 * Static helpers for the house survey-and-measure screens: they build option lists and
 * code-to-label mappings, write room counts and addresses into TextViews, and count total versus
 * filled fields per room so a completeness ratio can be shown. Other methods assemble request
 * models from MeasureHouseModel, HouseLayoutModel and the survey fragments, and turn server zone
 * pictures and goods photos, plus locally saved failed uploads, into SurveyMeasurePicsModel tile
 * lists. getRule and isOverMinOrMax supply the range checks that both the counting methods and the
 * edit warning dialogs rely on. The only state kept is in SharedPreferences: tip counters,
 * failed-upload lists and survey start times in files tied to the current user account, and
 * one-time guide flags in fixed files.
 */
package com.gallera.housekeeperhire.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renrato.jsevaluator.JsEvaluator;
import com.renrato.jsevaluator.interfaces.JsCallback;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.InputMethodUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.OtherFuctionAdapter;
import com.gallera.housekeeperhire.adapter.SurveyConfigIsNotAdapter;
import com.gallera.housekeeperhire.busopp.survey.NewSurveyActivity;
import com.gallera.housekeeperhire.fragment.surveymeasure.LeaveObjectPicFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureEatingRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureKitchenRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureLivingRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureOwnerPicFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasurePicsFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureSleepingHouseFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureWashingRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureWholeFragment;
import com.gallera.housekeeperhire.model.AddRoomStyleModel;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.MeasurePic;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.gallera.housekeeperhire.model.SurveyMeasurePicsModel;
import com.gallera.housekeeperhire.model.SurveyTime;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataRenewResponse;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseCheckInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigParamModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.model.surveyconfig.SurveyConfigHandleModel;
import com.gallera.housekeeperhire.model.surveymeasure.BedroomInfo;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureRequestModel;
import com.gallera.housekeeperhire.model.surveymeasure.DiningroomInfo;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.model.surveymeasure.GeRenewMeasureModelListModel;
import com.gallera.housekeeperhire.model.surveymeasure.GetMeasureModelListModel;
import com.gallera.housekeeperhire.model.surveymeasure.GpsMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.KitchenInfo;
import com.gallera.housekeeperhire.model.surveymeasure.LivingroomInfo;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.model.surveymeasure.OtherFunction;
import com.gallera.housekeeperhire.model.surveymeasure.ToiletInfo;
import com.gallera.housekeeperhire.model.surveymeasure.WholeInfo;
import com.gallera.housekeeperhire.model.surveymeasure.ZonePictureItem;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.dialog.CountdownDialog;
import com.gallera.housekeeperhire.view.dialog.TwoButtonDialog;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * Has no fields; every member is static, so any screen can call these helpers without setup, and
 * the only lasting effects are SharedPreferences writes and dialogs.
 */
public class HouseRoomUtils {

    /**
     * Balcony codes in the same order as the labels of getBalconyTypeList, so index i of one list
     * pairs with index i of the other; getBalconyType maps each code back, e.g. code 3 gives the
     * second label.
     */
    public static List<Integer> getBalconyIntTypeList() {
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(3);
        list.add(4);
        list.add(5);
        return list;

    }

    /**
     * Labels for the balcony picker; their order and size must stay in step with
     * getBalconyIntTypeList and getBalconyType, since a picker position is turned into a code
     * through the parallel list.
     */
    public static List<String> getBalconyTypeList() {
        List<String> list = new ArrayList<>();
        list.add("无阳台");
        list.add("外开内封");
        list.add("外封内开");
        list.add("外封内封");


        return list;

    }

    /**
     * Orientation labels for a picker; position i matches code i + 1 of getToward, so the fifth
     * entry is code 5, and code 0 has no entry.
     */
    public static List<String> getTowardList() {
        List<String> list = new ArrayList<>();
        list.add("东");
        list.add("南");
        list.add("西");
        list.add("北");
        list.add("东南");
        list.add("西南");
        list.add("东北");
        list.add("西北");
        list.add("其他");

        return list;

    }

    /***
     * 获取规则对象
     * @param roomCode
     * @param key
     * @param rules
     * @return
     */
    public static MeasureHouseInfoModel.Rule getRule(String roomCode, String key, List<MeasureHouseInfoModel.Rule> rules) {
        // Returns the first rule whose fieldName equals key and whose room scope fits. An empty
        // roomCode only matches rules without a roomCode, which is how house-wide rules such as
        // balconyArea are fetched with "", while a non-empty code must equal the rule's roomCode
        // exactly. A null or empty rule list or key gives null, which the range checks treat as
        // having no limit.
        if (rules == null || rules.size() == 0) {
            return null;
        }
        if (HousekeeperUtils.isEmpty(key)) {
            return null;
        }
        for (MeasureHouseInfoModel.Rule rule : rules) {
            // A rule scoped to a room is never returned for an empty roomCode, and a house-wide
            // rule is never returned for a non-empty one.
            if (HousekeeperUtils.isEmpty(roomCode) && HousekeeperUtils.isEmpty(rule.getRoomCode())) {
                if (key.equals(rule.getFieldName())) {
                    return rule;
                }
            } else if (!HousekeeperUtils.isEmpty(roomCode) && roomCode.equals(rule.getRoomCode())) {
                if (key.equals(rule.getFieldName())) {
                    return rule;
                }
            }
        }
        return null;
    }

    /**
     * Shows a countdown tip at most three times per spKey for the logged-in account: the counter
     * defaults to 3 when absent and is decreased before the dialog is built. Trace: the first call
     * stores 2 and shows, the third stores 0 and shows, the fourth reads 0 and returns without a
     * dialog.
     */
    public static void showTipTimeDialog(Context activity, String spKey,String content) {
        if (activity == null) {
            return;
        }
        if (HousekeeperUtils.isEmpty(spKey) || HousekeeperUtils.isEmpty(content)) {
            return;
        }
        // The preference file is named after the user account, so each account keeps its own
        // counters for the same spKey.
        SharedPreferences sharedPreferences = activity.getSharedPreferences(UserPreferences.getUser_account(), Context.MODE_PRIVATE);
        int tipNumber = sharedPreferences.getInt(spKey, 3);
        if (tipNumber > 0) {
            tipNumber--;
            // apply writes to disk later but updates the in-memory value at once, so an immediate
            // second call already sees the decreased count.
            sharedPreferences.edit().putInt(spKey, tipNumber).apply();
        } else {
            return;
        }
        final CountdownDialog dialog = new CountdownDialog(activity);
        dialog.setContent(content);
        // The only button dismisses; back-press cancel and outside touches are turned off below,
        // so that button is the only way to close the tip.
        dialog.setOnSingleClickDialogListener(dialog::dismiss);
        dialog.setMiddleButton("我知道了 (5S)");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.timeCount();
    }

    /**
     * Same per-key counter and dialog as the three-argument form, with content2 passed to setTip;
     * only spKey and content must be non-empty, content2 may be empty.
     */
    public static void showTipTimeDialog(Context activity, String spKey,String content ,String content2) {
        if (activity == null) {
            return;
        }
        if (HousekeeperUtils.isEmpty(spKey) || HousekeeperUtils.isEmpty(content)) {
            return;
        }
        SharedPreferences sharedPreferences = activity.getSharedPreferences(UserPreferences.getUser_account(), Context.MODE_PRIVATE);
        int tipNumber = sharedPreferences.getInt(spKey, 3);
        if (tipNumber > 0) {
            tipNumber--;
            sharedPreferences.edit().putInt(spKey, tipNumber).apply();
        } else {
            return;
        }
        final CountdownDialog dialog = new CountdownDialog(activity);
        dialog.setContent(content);
        dialog.setTip(content2);
        dialog.setOnSingleClickDialogListener(dialog::dismiss);
        dialog.setMiddleButton("我知道了 (5S)");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.timeCount();
    }

    /***
     * 获取房间数量
     * @param list
     * @param roomName
     * @return
     */
    public static int getRoomNum(List<AddRoomStyleModel> list, String roomName) {
        // Returns the count of the first entry whose room style name equals roomName, or 0 when
        // the name is empty, the list is null or empty, or nothing matches. Example: a list with a
        // 卧室 entry of 2 gives 2 for "卧室" and 0 for "厨房".
        int roomNum = 0;
        if (!HousekeeperUtils.isEmpty(roomName)) {
            if (list == null || list.size() == 0) {
                return roomNum;
            }
            for (AddRoomStyleModel model : list) {
                if (model.getRoomStyleName().equals(roomName)) {
                    roomNum = model.getRoomStyleNum();
                    return roomNum;
                }
            }

        }
        return roomNum;

    }

    /**
     * 对比数量是否一致
     *
     * @param layoutModel
     * @param addRoomStyleModelList
     * @return
     */
    public static boolean isNotSameRoomNum(HouseLayoutModel layoutModel, List<AddRoomStyleModel> addRoomStyleModelList) {
        // Returns true when any of the five counts differs; a null layout or an empty list gives
        // false, so no mismatch is reported. A room name missing from the list counts as 0, so a
        // layout with one kitchen against a list without a 厨房 entry is a mismatch.
        boolean isNotSameNum = false;
        if (layoutModel == null) {
            return isNotSameNum;
        }
        if (addRoomStyleModelList == null || addRoomStyleModelList.size() == 0) {
            return isNotSameNum;
        }
        int bedroomNum = getRoomNum(addRoomStyleModelList, "卧室");
        int livingNum = getRoomNum(addRoomStyleModelList, "起居室");
        int diningNum = getRoomNum(addRoomStyleModelList, "餐厅");
        int kitchenNum = getRoomNum(addRoomStyleModelList, "厨房");
        int toiletNum = getRoomNum(addRoomStyleModelList, "卫生间");
        if (layoutModel.getBedroomCount() != bedroomNum || layoutModel.getLivingRoomCount() != livingNum || layoutModel.getDiningRoomCount() != diningNum
                || layoutModel.getKitchenCount() != kitchenNum || layoutModel.getToiletCount() != toiletNum) {
            isNotSameNum = true;
        }

        return isNotSameNum;
    }

    /**
     * 对比数量是否一致
     *
     * @param houseInfoModel
     * @param addRoomStyleModelList
     * @return
     */
    public static boolean isNotSameRoomNum(ConfigHouseInfoModel houseInfoModel, List<AddRoomStyleModel> addRoomStyleModelList) {
        // Same comparison for a ConfigHouseInfoModel whose counts are strings; an empty count is
        // read as 0, and a count that is not an integer makes Integer.parseInt throw
        // NumberFormatException, which is not caught here.
        boolean isNotSameNum = false;
        if (houseInfoModel == null) {
            return isNotSameNum;
        }
        if (addRoomStyleModelList == null || addRoomStyleModelList.size() == 0) {
            return isNotSameNum;
        }
        int bedroomNum = getRoomNum(addRoomStyleModelList, "卧室");
        int livingNum = getRoomNum(addRoomStyleModelList, "起居室");
        int diningNum = getRoomNum(addRoomStyleModelList, "餐厅");
        int kitchenNum = getRoomNum(addRoomStyleModelList, "厨房");
        int toiletNum = getRoomNum(addRoomStyleModelList, "卫生间");
        // Example: bedroomNum "3" against a 卧室 entry of 2 gives 3 != 2, so the result is true even
        // when the other four counts agree.
        if (Integer.parseInt(HousekeeperUtils.isEmpty(houseInfoModel.getBedroomNum()) ? "0" : houseInfoModel.getBedroomNum()) != bedroomNum
                || Integer.parseInt(HousekeeperUtils.isEmpty(houseInfoModel.getLivingNum()) ? "0" : houseInfoModel.getLivingNum()) != livingNum
                || Integer.parseInt(HousekeeperUtils.isEmpty(houseInfoModel.getDiningRoomNum()) ? "0" : houseInfoModel.getDiningRoomNum()) != diningNum
                || Integer.parseInt(HousekeeperUtils.isEmpty(houseInfoModel.getKitchenNum()) ? "0" : houseInfoModel.getKitchenNum()) != kitchenNum
                || Integer.parseInt(HousekeeperUtils.isEmpty(houseInfoModel.getToiletNum()) ? "0" : houseInfoModel.getToiletNum()) != toiletNum) {
            isNotSameNum = true;
        }

        return isNotSameNum;
    }

    /***
     * 根据户型列表设置房间数
     * @param addRoomStyleModelList
     * @param layoutModel
     */
    public static void setHouseRoomNum(List<AddRoomStyleModel> addRoomStyleModelList, HouseLayoutModel layoutModel) {
        // Copies each recognised room style count into the layout; names other than the five
        // handled below are ignored, and counts for names missing from the list keep their
        // previous value in layoutModel.
        if (layoutModel == null) {
            return;
        }
        if (addRoomStyleModelList == null || addRoomStyleModelList.size() == 0) {
            return;
        }
        for (AddRoomStyleModel model : addRoomStyleModelList) {
            // Null entries are skipped because the switch below reads the entry's name.
            if (model == null) {
                continue;
            }
            switch (model.getRoomStyleName()) {
                case "卧室":
                    layoutModel.setBedroomCount(model.getRoomStyleNum());
                    break;
                case "起居室":
                    layoutModel.setLivingRoomCount(model.getRoomStyleNum());
                    break;
                case "餐厅":
                    layoutModel.setDiningRoomCount(model.getRoomStyleNum());
                    break;
                case "厨房":
                    layoutModel.setKitchenCount(model.getRoomStyleNum());
                    break;
                case "卫生间":
                    layoutModel.setToiletCount(model.getRoomStyleNum());
                    break;
                default:
                    break;
            }

        }


    }

    /***
     * 根据户型返回房间类型列表
     * @param layoutModel
     */
    public static List<AddRoomStyleModel> getChangeRoomTypeList(HouseLayoutModel layoutModel) {
        // Builds the five editable room style entries in a fixed order from the layout counts; a
        // null layout returns null rather than an empty list, so callers must check for it.
        if (layoutModel == null) {
            return null;

        }
        int bedroomNum = layoutModel.getBedroomCount();
        int livingNum = layoutModel.getLivingRoomCount();
        int diningNum = layoutModel.getDiningRoomCount();
        int kitchenNum = layoutModel.getKitchenCount();
        int chatterboxNum = layoutModel.getToiletCount();
        List<AddRoomStyleModel> addRoomStyleModelList = new ArrayList<>();
        // A bedroom count of 0 is raised to 1, so the list always offers at least one 卧室; the
        // other four keep the layout count, 0 included. The bedroom entry is the only one built
        // with 1 as its first constructor argument.
        AddRoomStyleModel bedroom = new AddRoomStyleModel(1, "卧室", bedroomNum == 0 ? 1 : bedroomNum);
        AddRoomStyleModel area = new AddRoomStyleModel(0, "起居室", livingNum);

        AddRoomStyleModel resturant = new AddRoomStyleModel(0, "餐厅", diningNum);
        AddRoomStyleModel kitchen = new AddRoomStyleModel(0, "厨房", kitchenNum);
        AddRoomStyleModel chatterbox = new AddRoomStyleModel(0, "卫生间", chatterboxNum);

        addRoomStyleModelList.add(bedroom);
        addRoomStyleModelList.add(area);
        addRoomStyleModelList.add(resturant);
        addRoomStyleModelList.add(kitchen);
        addRoomStyleModelList.add(chatterbox);
        return addRoomStyleModelList;
    }

    /**
     * Prefers the full address; otherwise joins building name, unit name and house number with no
     * separator, skipping empty parts, so three empty parts give an empty title.
     */
    public static void setRoomTitle(HouseLayoutModel model, TextView textView) {
        if (model == null || textView == null) {
            return;
        }
        if (!HousekeeperUtils.isEmpty(model.getAddress())) {
            textView.setText(model.getAddress());
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            if (!HousekeeperUtils.isEmpty(model.getBuildingName())) {
                stringBuilder.append(model.getBuildingName());
            }
            if (!HousekeeperUtils.isEmpty(model.getUnitName())) {
                stringBuilder.append(model.getUnitName());
            }
            if (!HousekeeperUtils.isEmpty(model.getHouseNo())) {
                stringBuilder.append(model.getHouseNo());
            }
            textView.setText(stringBuilder.toString());
        }

    }

    /**
     * Sets the address or an empty string; unlike the HouseLayoutModel overload there is no
     * building or unit fallback.
     */
    public static void setRoomTitle(ConfigHouseInfoModel model, TextView textView) {
        if (model == null || textView == null) {
            return;
        }
        String address = model.getAddress();
        textView.setText(HousekeeperUtils.isEmpty(address) ? "" : address);
    }

    /**
     * Writes counts, area and orientation on one line; getToward returns "" for face values
     * outside 1 to 9, so the text then ends with " | ".
     */
    public static void setRoomDesc(HouseLayoutModel model, TextView textView) {
        if (model == null || textView == null) {
            return;
        }
        textView.setText(model.getBedroomCount() + "室" + model.getLivingRoomCount() + "起居室" + model.getDiningRoomCount() + "餐厅"
                + model.getKitchenCount() + "厨" + model.getToiletCount() + "卫 | " + model.getArea() + "平方米" + " | " + getToward(model.getFace()));
    }

    /**
     * Counts only, without area or orientation.
     */
    public static void setRoomDescNew(HouseLayoutModel model, TextView textView) {
        if (model == null || textView == null) {
            return;
        }
        textView.setText(model.getBedroomCount() + "室" + model.getLivingRoomCount() + "起居室" + model.getDiningRoomCount() + "餐厅"
                + model.getKitchenCount() + "厨" + model.getToiletCount() + "卫");
    }

    /**
     * Builds the same counts line from string fields, using "0" for each empty count, then appends
     * area and orientation.
     */
    public static void setRoomDesc(ConfigHouseInfoModel model, TextView textView) {
        if (model == null || textView == null) {
            return;
        }
        String descTitle = (HousekeeperUtils.isEmpty(model.getBedroomNum()) ? "0" : model.getBedroomNum()) + "室" + (HousekeeperUtils.isEmpty(model.getLivingNum()) ? "0" : model.getLivingNum()) + "起居室"
                + (HousekeeperUtils.isEmpty(model.getDiningRoomNum()) ? "0" : model.getDiningRoomNum()) + "餐厅"
                + (HousekeeperUtils.isEmpty(model.getKitchenNum()) ? "0" : model.getKitchenNum()) + "厨" + (HousekeeperUtils.isEmpty(model.getToiletNum()) ? "0" : model.getToiletNum()) + "卫 | " + model.getSquareMetre() + "平方米" + " | ";
        // Orientation may be stored as a numeric code or as ready text: empty gives getToward(0),
        // which is "", all-digit text such as "2" goes through getToward, and any other text is
        // appended as it is.
        if (HousekeeperUtils.isEmpty(model.getOrientation())) {
            descTitle = descTitle + getToward(0);
        } else {
            if (isNumeric(model.getOrientation())) {
                descTitle = descTitle + getToward(Integer.parseInt(model.getOrientation()));
            } else {
                descTitle = descTitle + model.getOrientation();
            }
        }


        textView.setText(descTitle);
    }

    /**
     * Counts line from string fields with "0" for empty counts and no area or orientation; the
     * output equals that of setSelfRoomDesc for a ConfigHouseInfoModel.
     */
    public static void setRoomNewDesc(ConfigHouseInfoModel model, TextView textView) {
        if (model == null || textView == null) {
            return;
        }
        textView.setText((HousekeeperUtils.isEmpty(model.getBedroomNum()) ? "0" : model.getBedroomNum()) + "室" + (HousekeeperUtils.isEmpty(model.getLivingNum()) ? "0" : model.getLivingNum()) + "起居室"
                + (HousekeeperUtils.isEmpty(model.getDiningRoomNum()) ? "0" : model.getDiningRoomNum()) + "餐厅"
                + (HousekeeperUtils.isEmpty(model.getKitchenNum()) ? "0" : model.getKitchenNum()) + "厨" + (HousekeeperUtils.isEmpty(model.getToiletNum()) ? "0" : model.getToiletNum()) + "卫");
    }

    /**
     * Returns false as soon as any character is not a digit, so "-1" or "1.5" give false and "12"
     * gives true; str must not be null. setRoomDesc calls it only after ruling out empty text.
     */
    public static boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            System.out.println(str.charAt(i));
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Produces the same text as setRoomDescNew for the same model.
     */
    public static void setSelfRoomDesc(HouseLayoutModel model, TextView textView) {
        if (model == null || textView == null) {
            return;
        }
        textView.setText(model.getBedroomCount() + "室" + model.getLivingRoomCount() + "起居室" + model.getDiningRoomCount() + "餐厅"
                + model.getKitchenCount() + "厨" + model.getToiletCount() + "卫");
    }

    /**
     * Produces the same text as setRoomNewDesc for the same model.
     */
    public static void setSelfRoomDesc(ConfigHouseInfoModel model, TextView textView) {
        if (model == null || textView == null) {
            return;
        }
        textView.setText((HousekeeperUtils.isEmpty(model.getBedroomNum()) ? "0" : model.getBedroomNum()) + "室" + (HousekeeperUtils.isEmpty(model.getLivingNum()) ? "0" : model.getLivingNum()) + "起居室"
                + (HousekeeperUtils.isEmpty(model.getDiningRoomNum()) ? "0" : model.getDiningRoomNum()) + "餐厅"
                + (HousekeeperUtils.isEmpty(model.getKitchenNum()) ? "0" : model.getKitchenNum()) + "厨" + (HousekeeperUtils.isEmpty(model.getToiletNum()) ? "0" : model.getToiletNum()) + "卫");
    }

    /**
     * 弹窗：提示通过OA审批修改功能区域
     *
     * @param activity
     */
    public static void showHouseTypeErrorDialog(Activity activity) {
        // Single-button notice; its button only dismisses the dialog and changes no state.
        if (activity == null) {
            return;
        }
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setSingleBottom(true);
        dialog.setContent("您可通过OA审批-信息修改-增删房间功能区域修改功能区域，可修改内容客厅、起居室、卫生间、阳台。");
        dialog.setRightButton("知道啦");
        dialog.setOnSingleClickDialogListener(dialog::dismiss);
        dialog.show();
    }

    /**
     * 弹窗：量房完成后是否进入配置方案录入
     *
     * @param activity
     */
    public static void showToConfigDialog(Activity activity) {
        // Two-button dialog shown after measuring. Left keeps the user in the survey: for a
        // NewSurveyActivity it clears the measure-success flag, shows the config tip and posts
        // RefreshBusoppModel, while any other Activity only gets the dialog dismissed. Right posts
        // FinishSurveyDao, dismisses and finishes the activity.
        if (activity == null) {
            return;
        }
        final TwoButtonDialog dialog = new TwoButtonDialog(activity);
        dialog.setOnClickDialogListener(new TwoButtonDialog.OnTwoButtonClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
                if (activity instanceof NewSurveyActivity) {
                    ((NewSurveyActivity) activity).setIsMeasureSuccess(false);
                    ((NewSurveyActivity) activity).showConfigTipDialog();
                    EventBus.getDefault().post(new RefreshBusoppModel(true));
                }
            }

            @Override
            public void onClickRight() {
                EventBus.getDefault().post(new FinishSurveyDao(true));
                dialog.dismiss();
                activity.finish();

            }
        });
        dialog.show();
    }

    /**
     * 弹窗：量房信息完备度提示
     *
     * @param activity
     */
    public static void showUnCompleteDialog(Activity activity, int completePer) {
        // completePer is inserted as given, e.g. 80 reads as 80%, with no clamping. Left completes
        // the survey by posting FinishSurveyDao and RefreshBusoppModel and finishing the activity;
        // right only dismisses so editing can go on.
        if (activity == null) {
            return;
        }
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setContent("经过你的努力，本次实勘量房信息完备度已达到" + completePer + "%" + "，是否继续完善量房信息？");
        dialog.setRightButton("继续完善");
        dialog.setLeftButton("完成量房");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                EventBus.getDefault().post(new FinishSurveyDao(true));
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                dialog.dismiss();
                activity.finish();
            }

            @Override
            public void onClickRight() {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Builds the renew request from the house model and the logged-in account; a null model gives
     * null. The local variable shares the class's name, so inside this method that name refers to
     * the instance.
     */
    public static GeRenewMeasureModelListModel getXuyueMeasureModelList(MeasureHouseModel houseModel) {
        if (houseModel == null) {
            return null;
        }
        GeRenewMeasureModelListModel GeRenewMeasureModelListModel = new GeRenewMeasureModelListModel();
        // Keeper id and name come from UserPreferences, not from houseModel.
        GeRenewMeasureModelListModel.setKeeperId(UserPreferences.getUser_account());
        GeRenewMeasureModelListModel.setKeeperName(UserPreferences.getAgentName());
        if (!HousekeeperUtils.isEmpty(houseModel.getCheckLayoutId())) {
            GeRenewMeasureModelListModel.setCheckLayoutId(houseModel.getCheckLayoutId());
        }
        // requestScene is 2 when a renew explore id is present and 1 otherwise; no other field
        // affects it.
        if (!HousekeeperUtils.isEmpty(houseModel.getRenewBusOppExploreId())) {
            GeRenewMeasureModelListModel.setRenewBusOppExploreId(houseModel.getRenewBusOppExploreId());
            GeRenewMeasureModelListModel.setRequestScene(2);
        } else {
            GeRenewMeasureModelListModel.setRequestScene(1);

        }

        if (!HousekeeperUtils.isEmpty(houseModel.getBusOppNum())) {
            GeRenewMeasureModelListModel.setRenewBusOppNum(houseModel.getBusOppNum());
        }
        if (!HousekeeperUtils.isEmpty(houseModel.getBusOppId())) {
            GeRenewMeasureModelListModel.setRenewBusOppId(houseModel.getBusOppId());
        }
        // The quote order fields are copied even when empty, unlike the optional ids above, which
        // stay unset when empty.
        GeRenewMeasureModelListModel.setQuoteOrderId(houseModel.getQuoteOrderId());
        GeRenewMeasureModelListModel.setQuoteOrder(houseModel.getQuoteOrder());
        return GeRenewMeasureModelListModel;
    }

    /**
     * Assembles the measure-model query from the house record, the chosen layout and optional GPS
     * data; a null houseModel or model gives null, while a null gpsModel is allowed.
     */
    public static GetMeasureModelListModel getMeasureModelList(GpsMeasureModel gpsModel, MeasureHouseModel houseModel, HouseLayoutModel model) {
        if (houseModel == null || model == null) {
            return null;
        }
        GetMeasureModelListModel getMeasureModelListModel = new GetMeasureModelListModel();
        getMeasureModelListModel.setCurrentLayout(houseModel.getCurrentLayout());
        // The layout counts are sent as strings.
        getMeasureModelListModel.setBedroomCount(String.valueOf(model.getBedroomCount()));
        getMeasureModelListModel.setLivingRoomCount(String.valueOf(model.getLivingRoomCount()));
        getMeasureModelListModel.setDiningRoomCount(String.valueOf(model.getDiningRoomCount()));
        getMeasureModelListModel.setKitchenCount(String.valueOf(model.getKitchenCount()));
        getMeasureModelListModel.setToiletCount(String.valueOf(model.getToiletCount()));
        getMeasureModelListModel.setIsCurrentLayout(String.valueOf(model.getIsCurrentLayout()));
        getMeasureModelListModel.setSelf(model.isNewSelf());
        // A layoutId of 0 is treated as no layout and leaves checkLayoutId unset.
        if (model.getLayoutId() != 0) {
            getMeasureModelListModel.setCheckLayoutId(String.valueOf(model.getLayoutId()));
        }
        ArrayList<String> tagList = model.getTags();
        // Tags are joined with commas and the trailing comma is cut: tags a and b build "a,b,"
        // which is trimmed to "a,b". With no tags the builder stays empty and tags are left unset.
        StringBuilder builder = new StringBuilder();
        if (tagList != null && tagList.size() > 0) {
            for (String tag : tagList) {
                builder.append(tag);
                builder.append(",");
            }
        }
        if (!HousekeeperUtils.isEmpty(builder.toString())) {
            getMeasureModelListModel.setTags(builder.substring(0, builder.length() - 1));
        }
        getMeasureModelListModel.setKeeperId(UserPreferences.getUser_account());
        getMeasureModelListModel.setKeeperName(UserPreferences.getAgentName());
        // Without GPS data the open flag is sent as "0" and coordinates and address stay unset;
        // with it, all four values are copied as they are.
        if (gpsModel == null) {
            getMeasureModelListModel.setIsGpsOpen("0");

        } else {
            getMeasureModelListModel.setIsGpsOpen(String.valueOf(gpsModel.getIsGpsOpen()));
            getMeasureModelListModel.setGpsLatitude(gpsModel.getGpsLatitude());
            getMeasureModelListModel.setGpsAddress(gpsModel.getGpsAddress());
            getMeasureModelListModel.setGpsLongitude(gpsModel.getGpsLongitude());
        }
        // Each optional identifier below is copied only when non-empty, so blank values never
        // overwrite the request defaults.
        if (!HousekeeperUtils.isEmpty(houseModel.getSurveyRecordCode())) {
            getMeasureModelListModel.setSurveyRecordCode(houseModel.getSurveyRecordCode());
        }
        if (!HousekeeperUtils.isEmpty(houseModel.getSurveyOrderRecordId())) {
            getMeasureModelListModel.setSurveyOrderRecordId(houseModel.getSurveyOrderRecordId());
        }
        if (!HousekeeperUtils.isEmpty(houseModel.getBaiDuLatitude())) {
            getMeasureModelListModel.setBaiDuLatitude(houseModel.getBaiDuLatitude());
        }
        if (!HousekeeperUtils.isEmpty(houseModel.getBaiDuLongitude())) {
            getMeasureModelListModel.setBaiDuLongitude(houseModel.getBaiDuLongitude());
        }
        if (!HousekeeperUtils.isEmpty(houseModel.getBusOppId())) {
            getMeasureModelListModel.setBusOppId(houseModel.getBusOppId());
        }
        if (!HousekeeperUtils.isEmpty(houseModel.getBusOppNum())) {
            getMeasureModelListModel.setBusOppNum(houseModel.getBusOppNum());
        }

        return getMeasureModelListModel;
    }

    /**
     * 选择户型后的提示弹窗
     *
     * @param activity
     */
    public static void showCheckLeftTitleDialog(Context activity) {
        // Single-button notice after a layout is chosen; the button only dismisses.
        if (activity == null) {
            return;
        }
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setSingleBottom(true);
        dialog.setContent("已根据所选户型将相应数据填充完毕，请认真核对/完善每一个字段。");
        dialog.setRightButton("知道啦");
        dialog.setOnSingleClickDialogListener(dialog::dismiss);
        dialog.show();
    }

    /**
     * 业主画像字段个数
     *
     * @param ownerPortraitInfo
     * @return
     */
    public static int getOwnerPicNum(MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo) {
        // Total owner portrait fields: 12, or 13 when rentIsDecrease is "1", because
        // getOwnerCheckedNum only counts the decrease coefficient in that case. A null portrait
        // still gives 12.
        int ownerNum = 12;
        if (ownerPortraitInfo != null) {
            if ("1".equals(ownerPortraitInfo.getRentIsDecrease())) {
                ownerNum = 13;
            } else {
                ownerNum = 12;
            }
        }
        return ownerNum;
    }

    /**
     * 业主画像已填个数
     *
     * @param ownerPortraitInfo
     * @param model
     * @return
     */
    public static int getOwnerCheckedNum(MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo, KeeperLevelDetailBean model) {
        // Counts filled owner fields against getOwnerPicNum; each check below adds at most 1, so
        // the result is at most 13. Four of the values come from the keeper level bean, so model
        // must be non-null whenever ownerPortraitInfo is.
        int ownerNum = 0;
        if (ownerPortraitInfo != null) {
            Integer decorateType = ownerPortraitInfo.getDecorateType();
            String expectRentTime = ownerPortraitInfo.getExpectRentTime();
            Integer vacancyPeriod = ownerPortraitInfo.getVacancyPeriod();
            String leaseYears = ownerPortraitInfo.getLeaseYears();


            String keeperGradeInfo = model.getKeeperGradeInfo();
            String predictSignRateStr = model.getPredictSignRateStr();
            String predictSignStartTime = model.getPredictSignStartTime();
            String predictSignEndTime = model.getPredictSignEndTime();
            String rentIsDecrease = ownerPortraitInfo.getRentIsDecrease();
            String rentDecreaseCoefficient = ownerPortraitInfo.getRentDecreaseCoefficient();

            String vacancyDay = ownerPortraitInfo.getVacancyDay();
            String ownerAgencyFee = ownerPortraitInfo.getOwnerAgencyFee();
            String isAllopatry = ownerPortraitInfo.getIsAllopatry();
            String isInterview = ownerPortraitInfo.getIsInterview();

            if (decorateType != null) {
                ownerNum++;
            }
            if (!HousekeeperUtils.isEmpty(expectRentTime)) {
                ownerNum++;
            }
            if (vacancyPeriod != null) {
                ownerNum++;
            }
            // A lease years value of "0" counts as not filled.
            if (!HousekeeperUtils.isEmpty(leaseYears) && !"0".equals(leaseYears)) {
                ownerNum++;
            }
            if (!HousekeeperUtils.isEmpty(keeperGradeInfo)) {
                ownerNum++;
            }
            if (!HousekeeperUtils.isEmpty(predictSignRateStr)) {
                ownerNum++;
            }
            // Start and end of the predicted signing period count together as one field, and only
            // when both are set.
            if (!HousekeeperUtils.isEmpty(predictSignStartTime) && !HousekeeperUtils.isEmpty(predictSignEndTime)) {
                ownerNum++;
            }
            if (!HousekeeperUtils.isEmpty(rentIsDecrease)) {
                ownerNum++;
            }
            // The coefficient is counted only when the decrease answer is "1", the same case in
            // which the total rises to 13.
            if ("1".equals(rentIsDecrease) && !HousekeeperUtils.isEmpty(rentDecreaseCoefficient)) {
                ownerNum++;
            }
            if (!HousekeeperUtils.isEmpty(vacancyDay)) {
                ownerNum++;
            }
            if (!HousekeeperUtils.isEmpty(ownerAgencyFee)) {
                ownerNum++;
            }
            if (!HousekeeperUtils.isEmpty(isAllopatry)) {
                ownerNum++;

            }
            if (!HousekeeperUtils.isEmpty(isInterview)) {
                ownerNum++;
            }
        }
        return ownerNum;
    }

    /**
     * 整体房源信息总个数
     *
     * @param wholeInfo
     * @return
     */
    public static int getWholeAllNum(MeasureHouseInfoModel.WholeInfo wholeInfo) {
        // Total whole-house fields: 6 base; when otherFunctionFlag is 1, one more for the function
        // count plus one per declared function. Example: flag 1 with otherFunctionNum 2 gives 6 +
        // 1 + 2 = 9. A null wholeInfo gives 0.
        if (wholeInfo == null) {
            return 0;
        }
        int wholeNum = 6;
        if (wholeInfo.getOtherFunctionFlag() != null && wholeInfo.getOtherFunctionFlag() == 1) {
            wholeNum++;
            if (wholeInfo.getOtherFunctionNum() != null) {

                wholeNum = wholeNum + wholeInfo.getOtherFunctionNum();
            }

        }
        return wholeNum;
    }

    /**
     * 整体房源信息已填写个数
     *
     * @param wholeInfo
     * @return
     */
    public static int getWholeCheckedNum(MeasureHouseInfoModel.WholeInfo wholeInfo, ArrayList<MeasureHouseInfoModel.Rule> rules) {
        // Counts filled whole-house fields against getWholeAllNum. Areas count only when non-zero
        // and inside the matching rule's range, using the house-wide buildingArea and
        // otherFunctionRoomArea rules.
        int wholeNum = 0;
        MeasureHouseInfoModel.Rule otherRule = null;
        MeasureHouseInfoModel.Rule allRule = null;

        if (rules != null && rules.size() > 0) {
            // Rules are looked up with an empty room code, so only rules without a roomCode apply
            // here.
            otherRule = HouseRoomUtils.getRule("", "otherFunctionRoomArea", rules);
            allRule = HouseRoomUtils.getRule("", "buildingArea", rules);
        }
        if (wholeInfo == null) {
            return wholeNum;
        }
        if (wholeInfo.getLargeSpaceFlag() != null) {
            wholeNum++;
        }
        if (wholeInfo.getLoftFlag() != null) {
            wholeNum++;
        }
        // Building area text must parse as a double; "0" or "0.0" is not counted, and an in-range
        // check runs only on non-zero values.
        if (!HousekeeperUtils.isEmpty(wholeInfo.getBuildingArea()) && Double.parseDouble(wholeInfo.getBuildingArea()) != 0) {
            if (!isOverMinOrMax(allRule, wholeInfo.getBuildingArea())) {
                wholeNum++;
            }
        }
        if (wholeInfo.getHouseOrientation() != null) {
            wholeNum++;
        }
        if (!HousekeeperUtils.isEmpty(wholeInfo.getStructure())) {
            wholeNum++;
        }
        // The flag counts once when set to any value; the function count and the function areas
        // are examined only when it is 1.
        if (wholeInfo.getOtherFunctionFlag() != null) {
            wholeNum++;
            if (wholeInfo.getOtherFunctionFlag() == 1) {
                // A function count of 0 is not counted as filled.
                if (wholeInfo.getOtherFunctionNum() != null && wholeInfo.getOtherFunctionNum() != 0) {
                    wholeNum++;
                }
                if (wholeInfo.getOtherFunctionFlag() != null &&
                        wholeInfo.getOtherFunctionFlag() == 1) {
                    if (wholeInfo.getOtherFunctions() != null && wholeInfo.getOtherFunctions().size() > 0) {
                        for (OtherFunction function : wholeInfo.getOtherFunctions()) {
                            if (function == null) {
                                continue;
                            }
                            // Each listed function with a positive area inside the
                            // otherFunctionRoomArea range adds 1; null functions are skipped.
                            if (!HousekeeperUtils.isEmpty(function.getRoomArea()) && Double.parseDouble(function.getRoomArea()) > 0) {
                                if (!isOverMinOrMax(otherRule, function.getRoomArea())) {
                                    wholeNum++;
                                }
                            }
                        }
                    }
                }
            }

        }
        return wholeNum;
    }

    /**
     * Reads the EditText's current text and applies the string overload; editText must not be
     * null.
     */
    public static boolean isOverMinOrMax(MeasureHouseInfoModel.Rule rule, EditText editText) {
        return isOverMinOrMax(rule, editText.getText().toString());
    }

    /**
     * Returns true only when a modifiable rule (modifiable == 1) with both bounds set rejects the
     * text. A null rule, a non-modifiable rule, empty text or a missing bound all give false,
     * meaning the value is accepted. Text and bounds must parse as doubles.
     */
    public static boolean isOverMinOrMax(MeasureHouseInfoModel.Rule rule, String text) {
        if (rule == null) {
            return false;
        }
        if (rule.getModifiable() != 1) {
            return false;
        }
        if (HousekeeperUtils.isEmpty(text)) {
            return false;
        }
        if (HousekeeperUtils.isEmpty(rule.getMinValue()) || HousekeeperUtils.isEmpty(rule.getMaxValue())) {
            return false;
        }

        // Zero is rejected when the minimum is itself 0: with min "0", max "50" and text "0" this
        // branch returns true although 0 lies in [0, 50]. Otherwise, with min 5 and max 50, "4.9"
        // and "50.1" give true and "5" or "50" give false.
        if (Double.parseDouble(rule.getMinValue()) == Double.parseDouble(text)) {
            if (Double.parseDouble(rule.getMinValue()) == 0) {
                return true;
            }

        }
        return Double.parseDouble(text) < Double.parseDouble(rule.getMinValue()) ||
                Double.parseDouble(text) > Double.parseDouble(rule.getMaxValue());
    }

    /**
     * 卧室总个数
     *
     * @param bedRoomInfo
     * @return
     */
    public static int getBedroomAllnum(MeasureHouseInfoModel.BedroomInfo bedRoomInfo) {
        // Total bedroom fields: 7, or 8 when a balcony applies. Because && binds tighter than ||,
        // the test reads as (no flag and a non-zero balcony area) or (flag above 0): flag 0 with
        // area "6" gives 7, flag null with area "6" gives 8.
        if (bedRoomInfo == null) {
            return 0;
        }
        if (bedRoomInfo.getBalconyExistFlag() == null && !HousekeeperUtils.isEmpty(bedRoomInfo.getBalconyArea()) && Double.parseDouble(bedRoomInfo.getBalconyArea()) != 0
                || bedRoomInfo.getBalconyExistFlag() != null && bedRoomInfo.getBalconyExistFlag() > 0) {
            return 8;
        }
        return 7;
    }

    /**
     * 卧室已填个数
     *
     * @param bedRoomInfo
     * @return
     */
    public static int getBedroomCheckedNum(MeasureHouseInfoModel.BedroomInfo bedRoomInfo, ArrayList<MeasureHouseInfoModel.Rule> rules) {
        // Counts filled bedroom fields against getBedroomAllnum. Areas count only when non-zero
        // and in range: the balcony uses the house-wide balconyArea rule, the room area uses the
        // bedrooms.roomArea rule for this room's code.
        int roomNum = 0;
        MeasureHouseInfoModel.Rule balconyRule = null;
        MeasureHouseInfoModel.Rule bedroom = null;
        if (bedRoomInfo == null) {
            return 0;
        }
        if (rules != null && rules.size() > 0) {
            balconyRule = getRule("", "balconyArea", rules);
            bedroom = getRule(bedRoomInfo.getRoomCode(), "bedrooms.roomArea", rules);
        }
        if (!HousekeeperUtils.isEmpty(bedRoomInfo.getRoomArea()) && Double.parseDouble(bedRoomInfo.getRoomArea()) != 0) {
            if (!isOverMinOrMax(bedroom, bedRoomInfo.getRoomArea())) {
                roomNum++;
            }
        }
        if (bedRoomInfo.getRoomOrientation() != null) {
            roomNum++;
        }
        if (bedRoomInfo.getDaylightingDegree() != null) {
            roomNum++;
        }
        // The balcony flag counts when set to any value, 0 included.
        if (bedRoomInfo.getBalconyExistFlag() != null) {
            roomNum++;
        }
        if (!HousekeeperUtils.isEmpty(bedRoomInfo.getBalconyArea()) && Double.parseDouble(bedRoomInfo.getBalconyArea()) != 0) {
            if (!isOverMinOrMax(balconyRule, bedRoomInfo.getBalconyArea())) {
                roomNum++;
            }
        }
        if (bedRoomInfo.getOptimizeRoomFlag() != null) {
            roomNum++;
        }
        if (bedRoomInfo.getShieldFlag() != null) {
            roomNum++;
        }

        if (bedRoomInfo.getFrontageFlag() != null) {
            roomNum++;
        }
        return roomNum;
    }

    /**
     * Null or empty gives false; other text is parsed as a double, so "0" and "0.00" give false
     * and "12.5" gives true. Text that is not a number throws NumberFormatException.
     */
    private static boolean isNonZeroNumber(String str) {
        if (HousekeeperUtils.isEmpty(str)) {
            return false;
        }
        if (Double.parseDouble(str) != 0) {
            return true;
        }
        return false;
    }

    /**
     * 客厅总个数
     *
     * @param livingRoomInfo
     * @return
     */
    public static int getLivingAllNum(MeasureHouseInfoModel houseInfoModel, MeasureHouseInfoModel.LivingroomInfo livingRoomInfo) {
        // Total living-room fields: 2, or 3 with a balcony (same rule as bedrooms), plus 1 when
        // the house has dining rooms and 1 more when grapFlag is also 0. Example: balcony flag 3,
        // two dining rooms and grapFlag 0 give 3 + 1 + 1 = 5.
        if (livingRoomInfo == null) {
            return 0;
        }
        int livingNum = 2;
        if (livingRoomInfo.getBalconyExistFlag() == null
                && !HousekeeperUtils.isEmpty(livingRoomInfo.getBalconyArea()) && Double.parseDouble(livingRoomInfo.getBalconyArea()) != 0) {
            livingNum = 3;
        } else if (livingRoomInfo.getBalconyExistFlag() != null
                && livingRoomInfo.getBalconyExistFlag() > 0) {
            livingNum = 3;
        }
        if (houseInfoModel != null && houseInfoModel.getDiningroomInfos() != null && houseInfoModel.getDiningroomInfos().size() > 0) {
            livingNum++;
            if (livingRoomInfo.getGrapFlag() != null && livingRoomInfo.getGrapFlag() == 0) {
                livingNum++;
            }

        }
        return livingNum;
    }

    /**
     * Counts filled living-room fields against getLivingAllNum; houseInfoModel is read without a
     * null check, so it must be non-null here.
     */
    public static int getLivingCheckNum(MeasureHouseInfoModel houseInfoModel, MeasureHouseInfoModel.LivingroomInfo livingRoomInfo) {
        int livingNum = 0;
        if (livingRoomInfo == null) {
            return 0;
        }
        ArrayList<MeasureHouseInfoModel.Rule> rules = houseInfoModel.getRules();
        MeasureHouseInfoModel.Rule livingRule = null;
        MeasureHouseInfoModel.Rule balconyRule = null;
        if (rules != null && rules.size() > 0) {
            balconyRule = getRule("", "balconyArea", rules);
            livingRule = getRule(livingRoomInfo.getRoomCode(), "livingRooms.roomArea", rules);
        }
        if (isNonZeroNumber(livingRoomInfo.getRoomArea())) {
            if (!isOverMinOrMax(livingRule, livingRoomInfo.getRoomArea())) {
                livingNum++;
            }
        }
        if (isNonZeroNumber(livingRoomInfo.getBalconyArea())) {
            if (!isOverMinOrMax(balconyRule, livingRoomInfo.getBalconyArea())) {
                livingNum++;
            }
        }
        // The dining code counts only when grapFlag is 0, matching the extra total getLivingAllNum
        // adds for that case.
        if (livingRoomInfo.getGrapFlag() != null && livingRoomInfo.getGrapFlag() == 0 && !HousekeeperUtils.isEmpty(livingRoomInfo.getDiningCode())) {
            livingNum++;
        }
        // grapFlag itself counts as answered only when dining rooms exist, which is when
        // getLivingAllNum includes it in the total.
        if (livingRoomInfo.getGrapFlag() != null && houseInfoModel.getDiningroomInfos() != null && houseInfoModel.getDiningroomInfos().size() > 0) {
            livingNum++;
        }
        if (livingRoomInfo.getBalconyExistFlag() != null) {
            livingNum++;
        }

        return livingNum;
    }

    /**
     * 餐厅总个数
     *
     * @param diningRoomInfo
     * @return
     */
    public static int getDiningRoomAllNum(MeasureHouseInfoModel.DiningroomInfo diningRoomInfo) {
        // Total dining-room fields: 3 when a balcony applies (flag above 0, or no flag with a
        // non-zero area), otherwise 2.
        if (diningRoomInfo == null) {
            return 0;
        }
        if (diningRoomInfo.getBalconyExistFlag() == null
                && !HousekeeperUtils.isEmpty(diningRoomInfo.getBalconyArea()) && Double.parseDouble(diningRoomInfo.getBalconyArea()) != 0) {
            return 3;
        } else if (diningRoomInfo.getBalconyExistFlag() != null
                && diningRoomInfo.getBalconyExistFlag() > 0) {
            return 3;
        }
        return 2;
    }

    /**
     * 餐厅已填个数
     *
     * @param diningRoomInfo
     * @return
     */
    public static int getDiningRoomCheckedNum(MeasureHouseInfoModel.DiningroomInfo diningRoomInfo, ArrayList<MeasureHouseInfoModel.Rule> rules) {
        // Counts room area, balcony flag and balcony area; each area must be non-zero and in
        // range, the room area checked against diningRooms.roomArea for this room's code.
        int diningRoomNum = 0;
        MeasureHouseInfoModel.Rule balconyRule = null;
        MeasureHouseInfoModel.Rule roomRule = null;
        if (diningRoomInfo == null) {
            return 0;
        }
        if (rules != null && rules.size() > 0) {
            balconyRule = getRule("", "balconyArea", rules);
            roomRule = getRule(diningRoomInfo.getRoomCode(), "diningRooms.roomArea", rules);
        }
        if (isNonZeroNumber(diningRoomInfo.getRoomArea())) {
            if (!isOverMinOrMax(roomRule, diningRoomInfo.getRoomArea())) {
                diningRoomNum++;
            }
        }
        if (diningRoomInfo.getBalconyExistFlag() != null) {
            diningRoomNum++;
        }
        if (isNonZeroNumber(diningRoomInfo.getBalconyArea())) {
            if (!isOverMinOrMax(balconyRule, diningRoomInfo.getBalconyArea())) {
                diningRoomNum++;
            }
        }


        return diningRoomNum;
    }

    /**
     * 厨房总个数
     *
     * @param kitchenInfo
     * @return
     */
    public static int getKitchenAllNum(MeasureHouseInfoModel.KitchenInfo kitchenInfo) {
        // Same 3-or-2 balcony rule as the dining room.
        if (kitchenInfo == null) {
            return 0;
        }
        if (kitchenInfo.getBalconyExistFlag() == null
                && !HousekeeperUtils.isEmpty(kitchenInfo.getBalconyArea()) && Double.parseDouble(kitchenInfo.getBalconyArea()) != 0) {
            return 3;
        } else if (kitchenInfo.getBalconyExistFlag() != null
                && kitchenInfo.getBalconyExistFlag() > 0) {
            return 3;
        }
        return 2;
    }

    /**
     * 厨房已填个数
     *
     * @param kitchenInfo
     * @return
     */
    public static int getKitchenCheckedNum(MeasureHouseInfoModel.KitchenInfo kitchenInfo, ArrayList<MeasureHouseInfoModel.Rule> rules) {
        // Counts room area, balcony flag and balcony area, with kitchens.roomArea for the room
        // area and the house-wide balconyArea rule for the balcony.
        int kitchenNum = 0;
        MeasureHouseInfoModel.Rule balconyRule = null;
        MeasureHouseInfoModel.Rule kitchenRule = null;
        if (kitchenInfo == null) {
            return 0;
        }
        if (rules != null && rules.size() > 0) {
            balconyRule = getRule("", "balconyArea", rules);
            kitchenRule = getRule(kitchenInfo.getRoomCode(), "kitchens.roomArea", rules);
        }

        if (isNonZeroNumber(kitchenInfo.getRoomArea())) {
            if (!isOverMinOrMax(kitchenRule, kitchenInfo.getRoomArea())) {
                kitchenNum++;
            }
        }

        if (kitchenInfo.getBalconyExistFlag() != null) {
            kitchenNum++;
        }

        if (isNonZeroNumber(kitchenInfo.getBalconyArea())) {
            if (!isOverMinOrMax(balconyRule, kitchenInfo.getBalconyArea())) {
                kitchenNum++;
            }
        }


        return kitchenNum;
    }

    /**
     * 卫生间总个数
     *
     * @param toiletInfo
     * @return
     */
    public static int getToiletAllNum(MeasureHouseInfoModel.ToiletInfo toiletInfo) {
        // Total toilet fields: 3 when aloneFlag is 1, because the linked bedroom code is then
        // counted too, otherwise 2.
        if (toiletInfo == null) {
            return 0;
        }
        if (toiletInfo.getAloneFlag() != null && toiletInfo.getAloneFlag() == 1) {
            return 3;

        }
        return 2;
    }

    /**
     * 卫生间已填个数
     *
     * @param toiletInfo
     * @return
     */
    public static int getToiletCheckedNum(MeasureHouseInfoModel.ToiletInfo toiletInfo, ArrayList<MeasureHouseInfoModel.Rule> rules) {
        // Counts room area, aloneFlag and, when aloneFlag is 1, a non-empty bedroom code; toilets
        // have no balcony fields.
        int toiletNum = 0;
        MeasureHouseInfoModel.Rule toiletRule = null;
        if (toiletInfo == null) {
            return 0;
        }
        if (rules != null && rules.size() > 0) {
            toiletRule = getRule(toiletInfo.getRoomCode(), "toilets.roomArea", rules);

        }
        if (isNonZeroNumber(toiletInfo.getRoomArea())) {
            if (!isOverMinOrMax(toiletRule, toiletInfo.getRoomArea())) {
                toiletNum++;
            }
        }

        if (toiletInfo.getAloneFlag() != null) {
            toiletNum++;

        }
        if (toiletInfo.getAloneFlag() != null && toiletInfo.getAloneFlag() == 1 && !HousekeeperUtils.isEmpty(toiletInfo.getBedroomCode())) {
            toiletNum++;
        }
        return toiletNum;
    }

    /**
     * 分区照片总个数
     *
     * @param houseInfoModel
     * @param isChange       为true时不计入房间类型为2的分区
     * @return
     */
    public static int getZonePicsAllNum(MeasureHouseInfoModel houseInfoModel, boolean isChange) {
        // Total zone photo slots, one per zone entry. With isChange, zones of room type 2 are
        // excluded: 5 zones of which 2 have type 2 give 3.
        int ziPinNum = 0;
        if (houseInfoModel == null) {
            return 0;
        }
        ArrayList<MeasureHouseInfoModel.ZonePicture> signZonePictures = houseInfoModel.getSignZonePictures();
        if (CollectionUtils.isEmpty(signZonePictures)) {
            return 0;
        }
        if (isChange) {
            for (MeasureHouseInfoModel.ZonePicture zonePicture : signZonePictures) {
                if (zonePicture.getRoomType() == 2) {
                    ziPinNum++;
                }
            }
            return signZonePictures.size() - ziPinNum;
        }
        return signZonePictures.size();
    }

    /**
     * 遗留物品照片总个数
     *
     * @param houseInfoModel
     * @return
     */
    public static int getLeavePicsAllNum(MeasureHouseInfoModel houseInfoModel) {
        // Total leave-item photo slots, one per goods entry, null entries included.
        int leavePicNum = 0;
        if (houseInfoModel == null) {
            return 0;
        }

        MeasureHouseInfoModel.GoodsLeftInfo goodsLeftInfo = houseInfoModel.getGoodsLeft();
        if (goodsLeftInfo != null && !CollectionUtils.isEmpty(goodsLeftInfo.getGoodsList())) {
            leavePicNum = goodsLeftInfo.getGoodsList().size();
        }
        return leavePicNum;
    }

    /**
     * 分区照片已填个数
     *
     * @param houseInfoModel
     * @return
     */
    public static int getZonePicsCheckedNum(MeasureHouseInfoModel houseInfoModel, boolean isChange) {
        // Counts zones with at least one picture already on a server, meaning a URL starting with
        // http; local paths do not count. The inner break stops at the first such picture, so each
        // zone adds at most 1, and isChange skips type 2 zones as getZonePicsAllNum does.
        int checkedNum = 0;
        if (houseInfoModel == null) {
            return 0;
        }
        ArrayList<MeasureHouseInfoModel.ZonePicture> signZonePictures = houseInfoModel.getSignZonePictures();
        if (CollectionUtils.isEmpty(signZonePictures)) {
            return 0;
        }
        for (MeasureHouseInfoModel.ZonePicture zonePicture : signZonePictures) {
            if (zonePicture == null) {
                continue;
            }
            if (isChange && zonePicture.getRoomType() == 2) {
                continue;
            }
            List<MeasureHouseInfoModel.ZonePictureItem> zonePictureItems = zonePicture.getZonePictureItems();
            if (CollectionUtils.isEmpty(zonePictureItems)) {
                continue;
            }
            for (MeasureHouseInfoModel.ZonePictureItem item : zonePictureItems) {
                if (item == null) {
                    continue;
                }
                if (!HousekeeperUtils.isEmpty(item.getPictureUrl()) && item.getPictureUrl().startsWith("http")) {
                    checkedNum++;
                    break;
                }
            }

        }
        return checkedNum;
    }

    /**
     * 遗留物品照片已填个数
     *
     * @param houseInfoModel
     * @return
     */
    public static int getLeavePicsCheckedNum(MeasureHouseInfoModel houseInfoModel) {
        // Counts goods entries with at least one http photo URL, at most 1 per entry, to pair with
        // getLeavePicsAllNum.
        int leavePicNum = 0;
        if (houseInfoModel == null) {
            return 0;
        }
        MeasureHouseInfoModel.GoodsLeftInfo goodsLeftInfo = houseInfoModel.getGoodsLeft();
        if (goodsLeftInfo != null && !CollectionUtils.isEmpty(goodsLeftInfo.getGoodsList())) {
            for (MeasureHouseInfoModel.GoodsInfo info : goodsLeftInfo.getGoodsList()) {
                if (info == null) {
                    continue;
                }
                List<MeasureHouseInfoModel.PhotoInfo> photoInfoList = info.getPhotoInfoList();
                if (CollectionUtils.isEmpty(photoInfoList)) {
                    continue;
                }
                for (MeasureHouseInfoModel.PhotoInfo photoInfo : photoInfoList) {
                    if (photoInfo == null) {
                        continue;
                    }
                    if (!HousekeeperUtils.isEmpty(photoInfo.getPhotoUrl()) && photoInfo.getPhotoUrl().startsWith("http")) {
                        leavePicNum++;
                        break;
                    }
                }
            }
        }
        return leavePicNum;
    }

    /**
     * 弹窗：量房信息未完备弹窗
     *
     * @param activity
     */
    public static void showUnCompleteDialog(Activity activity) {
        // Single-button notice; onClickLeft does nothing and the right button only dismisses.
        if (activity == null) {
            return;
        }
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setSingleBottom(true);
        dialog.setRightButton("知道啦");
        dialog.setContent("请先将量房信息录入完成后再切换至配置方案录入哦~");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {


            }

            @Override
            public void onClickRight() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 整理各个fragment数据
     *
     * @param requestModel
     * @param checkFragmentUtils
     * @param type               为1时需选择是否面访
     */
    public static boolean setRoomDataInfo(CompleteMeasureRequestModel requestModel, HashMap<Integer, Fragment> checkFragmentUtils, int type) {
        // Collects each fragment's current data into requestModel. Fragments are read by keys 0 to
        // size - 1, so the map must use consecutive integer keys from 0; other keys are not
        // visited. Room infos are gathered into lists written at the end, while whole info,
        // pictures and owner portrait are set as each fragment is met.
        if (checkFragmentUtils == null || checkFragmentUtils.size() == 0) {
            return false;
        }
        if (requestModel == null) {
            return false;
        }
        List<BedroomInfo> bedroomInfos = new ArrayList<>();
        List<LivingroomInfo> livingroomInfos = new ArrayList<>();
        List<DiningroomInfo> diningroomInfos = new ArrayList<>();
        List<KitchenInfo> kitchenInfos = new ArrayList<>();
        List<ToiletInfo> toiletInfos = new ArrayList<>();
        for (int i = 0; i < checkFragmentUtils.size(); i++) {
            Fragment fragment = checkFragmentUtils.get(i);
            if (fragment == null) {
                continue;
            }
            if (fragment instanceof SurveyMeasureWholeFragment) {
                WholeInfo wholeInfo = ((SurveyMeasureWholeFragment) fragment).getSelectWholeInfo();
                requestModel.setWholeInfo(wholeInfo);
            } else if (fragment instanceof SurveyMeasureSleepingHouseFragment) {
                BedroomInfo bedroomInfo = ((SurveyMeasureSleepingHouseFragment) fragment).getSelectBedRoomInfo();
                if (bedroomInfo != null) {
                    bedroomInfos.add(bedroomInfo);
                }

            } else if (fragment instanceof SurveyMeasureLivingRoomFragment) {
                LivingroomInfo livingroomInfo = ((SurveyMeasureLivingRoomFragment) fragment).getSelectLivingInfo();
                if (livingroomInfo != null) {
                    livingroomInfos.add(livingroomInfo);
                }

            } else if (fragment instanceof SurveyMeasureEatingRoomFragment) {
                DiningroomInfo diningroomInfo = ((SurveyMeasureEatingRoomFragment) fragment).getSelectDinningRoomInfo();
                if (diningroomInfo != null) {
                    diningroomInfos.add(diningroomInfo);
                }

            } else if (fragment instanceof SurveyMeasureKitchenRoomFragment) {
                KitchenInfo kitchenInfo = ((SurveyMeasureKitchenRoomFragment) fragment).getSelectKitchenInfo();
                if (kitchenInfo != null) {
                    kitchenInfos.add(kitchenInfo);
                }

            } else if (fragment instanceof SurveyMeasureWashingRoomFragment) {
                ToiletInfo toiletInfo = ((SurveyMeasureWashingRoomFragment) fragment).getSelectToiletInfo();
                if (toiletInfo != null) {
                    toiletInfos.add(toiletInfo);
                }

            } else if (fragment instanceof SurveyMeasurePicsFragment) {
                requestModel.setSubmitZonePictures(((SurveyMeasurePicsFragment) fragment).getPicsList());

            } else if (fragment instanceof LeaveObjectPicFragment) {
                requestModel.setLeavePictures(((LeaveObjectPicFragment) fragment).getPicsList());
            } else if (fragment instanceof SurveyMeasureOwnerPicFragment) {
                MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo = ((SurveyMeasureOwnerPicFragment) fragment).getOwnerPortraitInfo();
                KeeperLevelDetailBean model = ((SurveyMeasureOwnerPicFragment) fragment).getKeeperLevelDetailBean();
                // An invalid owner portrait returns false at once after its toast; the room lists
                // are then not written, although fields set earlier in the loop stay on
                // requestModel.
                if (isOwnerInfoValid(ownerPortraitInfo, type)) {
                    requestModel.setOwnerPortraitInfo(ownerPortraitInfo);
                    requestModel.setKeeperLevelDetailBean(model);
                } else {
                    return false;
                }
            }
        }
        // The five room lists are replaced on every successful call, even when empty, so no
        // earlier lists remain on the request.
        requestModel.setBedroomInfos(bedroomInfos);
        requestModel.setLivingroomInfos(livingroomInfos);
        requestModel.setDiningroomInfos(diningroomInfos);
        requestModel.setKitchenInfos(kitchenInfos);
        requestModel.setToiletInfos(toiletInfos);
        return true;
    }

    /**
     * Checks, in order, the rent decrease coefficient (up to 20, only when the decrease answer is
     * "1"), vacancy days (up to 180) and agency fee (up to 100); the first failure shows its toast
     * and returns false, e.g. coefficient "25" fails with the 0-20 toast. Text such as "1.5"
     * throws NumberFormatException, which returns false without a toast. When type is 1 the
     * interview answer is also required.
     */
    private static boolean isOwnerInfoValid(MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo, int type) {
        if (ownerPortraitInfo == null) {
            return false;
        }
        try {
            if ("1".equals(ownerPortraitInfo.getRentIsDecrease()) && !HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentDecreaseCoefficient())
                    && Integer.parseInt(ownerPortraitInfo.getRentDecreaseCoefficient()) > 20) {
                ToastUtils2.showToast("租金年衰减系数可填写范围为0-20");
                return false;
            } else if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getVacancyDay()) && Integer.parseInt(ownerPortraitInfo.getVacancyDay()) > 180) {
                ToastUtils2.showToast("空置期可填写范围为0-180");
                return false;

            } else if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getOwnerAgencyFee()) && Integer.parseInt(ownerPortraitInfo.getOwnerAgencyFee()) > 100) {
                ToastUtils2.showToast("业主中介费可填写范围为0-100");
                return false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        if (type == 1 && HousekeeperUtils.isEmpty(ownerPortraitInfo.getIsInterview())) {
            ToastUtils2.showToast("请选择是否面访");
            return false;
        }

        return true;
    }

    /**
     * Delegates with no picker to hide, no description dialog, position -1 and no adapter.
     */
    public static void showEditTipDialog(Activity activity, String newText, MeasureHouseInfoModel.Rule rule, EditText editText) {
        showEditTipDialog(activity, newText, rule, editText, null);
    }

    public static void showEditTipDialog(Activity activity, String newText, MeasureHouseInfoModel.Rule rule, EditText editText, SinglePickerPopup pickerPopup) {
        showEditTipDialog(activity, newText, rule, editText, pickerPopup, null);
    }

    public static void showEditTipDialog(Activity activity, String newText, MeasureHouseInfoModel.Rule rule, EditText editText, SinglePickerPopup pickerPopup, TitleDescDialog descDialog) {
        showEditTipDialog(activity, newText, rule, editText, pickerPopup, descDialog, -1, null);
    }

    /**
     * Delegates to the full overload with no picker, dialog or adapter.
     */
    public static void showEditNoneDialog(Activity activity, String newText, EditText editText) {
        showEditNoneDialog(activity, newText, editText, null);
    }

    public static void showEditNoneDialog(Activity activity, String newText, EditText editText, SinglePickerPopup pickerPopup) {
        showEditNoneDialog(activity, newText, editText, pickerPopup, null);
    }

    public static void showEditNoneDialog(Activity activity, String newText, EditText editText, SinglePickerPopup pickerPopup, TitleDescDialog dialog) {
        showEditNoneDialog(activity, newText, editText, pickerPopup, dialog, -1, null);
    }

    /**
     * Shows a zero-area warning only when newText is exactly "0"; "0.0" or "00" are not caught
     * here. On confirm, the EditText is cleared, focused and the keyboard raised, or without an
     * EditText the adapter clears the area at position. An open picker or description dialog is
     * closed before the warning shows.
     */
    public static void showEditNoneDialog(Activity activity, String newText, EditText editText, SinglePickerPopup pickerPopup, TitleDescDialog dialog, int position, OtherFuctionAdapter adapter) {
        if (activity == null) {
            return;
        }
        if ("0".equals(newText)) {
            final CommonDialog commonDialog = new CommonDialog(activity);
            commonDialog.setContent("面积不能为0，请重新输入哦~");
            commonDialog.setSingleBottom(true);
            commonDialog.setRightButton("知道啦");
            commonDialog.setOnSingleClickDialogListener(() -> {
                if (editText != null) {
                    editText.setText("");
                    editText.setFocusableInTouchMode(true);
                    editText.setFocusable(true);
                    editText.requestFocus();
                    InputMethodUtils2.showInputMethod(activity);

                } else {
                    if (adapter != null) {
                        adapter.setClearArea(position);
                    }
                }
                commonDialog.dismiss();
            });
            if (pickerPopup != null) {
                pickerPopup.hidePop();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            commonDialog.show();
        }

    }

    /**
     * 设置是/否单选列表
     *
     * @param activity
     * @param recyclerView
     * @param checkedValue 1:是 0:否
     * @param rule
     * @param isEditable
     */
    public static void setIsNotAdapter(Activity activity, RecyclerView recyclerView, Integer checkedValue, MeasureHouseInfoModel.Rule rule, boolean isEditable) {
        // Fills recyclerView with a 是/否 pair: checkedValue 1 selects the first, 0 the second, and
        // null or any other value selects neither. A rule with modifiable 0 makes the list
        // read-only whatever isEditable says.
        if (activity == null) {
            return;
        }
        List<SurveyConfigSingleChooseModel> list = new ArrayList<>();
        list.add(new SurveyConfigSingleChooseModel("是", checkedValue != null && checkedValue == 1));
        list.add(new SurveyConfigSingleChooseModel("否", checkedValue != null && checkedValue == 0));
        SurveyConfigIsNotAdapter adapter = new SurveyConfigIsNotAdapter(activity, list);
        adapter.setEditable(isEditable);
        if (rule != null && rule.getModifiable() == 0) {
            adapter.setEditable(false);
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the question drawable at the end of the text when visible and clears all compound
     * drawables otherwise; with isVisible true and a null activity nothing changes.
     */
    public static void setQuestionTipVisible(Activity activity, TextView textView, boolean isVisible) {
        if (isVisible && activity != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.house_room_utils_drawable), null);
        } else if (!isVisible) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Sets title and description on an existing dialog and shows it; a null dialog is ignored.
     */
    public static void showRuleDialog(TitleDescDialog descDialog, String title, String desc) {
        if (descDialog == null) {
            return;
        }
        descDialog.setTitle(title);
        descDialog.setDesc(desc);
        descDialog.show();
    }

    /**
     * 保存上传失败的分区图片
     *
     * @param activity
     * @param localPicslist
     * @param spUpLoadKey
     */
    public static void saveUpLoadFailPics(Context activity, ArrayList<SurveyMeasurePicsModel> localPicslist, String spUpLoadKey) {

        // Collects local photos that never got a server URL and stores them as JSON under
        // spUpLoadKey + ",failPics" in the account's preference file. Each entry keeps GPS and
        // time data from its ZonePictureItem, or only room type 0 when it has none. An empty
        // result stores "", so a later read finds nothing to restore; a null or empty input list
        // writes nothing at all.
        ArrayList<ZonePictureItem> failList = new ArrayList<>();
        if (localPicslist != null && localPicslist.size() > 0) {
            for (SurveyMeasurePicsModel surveyMeasurePicsModel : localPicslist) {
                if (surveyMeasurePicsModel == null || surveyMeasurePicsModel.getMeasurePicList() == null || surveyMeasurePicsModel.getMeasurePicList().size() == 0) {
                    continue;
                }
                for (MeasurePic measurePic : surveyMeasurePicsModel.getMeasurePicList()) {

                    if (measurePic == null) {
                        continue;
                    }
                    // isAdd and isSl mark the add tile and the sample tile built by
                    // getSurveyMeasurePicsModel; excluding them keeps only captured photos that
                    // have a local file and no net URL.
                    if (HousekeeperUtils.isEmpty(measurePic.getNetUrl()) && !HousekeeperUtils.isEmpty(measurePic.getLocalUrl()) && !measurePic.isAdd() && !measurePic.isSl()) {
                        ZonePictureItem pictureItem = new ZonePictureItem();
                        if (measurePic.getZonePictureItem() == null) {
                            pictureItem.setRoomType(0);
                        } else {
                            ZonePictureItem zonePictureItem = measurePic.getZonePictureItem();
                            pictureItem.setRoomType(zonePictureItem.getRoomType());
                            pictureItem.setGpsLongitude(zonePictureItem.getGpsLongitude());
                            pictureItem.setPhotoTime(zonePictureItem.getPhotoTime());
                            pictureItem.setGpsLatitude(zonePictureItem.getGpsLatitude());
                            pictureItem.setIsGpsOpen(zonePictureItem.getIsGpsOpen());
                            pictureItem.setGpsAddress(zonePictureItem.getGpsAddress());
                        }
                        // The local path is stored as picUrl, which getLocalPicList later turns
                        // back into the local URL of a rebuilt MeasurePic.
                        pictureItem.setPicUrl(measurePic.getLocalUrl());
                        failList.add(pictureItem);

                    }
                }
            }
            if (activity != null) {
                if (failList.size() == 0) {
                    activity.getSharedPreferences(UserPreferences.getUser_account(), Context.MODE_PRIVATE).edit().putString(spUpLoadKey + ",failPics", "").apply();
                } else {
                    activity.getSharedPreferences(UserPreferences.getUser_account(), Context.MODE_PRIVATE).edit().putString(spUpLoadKey + ",failPics", JSONObject.toJSONString(failList)).apply();

                }
            }
        }


    }

    /**
     * 保存上传失败的遗留物品图片
     *
     * @param activity
     * @param localPicslist
     * @param spUpLoadKey
     */
    public static void saveLeaveUpLoadFailPics(Context activity, ArrayList<SurveyMeasurePicsModel> localPicslist, String spUpLoadKey) {
        // Same filtering as saveUpLoadFailPics, stored under spUpLoadKey + ",leavefailPics" so
        // zone and leave-item failures use separate keys in the same account file.
        ArrayList<ZonePictureItem> failList = new ArrayList<>();
        if (localPicslist != null && localPicslist.size() > 0) {
            for (SurveyMeasurePicsModel surveyMeasurePicsModel : localPicslist) {
                if (surveyMeasurePicsModel == null || surveyMeasurePicsModel.getMeasurePicList() == null || surveyMeasurePicsModel.getMeasurePicList().size() == 0) {
                    continue;
                }
                for (MeasurePic measurePic : surveyMeasurePicsModel.getMeasurePicList()) {

                    if (measurePic == null) {
                        continue;
                    }
                    if (HousekeeperUtils.isEmpty(measurePic.getNetUrl()) && !HousekeeperUtils.isEmpty(measurePic.getLocalUrl()) && !measurePic.isAdd() && !measurePic.isSl()) {
                        ZonePictureItem pictureItem = new ZonePictureItem();
                        if (measurePic.getZonePictureItem() == null) {
                            pictureItem.setRoomType(0);
                        } else {
                            ZonePictureItem zonePictureItem = measurePic.getZonePictureItem();
                            pictureItem.setRoomType(zonePictureItem.getRoomType());
                            pictureItem.setGpsLongitude(zonePictureItem.getGpsLongitude());
                            pictureItem.setPhotoTime(zonePictureItem.getPhotoTime());
                            pictureItem.setGpsLatitude(zonePictureItem.getGpsLatitude());
                            pictureItem.setIsGpsOpen(zonePictureItem.getIsGpsOpen());
                            pictureItem.setGpsAddress(zonePictureItem.getGpsAddress());
                        }
                        pictureItem.setPicUrl(measurePic.getLocalUrl());
                        failList.add(pictureItem);

                    }
                }
            }
            if (activity != null) {
                if (failList.size() == 0) {
                    activity.getSharedPreferences(UserPreferences.getUser_account(), Context.MODE_PRIVATE).edit().putString(spUpLoadKey + ",leavefailPics", "").apply();
                } else {
                    activity.getSharedPreferences(UserPreferences.getUser_account(), Context.MODE_PRIVATE).edit().putString(spUpLoadKey + ",leavefailPics", JSONObject.toJSONString(failList)).apply();

                }
            }
        }


    }

    /**
     * Builds a pending picture item from a captured image's metadata; empty GPS and time values
     * become "" instead of null. roomNum is an index into localPicslist, which supplies room code,
     * type and title, so it must be valid whenever the list is non-empty. A null image gives null,
     * and picUrl starts as "".
     */
    public static ZonePictureItem getZonePicItem(ArrayList<SurveyMeasurePicsModel> localPicslist, int roomNum, ImageBean imageBean) {
        ZonePictureItem item = new ZonePictureItem();
        if (imageBean == null) {
            return null;
        }
        if (!HousekeeperUtils.isEmpty(imageBean.gpsAddress)) {
            item.setGpsAddress(imageBean.gpsAddress);

        } else {
            item.setGpsAddress("");

        }
        item.setIsGpsOpen(imageBean.isGpsOpen);
        // The item's own roomNum is set to 0; the roomNum argument only selects the list entry.
        item.setRoomNum(0);
        if (!CollectionUtils.isEmpty(localPicslist)) {
            if (!HousekeeperUtils.isEmpty(localPicslist.get(roomNum).getRoomCode())) {
                item.setRoomCode(localPicslist.get(roomNum).getRoomCode());

            }
            item.setRoomType(localPicslist.get(roomNum).getRoomType());
        }

        if (!HousekeeperUtils.isEmpty(imageBean.photoTime)) {
            item.setPhotoTime(imageBean.photoTime);

        } else {
            item.setPhotoTime("");

        }
        if (!HousekeeperUtils.isEmpty(imageBean.gpsLatitude)) {
            item.setGpsLatitude(imageBean.gpsLatitude);

        } else {
            item.setGpsLatitude("");

        }
        if (!HousekeeperUtils.isEmpty(imageBean.gpsLongitude)) {
            item.setGpsLongitude(imageBean.gpsLongitude);

        } else {
            item.setGpsLongitude("");

        }
        item.setPicUrl("");
        if (!CollectionUtils.isEmpty(localPicslist) && !HousekeeperUtils.isEmpty(localPicslist.get(roomNum).getPicTitle())) {
            item.setPicTitle(localPicslist.get(roomNum).getPicTitle());

        }
        return item;
    }

    /**
     * 选择类型名称
     *
     * @param productStyles
     * @param productType
     * @return
     */
    public static String getProductStyleName(List<CollocationTypeAndVersionDataRenewResponse.ProductStyle> productStyles, String productType) {

        // Returns the name of the first style whose type equals productType, or "" when nothing
        // matches, productType is empty or the list is null or empty.
        if (productStyles != null && productStyles.size() > 0) {
            if (HousekeeperUtils.isEmpty(productType)) {
                return "";
            }
            for (CollocationTypeAndVersionDataRenewResponse.ProductStyle productStyle : productStyles) {
                if (productStyle == null) {
                    continue;
                }
                if (productType.equals(productStyle.getType())) {
                    return productStyle.getName();
                }
            }

        }
        return "";
    }

    /**
     * 弹窗：需要将全部信息录入完成才能获取报价信息哦~
     */
    public static void showUmCompleteDialog(Context mContext) {
        // Left ends entry by posting FinishSurveyDao after dismissing; unlike showUnCompleteDialog
        // it does not finish the activity. Right only dismisses.
        if (mContext != null) {
            final CommonDialog dialog = new CommonDialog(mContext);
            dialog.setLeftButton(("结束录入"));
            dialog.setRightButton("完善配置信息");
            dialog.setContent("需要将全部信息录入完成才能获取报价哦~是否继续完善配置信息？");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                    EventBus.getDefault().post(new FinishSurveyDao(true));
                }

                @Override
                public void onClickRight() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * 配置方案存在与标准不符合区域提示弹窗
     */
    public static void showConfigNotStandardDialog(Context mContext, ConfigHouseCheckInfoModel configHouseCheckInfoModel) {
        // Shown only when the check result carries a non-empty popup message, which becomes the
        // dialog text.
        if (configHouseCheckInfoModel == null || HousekeeperUtils.isEmpty(configHouseCheckInfoModel.getMessagePopup())) {
            return;
        }
        final CommonDialog dialog = new CommonDialog(mContext);
        dialog.setRightButton(("知道啦"));
        dialog.setContent(configHouseCheckInfoModel.getMessagePopup());
        dialog.setOnSingleClickDialogListener(() -> {
            dialog.dismiss();
        });
        dialog.setSingleBottom(true);
        dialog.show();
    }

    /***
     * 设置配置方案结果list
     *
     * @param handleModels
     * @param region
     * @param errorType
     */
    public static void addConfigHandleList(List<SurveyConfigHandleModel> handleModels, ConfigurationModel.RegionInfo region, int errorType) {
        // Wraps one region with its error type; a null list or region adds nothing.
        if (handleModels == null || region == null) {
            return;
        }
        handleModels.add(new SurveyConfigHandleModel(errorType, region));

    }

    /***
     * 设置配置方案结果list
     *
     * @param handleModels
     * @param houseAreas
     * @param errorType
     */
    public static void addConfigHandleList(List<SurveyConfigHandleModel> handleModels, List<ConfigurationModel.RegionInfo> houseAreas, int errorType) {
        // Adds one entry per non-null region, each with the same error type; an empty list adds
        // nothing.
        if (handleModels == null || houseAreas == null) {
            return;
        }
        if (houseAreas.size() > 0) {
            for (ConfigurationModel.RegionInfo regionInfo : houseAreas) {
                if (regionInfo != null) {
                    handleModels.add(new SurveyConfigHandleModel(errorType, regionInfo));

                }
            }
        }


    }

    /**
     * 配置方案条件判断
     */
    public static void isNeedAddList(Context mContext, ConfigurationModel.ConfigurationInfo configurationInfo, int configType, final VerifyResultListener verifyResultListener, ArrayList<ConfigurationModel.ConfigurationInfo> configurationModelArrayList) {
        // Turns a configuration item's rule into a script expression and evaluates it.
        // configVariable is a JSON array of parameters; each parameter's name in the rule text is
        // replaced by the current value of the configuration whose code equals its para. Example:
        // rule "a > 5" with parameter "a" bound to a config holding "7" becomes "7 > 5", and the
        // listener receives true with configType.
        if (configurationInfo == null) {
            return;
        }

        String configRule = configurationInfo.getConfigRule();
        String configVariable = configurationInfo.getConfigVariable();
        // When parsing yields null or an empty list, no substitution happens and the rule is
        // evaluated as written.
        List<ConfigParamModel> paramModels = JSONObject.parseArray(configVariable, ConfigParamModel.class);

        if (paramModels != null && paramModels.size() > 0) {
            for (ConfigParamModel paramModel : paramModels) {
                if (paramModel == null) {
                    continue;
                }
                String name = paramModel.getName();
                ConfigurationModel.ConfigurationInfo item = findConfigByCode(paramModel.getPara(), configurationModelArrayList);
                // Parameters whose config is missing or has type 0 leave their name unreplaced in
                // the rule text.
                if (item == null || item.getConfigType() == 0) {
                    continue;
                }
                String value = item.getConfigValue();
                // Empty values become the script literal null for types 1 to 3 and 0 for type 4,
                // so the expression still has an operand; other types substitute the empty string.
                if (HousekeeperUtils.isEmpty(value) && (1 == item.getConfigType() || 3 == item.getConfigType() || 2 == item.getConfigType())) {
                    value = "null";
                } else if (HousekeeperUtils.isEmpty(value) && 4 == item.getConfigType()) {
                    value = "0";
                }
                if (!HousekeeperUtils.isEmpty(configRule)) {
                    // String.replace substitutes every literal occurrence of name, not only the
                    // first.
                    configRule = configRule.replace(name, value);

                }


            }
        }
        // Evaluation runs even when no parameter was substituted.
        evaluateConfigRule(configurationInfo, mContext, configRule, configType, verifyResultListener);


    }

    /**
     * Linear search by config code; the match is also marked with setHasControl(true), so a lookup
     * changes the list item as a side effect. code must not be null.
     */
    private static ConfigurationModel.ConfigurationInfo findConfigByCode(String code, ArrayList<ConfigurationModel.ConfigurationInfo> configList) {
        if (configList == null || configList.size() == 0) {
            return null;
        }
        for (int i = 0; i < configList.size(); i++) {
            ConfigurationModel.ConfigurationInfo item = configList.get(i);
            if (item == null) {
                continue;
            }
            if (code.equals(item.getConfigCode())) {
                item.setHasControl(true);
                return item;
            }
        }

        return null;

    }

    /**
     * 执行js规则并回调校验结果
     *
     * @param context
     * @param configRule
     * @param configType
     * @param verifyResultListener
     */
    private static void evaluateConfigRule(ConfigurationModel.ConfigurationInfo configurationInfo, Context context, String configRule, final int configType, final VerifyResultListener verifyResultListener) {
        // A new evaluator is created per call. Only the exact results "true" and "false" reach the
        // listener, which may be null; any other result, such as a number, is ignored, and a
        // script error shows a toast naming the config code.
        final JsEvaluator jsEvaluator = new JsEvaluator(context);
        jsEvaluator.evaluate(configRule, new JsCallback() {
            @Override
            public void onResult(String result) {
                if ("true".equals(result)) {
                    if (verifyResultListener != null) {
                        verifyResultListener.onVarifyResult(true, configType);
                    }

                } else if ("false".equals(result)) {
                    if (verifyResultListener != null) {
                        verifyResultListener.onVarifyResult(false, configType);
                    }

                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastHelper.showToast("evaluate Error," + configurationInfo.getConfigCode());
            }
        });
    }

    /***
     * 显示指定fragment并隐藏其余fragment
     *
     * @param fragmentManager
     * @param checkFragmentUtils
     * @param index
     */
    public static void hideFragment(FragmentManager fragmentManager, HashMap<Integer, Fragment> checkFragmentUtils, int index) {
        // Shows the fragment stored under index and hides every other one in a single transaction;
        // the selected fragment is added to the ll_survey_measure_content container the first time
        // it is shown.
        FragmentTransaction tr = fragmentManager.beginTransaction();


        for (Integer i : checkFragmentUtils.keySet()) {
            Fragment mFragment = checkFragmentUtils.get(i);
            if (mFragment != null && index != i) {
                tr.hide(mFragment);
            } else if (mFragment != null && !mFragment.isAdded()) {
                tr.add(R.id.ll_survey_measure_content, mFragment);
                tr.show(mFragment);
            } else if (mFragment != null) {
                tr.show(mFragment);
            }
        }


        // commitAllowingStateLoss lets the switch run even after the activity state was saved, at
        // the cost that the change may not survive a restore.
        tr.commitAllowingStateLoss();
    }

    /**
     * Shows the selected text and, when it has more than two decimals, replaces it with a
     * two-decimal rounding: "12.3456" becomes "12.35", while "12.3" or "12" stay as typed. Empty
     * or null input clears the field.
     */
    public static void setAreaTwoPoint(String slectText, EditText editText) {
        if (!HousekeeperUtils.isEmpty(slectText)) {
            editText.setText(slectText);
            if (slectText.contains(".") && slectText.split("\\.").length == 2 &&
                    slectText.split("\\.")[1].length() > 2) {
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                editText.setText(decimalFormat.format(Double.parseDouble(slectText)));
            }
        } else {
            editText.setText("");

        }
    }

    /***
     * 获取卧室名称
     * @param bedRoomInfos
     * @param bedroomCode
     * @return
     */
    public static String getBedingName(ArrayList<MeasureHouseInfoModel.BedroomInfo> bedRoomInfos, String bedroomCode) {
        // Returns the name of the bedroom whose code equals bedroomCode, or "" when none matches;
        // bedrooms with empty codes are skipped.
        if (bedRoomInfos == null || bedRoomInfos.size() == 0) {
            return "";
        }
        for (MeasureHouseInfoModel.BedroomInfo bedroomInfo : bedRoomInfos) {
            if (bedroomInfo == null) {
                continue;
            }
            if (!HousekeeperUtils.isEmpty(bedroomInfo.getRoomCode())) {
                if (bedroomInfo.getRoomCode().equals(bedroomCode)) {
                    return bedroomInfo.getRoomName();
                }
            }
        }
        return "";
    }

    /**
     * 获取餐厅名称
     * @param diningroomInfos
     * @param diningRoomCode
     * @return
     */
    public static String getDiningName(ArrayList<MeasureHouseInfoModel.DiningroomInfo> diningroomInfos, String diningRoomCode) {
        // Returns the name of the dining room whose code equals diningRoomCode, or "" when none
        // matches; entries with empty codes are skipped.
        if (diningroomInfos == null || diningroomInfos.size() == 0) {
            return "";
        }
        for (MeasureHouseInfoModel.DiningroomInfo diningroomInfo : diningroomInfos) {
            if (diningroomInfo == null) {
                continue;
            }
            if (!HousekeeperUtils.isEmpty(diningroomInfo.getRoomCode())) {
                if (diningroomInfo.getRoomCode().equals(diningRoomCode)) {
                    return diningroomInfo.getRoomName();
                }
            }
        }
        return "";
    }

    /**
     * 获取采光度名称
     * @return
     */
    public static List<String> getDegreeList() {
        // Light level labels in code order: position i matches code i + 1 of getDegree.
        List<String> list = new ArrayList<>();
        list.add("好");
        list.add("中");
        list.add("差");
        list.add("无采光");

        return list;
    }

    /**
     * Codes 1 to 4 map to the getDegreeList labels; any other code, 0 included, gives "".
     */
    public static String getDegree(int degreeCode) {
        switch (degreeCode) {
            case 1:
                return "好";
            case 2:
                return "中";
            case 3:
                return "差";
            case 4:
                return "无采光";
            default:
                return "";

        }
    }

    /**
     * 获取卧室名称
     * @param roomCode
     * @param toilets
     * @return
     */
    public static String getSleepName(String roomCode, ArrayList<MeasureHouseInfoModel.BedroomInfo> toilets) {
        // Same lookup as getBedingName with the code first; an empty roomCode returns "" without a
        // match.
        if (toilets == null || toilets.size() == 0) {
            return "";
        }
        for (MeasureHouseInfoModel.BedroomInfo toilet : toilets) {
            if (toilet == null) {
                continue;
            }
            if (!HousekeeperUtils.isEmpty(roomCode) && roomCode.equals(toilet.getRoomCode())) {
                return toilet.getRoomName();
            }
        }
        return "";
    }

    /**
     * 获取户型名称
     * @return
     */
    public static List<String> getHuxingList() {
        // Layout type labels; position i pairs with the code at position i of getHuxingCodeList,
        // whose codes are not in numeric order.
        List<String> list = new ArrayList<>();
        list.add("平层");
        list.add("loft");
        list.add("跃层");
        list.add("复式");
        list.add("错层");
        list.add("错复一体");
        list.add("跃复一体");
        return list;
    }

    /**
     * 获取装修类型名称
     * @return
     */
    public static List<String> getDecoration() {
        // Decoration labels; position i pairs with getDecorationCodeList, so codes run 1 to 4.
        List<String> list = new ArrayList<>();
        list.add("毛坯");
        list.add("精装");
        list.add("改造");
        list.add("简装");
        return list;
    }

    public static List<Integer> getDecorationCodeList() {
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        return list;
    }

    /**
     * Finds code in the code list and returns the label at the same index, e.g. 2 gives the second
     * label; null or unknown codes, or lists of different sizes, give "".
     */
    public static String getDecorationName(Integer code) {
        List<String> nameList = getDecoration();
        List<Integer> codeList = getDecorationCodeList();
        if (code == null || nameList == null||codeList==null||codeList.size()!=nameList.size()) {
            return "";

        }
        if (codeList.size() == 0) {
            return "";
        }
        for (int i = 0; i < codeList.size(); i++) {
            if (code.equals(codeList.get(i))) {
                return nameList.get(i);

            }

        }

        return "";
    }

    /**
     * Labels for 1 to 8 years, paired by index with getRentYearsCodeList.
     */
    public static List<String> getRentYears() {
        List<String> list = new ArrayList<>();
        list.add("1年");
        list.add("2年");
        list.add("3年");
        list.add("4年");
        list.add("5年");
        list.add("6年");
        list.add("7年");
        list.add("8年");
        return list;
    }

    public static List<Integer> getRentYearsCodeList() {
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);
        list.add(6);
        list.add(7);
        list.add(8);
        return list;
    }

    /**
     * Compares the code as text with each code's String.valueOf form, so "3" gives the third label
     * while "03" or " 3" give "".
     */
    public static String getRentYearName(String code) {
        List<String> nameList = getRentYears();
        List<Integer> codeList = getRentYearsCodeList();
        if (code == null || nameList == null||codeList==null||codeList.size()!=nameList.size()) {
            return "";

        }
        if (codeList.size() == 0) {
            return "";
        }
        for (int i = 0; i < codeList.size(); i++) {
            if (code.equals(String.valueOf(codeList.get(i)))) {
                return nameList.get(i);

            }

        }

        return "";
    }

    /**
     * Codes paired by index with the getHuxingList labels; both lists must keep the same order and
     * length for getHuxing to work.
     */
    public static List<String> getHuxingCodeList() {
        List<String> list = new ArrayList<>();
        list.add("304400000001");
        list.add("304400000005");
        list.add("304400000002");
        list.add("304400000003");
        list.add("304400000004");
        list.add("304400000007");
        list.add("304400000006");
        return list;
    }

    /**
     * 获取户型名称
     * @param houseType
     * @return
     */
    public static String getHuxing(String houseType) {
        // Returns the label at the index of the matching code, or "" for an empty or unknown type.
        List<String> nameList = getHuxingList();
        List<String> codeList = getHuxingCodeList();
        if (HousekeeperUtils.isEmpty(houseType) || nameList == null||codeList==null||codeList.size()!=nameList.size()) {
            return "";

        }
        if (codeList.size() == 0) {
            return "";
        }
        for (int i = 0; i < codeList.size(); i++) {
            if (houseType.equals(codeList.get(i))) {
                return nameList.get(i);

            }

        }

        return "";
    }

    /**
     * 获取功能区域名称
     * @param i
     * @return
     */
    public static String getFuctionRoomName(int i) {
        // Pads single-digit numbers with a leading zero: 5 gives "05", 12 gives "12".
        if (i < 10) {
            return "0" + i;
        }
        return String.valueOf(i);
    }

    /**
     * Warns when newText lies outside the rule's [min, max] range. It returns silently for a
     * missing activity, rule, bound or text, and for a value of 0, which showEditNoneDialog
     * handles. Unlike isOverMinOrMax it ignores the modifiable flag, and text and bounds must
     * parse as doubles. Example: bounds 5 and 50 with "60" shows the range dialog, "30" shows
     * nothing.
     */
    public static void showEditTipDialog(final Activity activity, String newText, MeasureHouseInfoModel.Rule rule, final EditText editText, SinglePickerPopup singlePickerPopup, TitleDescDialog descDialog, int position, OtherFuctionAdapter adapter) {
        if (activity == null) {

            return;
        }
        if (rule == null) {

            return;
        }
        if (HousekeeperUtils.isEmpty(rule.getMinValue()) || HousekeeperUtils.isEmpty(rule.getMaxValue())) {

            return;
        }
        String minValue = rule.getMinValue();
        String maxValue = rule.getMaxValue();
        if (HousekeeperUtils.isEmpty(newText)) {

            return;
        }
        if (Double.parseDouble(newText) < Double.parseDouble(minValue) ||
                Double.parseDouble(newText) > Double.parseDouble(maxValue)) {
            if (Double.parseDouble(newText) == 0) {
                return;
            }
            final CommonDialog commonDialog = new CommonDialog(activity);
            commonDialog.setContent("修改范围超出限制，请在 " + minValue + "-" + maxValue + " 之内修改");
            commonDialog.setSingleBottom(true);
            commonDialog.setRightButton("知道啦");
            // On confirm the input is cleared and refocused with the keyboard raised, or, when the
            // value came from an adapter row without an EditText, the adapter clears the area at
            // position.
            commonDialog.setOnSingleClickDialogListener(() -> {
                if (editText != null) {
                    editText.setText("");
                    editText.setFocusableInTouchMode(true);
                    editText.setFocusable(true);
                    editText.requestFocus();
                    InputMethodUtils2.showInputMethod(activity);

                } else {
                    if (adapter != null) {
                        adapter.setClearArea(position);
                    }
                }
                commonDialog.dismiss();
            });
            // Any open picker and description dialog are closed before the warning appears.
            if (singlePickerPopup != null) {
                singlePickerPopup.hidePop();
            }
            if (descDialog != null) {
                descDialog.dismiss();
            }
            commonDialog.show();
        }
    }

    /**
     * 本地保存地址id
     *
     * @param houseModel
     * @return
     */
    public static String getSurveySavePicId(MeasureHouseInfoModel houseModel) {
        // Key for locally saved pictures: the renew explore id when present, else the survey
        // record code, else "".
        if (houseModel == null) {

            return "";
        }
        if (!HousekeeperUtils.isEmpty(houseModel.getRenewBusOppExploreId())) {
            return houseModel.getRenewBusOppExploreId();

        }
        if (!HousekeeperUtils.isEmpty(houseModel.getSurveyRecordCode())) {
            return houseModel.getSurveyRecordCode();

        }
        return "";
    }

    /**
     * Turns a server zone picture into a tile: the server URL becomes both the net URL and the
     * item's picUrl, and GPS, time and room code are copied into a new ZonePictureItem. item must
     * not be null.
     */
    private static MeasurePic toMeasurePic(MeasureHouseInfoModel.ZonePictureItem item) {
        MeasurePic measurePic = new MeasurePic();
        ZonePictureItem zonePictureItem = new ZonePictureItem();
        measurePic.setNetUrl(item.getPictureUrl());
        zonePictureItem.setPicUrl(item.getPictureUrl());
        zonePictureItem.setGpsLongitude(item.getGpsLongitude());
        zonePictureItem.setPhotoTime(item.getPhotoTime());
        zonePictureItem.setGpsLatitude(item.getGpsLatitude());
        zonePictureItem.setIsGpsOpen(item.getIsGpsOpen());
        zonePictureItem.setGpsAddress(item.getGpsAddress());
        zonePictureItem.setRoomCode(item.getRoomCode());
        measurePic.setZonePictureItem(zonePictureItem);
        return measurePic;
    }

    /**
     * Leave-item photos carry only a URL, so only that is copied.
     */
    private static MeasurePic photoToMeasurePic(MeasureHouseInfoModel.PhotoInfo info) {
        MeasurePic measurePic = new MeasurePic();
        ZonePictureItem zonePictureItem = new ZonePictureItem();
        measurePic.setNetUrl(info.getPhotoUrl());
        zonePictureItem.setPicUrl(info.getPhotoUrl());
        measurePic.setZonePictureItem(zonePictureItem);
        return measurePic;
    }

    /**
     * 处理分区照片
     *
     * @param examplePic
     * @param netPictureItems
     * @param maxNum
     * @param localPicslist
     * @param isChange
     * @param type
     * @return
     */
    private static SurveyMeasurePicsModel getSurveyMeasurePicsModel(ArrayList<String> examplePic, ArrayList<MeasureHouseInfoModel.ZonePictureItem> netPictureItems, int maxNum, ArrayList<ZonePictureItem> localPicslist, boolean isChange, int type, String roomCode) {
        // Builds one zone's tile list in display order: the sample tile, then server pictures with
        // http URLs, then locally saved pictures of the same room type and code, then an add tile
        // in change mode while below the limit. The sample tile is always first, even with no
        // example URL, so index 0 is never a real photo.
        SurveyMeasurePicsModel picsModel = new SurveyMeasurePicsModel();

        picsModel.setMaxNum(maxNum);
        picsModel.setRoomType(type);
        if (!HousekeeperUtils.isEmpty(roomCode)) {
            picsModel.setRoomCode(roomCode);

        }
        picsModel.setPicTitle(getPicTitle(type));
        ArrayList<MeasurePic> measurePics = new ArrayList<>();
//示例图片
        MeasurePic picEx = new MeasurePic();
        picEx.setSl(true);
        picEx.setZonePictureItem(null);
        if (examplePic != null && examplePic.size() > 0) {

            picEx.setNetUrl(examplePic.get(0));
        }
        measurePics.add(picEx);
        if (netPictureItems != null && netPictureItems.size() > 0) {

            for (MeasureHouseInfoModel.ZonePictureItem netPictureItem : netPictureItems) {
                if (netPictureItem == null) {
                    continue;
                }
                if (!HousekeeperUtils.isEmpty(netPictureItem.getPictureUrl()) && netPictureItem.getPictureUrl().startsWith("http")) {
                    measurePics.add(toMeasurePic(netPictureItem));

                }
            }
        }
        List<MeasurePic> list = getLocalPicList(localPicslist, type, roomCode);
        if (list != null && list.size() > 0) {
            measurePics.addAll(list);
        }

        if (isChange) {
            // maxNum + 1 accounts for the sample tile: with maxNum 3, the sample plus two photos
            // makes 3 < 4 and an add tile is appended, while the sample plus three photos makes 4
            // and none is.
            if (measurePics.size() < maxNum + 1) {
                MeasurePic pic = new MeasurePic();
                pic.setAdd(true);
                measurePics.add(pic);
            }


        }
        picsModel.setMeasurePicList(measurePics);
        return picsModel;


    }

    /**
     * 处理遗留物品照片
     *
     * @param examplePic
     * @param netPictureItems
     * @param maxNum
     * @param localPicslist
     * @param isChange
     * @param picTitle
     * @return
     */
    private static SurveyMeasurePicsModel getSurveyMeasurePicsModel(String examplePic, ArrayList<MeasureHouseInfoModel.PhotoInfo> netPictureItems, int maxNum, ArrayList<ZonePictureItem> localPicslist, boolean isChange, String picTitle) {
        // Leave-item version: the title comes from the caller instead of getPicTitle, the sample
        // tile is added only for a non-empty sample URL, and local photos are matched by title
        // instead of room type and code.
        SurveyMeasurePicsModel picsModel = new SurveyMeasurePicsModel();

        picsModel.setMaxNum(maxNum);
        picsModel.setPicTitle(picTitle);
        ArrayList<MeasurePic> measurePics = new ArrayList<>();
//示例图片
        if (!HousekeeperUtils.isEmpty(examplePic)) {
            MeasurePic picEx = new MeasurePic();
            picEx.setSl(true);
            picEx.setZonePictureItem(null);
            picEx.setNetUrl(examplePic);

            measurePics.add(picEx);
        }

        if (netPictureItems != null && netPictureItems.size() > 0) {

            for (MeasureHouseInfoModel.PhotoInfo netPictureItem : netPictureItems) {
                if (netPictureItem == null) {
                    continue;
                }
                if (!HousekeeperUtils.isEmpty(netPictureItem.getPhotoUrl()) && netPictureItem.getPhotoUrl().startsWith("http")) {
                    measurePics.add(photoToMeasurePic(netPictureItem));

                }
            }
        }
        List<MeasurePic> list = getLocalPicListFromTitle(localPicslist, picTitle);
        if (list != null && list.size() > 0) {
            measurePics.addAll(list);
        }

        if (isChange) {
            // An add tile is appended while fewer than maxNum photos are listed, not counting the sample tile.
            if (measurePics.size() < maxNum + (HousekeeperUtils.isEmpty(examplePic) ? 0 : 1)) {
                MeasurePic pic = new MeasurePic();
                pic.setAdd(true);
                measurePics.add(pic);
            }


        }
        picsModel.setMeasurePicList(measurePics);
        return picsModel;


    }

    /**
     * 处理分区照片显示列表
     *
     * @param houseInfoModel
     * @param list
     * @param localPicslist
     * @param isChange
     */
    public static void handleSignPicList(MeasureHouseInfoModel houseInfoModel, ArrayList<SurveyMeasurePicsModel> list, ArrayList<ZonePictureItem> localPicslist, boolean isChange) {

        // Appends one tile model per non-null zone to list, numbering roomNum 0, 1, 2 in order;
        // null zones are skipped without using an index. houseInfoModel must not be null.
        ArrayList<MeasureHouseInfoModel.ZonePicture> signZonePictures = houseInfoModel.getSignZonePictures();


        if (signZonePictures == null || signZonePictures.size() == 0) {
            return;
        }
        int index = 0;
        for (MeasureHouseInfoModel.ZonePicture signZonePicture : signZonePictures) {
            if (signZonePicture == null) {
                continue;
            }
            // The zone's room type selects the tile title through getPicTitle and decides which
            // local photos are merged in.
            int roomType = signZonePicture.getRoomType();
            SurveyMeasurePicsModel picsModel = getSurveyMeasurePicsModel(signZonePicture.getExamplePictures(), signZonePicture.getZonePictureItems(), signZonePicture.getMaxSize(), localPicslist, isChange, roomType, signZonePicture.getRoomCode());
            picsModel.setRoomNum(index);
            index++;
            list.add(picsModel);
        }
    }

    /**
     * 处理遗留物品照片显示列表
     *
     * @param houseInfoModel
     * @param list
     * @param localPicslist
     * @param isChange
     */
    public static void handleLeaveSignPicList(MeasureHouseInfoModel houseInfoModel, ArrayList<SurveyMeasurePicsModel> list, ArrayList<ZonePictureItem> localPicslist, boolean isChange) {
        // Appends one tile model per non-null goods entry, numbered like handleSignPicList; the
        // goods room name serves as the title that links locally saved photos to the entry. Each
        // entry's photoLimit must be non-null.
        if (houseInfoModel == null || houseInfoModel.getGoodsLeft() == null) {
            return;
        }
        ArrayList<MeasureHouseInfoModel.GoodsInfo> goodsList = houseInfoModel.getGoodsLeft().getGoodsList();
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }

        int index = 0;
        for (MeasureHouseInfoModel.GoodsInfo signZonePicture : goodsList) {
            if (signZonePicture == null) {
                continue;
            }
            String roomType = signZonePicture.getGoodsRoomName();
            SurveyMeasurePicsModel picsModel = getSurveyMeasurePicsModel(signZonePicture.getExamplePhotoUrl(), signZonePicture.getPhotoInfoList(), signZonePicture.getPhotoLimit().intValue(), localPicslist, isChange, roomType);
            picsModel.setRoomNum(index);
            index++;
            list.add(picsModel);
        }
    }

    /**
     * 获取本地相同类别的图片
     *
     * @param localPicsList
     * @param roomType
     * @return
     */
    private static List<MeasurePic> getLocalPicList(ArrayList<ZonePictureItem> localPicsList, int roomType, String roomCode) {
        // Rebuilds tiles from saved local items of the given room type with a non-empty path; with
        // an empty roomCode every item of that type matches, otherwise the item's room code must
        // equal it. No saved items gives null and no matches gives an empty list, which the caller
        // treats alike.
        if (localPicsList == null || localPicsList.size() <= 0) {
            return null;
        }
        List<MeasurePic> picList = new ArrayList<>();
        for (ZonePictureItem item : localPicsList) {
            if (item == null) {
                continue;
            }
            if (item.getRoomType() == roomType && !HousekeeperUtils.isEmpty(item.getPicUrl())) {
                if (HousekeeperUtils.isEmpty(roomCode)) {
                    MeasurePic measurePic = new MeasurePic();
                    measurePic.setLocalUrl(item.getPicUrl());
                    measurePic.setZonePictureItem(item);
                    picList.add(measurePic);


                } else {
                    if (!HousekeeperUtils.isEmpty(roomCode)) {
                        if (roomCode.equals(item.getRoomCode())) {
                            MeasurePic measurePic = new MeasurePic();
                            measurePic.setLocalUrl(item.getPicUrl());
                            measurePic.setZonePictureItem(item);
                            picList.add(measurePic);

                        }
                    }

                }

            }

        }
        return picList;
    }

    /**
     * 获取本地相同类别的图片
     *
     * @param localPicsList
     * @param picTitle
     * @return
     */
    private static List<MeasurePic> getLocalPicListFromTitle(ArrayList<ZonePictureItem> localPicsList, String picTitle) {
        // Rebuilds tiles for saved items whose picTitle equals the given title and that have a
        // path; picTitle must not be null.
        if (localPicsList == null || localPicsList.size() <= 0) {
            return null;
        }
        List<MeasurePic> picList = new ArrayList<>();
        for (ZonePictureItem item : localPicsList) {
            if (item == null) {
                continue;
            }
            if (picTitle.equals(item.getPicTitle()) && !HousekeeperUtils.isEmpty(item.getPicUrl())) {
                MeasurePic measurePic = new MeasurePic();
                measurePic.setLocalUrl(item.getPicUrl());
                measurePic.setZonePictureItem(item);
                picList.add(measurePic);
            }

        }
        return picList;

    }

    /**
     * Titles for zone room types; type 3 and any unlisted value give "", so such zones get an
     * empty title.
     */
    public static String getPicTitle(int roomType) {
        switch (roomType) {
            case 1:
                return "与门牌合照";
            case 2:
                return "卧室照片";
            case 4:
                return "卫生间";
            case 5:
                return "厨房照片";
            case 6:
                return "餐厅照片";
            case 7:
                return "起居室照片";

            default:
                return "";
        }
    }

    /**
     * Orientation codes 1 to 9 in the order of getTowardList; 0 and any other value give "".
     */
    public static String getToward(int toward) {
        switch (toward) {
            case 1:
                return "东";
            case 2:
                return "南";
            case 3:
                return "西";
            case 4:
                return "北";
            case 5:
                return "东南";
            case 6:
                return "西南";
            case 7:
                return "东北";
            case 8:
                return "西北";
            case 9:
                return "其他";
            default:
                return "";
        }
    }

    /**
     * Inverse of the balcony code list: 0, 3, 4 and 5 map to the labels at the same index of
     * getBalconyTypeList, and any other code gives "".
     */
    public static String getBalconyType(int balconyType) {
        switch (balconyType) {
            case 0:
                return "无阳台";

            case 3:
                return "外开内封";

            case 4:
                return "外封内开";
            case 5:
                return "外封内封";
            default:
                return "";
        }


    }

    /**
     * Receives each rule evaluation from isNeedAddList: isRight is the script's true or false
     * result, and configType is passed through unchanged so one listener can tell evaluations
     * apart.
     */
    public interface VerifyResultListener {
        void onVarifyResult(boolean isRight, int configType);
    }

    /**
     * Removes all compound drawables from each given view; the views themselves must not be null.
     */
    public static void setHideTextViewsDrawable(TextView... textViews) {
        if (textViews == null) {
            return;
        }
        for (TextView textView : textViews) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * isShow chooses which of the two text colors every given view gets.
     */
    public static void setShowOrHideTextViewsColor(Context mContext, boolean isShow, TextView... textViews) {
        if (textViews == null) {
            return;
        }
        for (TextView textView : textViews) {
            textView.setTextColor(ContextCompat.getColor(mContext, isShow ? R.color.clue_detail_activity_color : R.color.renew_product_info_activity_color));
        }
    }

    /**
     * Puts the same end drawable on each view, replacing any compound drawables it had.
     */
    public static void setShowTextViewsDrawable(Context mContext, TextView... textViews) {
        if (textViews == null) {
            return;
        }
        for (TextView textView : textViews) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.sample_room_visit_details_activity_drawable_7), null);
        }
    }

    /**
     * Hides the keyboard for the view's window; any exception, such as from a null view or
     * context, is printed and swallowed.
     */
    public static void closeSoftInput(Context mContext, View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存不再显示房屋照片提示
     */
    public static void saveNotFirstHouseRenewPic(Context mContext) {
        // Clears the house photo tip flag in the SurveyPic file, which is shared by all accounts;
        // isShowHouseRenewPicPic then returns false.
        mContext.getSharedPreferences("SurveyPic", Context.MODE_PRIVATE).edit().putBoolean("isFirstHousePicTip", false).apply();
    }

    /**
     * 保存不再显示遗留物品照片提示
     */
    public static void saveNotFirstLeaveRenewPic(Context mContext) {
        // Leave-item counterpart, stored under its own key in the same SurveyPic file.
        mContext.getSharedPreferences("SurveyPic", Context.MODE_PRIVATE).edit().putBoolean("isFirstLeavePicTip", false).apply();
    }


    /**
     * 判断是否显示房屋照片提示
     */
    public static boolean isShowHouseRenewPicPic(Context mContext) {

        // Returns true until saveNotFirstHouseRenewPic has written false.
        return mContext.getSharedPreferences("SurveyPic", Context.MODE_PRIVATE).getBoolean("isFirstHousePicTip", true);
    }

    /**
     * 判断是否显示遗留物品照片提示
     */
    public static boolean isShowLeaveRenewPicPic(Context mContext) {

        // Returns true until saveNotFirstLeaveRenewPic has written false.
        return mContext.getSharedPreferences("SurveyPic", Context.MODE_PRIVATE).getBoolean("isFirstLeavePicTip", true);
    }

    /**
     * 判断是否显示续约录入流程引导
     */
    public static boolean isShowRenewReportGuide(Context mContext) {

        // Returns true until saveNotShowRenewReportGuide writes false to the RenewGuild file.
        return mContext.getSharedPreferences("RenewGuild", Context.MODE_PRIVATE).getBoolean("isShowRenewReportguide", true);
    }

    /**
     * 保存不再显示续约录入流程引导
     */
    public static void saveNotShowRenewReportGuide(Context mContext) {
        mContext.getSharedPreferences("RenewGuild", Context.MODE_PRIVATE).edit().putBoolean("isShowRenewReportguide", false).apply();
    }

    /**
     * Writes a number below 100 in Chinese numerals: the tens digit is followed by 十, with 1 as
     * tens shown as bare 十, and a units digit of 0 is left out. Traces: 10 gives 十, 12 gives 十二,
     * 25 gives 二十五, 30 gives 三十, and 0 gives an empty string.
     */
    public static String getYearStr(int year) {
        String[] yearStrList = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九"};
        StringBuilder builder = new StringBuilder();
        String tenthsFigure = String.valueOf(year / 10);
        String unitsDigit = String.valueOf(year % 10);
        if (Integer.parseInt(tenthsFigure) > 0) {
            if (Integer.parseInt(tenthsFigure) != 1) {//12年-19年，10不能算作1十，而是十
                builder.append(yearStrList[Integer.parseInt(tenthsFigure) - 1]);
            }
            builder.append("十");
        }
        if (Integer.parseInt(unitsDigit) > 0) {
            builder.append(yearStrList[Integer.parseInt(unitsDigit) - 1]);
        }
        return builder.toString();
    }

    /**
     * Returns true until saveNotShowCesuanTool writes false to the busoppdetail file.
     */
    public static boolean isShowCesuanTool(Context mContext) {
        return mContext.getSharedPreferences("busoppdetail", Context.MODE_PRIVATE).getBoolean("CesuanTool",true);
    }
    public static void saveNotShowCesuanTool(Context mContext) {
         mContext.getSharedPreferences("busoppdetail", Context.MODE_PRIVATE).edit().putBoolean("CesuanTool",false).apply();
    }
    /**
     * 获取实勘量房记录时间
     *
     * @param mContext
     * @param surveyOrderCode
     * @return
     */
    public static SurveyTime getStartSurveyTime(Context mContext, String surveyOrderCode) {
        // Finds the stored start record for surveyOrderCode in the account's surveyTime preference
        // file, where startTime holds a JSON array of SurveyTime; an empty code, nothing stored or
        // no match gives null.
        if (HousekeeperUtils.isEmpty(surveyOrderCode)) {
            return null;
        }
        String json = mContext.getSharedPreferences(UserPreferences.getUser_account() + ",surveyTime", Context.MODE_PRIVATE).getString("startTime", "");
        if (HousekeeperUtils.isEmpty(json)) {
            return null;
        }
        ArrayList<SurveyTime> surveyTimeList = new Gson().fromJson(json, new TypeToken<ArrayList<SurveyTime>>() {
        }.getType());
        if (CollectionUtils.isEmpty(surveyTimeList)) {
            return null;
        }
        for (SurveyTime surveyTime : surveyTimeList) {
            if (surveyTime == null) {
                continue;
            }
            if (surveyOrderCode.equals(surveyTime.getSurveyOrderCode())) {
                return surveyTime;
            }

        }
        return null;
    }

    /**
     * 保存实勘量房记录时间
     *
     * @param mContext
     * @param surveyOrderCode
     * @param startTimeMills
     */
    public static void saveStartSurveyTime(Context mContext, String surveyOrderCode, long startTimeMills, int roomType) {
        // Records a start time only once per survey order: an existing entry is kept unchanged, so
        // re-entering a survey does not reset its timer. A new entry is appended and the whole
        // list rewritten.
        if (HousekeeperUtils.isEmpty(surveyOrderCode)) {
            return;
        }
        ArrayList<SurveyTime> surveyTimeList;
        SharedPreferences surveySP = mContext.getSharedPreferences(UserPreferences.getUser_account() + ",surveyTime", Context.MODE_PRIVATE);
        String json = surveySP.getString("startTime", "");
        if (HousekeeperUtils.isEmpty(json)) {
            surveyTimeList = new ArrayList<>();
        } else {
            surveyTimeList = new Gson().fromJson(json, new TypeToken<ArrayList<SurveyTime>>() {
            }.getType());
            if (CollectionUtils.isEmpty(surveyTimeList)) {
                surveyTimeList = new ArrayList<>();
            }
        }
        int position = -1;
        for (int i = 0; i < surveyTimeList.size(); i++) {
            if (surveyTimeList.get(i) == null) {
                continue;
            }
            if (surveyOrderCode.equals(surveyTimeList.get(i).getSurveyOrderCode())) {
                position = i;
                break;

            }
        }
        if (position == -1) {
            surveyTimeList.add(new SurveyTime(startTimeMills, surveyOrderCode, roomType));
            surveySP.edit().putString("startTime", new Gson().toJson(surveyTimeList)).apply();
        }

    }

    /***
     * 提交量房后清空进入时间
     *
     * @param mContext
     * @param surveyTime
     */
    public static void clearStartSurveyTime(Context mContext, SurveyTime surveyTime) {
        // Removes the entry with the given survey's order code and rewrites the list even when
        // nothing matched; any exception while parsing or writing is printed and swallowed.
        try {
            if (surveyTime == null) {
                return;
            }
            ArrayList<SurveyTime> surveyTimeList;
            SharedPreferences surveySP = mContext.getSharedPreferences(UserPreferences.getUser_account() + ",surveyTime", Context.MODE_PRIVATE);
            String json = surveySP.getString("startTime", "");
            if (HousekeeperUtils.isEmpty(json)) {
                return;
            }
            surveyTimeList = new Gson().fromJson(json, new TypeToken<ArrayList<SurveyTime>>() {
            }.getType());
            if (CollectionUtils.isEmpty(surveyTimeList)) {
                return;
            }
            int position = -1;
            for (int i = 0; i < surveyTimeList.size(); i++) {
                if (surveyTimeList.get(i) == null) {
                    continue;
                }
                // surveyTime must carry a non-null order code; otherwise the exception is caught
                // and nothing is written.
                if (surveyTime.getSurveyOrderCode().equals(surveyTimeList.get(i).getSurveyOrderCode())) {
                    position = i;
                    break;

                }
            }
            if (position != -1) {
                surveyTimeList.remove(position);

            }
            surveySP.edit().putString("startTime", new Gson().toJson(surveyTimeList)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 埋点：实勘量房停留时间
     *
     * @param surveyTimeStart
     * @param endTimeMills
     */
    public static void trackSurveyTime(SurveyTime surveyTimeStart, long endTimeMills) {
        // Sends the time spent on a survey as a tracking event; periodTime is in whole minutes by
        // integer division, so 150000 ms gives 2. A null start record sends nothing.
        if (surveyTimeStart == null) {
            return;
        }
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("surveyOrderCode", surveyTimeStart.getSurveyOrderCode());
            jsonObject.put("roomType", surveyTimeStart.getRoomType());
            jsonObject.put("keeperId", UserPreferences.getUser_account());
            jsonObject.put("periodTime", (endTimeMills - surveyTimeStart.getStartTime()) / 60000);
            TrackManager.trackEvent("ZHGJshikantime", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
