/*
 * Turns the numeric codes stored for owner, house and customer fields into Chinese labels, and
 * supplies the option lists that single-choice pickers show. Most option sets come as three parts:
 * a builder that returns a fresh list, an int overload that indexes it by 0-based position, and a
 * String overload that parses a stored code and looks it up. The code base differs per set: some
 * are 0-based, some 1-based, and some reserve 0 for a trailing "暂未获取到" entry, so each String
 * overload has its own bounds arithmetic. Channels form two levels, where groups hold coded items
 * and are resolved first by parent code, then by child code. Apart from the lookups, the file
 * keeps one SharedPreferences flag for the owner portrait, configures a picker popup and parses
 * minute-precision timestamps.
 */
package com.gallera.housekeeperhire.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.ChannelChooseModel;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHousePicChooseModel;
import com.gallera.housekeeperhire.view.SinglePickerPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds no fields, so every list is rebuilt on each call and a caller may change a returned list
 * without affecting later calls. Int overloads pass the position straight to List.get and throw
 * IndexOutOfBoundsException when it is out of range. The String lookups return an empty string for
 * input HousekeeperUtils.isEmpty rejects and for codes past their upper bound. They still throw
 * NumberFormatException for non-numeric text, because Integer.parseInt is called unguarded.
 */
public class HireOptionUtils {

    /**
     * Order carries meaning: getMinzu resolves stored codes by position, so inserting or
     * reordering an entry changes what every later stored code decodes to.
     */
    public static List<String> getMinzuList() {
        List<String> minzuList = new ArrayList<>();
        minzuList.add("汉族");
        minzuList.add("壮族");
        minzuList.add("回族");
        minzuList.add("满族");
        minzuList.add("维吾尔族");
        minzuList.add("苗族");
        minzuList.add("彝族");
        minzuList.add("土家族");
        minzuList.add("藏族");
        minzuList.add("蒙古族");
        minzuList.add("侗族");
        minzuList.add("布依族");
        minzuList.add("瑶族");
        minzuList.add("白族");
        minzuList.add("朝鲜族");
        minzuList.add("哈尼族");
        minzuList.add("黎族");
        minzuList.add("哈萨克族");
        minzuList.add("傣族");
        minzuList.add("畲族");
        minzuList.add("傈僳族");
        minzuList.add("东乡族");
        minzuList.add("仡佬族");
        minzuList.add("拉祜族");
        minzuList.add("佤族");
        minzuList.add("水族");
        minzuList.add("纳西族");
        minzuList.add("羌族");
        minzuList.add("土族");
        minzuList.add("仫佬族");
        minzuList.add("锡伯族");
        minzuList.add("柯尔克孜族");
        minzuList.add("景颇族");
        minzuList.add("达斡尔族");
        minzuList.add("撒拉族");
        minzuList.add("布朗族");
        minzuList.add("毛南族");
        minzuList.add("塔吉克族");
        minzuList.add("普米族");
        minzuList.add("阿昌族");
        minzuList.add("怒族");
        minzuList.add("鄂温克族");
        minzuList.add("京族");
        minzuList.add("基诺族");
        minzuList.add("德昂族");
        minzuList.add("保安族");
        minzuList.add("俄罗斯族");
        minzuList.add("裕固族");
        minzuList.add("乌孜别克族");
        minzuList.add("门巴族");
        minzuList.add("鄂伦春族");
        minzuList.add("独龙族");
        minzuList.add("赫哲族");
        minzuList.add("高山族");
        minzuList.add("珞巴族");
        minzuList.add("塔塔尔族");
        return minzuList;
    }

    public static String getMinzu(int position) {
        return getMinzuList().get(position);
    }

