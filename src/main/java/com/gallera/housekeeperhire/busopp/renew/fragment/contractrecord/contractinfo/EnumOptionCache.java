/*
 * Holds one shared, lazily created map from enum-category labels to option lists taken from the
 * detail's EnumInfo, so that pickers can look up their choices by label. fillMap rewrites the ten
 * categories and getMapEnum reads one of them.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo;

import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;

import java.util.ArrayList;
import java.util.HashMap;

public class EnumOptionCache {
    private static EnumOptionCache instance;

    private final HashMap<String, ArrayList<RenewContractInfoModel.Option>> enumMap = new HashMap<>();

    private EnumOptionCache() {

    }

    public static EnumOptionCache getInstance() {
        if (instance == null) {
            instance = new EnumOptionCache();
        }

        return instance;
    }

    /**
     * A null enumInfo keeps the previous lists. Otherwise all ten keys are rewritten, possibly
     * with null lists.
     */
    public void fillMap(RenewContractInfoModel.EnumInfo enumInfo) {
        if (enumInfo == null) {
            return;
        }

        enumMap.put("产权类型枚举", enumInfo.getPropertyTypeEnum());
        enumMap.put("房源用途枚举", enumInfo.getHousePurposeEnum());
        enumMap.put("供暖方式枚举", enumInfo.getSupplyHeatTypeEnum());
        enumMap.put("个人证件枚举", enumInfo.getPersonCertificateEnum());
        enumMap.put("企业证件枚举", enumInfo.getEnterpriseCertificateEnum());
        enumMap.put("自住出租证明类型枚举", enumInfo.getExemptionTypeEnum());
        enumMap.put("统计用途枚举", enumInfo.getStatFunctionEnum());
        enumMap.put("交易权属枚举", enumInfo.getDealPropertyEnum());
        enumMap.put("缴费周期枚举", enumInfo.getPaymentCycleEnum());
        enumMap.put("付款方式枚举", enumInfo.getPayTypeEnum());
    }

    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes alters the
     * cached options. Unknown labels give null.
     */
    public ArrayList<RenewContractInfoModel.Option> getMapEnum(String key) {
        return enumMap.get(key);
    }
}
