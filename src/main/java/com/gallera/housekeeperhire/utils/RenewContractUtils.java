package com.gallera.housekeeperhire.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractSingleChooseAdapter;
import com.gallera.housekeeperhire.model.KeeperBean;
import com.gallera.housekeeperhire.model.StoreBean;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.gallera.housekeeperhire.model.renewcontract.ContractLeftTitleModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the contract renewal form: rules for which fields to show, and conversions between
 * option, store and keeper lists and the picker positions and codes they back. They also style
 * read-only and yes/no fields and count filled bank-account fields for a section header. The
 * string lists are built in source order, so a position chosen in a picker maps back to the same
 * object through the matching ByPosition method.
 */
public class RenewContractUtils {

    /**
     * 证件类型为护照、港澳通行证、台胞证时展示国籍
     *
     * @param papersType
     * @return
     */
    public static boolean isShowNationality(String papersType) {
        // A null or any other paper type returns false, since equals is called on the constant.
        return "护照".equals(papersType) || "港澳通行证".equals(papersType) || "台胞证".equals(papersType);
    }

    /**
     * 规范化房源支持cityCode
     *
     * @return
     */
    public static boolean isMatchStandardAddress() {
        // Only these three city codes count, and the city is read again for each comparison.
        return "440300".equals(UserPreferences.getCityCode())
                || "420100".equals(UserPreferences.getCityCode())
                || "440100".equals(UserPreferences.getCityCode());
    }


    /**
     * 获取类型名称list
     *
     * @param netTypeList
     * @return
     */
    public static List<String> getTypeStrList(List<RenewContractInfoModel.Option> netTypeList) {
        List<String> targetList = new ArrayList<>();
        // When CollectionUtils reports the input empty, a new empty list is returned.
        if (CollectionUtils.isEmpty(netTypeList)) {
            return targetList;
        }

        for (RenewContractInfoModel.Option model : netTypeList) {
            // One name per option, index for index, which getNetTypeByPosition relies on.
            targetList.add(model.getName());
        }
        return targetList;
    }

    /**
     * 根据位置获取类型code
     *
     * @param pos 对象集合中的位置
     * @return
     */
    public static String getNetTypeByPosition(int pos, List<RenewContractInfoModel.Option> netTypeList) {
        // Only the upper bound is checked. A position past the end gives "", while a negative
        // position throws IndexOutOfBoundsException and a null list throws NullPointerException.
        if (pos < netTypeList.size()) {
            return netTypeList.get(pos).getCode();
        }
        return "";
    }

    /**
     * 根据code获取名称
     *
     * @param code
     * @return
     */
    public static String getNameByNetValue(String code, List<RenewContractInfoModel.Option> netTypeList) {
        for (RenewContractInfoModel.Option model : netTypeList) {
            // The first option with an equal code wins, and no match gives "". An option whose
            // code is null throws.
            if (model.getCode().equals(code)) {
                return model.getName();
            }
        }
        return "";
    }

    /**
     * 获取门店名称list
     *
     * @param storeBeans
     * @return
     */
    public static List<String> getStoreStrList(List<StoreBean> storeBeans) {
        List<String> targetList = new ArrayList<>();
        if (CollectionUtils.isEmpty(storeBeans)) {
            return targetList;
        }

        for (StoreBean model : storeBeans) {
            targetList.add(model.getStoreName());
        }
        return targetList;
    }

    /**
     * 根据位置获取门店code
     *
     * @param pos 对象集合中的位置
     * @return
     */
    public static String getStoreCodeByPosition(int pos, List<StoreBean> storeBeans) {
        // Same bound rule as getNetTypeByPosition. Store and keeper positions index the lists
        // built by getStoreStrList and getKeeperStrList.
        if (pos < storeBeans.size()) {
            return storeBeans.get(pos).getStoreCode();
        }
        return "";
    }

    /**
     * 根据位置获取门店名称
     *
     * @param pos 对象集合中的位置
     * @return
     */
    public static String getStoreNameByPosition(int pos, List<StoreBean> storeBeans) {
        if (pos < storeBeans.size()) {
            return storeBeans.get(pos).getStoreName();
        }
        return "";
    }


    /**
     * 获取管家描述list
     *
     * @param keeperBeans
     * @return
     */
    public static List<String> getKeeperStrList(List<KeeperBean> keeperBeans) {
        List<String> targetList = new ArrayList<>();
        if (CollectionUtils.isEmpty(keeperBeans)) {
            return targetList;
        }

        for (KeeperBean model : keeperBeans) {
            targetList.add(model.getKeeperDesc());
        }
        return targetList;
    }

