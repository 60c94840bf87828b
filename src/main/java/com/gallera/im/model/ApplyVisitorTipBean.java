package com.gallera.im.model;

import java.util.List;

/**
 * DESC: 申请访客码弹窗（order/visitor/keeperApplyPopUp）：能否申请、剩余时间与弹窗内容
 */
public class ApplyVisitorTipBean {
    private int canApply;
    private int remainTime;
    private String promptMsg;
    private PageInfoBean pageInfo;

    public int getCanApply() {
        return canApply;
    }

    public void setCanApply(int canApply) {
        this.canApply = canApply;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public String getPromptMsg() {
        return promptMsg;
    }

    public void setPromptMsg(String promptMsg) {
        this.promptMsg = promptMsg;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /** 弹窗：标题、副标题、正文、提示与内容项 */
    public static class PageInfoBean {
        private String title;
        private String subTitle;
        private String content;
        private String tip;
        private String tipDetail;
        private List<ContentDetailBean> contentDetail;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getTipDetail() {
            return tipDetail;
        }

        public void setTipDetail(String tipDetail) {
            this.tipDetail = tipDetail;
        }

        public List<ContentDetailBean> getContentDetail() {
            return contentDetail;
        }

        public void setContentDetail(List<ContentDetailBean> contentDetail) {
            this.contentDetail = contentDetail;
        }

        /** 内容项：图片与文字 */
        public static class ContentDetailBean {
            private String img;
            private String subContent;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getSubContent() {
                return subContent;
            }

            public void setSubContent(String subContent) {
                this.subContent = subContent;
            }
        }
    }
}
