package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class GuideModel implements Serializable {
    private GuideBean guide;

    public GuideBean getGuide() {
        return guide;
    }

    public void setGuide(GuideBean guide) {
        this.guide = guide;
    }

    /** The guide texts of the tips page: two titled paragraphs and a third text. */
    public static class GuideBean implements Serializable {
        private String firstTitle;
        private String firstText;
        private String secondTitle;
        private String secondText;
        private String thirdText;

        public String getFirstTitle() {
            return firstTitle;
        }

        public void setFirstTitle(String firstTitle) {
            this.firstTitle = firstTitle;
        }

        public String getFirstText() {
            return firstText;
        }

        public void setFirstText(String firstText) {
            this.firstText = firstText;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public void setSecondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
        }

        public String getSecondText() {
            return secondText;
        }

        public void setSecondText(String secondText) {
            this.secondText = secondText;
        }

        public String getThirdText() {
            return thirdText;
        }

        public void setThirdText(String thirdText) {
            this.thirdText = thirdText;
        }
    }
}
