package com.gallera.housekeeperbuilding.model;

import java.util.List;

/**
 * 选择器列表的答案(answerType = "selectList")
 */
public class SelectListBean {
    private List<SelectBean> selectList;

    public List<SelectBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<SelectBean> selectList) {
        this.selectList = selectList;
    }

    /**
     * 一个选择器: 名称, 已选的值与代码, 可选项
     */
    public static class SelectBean {
        private String selectName;
        private String valueName;
        private String valueCode;
        private List<OptionListDTO> optionList;

        public String getSelectName() {
            return selectName;
        }

        public void setSelectName(String selectName) {
            this.selectName = selectName;
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

        public String getValueCode() {
            return valueCode;
        }

        public void setValueCode(String valueCode) {
            this.valueCode = valueCode;
        }

        public List<OptionListDTO> getOptionList() {
            return optionList;
        }

        public void setOptionList(List<OptionListDTO> optionList) {
            this.optionList = optionList;
        }

        /**
         * 选择器的一个选项, isCheck 为 1 表示选中
         */
        public static class OptionListDTO {
            private String optionCode;
            private String optionName;
            private int isCheck;

            public String getOptionCode() {
                return optionCode;
            }

            public void setOptionCode(String optionCode) {
                this.optionCode = optionCode;
            }

            public String getOptionName() {
                return optionName;
            }

            public void setOptionName(String optionName) {
                this.optionName = optionName;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