    /**
     * Ethnic codes are 0-based: "0" gives the first entry and "3" the fourth. A code equal to or
     * above the 56-entry size returns empty, while a negative code passes the check and reaches
     * List.get, which throws.
     */
    public static String getMinzu(String minzuValue) {

        if (HousekeeperUtils.isEmpty(minzuValue)) {
            return "";
        }
        if (Integer.parseInt(minzuValue) >= getMinzuList().size()) {
            return "";
        }
        return getMinzuList().get(Integer.parseInt(minzuValue));
    }

    /**
     * The trailing unknown entry sits at index 4; getAge reaches it only through code 0, never
     * through the code-minus-one arithmetic.
     */
    public static List<String> getAgeList() {
        List<String> ageList = new ArrayList<>();
        ageList.add("30以下");
        ageList.add("30-45");
        ageList.add("45-60");
        ageList.add("60以上");
        ageList.add("暂未获取到");
        return ageList;
    }

    public static String getAge(int position) {
        return getAgeList().get(position);
    }

    /**
     * "0" maps to the trailing unknown entry, and "1" to "4" map to index code-1; for example, "2"
     * gives "30-45". "5" or more returns empty, because the bound compares against the full
     * five-entry size.
     */
    public static String getAge(String ageValue) {
        if (HousekeeperUtils.isEmpty(ageValue)) {
            return "";
        }
        if (Integer.parseInt(ageValue) == 0) {
            return getAgeList().get(getAgeList().size() - 1);
        }
        if (Integer.parseInt(ageValue) >= getAgeList().size()) {
            return "";
        }
        return getAgeList().get(Integer.parseInt(ageValue) - 1);
    }

    /**
     * Only "1" and "2" match a case. Any other non-empty text leaves sexStr at its initial empty
     * value.
     */
    public static String getSex(String sexValue) {
        if (HousekeeperUtils.isEmpty(sexValue)) {
            return "";
        }
        String sexStr = "";
        switch (sexValue) {
            case "1":
                sexStr = "男";
                break;
            case "2":
                sexStr = "女";
                break;
        }
        return sexStr;
    }

    /**
     * Any non-empty value other than exactly "1" reads as "否", so "0" and "2" both give the
     * negative label. The 1/0 meaning matches the values getChooseList attaches.
     */
    public static String getIsOrNot(String isOrNotValue) {
        if (HousekeeperUtils.isEmpty(isOrNotValue)) {
            return "";
        }
        return isOrNotValue.equals("1") ? "是" : "否";
    }

    public static List<String> getYixiangList() {
        List<String> yixiangList = new ArrayList<>();
        yixiangList.add("非常有意向");
        yixiangList.add("有意向");
        yixiangList.add("一般");
        yixiangList.add("没有意向");
        yixiangList.add("暂未获取到");
        return yixiangList;
    }

    public static String getYixiang(int position) {
        return getYixiangList().get(position);
    }

    /**
     * The upper check uses '>' rather than '>=', so "5" passes and maps to index 4, the same
     * unknown label that "0" returns directly; "6" and above return empty. The "0" test has to run
     * before the final get, because subtracting one from 0 would ask for index -1.
     */
    public static String getYixiang(String yixiangValue) {
        if (HousekeeperUtils.isEmpty(yixiangValue)) {
            return "";
        }
        if (Integer.parseInt(yixiangValue) > getYixiangList().size()) {
            return "";
        }
        if ("0".equals(yixiangValue)) {
            return "暂未获取到";
        }
        return getYixiangList().get(Integer.parseInt(yixiangValue) - 1);
    }

    public static List<String> getChanquanList() {
        List<String> chanquanList = new ArrayList<>();
        chanquanList.add("商品房");
        chanquanList.add("回迁房");
        chanquanList.add("小产权");
        chanquanList.add("两限房");
        chanquanList.add("一类经适房");
        chanquanList.add("二类经适房");
        chanquanList.add("暂未获取到");
        return chanquanList;
    }

    public static String getChanquan(int position) {
        return getChanquanList().get(position);
    }

