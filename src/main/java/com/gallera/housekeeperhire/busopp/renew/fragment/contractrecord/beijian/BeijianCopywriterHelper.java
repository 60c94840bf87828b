/*
 * Keeps one shared map from a fixed set of Chinese document labels to explanation texts taken from
 * the license detail. The beijian screen fills the map once data loads, then looks texts up by the
 * same label it shows as a title. That lookup decides both whether an alert icon is shown and
 * whether a rule dialog opens on click.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.beijian;

import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;

import java.util.HashMap;

public class BeijianCopywriterHelper {

    /**
     * Created lazily on the first getInstance call. All callers then share this instance, so map
     * contents outlive any single screen.
     */
    private static BeijianCopywriterHelper beijianCopywriterHelper;
    private final HashMap<String, String> copywriterMap = new HashMap<>();

    private BeijianCopywriterHelper() {}

    public static BeijianCopywriterHelper getInstance() {
        if (beijianCopywriterHelper == null) {
            beijianCopywriterHelper = new BeijianCopywriterHelper();
        }
        return beijianCopywriterHelper;
    }



    /**
     * A null copywriter leaves the map unchanged. Otherwise each of the eighteen labels is
     * overwritten with the matching getter value, which may be null. Entries are never removed, so
     * texts from an earlier fill stay only where a later fill writes no key.
     */
    public void fillMap(RenewLicenseDetailModel.LicenseDetailCopywriter copywriter) {
        if (copywriter == null) return;
        copywriterMap.put("收益银行卡", copywriter.getOwnerBankCard());
        copywriterMap.put("房屋产权证明", copywriter.getOwnerHouseRight());
        copywriterMap.put("业主身份证", copywriter.getOwnerIdCard());
        copywriterMap.put("业主手持身份证照", copywriter.getOwnerPaperHandle());
        copywriterMap.put("代理人身份证", copywriter.getAgentIdCard());
        copywriterMap.put("业主死亡证明", copywriter.getDeathProve());
        copywriterMap.put("毛坯装修许可证", copywriter.getFitmentLicence());
        copywriterMap.put("委托授权书", copywriter.getGrantBook());
        copywriterMap.put("抵押备件", copywriter.getMortgageAgreement());
        copywriterMap.put("必传备件", copywriter.getMushLicensContent());
        copywriterMap.put("其他备件", copywriter.getOtherLicensContent());
        copywriterMap.put("自主/出租证明", copywriter.getOwnerCertify());
        copywriterMap.put("亲属关系证明", copywriter.getRelativeProve());
        copywriterMap.put("同意出租声明", copywriter.getRentAgree());
        copywriterMap.put("线下扫描件", copywriter.getScanProve());
        copywriterMap.put("共有产权人身份证", copywriter.getShareIdcard());
        copywriterMap.put("特殊审批证明", copywriter.getSpecialProve());
        copywriterMap.put("一房二价补充协议", copywriter.getHouseTwoPrice());
    }

    /**
     * Returns null for a label that was never filled.
     */
    public String getMapWriter(String key) {
            return copywriterMap.get(key);
    }

    /**
     * The title is both the dialog heading and the map key. The dialog is shown only when
     * HousekeeperUtils.isEmpty reports the text as non-empty, so clicking a title with no text
     * does nothing.
     */
    public void showRuleDialog(TitleDescDialog dialog, String title) {
        if (!HousekeeperUtils.isEmpty(BeijianCopywriterHelper.getInstance().getMapWriter(title))) {
            HouseRoomUtils.showRuleDialog(dialog,title,BeijianCopywriterHelper.getInstance().getMapWriter(title));
        }
    }

}
