package com.norrilio.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/** The industry rank of the user portrait: title, update time, column heads and ranked rows. */
public class UserPortraitRankModel implements Serializable {
    private String title;
    private String updateTime;
    private List<String> headData;
    private List<BodyDataBean> bodyData;
    private List<TipsModel> tips;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<String> getHeadData() {
        return headData;
    }

    public void setHeadData(List<String> headData) {
        this.headData = headData;
    }

    public List<BodyDataBean> getBodyData() {
        return bodyData;
    }

    public void setBodyData(List<BodyDataBean> bodyData) {
        this.bodyData = bodyData;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    /** A ranked row: its rank, the industry and its share as a progress bar. */
    public static class BodyDataBean implements Serializable {
        private int rankingNum;
        private String industry;
        private ProgressBarVO progressBarVO;

        public int getRankingNum() {
            return rankingNum;
        }

        public void setRankingNum(int rankingNum) {
            this.rankingNum = rankingNum;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public ProgressBarVO getProgressBarVO() {
            return progressBarVO;
        }

        public void setProgressBarVO(ProgressBarVO progressBarVO) {
            this.progressBarVO = progressBarVO;
        }

        /** A progress bar: its value (0 to 100) and the text beside it. */
        public static class ProgressBarVO implements Serializable {
            private int value;
            private String text;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