    /**
     * Same scheme as getAge: "0" gives the trailing unknown entry, "1" to "6" give indexes 0 to 5
     * (for example "3" gives "小产权"), and "7" or above returns empty.
     */
    public static String getChanquan(String chanquanValue) {
        if (HousekeeperUtils.isEmpty(chanquanValue)) {
            return "";
        }
        if (Integer.parseInt(chanquanValue) == 0) {
            return getChanquanList().get(getChanquanList().size() - 1);
        }
        if (Integer.parseInt(chanquanValue) >= getChanquanList().size()) {
            return "";
        }
        return getChanquanList().get(Integer.parseInt(chanquanValue) - 1);
    }

    /**
     * This picker-facing list has no unknown entry. Positions chosen from it become stored codes
     * through getDesignDegreeIndex.
     */
    public static List<String> getDesignDegreeList() {
        List<String> designDegreeList = new ArrayList<>();
        designDegreeList.add("毛坯");
        designDegreeList.add("精装");
        designDegreeList.add("改造");
        designDegreeList.add("简装");

        return designDegreeList;
    }

    /**
     * Same four labels plus an unknown entry at index 4. Both getDesignDegree overloads read this
     * longer list, so position 4 is valid for the int overload even though a picker built from
     * getDesignDegreeList never offers it.
     */
    public static List<String> getDesignDegreeListOld() {
        List<String> designDegreeList = new ArrayList<>();
        designDegreeList.add("毛坯");
        designDegreeList.add("精装");
        designDegreeList.add("改造");
        designDegreeList.add("简装");
        designDegreeList.add("暂未获取到");

        return designDegreeList;
    }

    public static String getDesignDegree(int position) {
        return getDesignDegreeListOld().get(position);
    }

    /**
     * Codes 0 to 4 are decoded case by case, because 0 has to land on index 4 rather than follow
     * the minus-one rule. "0" gives the unknown entry, and "1" to "4" give indexes 0 to 3, which
     * reverses getDesignDegreeIndex.
     */
    public static String getDesignDegree(String designDegreeValue) {
        if (HousekeeperUtils.isEmpty(designDegreeValue)) {
            return "";
        }
        if (Integer.parseInt(designDegreeValue) == 0) {
            return getDesignDegreeListOld().get(4);
        } else if (Integer.parseInt(designDegreeValue) == 1) {
            return getDesignDegreeListOld().get(0);
        } else if (Integer.parseInt(designDegreeValue) == 2) {
            return getDesignDegreeListOld().get(1);
        } else if (Integer.parseInt(designDegreeValue) == 3) {
            return getDesignDegreeListOld().get(2);
        } else if (Integer.parseInt(designDegreeValue) == 4) {
            return getDesignDegreeListOld().get(3);
        }


        // Codes not matched above and greater than the four-entry picker list's size return empty,
        // so "5" yields an empty string.
        if (Integer.parseInt(designDegreeValue) > getDesignDegreeList().size()) {
            return "";
        }
        return getDesignDegreeListOld().get(Integer.parseInt(designDegreeValue) - 1);
    }

    public static List<String> getAihaoList() {
        List<String> aihaoList = new ArrayList<>();
        aihaoList.add("运动舞蹈");
        aihaoList.add("郊游旅游");
        aihaoList.add("音乐电影");
        aihaoList.add("绘画花艺");
        aihaoList.add("读书摄影");
        aihaoList.add("书法下棋");
        aihaoList.add("养宠钓鱼");
        aihaoList.add("美食采摘");
        aihaoList.add("品鉴购物");
        aihaoList.add("其他");
        return aihaoList;
    }

    public static String getAihao(int position) {
        return getAihaoList().get(position);
    }

    /**
     * Hobby codes are 1-based and bounded on both sides. "1" gives the first entry and "10" gives
     * "其他", while "0", negatives and "11" return empty without reaching List.get.
     */
    public static String getAihao(String aihaoValue) {
        if (HousekeeperUtils.isEmpty(aihaoValue)) {
            return "";
        }
        if (Integer.parseInt(aihaoValue) < 1 || Integer.parseInt(aihaoValue) > getAihaoList().size()) {
            return "";
        }
        return getAihaoList().get(Integer.parseInt(aihaoValue) - 1);
    }

