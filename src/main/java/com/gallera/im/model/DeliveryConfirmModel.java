package com.gallera.im.model;

import java.util.List;

/**
 * DESC: 交割确认卡片（消息 extData）：标题、带高亮参数的副标题与结果
 */
public class DeliveryConfirmModel {
    private ZoObj zoObj;

    public ZoObj getZoObj() {
        return zoObj;
    }

    public void setZoObj(ZoObj zoObj) {
        this.zoObj = zoObj;
    }

    public static class ZoObj {
        private String title;
        private SubTitle subTitle;
        private String resultTitle;
        private String resultSubTitle;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public SubTitle getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(SubTitle subTitle) {
            this.subTitle = subTitle;
        }

        public String getResultTitle() {
            return resultTitle;
        }

        public void setResultTitle(String resultTitle) {
            this.resultTitle = resultTitle;
        }

        public String getResultSubTitle() {
            return resultSubTitle;
        }

        public void setResultSubTitle(String resultSubTitle) {
            this.resultSubTitle = resultSubTitle;
        }

        /** 副标题：文字中的参数按各自颜色显示 */
        public static class SubTitle {
            private String text;
            private List<Param> param;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public List<Param> getParam() {
                return param;
            }

            public void setParam(List<Param> param) {
                this.param = param;
            }

            public static class Param {
                private String text;
                private String color;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }
    }
}
