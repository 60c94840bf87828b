package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * A customer's fuller requirements: the customer level, the requirement lines and the follow-up remark, each a titled text.
 */
public class MoreRequirementRemark {
    private CustomerLevelBean customerLevel;
    private List<CustomerLevelBean> userRequirement;
    private CustomerLevelBean followupRemark;

    public CustomerLevelBean getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(CustomerLevelBean customerLevel) {
        this.customerLevel = customerLevel;
    }

    public List<CustomerLevelBean> getUserRequirement() {
        return userRequirement;
    }

    public void setUserRequirement(List<CustomerLevelBean> userRequirement) {
        this.userRequirement = userRequirement;
    }

    public CustomerLevelBean getFollowupRemark() {
        return followupRemark;
    }

    public void setFollowupRemark(CustomerLevelBean followupRemark) {
        this.followupRemark = followupRemark;
    }

    /**
     * A titled text.
     */
    public static class CustomerLevelBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