    public static List<String> getXueliList() {
        List<String> xueliList = new ArrayList<>();
        xueliList.add("初中及以下");
        xueliList.add("中专/高中");
        xueliList.add("专科");
        xueliList.add("本科");
        xueliList.add("硕士研究生");
        xueliList.add("博士研究生及以上");
        return xueliList;
    }

    public static String getXueli(int position) {
        return getXueliList().get(position);
    }

    /**
     * Uses the same two-sided check as getAihao: "4" maps to index 3, "本科", and anything outside 1
     * to 6 returns empty.
     */
    public static String getXueli(String xueliValue) {
        if (HousekeeperUtils.isEmpty(xueliValue)) {
            return "";
        }
        if (Integer.parseInt(xueliValue) < 1 || Integer.parseInt(xueliValue) > getXueliList().size()) {
            return "";
        }
        return getXueliList().get(Integer.parseInt(xueliValue) - 1);
    }

    /**
     * Eighteen positional entries; the last one, "其他", is code 18 in getZhiye, so entries can only
     * be appended without changing existing codes.
     */
    public static List<String> getZhiyeList() {
        List<String> zhiyeList = new ArrayList<>();
        zhiyeList.add("房产建筑");
        zhiyeList.add("汽车/机械/制造");
        zhiyeList.add("IT互联网");
        zhiyeList.add("文化传媒");
        zhiyeList.add("通信电子");
        zhiyeList.add("金融");
        zhiyeList.add("教育培训");
        zhiyeList.add("医疗生物");
        zhiyeList.add("政府法律公益");
        zhiyeList.add("房地产建筑");
        zhiyeList.add("服务业");
        zhiyeList.add("轻工贸易");
        zhiyeList.add("机械重工");
        zhiyeList.add("农林牧渔");
        zhiyeList.add("化工能源");
        zhiyeList.add("金属制品业");
        zhiyeList.add("学生");
        zhiyeList.add("其他");
        return zhiyeList;
    }

    public static String getZhiye(int position) {
        return getZhiyeList().get(position);
    }

    /**
     * Bounds run from 1 to 18. For example, "17" returns "学生" at index 16.
     */
    public static String getZhiye(String zhiyeValue) {
        if (HousekeeperUtils.isEmpty(zhiyeValue)) {
            return "";
        }
        if (Integer.parseInt(zhiyeValue) < 1 || Integer.parseInt(zhiyeValue) > getZhiyeList().size()) {
            return "";
        }
        return getZhiyeList().get(Integer.parseInt(zhiyeValue) - 1);
    }

    public static List<String> getShouruList() {
        List<String> shouruList = new ArrayList<>();
        shouruList.add("5千以下");
        shouruList.add("5千-1万");
        shouruList.add("1万-5万");
        shouruList.add("5万以上");
        return shouruList;
    }

    public static String getShouru(int position) {
        return getShouruList().get(position);
    }

    /**
     * Income codes run from 1 to 4 against the four brackets. This list has no unknown entry, so
     * "0" counts as out of range and returns empty.
     */
    public static String getShouru(String shouruValue) {
        if (HousekeeperUtils.isEmpty(shouruValue)) {
            return "";
        }
        if (Integer.parseInt(shouruValue) < 1 || Integer.parseInt(shouruValue) > getShouruList().size()) {
            return "";
        }
        return getShouruList().get(Integer.parseInt(shouruValue) - 1);
    }

    public static List<String> getHuiyinList() {
        List<String> huiyinList = new ArrayList<>();
        huiyinList.add("未婚");
        huiyinList.add("已婚");
        huiyinList.add("离异");
        return huiyinList;
    }

    public static String getHuiyin(int position) {
        return getHuiyinList().get(position);
    }

