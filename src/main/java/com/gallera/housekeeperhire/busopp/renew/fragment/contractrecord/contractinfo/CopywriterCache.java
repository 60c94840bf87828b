/*
 * Keeps one shared, lazily created lookup of explanatory texts keyed by field labels, so a screen
 * can show the rule text for a field. fillMap loads the texts from the detail's Copywriter,
 * getMapWriter reads one by label, and showRuleDialog opens a dialog only when that label has
 * non-empty text. The map outlives individual screens, so the texts from the last filled contract
 * stay until the next fillMap call.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo;

import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;

import java.util.HashMap;

public class CopywriterCache {
    private static CopywriterCache instance;

    private final HashMap<String, String> copywriterMap = new HashMap<>();

    private CopywriterCache() {

    }

    public static CopywriterCache getInstance() {
        if (instance == null) {
            instance = new CopywriterCache();
        }

        return instance;
    }

    /**
     * Each call overwrites the same eleven keys, possibly with null values. A null copywriter
     * leaves the earlier texts in place.
     */
    public void fillMap(RenewContractInfoModel.Copywriter copywriter) {
        if (copywriter == null) {
            return;
        }

        copywriterMap.put("丘权号", copywriter.getQiuQuanNoContent());
        copywriterMap.put("公安标准地址", copywriter.getPoliceRuleHouseAddressContent());
        copywriterMap.put("公安房屋二维码", copywriter.getHouseTwoDimensionCodeUrlContent());
        copywriterMap.put("标准地址编码文案", copywriter.getStandardAddressCodeContent());
        copywriterMap.put("业主姓名", copywriter.getOwnerNameContent());
        copywriterMap.put("是否有共有产权人", copywriter.getSharePropertyContent());
        copywriterMap.put("是否有代理签约人", copywriter.getAgentFlagContent());
        copywriterMap.put("代理人姓名", copywriter.getAgentNameContent());
        copywriterMap.put("开户人姓名", copywriter.getAccountHolderName());
        copywriterMap.put("开户账号", copywriter.getAccountBankCodeContent());
        copywriterMap.put("支行名称", copywriter.getSubBranchBankName());
    }

    /**
     * Returns null for a label that was never stored; the key must match the label used in fillMap
     * exactly.
     */
    public String getMapWriter(String key) {
        return copywriterMap.get(key);
    }

    /**
     * Nothing is shown when the title has no stored text or an empty one, so fillMap must run
     * before a dialog can appear.
     */
    public void showRuleDialog(TitleDescDialog descDialog, String title) {
        if (!HousekeeperUtils.isEmpty(getMapWriter(title))) {
            HouseRoomUtils.showRuleDialog(descDialog, title, getMapWriter(title));
        }
    }
}
