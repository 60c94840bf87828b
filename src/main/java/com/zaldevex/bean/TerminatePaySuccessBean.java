/*
 * Holds the content of a page with titles, a tip, an expected-date string, one bottom button and a
 * list of further buttons, all under a single showData object. Both button types carry a title, a
 * type string, a highlight flag and a RouterBean made of a target string and a parameter string,
 * so route data has one shape for both kinds of button. Every method is a plain getter or setter,
 * with no checks or defaults. Unset object, list and string fields read null, and the highlight
 * flags read false.
 */
package com.zaldevex.bean;

import java.util.List;

public class TerminatePaySuccessBean {

    /**
     * The only field of the outer object. Everything the page shows hangs below it, so a null here
     * means there is nothing to read.
     */
    private DisplayDataBean showData;

    public DisplayDataBean getShowData() {
        return showData;
    }

    public void setShowData(DisplayDataBean showData) {
        this.showData = showData;
    }

    public static class DisplayDataBean {

        private String navTitle;
        private String title;
        private String moreTip;
        private BottomButtonBean bottomButton;
        /**
         * The list of extra buttons is stored by reference and is null when never set. It holds
         * ButtonBean items, not BottomButtonBean items.
         */
        private List<ButtonBean> button;
        /**
         * The expected date is kept as text. No date parsing or format check happens here, so its
         * format is whatever the writer put in.
         */
        private String expectDate;

        public String getNavTitle() {
            return navTitle;
        }

        public void setNavTitle(String navTitle) {
            this.navTitle = navTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoreTip() {
            return moreTip;
        }

        public void setMoreTip(String moreTip) {
            this.moreTip = moreTip;
        }

        public BottomButtonBean getBottomButton() {
            return bottomButton;
        }

        public void setBottomButton(BottomButtonBean bottomButton) {
            this.bottomButton = bottomButton;
        }

        public List<ButtonBean> getButton() {
            return button;
        }

        public void setButton(List<ButtonBean> button) {
            this.button = button;
        }

        public String getExpectDate() {
            return expectDate;
        }

        public void setExpectDate(String expectDate) {
            this.expectDate = expectDate;
        }

        /**
         * This type is declared apart from ButtonBean even though the fields match. A field added
         * here does not appear on ButtonBean; only the RouterBean type is shared.
         */
        public static class BottomButtonBean {

            private String buttonTitle;
            private String buttonType;
            /**
             * The accessors isIsHighLight and setIsHighLight give the JavaBeans property name
             * isHighLight. Renaming the field or the accessors changes that property name for
             * anything that maps by accessor names.
             */
            private boolean isHighLight;
            private RouterBean router;

            public String getButtonTitle() {
                return buttonTitle;
            }

            public void setButtonTitle(String buttonTitle) {
                this.buttonTitle = buttonTitle;
            }

            public boolean isIsHighLight() {
                return isHighLight;
            }

            public void setIsHighLight(boolean isHighLight) {
                this.isHighLight = isHighLight;
            }

            public String getButtonType() {
                return buttonType;
            }

            public void setButtonType(String buttonType) {
                this.buttonType = buttonType;
            }

            public RouterBean getRouter() {
                return router;
            }

            public void setRouter(RouterBean router) {
                this.router = router;
            }

            /**
             * target and parameter are both plain strings. parameter is not parsed here, so any
             * structure inside it is left to whoever reads it.
             */
            public static class RouterBean {

                private String target;
                private String parameter;

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }

                public String getParameter() {
                    return parameter;
                }

                public void setParameter(String parameter) {
                    this.parameter = parameter;
                }

                public static class ParameterBean {
                }
            }
        }

        public static class ButtonBean {

            private String buttonTitle;
            /**
             * This flag follows the same isIsHighLight naming as the bottom button, so both button
             * types expose a property with the same name.
             */
            private boolean isHighLight;
            private String buttonType;
            /**
             * Reuses BottomButtonBean.RouterBean instead of its own type. Any change to RouterBean
             * affects routing on both kinds of button.
             */
            private BottomButtonBean.RouterBean router;

            public String getButtonTitle() {
                return buttonTitle;
            }

            public void setButtonTitle(String buttonTitle) {
                this.buttonTitle = buttonTitle;
            }

            public boolean isIsHighLight() {
                return isHighLight;
            }

            public void setIsHighLight(boolean isHighLight) {
                this.isHighLight = isHighLight;
            }

            public String getButtonType() {
                return buttonType;
            }

            public void setButtonType(String buttonType) {
                this.buttonType = buttonType;
            }

            public BottomButtonBean.RouterBean getRouter() {
                return router;
            }

            public void setRouter(BottomButtonBean.RouterBean router) {
                this.router = router;
            }
        }
    }
}