    /**
     * Marital codes are 0-based, like the ethnic codes: "0" to "2" map straight to indexes 0 to 2,
     * and "3" or more returns empty.
     */
    public static String getHuiyin(String huiyinValue) {
        if (HousekeeperUtils.isEmpty(huiyinValue)) {
            return "";
        }
        if (Integer.parseInt(huiyinValue) >= getHuiyinList().size()) {
            return "";
        }
        return getHuiyinList().get(Integer.parseInt(huiyinValue));
    }

    public static List<String> getShengyuList() {
        List<String> shengyuList = new ArrayList<>();
        shengyuList.add("未育");
        shengyuList.add("已育");
        return shengyuList;
    }

    public static String getShengyu(int position) {
        return getShengyuList().get(position);
    }

    /**
     * A 0-based lookup over two entries, so only "0" and "1" produce a label.
     */
    public static String getShengyu(String shengyuValue) {
        if (HousekeeperUtils.isEmpty(shengyuValue)) {
            return "";
        }
        if (Integer.parseInt(shengyuValue) >= getShengyuList().size()) {
            return "";
        }
        return getShengyuList().get(Integer.parseInt(shengyuValue));
    }

    public static List<String> getOwnerTypeList() {
        List<String> ownerTypeList = new ArrayList<>();
        ownerTypeList.add("收益");
        ownerTypeList.add("服务");
        ownerTypeList.add("安全");
        ownerTypeList.add("省心");
        return ownerTypeList;
    }

    public static String getOwnerType(int position) {
        return getOwnerTypeList().get(position);
    }

    /**
     * Works 1-based: "1" gives "收益" and "4" gives "省心", while every other code returns empty.
     */
    public static String getOwnerType(String ownerTypeValue) {
        if (HousekeeperUtils.isEmpty(ownerTypeValue)) {
            return "";
        }
        if (Integer.parseInt(ownerTypeValue) < 1 || Integer.parseInt(ownerTypeValue) > getOwnerTypeList().size()) {
            return "";
        }
        return getOwnerTypeList().get(Integer.parseInt(ownerTypeValue) - 1);
    }

    /**
     * Nine entries with the unknown placeholder at index 8. getRentYear relies on that fixed
     * index.
     */
    public static List<String> getRentYearList() {
        List<String> rentYearList = new ArrayList<>();
        rentYearList.add("1年");
        rentYearList.add("2年");
        rentYearList.add("3年");
        rentYearList.add("4年");
        rentYearList.add("5年");
        rentYearList.add("6年");
        rentYearList.add("7年");
        rentYearList.add("8年");
        rentYearList.add("暂未获取到");
        return rentYearList;
    }

    /**
     * The same eight year labels without the unknown entry. Because this is a separate list,
     * changing it does not shift the indexes that either getRentYear overload uses.
     */
    public static List<String> getRentYearListForOwnerPic() {
        List<String> rentYearList = new ArrayList<>();
        rentYearList.add("1年");
        rentYearList.add("2年");
        rentYearList.add("3年");
        rentYearList.add("4年");
        rentYearList.add("5年");
        rentYearList.add("6年");
        rentYearList.add("7年");
        rentYearList.add("8年");
        return rentYearList;
    }

    public static String getRentYear(int position) {
        return getRentYearList().get(position);
    }

    /**
     * The bound uses '>', so "1" to "9" reach index code-1: "3" gives "3年", and "9" gives the
     * unknown entry. "10" and above return empty. "0" is caught before the subtraction and mapped
     * to the hardcoded index 8.
     */
    public static String getRentYear(String rentYearValue) {
        if (HousekeeperUtils.isEmpty(rentYearValue)) {
            return "";
        }
        if (Integer.parseInt(rentYearValue) > getRentYearList().size()) {
            return "";
        }
        if ("0".equals(rentYearValue)) {
            return getRentYearList().get(8);
        }
        return getRentYearList().get(Integer.parseInt(rentYearValue) - 1);
    }

