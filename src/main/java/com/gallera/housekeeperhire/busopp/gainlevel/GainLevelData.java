/*
 * Builds new option lists for the gain-level parameter pickers and looks up predicted sign-rate
 * entries by key. Each getter makes a new list on every call, so callers can index or change it
 * freely. Some lists pair an integer id with a label; others are plain labels whose position is
 * the stored value. The activity below stores decorate level and rent year as 1-based positions,
 * isYidi as a 0-based position and vacant time as an id.
 */
package com.gallera.housekeeperhire.busopp.gainlevel;

import android.text.TextUtils;

import com.gallera.housekeeperhire.model.PredictSignRateBean;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelBean;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级参数选项数据
 */
public class GainLevelData {

    /**
     * 期望出租时间
     */
    public static ArrayList<GainLevelBean> getExpectedRentTimeData() {
        // Id 0 (暂未获取到) comes first, then ids rise by 10 in list order, so position 2 holds id 20.
        ArrayList<GainLevelBean> expectedRentTimeData = new ArrayList<>();
        expectedRentTimeData.clear();
        expectedRentTimeData.add(new GainLevelBean(0, "暂未获取到"));
        expectedRentTimeData.add(new GainLevelBean(10, "随时可出租"));
        expectedRentTimeData.add(new GainLevelBean(20, "1周内"));
        expectedRentTimeData.add(new GainLevelBean(30, "1-2周"));
        expectedRentTimeData.add(new GainLevelBean(40, "2-4周"));
        expectedRentTimeData.add(new GainLevelBean(50, "1个月以上"));
        return expectedRentTimeData;
    }

    /**
     * 装修程度
     */
    public static ArrayList<String> getDecorateLevelData() {
        // Callers map a stored level n to get(n - 1), so level 1 is 毛坯 and level 4 is 简装;
        // reordering would change what stored levels mean.
        ArrayList<String> decorateLevelData = new ArrayList<>();
        decorateLevelData.clear();
        decorateLevelData.add("毛坯");
        decorateLevelData.add("精装");
        decorateLevelData.add("改造");
        decorateLevelData.add("简装");
        return decorateLevelData;
    }

    /**
     * 空置时长
     */
    public static ArrayList<GainLevelBean> getVacantTimeData(boolean clearZero) {
        // With clearZero true the 暂未获取到 entry is left out, so position 0 is id 50. Ids do not
        // follow list order: id 20 sits at position 3 (4 with the zero entry), so a position must
        // be mapped through getId().
        ArrayList<GainLevelBean> vacantTimeData = new ArrayList<>();
        vacantTimeData.clear();
        if (!clearZero) {
            vacantTimeData.add(new GainLevelBean(0, "暂未获取到"));
        }
        vacantTimeData.add(new GainLevelBean(50, "1周以内"));
        vacantTimeData.add(new GainLevelBean(60, "2-4周"));
        vacantTimeData.add(new GainLevelBean(70, "1-2个月"));
        vacantTimeData.add(new GainLevelBean(20, "2-6个月"));
        vacantTimeData.add(new GainLevelBean(80, "6个月以上"));
        return vacantTimeData;
    }

    /**
     * 空置时长全部选项
     */
    public static ArrayList<GainLevelBean> getVacantTimeAllData() {
        // Holds ids 0 to 80 in steps of 10, so every id from getVacantTimeData also resolves to a
        // label here.
        ArrayList<GainLevelBean> vacantTimeData = new ArrayList<>();
        vacantTimeData.clear();
        vacantTimeData.add(new GainLevelBean(0, "暂未获取到"));
        vacantTimeData.add(new GainLevelBean(10, "2个月内"));
        vacantTimeData.add(new GainLevelBean(20, "2-6个月"));
        vacantTimeData.add(new GainLevelBean(30, "6-12个月"));
        vacantTimeData.add(new GainLevelBean(40, "12个月以上"));
        vacantTimeData.add(new GainLevelBean(50, "1周以内"));
        vacantTimeData.add(new GainLevelBean(60, "2-4周"));
        vacantTimeData.add(new GainLevelBean(70, "1-2个月"));
        vacantTimeData.add(new GainLevelBean(80, "6个月以上"));
        return vacantTimeData;
    }

    /**
     * 出租年限
     */
    public static ArrayList<String> getRentYearData() {
        // Position n - 1 holds n years; a stored rent year of 3 reads get(2), 3年.
        ArrayList<String> rentYearData = new ArrayList<>();
        rentYearData.clear();
        rentYearData.add("1年");
        rentYearData.add("2年");
        rentYearData.add("3年");
        rentYearData.add("4年");
        rentYearData.add("5年");
        rentYearData.add("6年");
        rentYearData.add("7年");
        rentYearData.add("8年");
        return rentYearData;
    }

    /**
     * 是否异地
     */
    public static ArrayList<String> getIsYidiData() {
        // Position is the value: 0 is 否, 1 is 是.
        ArrayList<String> isYidiData = new ArrayList<>();
        isYidiData.clear();
        isYidiData.add("否");
        isYidiData.add("是");
        return isYidiData;
    }

    /**
     * 获取签约概率列表
     */
    public static List<String> getProbabilityList(KeeperLevelDetailBean gainLevelDetailBean) {
        // Null entries are skipped and keys keep list order; the result is a new list and never
        // null.
        List<String> probabilityList = new ArrayList<>();
        List<PredictSignRateBean> predictSignRateList = gainLevelDetailBean.getPredictSignRateList();
        if (!CollectionUtils.isEmpty(predictSignRateList)) {
            for (int i = 0; i < predictSignRateList.size(); i++) {
                PredictSignRateBean probabilityBean = predictSignRateList.get(i);
                if (probabilityBean != null) {
                    probabilityList.add(probabilityBean.getKey());
                }
            }
        }
        return probabilityList;
    }

    /**
     * 获取签约概率
     */
    public static PredictSignRateBean getPredictSignRateByKey(String key, KeeperLevelDetailBean gainLevelDetailBean) {
        // Yields null for a null bean, an empty key or no matching key.
        if (gainLevelDetailBean == null) {
            return null;
        }
        List<PredictSignRateBean> predictSignRateList = gainLevelDetailBean.getPredictSignRateList();
        PredictSignRateBean resultBean = null;
        if (!TextUtils.isEmpty(key) && !CollectionUtils.isEmpty(predictSignRateList)) {
            // The loop does not stop at a match, so if several entries share the key the last one
            // is returned.
            for (int i = 0; i < predictSignRateList.size(); i++) {
                PredictSignRateBean probabilityBean = predictSignRateList.get(i);
                if (probabilityBean != null && TextUtils.equals(key, probabilityBean.getKey())) {
                    resultBean = probabilityBean;
                }
            }
        }
        return resultBean;
    }
}
