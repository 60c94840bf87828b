package com.gallera.housekeeperbuilding.model;

import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gallera.housekeeperbuilding.util.BuildingConstants;

/**
 * 多选+样式的答案(answerType = "multipleChoiceWithStyle"): 选项列表, 选项可带额外的输入项
 */
public class MultiSelectStyleBean {
    private List<OptionListDTO> optionList;

    public List<OptionListDTO> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListDTO> optionList) {
        this.optionList = optionList;
    }

    /**
     * 一个选项: isCheck 为 1 表示选中, isExclusive 为 1 表示与其他选项互斥
     */
    public static class OptionListDTO {
        private String optionName;
        private String optionCode;
        private int isCheck;
        private int isExclusive;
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
         * 选项附带的输入项, 按 answerType 选择布局
         */
        public static class OtherStyleDTO implements MultiItemEntity {
            private String answerType;
            private AnswerDataDTO answerData;

            public String getAnswerType() {
                return answerType;
            }

            public void setAnswerType(String answerType) {
                this.answerType = answerType;
            }

            public AnswerDataDTO getAnswerData() {
                return answerData;
            }

            public void setAnswerData(AnswerDataDTO answerData) {
                this.answerData = answerData;
            }

            /**
             * "input" is a form row (1), "timeInput" a date range (2) and "input2" a single text
             * input (3); any other answerType, null included, gives -1.
             */
            @Override
            public int getItemType() {
                if (BuildingConstants.inputType.equals(answerType)) {
                    return 1;
                } else if (BuildingConstants.timeInputType.equals(answerType)) {
                    return 2;
                } else if (BuildingConstants.inputTypeSecondary.equals(answerType)) {
                    return 3;
                }
                return -1;
            }

            /**
             * 输入项内容: 名称, 值, 提示, 说明, 内容样式, 是否必填(1 必填), 日期区间
             */
            public static class AnswerDataDTO {
                private String inputName;
                private String inputValue;
                private String inputPlaceHolder;
                private String inputDesc;
                private String contentStyle;
                private int isMust;
                private String startTime;
                private String endTime;

                public String getInputName() {
                    return inputName;
                }

                public void setInputName(String inputName) {
                    this.inputName = inputName;
                }

                public String getInputValue() {
                    return inputValue;
                }

                public void setInputValue(String inputValue) {
                    this.inputValue = inputValue;
                }

                public String getInputPlaceHolder() {
                    return inputPlaceHolder;
                }

                public void setInputPlaceHolder(String inputPlaceHolder) {
                    this.inputPlaceHolder = inputPlaceHolder;
                }

                public String getInputDesc() {
                    return inputDesc;
                }

                public void setInputDesc(String inputDesc) {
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

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }
            }
        }
    }
}
