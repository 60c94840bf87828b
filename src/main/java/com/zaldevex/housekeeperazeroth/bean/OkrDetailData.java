/*
 * Models an OKR detail response: detailDtoList holds one DetailDto per entry, pairing an OkrGoal
 * with its list of OkrResultActDto items. Every value is a String, counts and percentages
 * included, so callers must parse them before doing arithmetic.
 */
package com.zaldevex.housekeeperazeroth.bean;

import java.io.Serializable;
import java.util.List;

public class OkrDetailData {

    public String okrAutoState;
    public List<DetailDto> detailDtoList;

    /**
     * The nested types implement Serializable but OkrDetailData does not, so a single DetailDto
     * can go through Java serialization while the outer wrapper cannot.
     */
    public static class DetailDto implements Serializable{

        public OkrGoal okrGoal;
        public List<OkrResultActDto> okrResultActDtoList;

    }

    public static class OkrGoal implements Serializable{

        public String id;
        public String userCode;
        public String goalName;
        public String goalValue;
        public String goalWeight;
        public String timeDimension;
        public String targetExplain;
        public String finishNum;
        public String finishPercent;
        public String isValid;
        public String isDel;
        public String baseTargetId;
        public String createDate;
        public String createUserCode;
        public String lastModifyDate;
        public String okrId;
        public String canCalculate;
    }

    public static class OkrResultActDto implements Serializable{

        public String resultId;
        public String goalId;
        public String krsName;
        public String krsValue;
        public String actionValue;
        public String finishNum;
        public String finishPercent;
        public String isValid;
        public String isDel;
        public String baseTargetId;
        public String createDate;
        public String lastModifyDate;
        public String okrId;
        public String targetExplain;
        public String actionId;
        public String actionIsvalid;
        public String canCalculate;
    }
}
