/*
 * Static, lazily filled option lists for report forms: room counts 1 to 9, parlour counts 0 to 9,
 * and two evaluation types in a hot and a not-hot variant. A list of solution table titles
 * completes the set. Getters fill an empty list on first use and return the shared list itself, so
 * changes made by a caller are seen everywhere. Two title layouts share one list, and whichever
 * init ran last decides what getSolutionTitleData returns. addComma groups long numeric strings by
 * thousands.
 */
package com.gallera.housekeeperownerreport.c;

import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.model.SolutionTitleModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportOptions {

    private static List<String> rooms = new ArrayList<>();
    private static List<String> parlours = new ArrayList<>();

    // 估价类型：快速估价、实勘估价
    private static List<ParamStatus> evaluationTypesNotHot = new ArrayList<>();
    private static List<ParamStatus> evaluationTypesHot = new ArrayList<>();

    private static List<SolutionTitleModel> solutionTitles = new ArrayList<>();


    public static void initRooms() {
        // Clearing first keeps repeated calls from duplicating entries.
        if (!rooms.isEmpty()) {
            rooms.clear();
        }
        rooms.add("1");
        rooms.add("2");
        rooms.add("3");
        rooms.add("4");
        rooms.add("5");
        rooms.add("6");
        rooms.add("7");
        rooms.add("8");
        rooms.add("9");
    }

    public static void initParlours() {
        if (!parlours.isEmpty()) {
            parlours.clear();
        }
        parlours.add("0");
        parlours.add("1");
        parlours.add("2");
        parlours.add("3");
        parlours.add("4");
        parlours.add("5");
        parlours.add("6");
        parlours.add("7");
        parlours.add("8");
        parlours.add("9");
    }

    public static List<String> getRooms() {
        if (rooms.isEmpty()) {
            initRooms();
        }
        return rooms;
    }

    public static List<String> getParlours() {
        if (parlours.isEmpty()) {
            initParlours();
        }
        return parlours;
    }

    /**
     * Strings of three characters or fewer, and empty ones, are returned unchanged. Longer ones
     * are parsed as a double and grouped by threes with the default locale's separator, so
     * "1234567" gives "1,234,567". The pattern has no fraction digits, so decimals are rounded
     * off. A non-numeric string makes Double.valueOf throw NumberFormatException.
     */
    public static String addComma(String value) {
        if (!HousekeeperUtils.isEmpty(value)) {
            if (value.length() > 3) {
                return new DecimalFormat("###,###,###,###,###").format(Double.valueOf(value));
            }
        }
        return value;
    }

    public static void initEvaluationTypeList() {
        ParamStatus paramStatus = new ParamStatus();
        paramStatus.remark = "\u5feb\u901f\u4f30\u4ef7";
        paramStatus.value = "1";
        paramStatus.ext1 = 0;

        ParamStatus paramStatus2 = new ParamStatus();
        paramStatus2.remark = "\u5b9e\u52d8\u4f30\u4ef7";
        paramStatus2.value = "2";
        paramStatus2.ext1 = 0;

        // The list is cleared before adding, so it always holds exactly these two entries after
        // this call.
        evaluationTypesNotHot.clear();
        evaluationTypesNotHot.add(paramStatus);
        evaluationTypesNotHot.add(paramStatus2);
    }

    public static void initEvaluationTypeListHot() {
        ParamStatus paramStatus = new ParamStatus();
        paramStatus.remark = "\u5feb\u901f\u4f30\u4ef7";
        paramStatus.value = "1";
        paramStatus.ext1 = 0;

        ParamStatus paramStatus2 = new ParamStatus();
        paramStatus2.remark = "\u5b9e\u52d8\u4f30\u4ef7";
        paramStatus2.value = "2";
        // The hot and not-hot lists differ only here: the second type's ext1 is 1 in this list and
        // 0 in the other.
        paramStatus2.ext1 = 1;

        evaluationTypesHot.clear();
        evaluationTypesHot.add(paramStatus);
        evaluationTypesHot.add(paramStatus2);
    }

    public static List<ParamStatus> getEvaluationTypeHot() {
        if (evaluationTypesHot.isEmpty()) {
            initEvaluationTypeListHot();
        }
        return evaluationTypesHot;
    }

    public static List<ParamStatus> getEvaluationTypeNotHot() {
        if (evaluationTypesNotHot.isEmpty()) {
            initEvaluationTypeList();
        }
        return evaluationTypesNotHot;
    }

    public static void initSolutionTitleData(boolean isHot) {
        if (solutionTitles.size() > 0) {
            solutionTitles.clear();
        }
        solutionTitles.add(new SolutionTitleModel("\u51fa\u79df\u5e74\u9650"));
        // isHot inserts one extra title as the second row, so the hot layout has 11 titles and the
        // other has 10.
        if (isHot) {
            solutionTitles.add(new SolutionTitleModel("\u8d44\u4ea7\u6536\u76ca\u7387(%)"));
        }
        solutionTitles.add(new SolutionTitleModel("\u9996\u5e74\u6708\u79df\u91d1(\u5143)"));
        solutionTitles.add(new SolutionTitleModel("\u9012\u589e\u6bd4\u4f8b(%)", "5"));
        solutionTitles.add(new SolutionTitleModel("\u672b\u5e74\u6708\u79df\u91d1(\u5143)"));
        solutionTitles.add(new SolutionTitleModel("\u603b\u6536\u76ca(\u5143)"));
        solutionTitles.add(new SolutionTitleModel("\u7a7a\u7f6e\u671f(\u5929)", "6"));
        solutionTitles.add(new SolutionTitleModel("\u5e74\u5747\u7a7a\u7f6e\u671f(\u5929)"));
        solutionTitles.add(new SolutionTitleModel("\u5408\u540c\u603b\u65f6\u957f(\u6708)"));
        solutionTitles.add(new SolutionTitleModel("\u7ef4\u4fee\u57fa\u91d1(\u5143)", "7"));
        solutionTitles.add(new SolutionTitleModel("\u51c0\u6536\u76ca(\u5143)", "8"));
    }

    public static void initHeartTitleData() {
        // Replaces the shared solutionTitles contents with a five-title layout, so a later
        // getSolutionTitleData returns these five.
        if (solutionTitles.size() > 0) {
            solutionTitles.clear();
        }
        solutionTitles.add(new SolutionTitleModel("\u51fa\u79df\u5e74\u9650"));
        solutionTitles.add(new SolutionTitleModel("\u4fdd\u5e95\u6708\u79df\u91d1(\u5143)"));
        solutionTitles.add(new SolutionTitleModel("\u4fdd\u5e95\u603b\u6536\u76ca(\u5143)"));
        solutionTitles.add(new SolutionTitleModel("\u670d\u52a1\u8d39\u7387"));
        solutionTitles.add(new SolutionTitleModel("\u7ef4\u4fee\u57fa\u91d1(\u5143)", "7"));
    }

    public static List<SolutionTitleModel> getSolutionTitleData(boolean isHot) {
        // Rebuilds only when the list is empty; otherwise the layout already there is returned
        // whatever isHot is.
        if (solutionTitles.isEmpty()) {
            initSolutionTitleData(isHot);
        }
        return solutionTitles;
    }
}
