/*
 * Holds a flat list of input field descriptions, each with a name, code, required flag, content
 * style, entered value, description and placeholder, all Strings except the int flag. It is the
 * ungrouped counterpart of the entries in InputGroupListBean and has only accessors, so no
 * required-field check happens here.
 */
package com.gallera.housekeeperbuilding.model;

import java.util.List;

public class InputListStyleBean  {

    /**
     * Null until set; the getter returns the same list reference that was stored.
     */
    private List<InputListDTO> inputList;

    public List<InputListDTO> getInputList() {
        return inputList;
    }

    public void setInputList(List<InputListDTO> inputList) {
        this.inputList = inputList;
    }

    public static class InputListDTO {

        private String inputName;
        private String inputCode;
        /**
         * Defaults to 0 when never set; nothing in this class compares it with inputValue.
         */
        private int isMust;
        private String contentStyle;
        private String inputValue;
        private String inputDesc;
        private String inputPlaceHolder;

        public String getInputValue() {
            return inputValue;
        }

        public void setInputValue(String inputValue) {
            this.inputValue = inputValue;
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

        public String getInputPlaceHolder() {
            return inputPlaceHolder;
        }

        public void setInputPlaceHolder(String inputPlaceHolder) {
            this.inputPlaceHolder = inputPlaceHolder;
        }
    }
}