    /**
     * Yes/no options in that order, with yes carrying 1 and no carrying 0.
     */
    public static List<OwnerHousePicChooseModel> getIsOrnotList() {
        return getChooseList("是", "否");
    }

    /**
     * The first label is paired with 1 and the second with 0, which matches getIsOrNot treating
     * "1" as yes.
     */
    public static List<OwnerHousePicChooseModel> getChooseList(String first, String second) {
        List<OwnerHousePicChooseModel> ownerHousePicChooseModels = new ArrayList<>();
        ownerHousePicChooseModels.add(new OwnerHousePicChooseModel(first, 1));
        ownerHousePicChooseModels.add(new OwnerHousePicChooseModel(second, 0));
        return ownerHousePicChooseModels;
    }

    /**
     * Builds six channel groups in a fixed order; a group's position plus one is the parent code
     * that getParentChannelName and getChildChannelName accept. Each item's second string is two
     * digits starting with the group number, and the third string repeats that number.
     */
    public static List<ChannelChooseModel> getFirstChannelList() {
        List<ChannelChooseModel> channelChooseModels = new ArrayList<>();

        ChannelChooseModel offlineChannelChooseModel = new ChannelChooseModel();
        offlineChannelChooseModel.setChannelTitle("渠道中介");
        List<ChannelChooseModel.ChannelItem> offlineChannelItems = new ArrayList<>();
        offlineChannelItems.add(new ChannelChooseModel.ChannelItem("嘉禾", "11", "1"));
        offlineChannelItems.add(new ChannelChooseModel.ChannelItem("其他中介", "12", "1"));
        offlineChannelChooseModel.setChannelItems(offlineChannelItems);
        channelChooseModels.add(offlineChannelChooseModel);

        ChannelChooseModel networkChannelChooseModel = new ChannelChooseModel();
        networkChannelChooseModel.setChannelTitle("网络咨询");
        List<ChannelChooseModel.ChannelItem> networkChannelItems = new ArrayList<>();
        networkChannelItems.add(new ChannelChooseModel.ChannelItem("网络APP", "21", "2"));
        networkChannelItems.add(new ChannelChooseModel.ChannelItem("新闻资讯", "22", "2"));
        networkChannelChooseModel.setChannelItems(networkChannelItems);
        channelChooseModels.add(networkChannelChooseModel);

        ChannelChooseModel adChannelChooseModel = new ChannelChooseModel();
        adChannelChooseModel.setChannelTitle("广告");
        List<ChannelChooseModel.ChannelItem> adChannelItems = new ArrayList<>();
        adChannelItems.add(new ChannelChooseModel.ChannelItem("电梯广告", "31", "3"));
        adChannelItems.add(new ChannelChooseModel.ChannelItem("影院广告", "32", "3"));
        adChannelItems.add(new ChannelChooseModel.ChannelItem("地铁广告", "33", "3"));
        adChannelItems.add(new ChannelChooseModel.ChannelItem("运营广告", "34", "3"));
        adChannelChooseModel.setChannelItems(adChannelItems);
        channelChooseModels.add(adChannelChooseModel);

        ChannelChooseModel recommendChannelChooseModel = new ChannelChooseModel();
        recommendChannelChooseModel.setChannelTitle("推荐");
        List<ChannelChooseModel.ChannelItem> recommendChannelItems = new ArrayList<>();
        recommendChannelItems.add(new ChannelChooseModel.ChannelItem("朋友介绍", "41", "4"));
        recommendChannelItems.add(new ChannelChooseModel.ChannelItem("老业主介绍", "42", "4"));
        recommendChannelItems.add(new ChannelChooseModel.ChannelItem("安栖客介绍", "43", "4"));
        recommendChannelItems.add(new ChannelChooseModel.ChannelItem("中介介绍", "44", "4"));
        recommendChannelChooseModel.setChannelItems(recommendChannelItems);
        channelChooseModels.add(recommendChannelChooseModel);

        ChannelChooseModel developChannelChooseModel = new ChannelChooseModel();
        developChannelChooseModel.setChannelTitle("开发");
        List<ChannelChooseModel.ChannelItem> developChannelItems = new ArrayList<>();
        developChannelItems.add(new ChannelChooseModel.ChannelItem("管家自主开发", "51", "5"));
        developChannelItems.add(new ChannelChooseModel.ChannelItem("云销自主开发", "52", "5"));
        developChannelItems.add(new ChannelChooseModel.ChannelItem("线下营销活动", "53", "5"));
        developChannelChooseModel.setChannelItems(developChannelItems);
        channelChooseModels.add(developChannelChooseModel);

        ChannelChooseModel otherChannelChooseModel = new ChannelChooseModel();
        otherChannelChooseModel.setChannelTitle("其他");
        // Only the last group sets this flag; the other five leave it unset.
        otherChannelChooseModel.setOther(true);
        List<ChannelChooseModel.ChannelItem> otherChannelItems = new ArrayList<>();
        otherChannelItems.add(new ChannelChooseModel.ChannelItem("其他", "60", "6"));

        otherChannelChooseModel.setChannelItems(otherChannelItems);
        channelChooseModels.add(otherChannelChooseModel);

        return channelChooseModels;
    }

