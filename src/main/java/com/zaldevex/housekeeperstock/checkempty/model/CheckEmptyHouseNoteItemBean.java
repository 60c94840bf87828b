package com.zaldevex.housekeeperstock.checkempty.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CheckEmptyHouseNoteItemBean
 * @Description 空看房源记录：备注、空看照片和要回答的问题
 */
public class CheckEmptyHouseNoteItemBean {
    private String content;
    private List<String> emptyPics;
    private List<QuestionItemBean> questions;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getEmptyPics() {
        return emptyPics;
    }

    public void setEmptyPics(List<String> emptyPics) {
        this.emptyPics = emptyPics;
    }

    public List<QuestionItemBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionItemBean> questions) {
        this.questions = questions;
    }

    /**
     * True when every question has been answered (no questions counts as answered).
     */
    public boolean isCheckedAll() {
        if (questions == null) {
            return true;
        }
        for (QuestionItemBean question : questions) {
            if (question != null && !question.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * One question: type "pic" is answered with photos, any other type by picking items.
     */
    public static class QuestionItemBean {
        private String questionNo;
        private String question;
        private String type;
        private List<String> pics;
        private List<ItemsBean> items;

        public String getQuestionNo() {
            return questionNo;
        }

        public void setQuestionNo(String questionNo) {
            this.questionNo = questionNo;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * A photo question is answered once it has a photo, a choice question once an item is
         * picked.
         */
        public boolean isChecked() {
            if ("pic".equals(type)) {
                return pics != null && !pics.isEmpty();
            }
            if (items != null) {
                for (ItemsBean item : items) {
                    if (item != null && item.isChecked()) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * The answer as shown in the list: the photo count for a photo question, else the titles
         * of the picked items joined with "、".
         */
        public String getResultContent() {
            if ("pic".equals(type)) {
                return pics == null || pics.isEmpty() ? "" : pics.size() + "张";
            }
            List<String> titles = new ArrayList<>();
            if (items != null) {
                for (ItemsBean item : items) {
                    if (item != null && item.isChecked()) {
                        titles.add(item.getItemTitle());
                    }
                }
            }
            return TextUtils.join("、", titles);
        }
    }

    /**
     * One item of a choice question.
     */
    public static class ItemsBean {
        private String itemNo;
        private String itemTitle;
        private boolean checked;

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
