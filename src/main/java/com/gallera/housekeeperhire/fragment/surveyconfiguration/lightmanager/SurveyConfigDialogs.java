/*
 * Static helpers for the product configuration flow. Most methods build a fresh CommonDialog for
 * each call and report a confirm click through SelectListener, or both choices through
 * RoomTypeChangeListener. The rest turn model lists into plain name lists, copy room counts into a
 * ConfigHouseInfoModel, or compare the stored city code. No state is kept between calls, so the
 * helpers can be called in any order.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager;

import android.content.Context;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.AddRoomStyleModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.LivingRoom;
import com.gallera.housekeeperhire.model.surveyconfig.QueryTypeAndVersionModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SurveyConfigDialogs {

    /**
     * 产品类型弹窗
     */
    public static void showOnlyProductTypeDialog(Context context, SelectListener selectListener) {
        // A new dialog is built for each call, so calling this twice shows two dialogs.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setSingleBottom(true);
        // With cancel turned off, the button handler below is the path that closes the dialog and
        // tells the listener.
        dialog.setCancelable(false);
        // The listener runs before the dismiss. A null listener just closes the dialog.
        dialog.setOnSingleClickDialogListener(() -> {
            if (selectListener != null) {
                selectListener.onSelect();
            }
            dialog.dismiss();
        });
        dialog.setContent("当前仅支持友家、整租哦，其他产品请继续通过录入计价模型获取报价~");
        dialog.setRightButton("知道啦");
        dialog.show();
    }

    /**
     * 楼盘不支持产品版本的弹窗
     */
    public static void showProductVersionNullDialog(Context context, String productType, SelectListener selectListener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setSingleBottom(true);
        dialog.setCancelable(false);
        dialog.setOnSingleClickDialogListener(() -> {
            if (selectListener != null) {
                selectListener.onSelect();
            }
            dialog.dismiss();
        });
        // productType is joined into the text as given, so a null value appears as the word
        // "null".
        dialog.setContent("当前楼盘暂不支持收" + productType + "的房屋，请重新选择~如有疑问请联系当地运管部门");
        dialog.setRightButton("知道啦");
        dialog.show();

    }

    /**
     * 设置户型自有的房间数信息
     */
    public static void setRoomSelfNum(List<AddRoomStyleModel> roomTypeList, ConfigHouseInfoModel configHouseInfoModel) {
        // roomTypeList must not be null, because the for-each loop would throw.
        // configHouseInfoModel must not be null whenever any entry matches a case below.
        for (AddRoomStyleModel item : roomTypeList) {
            if (item == null) {
                continue;
            }
            //房间名称
            if (HousekeeperUtils.isEmpty(item.getRoomStyleName())) {
                continue;
            }
            // Names must match one of the five cases exactly. Other names are skipped and the
            // matching model field keeps its old value. If a name appears twice, the later entry
            // overwrites the earlier one.
            switch (item.getRoomStyleName()) {
                case "卧室":
                    // String concatenation turns the count into text, for example a bedroom entry
                    // with count 3 sets "3".
                    configHouseInfoModel.setBedroomNum("" + item.getRoomStyleNum());
                    break;
                case "起居室":
                    configHouseInfoModel.setLivingNum("" + item.getRoomStyleNum());
                    break;
                case "餐厅":
                    configHouseInfoModel.setDiningRoomNum("" + item.getRoomStyleNum());
                    break;
                case "厨房":
                    configHouseInfoModel.setKitchenNum("" + item.getRoomStyleNum());
                    break;
                case "卫生间":
                    configHouseInfoModel.setToiletNum("" + item.getRoomStyleNum());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 要更换列表数据的户型弹窗
     */
    public static void rechangeRoomTypeDialog(Context context, SelectListener selectListener) {
        // Two-button dialog that leaves the cancelable setting unchanged.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setLeftButton("否");
        dialog.setRightButton("是");
        dialog.setContent("切换户型后，各功能区已录入的详细数据将会更换为新的户型数据，是否确认切换？");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                if (selectListener != null) {
                    selectListener.onSelect();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Keeps entries whose style name is non-empty, in input order, and keeps duplicates. For
     * example [A, null, "", A] becomes [A, A]. A null input list throws.
     */
    public static List<String> getProductStyleList(ArrayList<QueryTypeAndVersionModel.Style> styleList) {
        List<String> list = new ArrayList<>();
        for (QueryTypeAndVersionModel.Style style : styleList) {
            if (style == null) {
                continue;
            }
            if (HousekeeperUtils.isEmpty(style.getStyleName())) {
                continue;
            }
            list.add(style.getStyleName());
        }
        return list;
    }

    /**
     * Same filtering as getProductStyleList, applied to feature names.
     */
    public static List<String> getPriceFeatureList(ArrayList<QueryTypeAndVersionModel.Feature> featureList) {
        List<String> list = new ArrayList<>();
        for (QueryTypeAndVersionModel.Feature feature : featureList) {
            if (feature == null) {
                continue;
            }
            if (HousekeeperUtils.isEmpty(feature.getFeatureName())) {
                continue;
            }
            list.add(feature.getFeatureName());
        }
        return list;
    }

    /**
     * Same filtering, applied to decoration degree names.
     */
    public static List<String> getDesignList(ArrayList<QueryTypeAndVersionModel.DecorationDegree> designList) {
        List<String> list = new ArrayList<>();
        for (QueryTypeAndVersionModel.DecorationDegree decorationDegree : designList) {
            if (decorationDegree == null) {
                continue;
            }
            if (HousekeeperUtils.isEmpty(decorationDegree.getDecorationDegreeName())) {
                continue;
            }
            list.add(decorationDegree.getDecorationDegreeName());
        }
        return list;
    }

    /**
     * Same filtering, applied to product version names. It accepts any List rather than only an
     * ArrayList.
     */
    public static List<String> getProductVersionList(List<QueryTypeAndVersionModel.ProductVersion> versionList) {
        List<String> list = new ArrayList<>();
        for (QueryTypeAndVersionModel.ProductVersion productVersion : versionList) {
            if (productVersion == null) {
                continue;
            }
            if (HousekeeperUtils.isEmpty(productVersion.getProductVersionName())) {
                continue;
            }
            list.add(productVersion.getProductVersionName());
        }
        return list;
    }

    /**
     * Takes each top-level model's type name with the same null and empty filtering.
     */
    public static List<String> getProductTypeList(List<QueryTypeAndVersionModel> productTypeList) {
        List<String> list = new ArrayList<>();
        for (QueryTypeAndVersionModel model : productTypeList) {
            if (model == null) {
                continue;
            }
            if (HousekeeperUtils.isEmpty(model.getProductTypeName())) {
                continue;
            }
            list.add(model.getProductTypeName());
        }
        return list;
    }
    /**
     * 直租：仅支持轻享版本
     */
    public static void showNotLightShareInRentDialog(Context context, SelectListener selectListener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setSingleBottom(true);
        // Unlike showOnlyProductTypeDialog, this one does not call setCancelable, so
        // CommonDialog's default applies.
        dialog.setContent("当前直租业务线只能支持安家轻享版本通过新流程收房，其他产品版本请继续通过录入计价模型获取报价~");
        dialog.setRightButton("知道啦");
        dialog.setOnSingleClickDialogListener(() -> {
            if (selectListener != null) {
                selectListener.onSelect();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 是否是北京城市
     */
    public static boolean isBjCity() {
        //是否是北京
        String cityCode = UserPreferences.getCityCode();
        // Calling equals on the literal means a null city code returns false instead of throwing.
        return "110000".equals(cityCode);
    }

    /**
     * 非北京直租的提示
     */
    public static void showNoBjRentDialog(Context context, SelectListener selectListener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setSingleBottom(true);
        // The text is the same as in showOnlyProductTypeDialog. This version leaves the cancelable
        // setting unchanged.
        dialog.setContent("当前仅支持友家、整租哦，其他产品请继续通过录入计价模型获取报价~");
        dialog.setRightButton("知道啦");
        dialog.setOnSingleClickDialogListener(() -> {
            if (selectListener != null) {
                selectListener.onSelect();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 北京仅支持友家、整租、业主直租的提示
     */
    public static void showNoProductLineInBj(Context context, SelectListener selectListener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setSingleBottom(true);
        // Same single-button pattern: the listener runs on the button, then the dialog closes.
        dialog.setContent("当前仅支持友家、整租、业主直租哦，其他产品请继续通过录入计价模型获取报价~");
        dialog.setRightButton("知道啦");
        dialog.setOnSingleClickDialogListener(() -> {
            if (selectListener != null) {
                selectListener.onSelect();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 获取改后房间数列表
     */
    public static List<String> getAfterRoomNumList(ArrayList<LivingRoom.TagNameEntity> afterRoomNumList) {
        List<String> list = new ArrayList<>();
        //获取改后房间个数
        for (LivingRoom.TagNameEntity afterRoom : afterRoomNumList) {
            if (afterRoom == null) {
                continue;
            }
            if (HousekeeperUtils.isEmpty(afterRoom.getAfterRoomNum())) {
                continue;
            }
            list.add(afterRoom.getAfterRoomNum());
        }
        return list;
    }

    /**
     * 中止收房
     */
    public static void showStopReceivingDialog(Context context, String tipMsg, SelectListener listener) {
        CommonDialog dialog = new CommonDialog(context);
        // The message comes from the caller, so one helper serves any stop reason.
        dialog.setContent(tipMsg);
        dialog.setRightButton("确认并继续");
        dialog.setLeftButton("修改产品信息");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                // The "edit product info" button only closes the dialog, which leaves the user on
                // the current screen to change their choice.
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // Here the dialog closes before the listener runs, which is the reverse of the
                // other confirm handlers in this class.
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelect();
                }
            }
        });
        dialog.show();
    }

    /**
     * 切换户型
     */
    public static void showChangeRoomTypeDialog(Context context, RoomTypeChangeListener roomTypeListener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setLeftButton("否");
        dialog.setRightButton("是");
        dialog.setContent("修改户型信息后，各功能区已录入的详细数据将会清空，是否确认修改？");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                // Unlike rechangeRoomTypeDialog, declining also notifies the caller through
                // onCancel, so the caller can undo its pending change.
                dialog.dismiss();
                if (roomTypeListener != null) {
                    roomTypeListener.onCancel();
                }
            }

            @Override
            public void onClickRight() {
                if (roomTypeListener != null) {
                    roomTypeListener.onSelect();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 处理改前户型
     */
    public static void handleBeforeRoomStandardDialog(Context context, ArrayList<LivingRoom> livingRoomList, String beforeRoomNum, SelectListener selectListener) {
        //判断改前户型是否在可选列表中，不存在的话提示弹窗
        if (CollectionUtils.isEmpty(livingRoomList)) {
            // When the list is reported empty, no check is made, no dialog is shown and the
            // listener is not called.
            return;
        }
        // Stays false unless some entry's before-change room number matches exactly.
        boolean isBeforeRoomNumValid = false;
        for (LivingRoom livingRoom : livingRoomList) {
            if (livingRoom == null) {
                continue;
            }
            String beforeRoomNumStr = livingRoom.getBeforeRoomNum();
            if (HousekeeperUtils.isEmpty(beforeRoomNumStr)) {
                continue;
            }
            // equals is called on the entry's value, so a null beforeRoomNum never matches and
            // leads to the dialog. For example, with entries "2" and "3", the value "3" passes and
            // "4" shows the prompt.
            if (beforeRoomNumStr.equals(beforeRoomNum)) {
                isBeforeRoomNumValid = true;
                break;
            }
        }
        // The dialog appears only when there is no match, and the listener fires only from its
        // button. When the value is valid, nothing is called back.
        if (!isBeforeRoomNumValid) {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setSingleBottom(true);
            dialog.setContent("当前房屋改前户型不符合已选择产品版本的要求，请重新选择");
            dialog.setRightButton("知道啦");
            dialog.setOnSingleClickDialogListener(() -> {
                if (selectListener != null) {
                    selectListener.onSelect();
                }
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * 面积过低的提示弹窗
     */
    public static void showLowAreaDialog(Context context,String dialogTip, SelectListener selectListener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setSingleBottom(true);
        // The tip text comes from the caller as given. The listener runs from the single button
        // before the dialog closes.
        dialog.setContent(dialogTip);
        dialog.setRightButton("知道啦");
        dialog.setOnSingleClickDialogListener(() -> {
            if (selectListener != null) {
                selectListener.onSelect();
            }
            dialog.dismiss();
        });
        dialog.show();
    }
}
