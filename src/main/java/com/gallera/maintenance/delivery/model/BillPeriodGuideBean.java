package com.gallera.maintenance.delivery.model;

import java.util.List;

/**
 * Bill period guide of one company unit: its title, its name and the guide entries by bill period type.
 */
public class BillPeriodGuideBean {
    private String companyUnitTitle;
    private String companyUnitName;
    private List<Content> content;

    public String getCompanyUnitTitle() {
        return companyUnitTitle;
    }

    public void setCompanyUnitTitle(String companyUnitTitle) {
        this.companyUnitTitle = companyUnitTitle;
    }

    public String getCompanyUnitName() {
        return companyUnitName;
    }

    public void setCompanyUnitName(String companyUnitName) {
        this.companyUnitName = companyUnitName;
    }

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * One guide entry: type title, two content lines (the second a path or a script), an optional
     * image and the type category ("2" is the phone type).
     */
    public static class Content {
        private String typeTitle;
        private String contentOne;
        private String contentTwo;
        private String typeCategory;
        private String imgUrl;

        public String getTypeTitle() {
            return typeTitle;
        }

        public void setTypeTitle(String typeTitle) {
            this.typeTitle = typeTitle;
        }

        public String getContentOne() {
            return contentOne;
        }

        public void setContentOne(String contentOne) {
            this.contentOne = contentOne;
        }

        public String getContentTwo() {
            return contentTwo;
        }

        public void setContentTwo(String contentTwo) {
            this.contentTwo = contentTwo;
        }

        public String getTypeCategory() {
            return typeCategory;
        }

        public void setTypeCategory(String typeCategory) {
            this.typeCategory = typeCategory;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
