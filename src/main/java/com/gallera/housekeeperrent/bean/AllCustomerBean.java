package com.gallera.housekeeperrent.bean;

/**
 * The "all customers" entry: its title, the customer count and the button leading to the list.
 */
public class AllCustomerBean {
    private String title;
    private String number;
    private ButtonBean button;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public ButtonBean getButton() {
        return button;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }

    /**
     * The entry's button: where it routes.
     */
    public static class ButtonBean {
        private RouterBean router;

        public RouterBean getRouter() {
            return router;
        }

        public void setRouter(RouterBean router) {
            this.router = router;
        }

        /**
         * A route: its target link.
         */
        public static class RouterBean {
            private String target;

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }
        }
    }
}