    /**
     * Rebuilds the whole channel tree and returns the title at index code-1; for example, "3"
     * gives "广告". Codes outside 1 to 6 return empty.
     */
    public static String getParentChannelName(String parentValue) {
        if (HousekeeperUtils.isEmpty(parentValue)) {
            return "";
        }
        if (Integer.parseInt(parentValue) < 1 || Integer.parseInt(parentValue) > getFirstChannelList().size()) {
            return "";
        }
        return getFirstChannelList().get(Integer.parseInt(parentValue) - 1).getChannelTitle();
    }

    /**
     * @return 子渠道名称
     */
    public static String getChildChannelName(String parentValue, String childValue) {
        if (HousekeeperUtils.isEmpty(parentValue)) {
            return "";
        }
        if (Integer.parseInt(parentValue) < 1 || Integer.parseInt(parentValue) > getFirstChannelList().size()) {
            return "";
        }
        // The group is chosen by the 1-based parent code, and its items are then searched by child
        // value. A child code from another group, such as parent "2" with child "42", therefore
        // finds nothing and returns empty.
        ChannelChooseModel channelChooseModel = getFirstChannelList().get(Integer.parseInt(parentValue) - 1);
        // A null group or one without items falls through to the empty result. A null childValue
        // also ends there, since equals(null) is false for any non-null item value.
        if (channelChooseModel != null && !CollectionUtils.isEmpty(channelChooseModel.getChannelItems())) {
            for (ChannelChooseModel.ChannelItem item : channelChooseModel.getChannelItems()) {
                if (item.getItemValue().equals(childValue)) {
                    return item.getItemName();
                }
            }
        }
        return "";
    }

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

    public static String getToward(int position) {
        return getTowardList().get(position);
    }

    /**
     * Direction codes are 1-based over nine entries: "5" gives "东南" at index 4, and "9" gives
     * "其他".
     */
    public static String getToward(String towardValue) {
        if (HousekeeperUtils.isEmpty(towardValue)) {
            return "";
        }
        if (Integer.parseInt(towardValue) < 1 || Integer.parseInt(towardValue) > getTowardList().size()) {
            return "";
        }
        return getTowardList().get(Integer.parseInt(towardValue) - 1);
    }

    public static List<String> getRentTypeList() {
        List<String> list = new ArrayList<>();
        list.add("嘉禾普租");
        list.add("其他普租");
        list.add("竞品托管");
        list.add("空置");
        list.add("自住");
        return list;
    }

    public static String getRentType(int position) {
        return getRentTypeList().get(position);
    }

