package com.gallera.housekeeperbuilding.model;

import java.util.List;

/**
 * 跑盘任务分类详情: 图片数, 提醒文案与模块列表
 */
public class PaopanTaskDetailBean {
    private String picNum;
    private String remind;
    private List<ContentListDTO> contentList;

    public String getPicNum() {
        return picNum;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public List<ContentListDTO> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListDTO> contentList) {
        this.contentList = contentList;
    }

    /**
     * 一个模块: 标题, 说明, 是否必填(1 必填)与子模块
     */
    public static class ContentListDTO {
        private String title;
        private String desc;
        private int isMust;
        private List<SubContentListBean> subContentList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIsMust() {
            return isMust;
        }

        public void setIsMust(int isMust) {
            this.isMust = isMust;
        }

        public List<SubContentListBean> getSubContentList() {
            return subContentList;
        }

        public void setSubContentList(List<SubContentListBean> subContentList) {
            this.subContentList = subContentList;
        }

        /**
         * 子模块: 副标题与问题列表
         */
        public static class SubContentListBean {
            private String subTitle;
            private List<QuestionListDTO> questionList;

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public List<QuestionListDTO> getQuestionList() {
                return questionList;
            }

            public void setQuestionList(List<QuestionListDTO> questionList) {
                this.questionList = questionList;
            }

            /**
             * 一个问题: 名称, 字色字号, 描述, 是否必填(1 必填), 答案与案例图片组
             */
            public static class QuestionListDTO {
                private String questionName;
                private String textColor;
                private String textSize;
                private String questionDesc;
                private int isMust;
                private AnswerObj answerObj;
                private List<ExampleImageListBean> exampleImageList;

                public String getQuestionName() {
                    return questionName;
                }

                public void setQuestionName(String questionName) {
                    this.questionName = questionName;
                }

                public String getTextColor() {
                    return textColor;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                public String getTextSize() {
                    return textSize;
                }

                public void setTextSize(String textSize) {
                    this.textSize = textSize;
                }

                public String getQuestionDesc() {
                    return questionDesc;
                }

                public void setQuestionDesc(String questionDesc) {
                    this.questionDesc = questionDesc;
                }

                public int getIsMust() {
                    return isMust;
                }

                public void setIsMust(int isMust) {
                    this.isMust = isMust;
                }

                public AnswerObj getAnswerObj() {
                    return answerObj;
                }

                public void setAnswerObj(AnswerObj answerObj) {
                    this.answerObj = answerObj;
                }

                public List<ExampleImageListBean> getExampleImageList() {
                    return exampleImageList;
                }

                public void setExampleImageList(List<ExampleImageListBean> exampleImageList) {
                    this.exampleImageList = exampleImageList;
                }

                /**
                 * 一组案例图片及其名称
                 */
                public static class ExampleImageListBean {
                    private String imageName;
                    private List<String> imageList;

                    public String getImageName() {
                        return imageName;
                    }

                    public void setImageName(String imageName) {
                        this.imageName = imageName;
                    }

                    public List<String> getImageList() {
                        return imageList;
                    }

                    public void setImageList(List<String> imageList) {
                        this.imageList = imageList;
                    }
                }
            }
        }
    }
}
