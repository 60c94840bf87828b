/*
 * Models a single-choice question: a name, a description and an int required flag, plus a list of
 * options, each with a name, code, int check flag and a list of extra sub-items. Each sub-item
 * implements MultiItemEntity so a multi-type list adapter can choose a layout through getItemType,
 * which maps three fixed answerType strings to 0, 1 and 2 and anything else to -1. The sub-item
 * payload is Object; the nested AnswerDataDTO gives a typed shape with a name, a time string and a
 * placeholder.
 */
package com.gallera.housekeeperbuilding.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RadiowithStyleBean {
    private int isMust;

    private String answerName;
    private String answerDesc;


    private List<OptionListDTO> optionList;

    public int getIsMust() {
        return isMust;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }

    public String getAnswerName() {
        return answerName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public String getAnswerDesc() {
        return answerDesc;
    }

    public void setAnswerDesc(String answerDesc) {
        this.answerDesc = answerDesc;
    }

    public List<OptionListDTO> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListDTO> optionList) {
        this.optionList = optionList;
    }

    public static class OptionListDTO {

        private String optionName;
        private String optionCode;
        /**
         * Defaults to 0; nothing in this class keeps at most one option checked, so that is left
         * to the caller.
         */
        private int isCheck;


        private List<OtherStyleDTO> otherStyle;

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public String getOptionCode() {
            return optionCode;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public void setOptionCode(String optionCode) {
            this.optionCode = optionCode;
        }

        public List<OtherStyleDTO> getOtherStyle() {
            return otherStyle;
        }

        public void setOtherStyle(List<OtherStyleDTO> otherStyle) {
            this.otherStyle = otherStyle;
        }

        public static class OtherStyleDTO implements MultiItemEntity {

            private String answerType;
            /**
             * Typed Object, so callers must convert it, for example to AnswerDataDTO, before
             * reading fields.
             */
            private Object answerData;



            public String getAnswerType() {
                return answerType;
            }

            public void setAnswerType(String answerType) {
                this.answerType = answerType;
            }

            public Object getAnswerData() {
                return answerData;
            }

            public void setAnswerData(Object answerData) {
                this.answerData = answerData;
            }

            @Override
            public int getItemType() {
                // Literal first in each equals, so a null answerType matches nothing and falls
                // through to -1 instead of throwing. Example: "textArea" yields 1 and
                // "imageGroup2" yields 2, while "input" or "timeInput" yield -1, because these
                // strings are compared as written and not taken from BuildingConstants.
                if("pointTimeInput".equals(answerType)){
                    return 0;
                }else if("textArea".equals(answerType)){
                    return 1;
                }else if("imageGroup2".equals(answerType)){
                    return 2;
                }
                // Returned for every other type, including null, so code mapping types to layouts
                // has to handle -1.
                return -1;
            }

            public static class AnswerDataDTO {
                private String inputName;
                /**
                 * A plain String; no date or time format is enforced here.
                 */
                private String time;
                private String inputPlaceHolder;

                public String getInputPlaceHolder() {
                    return inputPlaceHolder;
                }

                public void setInputPlaceHolder(String inputPlaceHolder) {
                    this.inputPlaceHolder = inputPlaceHolder;
                }

                public String getInputName() {
                    return inputName;
                }

                public void setInputName(String inputName) {
                    this.inputName = inputName;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
