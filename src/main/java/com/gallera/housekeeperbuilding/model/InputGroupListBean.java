/*
 * Models input fields arranged in named groups: the outer bean holds a list of groups, each group
 * holds a code, a name and a list of entries, and each entry holds its code, label, required flag,
 * style, placeholder and the value the user filled in. All members are plain accessors over
 * mutable fields, so the getters hand back the stored lists themselves and edits through them
 * change this object.
 */
package com.gallera.housekeeperbuilding.model;

import java.util.List;

public class InputGroupListBean {

    /**
     * Null until set, so callers iterating it must check first.
     */
    private List<GroupListDTO> groupList;

    public List<GroupListDTO> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListDTO> groupList) {
        this.groupList = groupList;
    }

    public static class GroupListDTO {

        private String groupName;
        private String groupCode;//分组返回code
        private List<InputListDTO> inputList;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<InputListDTO> getInputList() {
            return inputList;
        }

        public void setInputList(List<InputListDTO> inputList) {
            this.inputList = inputList;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        /**
         * Same fields as InputListStyleBean.InputListDTO except inputDesc, yet a separate type, so
         * one cannot be passed where the other is expected.
         */
        public static class InputListDTO {

            private String inputCode;
            private String inputName;
            /**
             * Defaults to 0 when never set; nothing here checks inputValue against it.
             */
            private int isMust;
            private String contentStyle;
            private String inputValue;//填写的内容
            private String inputPlaceHolder;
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

            public String getInputName() {
                return inputName;
            }

            public void setInputName(String inputName) {
                this.inputName = inputName;
            }

            public String getInputCode() {
                return inputCode;
            }

            public void setInputCode(String inputCode) {
                this.inputCode = inputCode;
            }
        }
    }
}