    /**
     * Works 1-based over five rental situations: "1" gives "嘉禾普租", "5" gives "自住", and anything
     * else returns empty.
     */
    public static String getRentType(String rentTypeValue) {
        if (HousekeeperUtils.isEmpty(rentTypeValue)) {
            return "";
        }
        if (Integer.parseInt(rentTypeValue) < 1 || Integer.parseInt(rentTypeValue) > getRentTypeList().size()) {
            return "";
        }
        return getRentTypeList().get(Integer.parseInt(rentTypeValue) - 1);
    }

    /**
     * Index 0 means not rented, so indexes 1 to 4 equal their year counts, and index 5 covers five
     * years or more.
     */
    public static List<String> getRentTimeList() {
        List<String> list = new ArrayList<>();
        list.add("未出租");
        list.add("1年");
        list.add("2年");
        list.add("3年");
        list.add("4年");
        list.add("5年及以上");
        return list;
    }

    public static String getRentTime(int position) {
        return getRentTimeList().get(position);
    }

    /**
     * Works 0-based: "0" gives "未出租", "3" gives "3年", and "6" or more returns empty.
     */
    public static String getRentTime(String rentTimeValue) {
        if (HousekeeperUtils.isEmpty(rentTimeValue)) {
            return "";
        }
        if (Integer.parseInt(rentTimeValue) >= getRentTimeList().size()) {
            return "";
        }
        return getRentTimeList().get(Integer.parseInt(rentTimeValue));
    }

    /**
     * @param str 需要设置默认值的字符串
     * @return 为空则返回"0"，不为空保持原样
     */
    public static String getNoEmptyDefaultZeroStr(String str) {
        // Passing the "0" result to the String lookups gives the unknown label for age, property,
        // intent, decoration and rent-year codes. It gives an empty string for the 1-based sets,
        // and the first entry for 0-based sets such as ethnic or marital status.
        return HousekeeperUtils.isEmpty(str) ? "0" : str;
    }

    /**
     * @return true：需要获取业主画像; false：不需要获取业主画像
     */
    public static boolean isShowOwnerPic(Context context) {
        // Reads the private "gainPic" file. The flag defaults to true, so the portrait is
        // requested until setNotShowOwnerPic has stored false.
        SharedPreferences sharedPreferences = context.getSharedPreferences("gainPic", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("showGainPic", true);
    }

    /**
     * 设置不需要获取画像
     */
    public static void setNotShowOwnerPic(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("gainPic", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // an isShowOwnerPic call right afterwards already sees false. Nothing in this file sets
        // the flag back to true.
        sharedPreferences.edit().putBoolean("showGainPic", false).apply();
    }

    /**
     * 初始化选择弹窗
     */
    public static void initPop(Context context, SinglePickerPopup singlePickerPopup, String title, List<String> list) {
        // init receives the context before the title and options are set. The popup is configured
        // in place and not returned, so the caller keeps using its own instance.
        singlePickerPopup.init(context);
        singlePickerPopup.setPopTitle(title);
        singlePickerPopup.setPopList(list);
    }

    public static Date getDate(String strTime) {
        // A new formatter on each call means no SimpleDateFormat, a class that is not thread-safe,
        // is shared between callers. The pattern expects year-month-day, a space and 24-hour hours
        // and minutes, with no seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = null;
        try {
            date = format.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Converts a 0-based position in getDesignDegreeList into the stored code that getDesignDegree
     * reads back: position 0 ("毛坯") gives 1 and position 3 gives 4. Any other value, including -1
     * or 4, gives 0, which getDesignDegree decodes as the unknown entry.
     */
    public static int getDesignDegreeIndex(int value) {
        if (value == 0) {
            return 1;
        } else if (value == 1) {
            return 2;
        } else if (value == 2) {
            return 3;
        } else if (value == 3) {
            return 4;
        } else {
            return 0;
        }
    }
}