    /**
     * 根据位置获取管家code
     *
     * @param pos 对象集合中的位置
     * @return
     */
    public static String getKeeperCodeByPosition(int pos, List<KeeperBean> keeperBeans) {
        if (pos < keeperBeans.size()) {
            return keeperBeans.get(pos).getKeeperCode();
        }
        return "";
    }

    /**
     * 根据位置获取管家描述
     *
     * @param pos 对象集合中的位置
     * @return
     */
    public static String getKeeperNameByPosition(int pos, List<KeeperBean> keeperBeans) {
        if (pos < keeperBeans.size()) {
            return keeperBeans.get(pos).getKeeperDesc();
        }
        return "";
    }

    /**
     * 设置文涵拷贝title
     *
     * @param mContext
     * @param tvTitle
     * @param value
     */
    public static void setDrawableCopyWriter(Context mContext, ZOTextView tvTitle, String value) {
        // A nonempty value puts the icon_copywrite drawable on the right of the title. An empty
        // one removes all compound drawables.
        if (!HousekeeperUtils.isEmpty(value)) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_copywrite);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * 设置是/否单选适配器，显示默认选中项
     *
     * @param mActivity
     * @param rvIsExemplary
     */
    public static void setIsNotAdapter(Activity mActivity, RecyclerView rvIsExemplary, int currentValue, int markType) {
        // A null activity leaves the RecyclerView unchanged. 1 selects 是, 0 selects 否, and any
        // other value selects neither. markType is handed to the adapter as its modify type.
        if (mActivity != null) {
            List<SurveyConfigSingleChooseModel> outConfigSingles = new ArrayList<>();
            outConfigSingles.add(new SurveyConfigSingleChooseModel("是", 1 == currentValue));
            outConfigSingles.add(new SurveyConfigSingleChooseModel("否", 0 == currentValue));
            RenewContractSingleChooseAdapter outConfigAdapter = new RenewContractSingleChooseAdapter(outConfigSingles);
            outConfigAdapter.setModifyType(markType);
            rvIsExemplary.setAdapter(outConfigAdapter);
        }
    }

    /**
     * 设置文本框不可编辑-并隐藏右侧图标
     */
    public static void setTextViewDisable(TextView textView, Context mContext) {
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.housekeeper_9f9f9f));
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Only clickability is switched off, and a click listener set afterwards makes the view
        // clickable again.
        textView.setClickable(false);
    }

    public static void setEditTextDisable(EditText editText, Context mContext) {
        editText.setTextColor(ContextCompat.getColor(mContext, R.color.housekeeper_9f9f9f));
        // Unlike the text view version, this disables the whole field and keeps its compound
        // drawables.
        editText.setEnabled(false);
    }

    /**
     * 计算银行账户信息
     *
     * @param applyType   申请类型
     * @param accountInfo 账户信息
     * @return
     */
    public static ContractLeftTitleModel calculateBankAccountInfoNum(int applyType, RenewContractInfoModel.AccountInfo accountInfo) {
        int allNum;//原承租人员，总字段个数
        // Counting starts at 1, so one field is always taken as filled before any check.
        int fillNum = 1;//原承租人员，已填写字段个数

        ContractLeftTitleModel titleModel = new ContractLeftTitleModel(2);
        if (!HousekeeperUtils.isEmpty(accountInfo.getBankAccount())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(accountInfo.getAccountBank())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(accountInfo.getBankArea())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(accountInfo.getZhiBank())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(accountInfo.getAccountHolder())) {
            fillNum++;
        }

        // Totals depend on the apply type: 8 for types other than 1, 9 for type 1, and 10 for type
        // 1 when the paper type needs a nationality.
        if (applyType == 1) {
            if (!HousekeeperUtils.isEmpty(accountInfo.getPaperTypeName())) {
                fillNum++;
            }

            // The nationality field is checked only when it is shown, so it is never counted
            // toward a total that leaves it out.
            if (isShowNationality(accountInfo.getPaperTypeName())) {
                allNum = 10;
                if (!HousekeeperUtils.isEmpty(accountInfo.getAccountNationalityName())) {
                    fillNum++;
                }
            } else {
                allNum = 9;
            }
        } else {
            allNum = 8;
        }

        // For example, apply type 2 with only the bank account and phone filled gives 1 + 2 = 3 of
        // 8. Type 1 with a passport and every field filled gives 10 of 10.
        if (!HousekeeperUtils.isEmpty(accountInfo.getAccountIdNumber())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(accountInfo.getAccountPhone())) {
            fillNum++;
        }

        titleModel.setAllNum(allNum);
        titleModel.setFillNum(fillNum);
        return titleModel;
    }


}
