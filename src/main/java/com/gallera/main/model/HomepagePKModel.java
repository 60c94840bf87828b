package com.gallera.main.model;

import java.util.List;

/**
 * 首页PK模块：赛季信息、对阵双方战况和底部文案
 */
public class HomepagePKModel {
    private String title;
    private PkTop top;
    private PkMiddle middle;
    private PkBottom bottom;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PkTop getTop() {
        return top;
    }

    public void setTop(PkTop top) {
        this.top = top;
    }

    public PkMiddle getMiddle() {
        return middle;
    }

    public void setMiddle(PkMiddle middle) {
        this.middle = middle;
    }

    public PkBottom getBottom() {
        return bottom;
    }

    public void setBottom(PkBottom bottom) {
        this.bottom = bottom;
    }

    public static class PkTop {
        private String seasonInfo;
        private String countDownText;
        private boolean open;

        public String getSeasonInfo() {
            return seasonInfo;
        }

        public void setSeasonInfo(String seasonInfo) {
            this.seasonInfo = seasonInfo;
        }

        public String getCountDownText() {
            return countDownText;
        }

        public void setCountDownText(String countDownText) {
            this.countDownText = countDownText;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

    }

    public static class PkMiddle {
        private String backgroundImg;
        private List<WarriorBean> warriorList;
        private Situation situation;

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public List<WarriorBean> getWarriorList() {
            return warriorList;
        }

        public void setWarriorList(List<WarriorBean> warriorList) {
            this.warriorList = warriorList;
        }

        public Situation getSituation() {
            return situation;
        }

        public void setSituation(Situation situation) {
            this.situation = situation;
        }

        public static class WarriorBean {
            private String name;
            private String organName;
            private String headImg;
            private String levelName;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrganName() {
                return organName;
            }

            public void setOrganName(String organName) {
                this.organName = organName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

        }

        public static class Situation {
            private String attackerScore;
            private String defenderScore;
            private String message;

            public String getAttackerScore() {
                return attackerScore;
            }

            public void setAttackerScore(String attackerScore) {
                this.attackerScore = attackerScore;
            }

            public String getDefenderScore() {
                return defenderScore;
            }

            public void setDefenderScore(String defenderScore) {
                this.defenderScore = defenderScore;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

        }
    }

    public static class PkBottom {
        private String bottomText1;
        private String bottomText2;
        private String bottomText3;
        private String buttonText;
        private List<String> headImgList;

        public String getBottomText1() {
            return bottomText1;
        }

        public void setBottomText1(String bottomText1) {
            this.bottomText1 = bottomText1;
        }

        public String getBottomText2() {
            return bottomText2;
        }

        public void setBottomText2(String bottomText2) {
            this.bottomText2 = bottomText2;
        }

        public String getBottomText3() {
            return bottomText3;
        }

        public void setBottomText3(String bottomText3) {
            this.bottomText3 = bottomText3;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public List<String> getHeadImgList() {
            return headImgList;
        }

        public void setHeadImgList(List<String> headImgList) {
            this.headImgList = headImgList;
        }

    }
}
