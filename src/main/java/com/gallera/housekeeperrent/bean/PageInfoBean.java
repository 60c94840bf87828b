package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * One category page of the epidemic questionnaire with its questions. A question is free text
 * (editType) or a choice question (type 1 single, 2 multiple); a choice's userAnswer holds the typed
 * text, or "1"/"0" for checked/unchecked.
 */
public class PageInfoBean {
    private String categoryName;
    private List<QuestionListBean> questionList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public static class QuestionListBean {
        private String id;
        private String stem;
        private int type;
        private boolean editType;
        private List<ChoiceListBean> choiceList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStem() {
            return stem;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isEditType() {
            return editType;
        }

        public void setEditType(boolean editType) {
            this.editType = editType;
        }

        public List<ChoiceListBean> getChoiceList() {
            return choiceList;
        }

        public void setChoiceList(List<ChoiceListBean> choiceList) {
            this.choiceList = choiceList;
        }

        public static class ChoiceListBean {
            private String content;
            private String userAnswer;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            public void setUserAnswer(String userAnswer) {
                this.userAnswer = userAnswer;
            }

            public boolean isChecked() {
                return "1".equals(userAnswer);
            }
        }
    }
}
