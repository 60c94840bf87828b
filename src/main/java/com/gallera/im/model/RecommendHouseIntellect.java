package com.gallera.im.model;

import java.util.List;

/**
 * DESC: 智能推荐房源消息（extData）：标题（带问题时为格式串）、问题、推荐的房源与反馈
 */
public class RecommendHouseIntellect {
    private String id;
    private String title;
    private String problem;
    private FeedbackData feedback;
    private List<HousesBean> houses;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public FeedbackData getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedbackData feedback) {
        this.feedback = feedback;
    }

    public List<HousesBean> getHouses() {
        return houses;
    }

    public void setHouses(List<HousesBean> houses) {
        this.houses = houses;
    }

    /** 房源：图片、地址、标签、价格、邀请号与是否选中 */
    public static class HousesBean {
        private String invNo;
        private String img;
        private String address;
        private String tag;
        private String price;
        private boolean check;

        public String getInvNo() {
            return invNo;
        }

        public void setInvNo(String invNo) {
            this.invNo = invNo;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
