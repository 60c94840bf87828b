/*
 * Holds one question's answer as parsed data: a type string, a loosely typed payload and a
 * required flag, with nested classes that describe one payload layout of options, each option
 * carrying a list of sub-items. The sub-item class implements the adapter library's
 * MultiItemEntity, so a multi-type list adapter picks a row layout from getItemType, which
 * compares answerType with BuildingConstants.inputType. The top-level answerData and isMust are
 * Object, so callers must check or convert their runtime type themselves. Apart from getItemType,
 * every member is a plain accessor.
 */
package com.gallera.housekeeperbuilding.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gallera.housekeeperbuilding.util.BuildingConstants;

import java.util.List;

public class AnswerObj {

    private String answerType;
    /**
     * Declared as Object, so the value is kept exactly as set; nothing in this class turns it into
     * an AnswerDataDTO.
     */
    private Object answerData;
    /**
     * Object here, while the nested classes use int for the same flag, so a numeric comparison
     * needs a type check first.
     */
    private Object isMust;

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

    public Object getIsMust() {
        return isMust;
    }

    public void setIsMust(Object isMust) {
        this.isMust = isMust;
    }

    public static class AnswerDataDTO {

        /**
         * Null until set; the getter returns the stored list itself, so edits through it change
         * this object.
         */
        private List<OptionListDTO> optionList;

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
             * An int that stays 0 when the setter is never called.
             */
            private int isCheck;
            private int isExclusive;
            /**
             * These entries are the rows a multi-type adapter lays out through
             * OtherStyleDTO.getItemType.
             */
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

            public void setOptionCode(String optionCode) {
                this.optionCode = optionCode;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }

            public int getIsExclusive() {
                return isExclusive;
            }

            public void setIsExclusive(int isExclusive) {
                this.isExclusive = isExclusive;
            }

            public List<OtherStyleDTO> getOtherStyle() {
                return otherStyle;
            }

            public void setOtherStyle(List<OtherStyleDTO> otherStyle) {
                this.otherStyle = otherStyle;
            }

            /**
             * One sub-item under an option; unlike the outer class, its payload is typed as
             * AnswerDataDTO2 instead of Object.
             */
            public static class OtherStyleDTO implements MultiItemEntity {

                private String answerType;
                private AnswerDataDTO2 answerData;

                public String getAnswerType() {
                    return answerType;
                }

                public void setAnswerType(String answerType) {
                    this.answerType = answerType;
                }

                public AnswerDataDTO2 getAnswerData() {
                    return answerData;
                }

                public void setAnswerData(AnswerDataDTO2 answerData) {
                    this.answerData = answerData;
                }

                @Override
                public int getItemType() {
                    // Constant first in equals, so a null answerType falls to the else branch and
                    // yields 2 instead of throwing. Example: "input" gives 1, while "input2" or
                    // "timeInput" give 2, because only exact equality with inputType counts.
                    if(BuildingConstants.inputType.equals(answerType)){
                        return 1;
                    }else {
                        return 2;
                    }
                }

                /**
                 * Has the same seven fields as InputListStyleBean.InputListDTO, but here
                 * inputCode, inputValue and inputDesc are Object, so values of either type can be
                 * stored without conversion.
                 */
                public static class AnswerDataDTO2 {


                    private Object inputCode;
                    private String inputName;
                    private int isMust;
                    private String contentStyle;
                    private Object inputValue;
                    private Object inputDesc;
                    private String inputPlaceHolder;

                    public String getInputName() {
                        return inputName;
                    }

                    public void setInputName(String inputName) {
                        this.inputName = inputName;
                    }

                    public Object getInputCode() {
                        return inputCode;
                    }

                    public void setInputCode(Object inputCode) {
                        this.inputCode = inputCode;
                    }

                    public Object getInputValue() {
                        return inputValue;
                    }

                    public void setInputValue(Object inputValue) {
                        this.inputValue = inputValue;
                    }

                    public String getInputPlaceHolder() {
                        return inputPlaceHolder;
                    }

                    public void setInputPlaceHolder(String inputPlaceHolder) {
                        this.inputPlaceHolder = inputPlaceHolder;
                    }

                    public Object getInputDesc() {
                        return inputDesc;
                    }

                    public void setInputDesc(Object inputDesc) {
                        this.inputDesc = inputDesc;
                    }

                    public String getContentStyle() {
                        return contentStyle;
                    }

                    public void setContentStyle(String contentStyle) {
                        this.contentStyle = contentStyle;
                    }

                    public int getIsMust() {
                        return isMust;
                    }

                    public void setIsMust(int isMust) {
                        this.isMust = isMust;
                    }
                }
            }
        }
    }
}
