/*
 * Static helpers for the product-version picker. Four of them flatten one level of the nested
 * ProductVersionModel into a list of display names, and two show a one-button notice that the
 * choice must be redone. Each name helper keeps source order and skips entries that are null or
 * whose name HousekeeperUtils.isEmpty rejects. As a result, the output can be shorter than the
 * input and its positions need not match the source positions. The dialogs cannot be cancelled and
 * report the button press to an optional SelectListener.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.selectproductversion;

import android.content.Context;

import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager.SelectListener;
import com.gallera.housekeeperhire.model.measureconfiguration.ProductVersionModel;

import java.util.ArrayList;
import java.util.List;

public class SelectProductVersionUtils {


    /**
     * Example: types [A, (empty name), C] give ["A", "C"], so index 1 of the result is source
     * index 2. A null list makes the for-each throw NullPointerException.
     */
    public static List<String> getProductTypeNameList(List<ProductVersionModel.ProductTypeEntity>list) {

        List<String>productTypeNameList = new ArrayList<>();
        for (ProductVersionModel.ProductTypeEntity productTypeEntity:list){
            if (productTypeEntity != null &&!HousekeeperUtils.isEmpty(productTypeEntity.getProductTypeName())){
                productTypeNameList.add(productTypeEntity.getProductTypeName());
            }
        }
        return productTypeNameList;
    }

    /**
     * Same filtering as the product-type list, applied to the versions of one product type.
     */
    public static List<String> getProductVersionNameList(List<ProductVersionModel.ProductTypeEntity.ProductVersionEntity>list) {

        List<String>productVersionNameList = new ArrayList<>();
        for (ProductVersionModel.ProductTypeEntity.ProductVersionEntity productVersionEntity:list){
            if (productVersionEntity != null &&!HousekeeperUtils.isEmpty(productVersionEntity.getProductVersionName())){
                productVersionNameList.add(productVersionEntity.getProductVersionName());
            }
        }
        return productVersionNameList;
    }

    /**
     * Reads getDecorationDegreeName from each decoration-degree entry, with null entries and empty
     * names left out.
     */
    public static List<String> getProductDesignNameList(ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.DecorationDegreeEntity> decorationDegreeList) {
        List<String>productDesignNameList = new ArrayList<>();
        for (ProductVersionModel.ProductTypeEntity.ProductVersionEntity.DecorationDegreeEntity decorationDegreeEntity:decorationDegreeList){
            if (decorationDegreeEntity != null &&!HousekeeperUtils.isEmpty(decorationDegreeEntity.getDecorationDegreeName())){
                productDesignNameList.add(decorationDegreeEntity.getDecorationDegreeName());
            }
        }
        return productDesignNameList;
    }

    /**
     * Reads getStyleName from each style entry under the same skip rules. Takes an ArrayList, so
     * callers pass the concrete list type.
     */
    public static List<String> getProductStyleNameList(ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.StyleEntity> styleList) {
        List<String>productStyleNameList = new ArrayList<>();
        for (ProductVersionModel.ProductTypeEntity.ProductVersionEntity.StyleEntity styleEntity:styleList){
            if (styleEntity != null &&!HousekeeperUtils.isEmpty(styleEntity.getStyleName())){
                productStyleNameList.add(styleEntity.getStyleName());
            }
        }
        return productStyleNameList;
    }

    /**
     * Tells the user that the current estate does not accept houses for businessName and asks them
     * to choose again. The dialog cannot be dismissed by back or an outside touch, so its single
     * button is the only way out.
     */
    public static void showProductVersionNullDialog(Context context,String businessName, SelectListener listener) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setSingleBottom(true);
        commonDialog.setCancelable(false);
        // On click the listener runs first and the dialog is dismissed afterwards. A null listener
        // just closes the dialog.
        commonDialog.setOnSingleClickDialogListener(() -> {
            if (null != listener){
                listener.onSelect();
            }
            commonDialog.dismiss();
        });
        String content = "当前楼盘暂不支持收"+businessName+"的房屋，请重新选择~";
        commonDialog.setContent(content);
        commonDialog.setRightButton("知道啦");
        commonDialog.show();
    }


    /**
     * Same non-cancellable single-button dialog, with text saying the current layout does not meet
     * the requirements of businessName and asking for another product.
     */
    public static void showBeforeRoomnNonCompliantDialog(Context context,String businessName, SelectListener listener) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setSingleBottom(true);
        commonDialog.setCancelable(false);
        commonDialog.setOnSingleClickDialogListener(() -> {
            if (null != listener){
                listener.onSelect();
            }
            commonDialog.dismiss();
        });
        String content = "当前户型不符合"+businessName+"的要求，请重新选择产品";
        commonDialog.setContent(content);
        commonDialog.setRightButton("知道啦");
        commonDialog.show();
    }
}
