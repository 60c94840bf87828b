package com.zaldevex.zsmart.workstation.model.lock.responsebody;

/**
 * 修改门锁密码提醒: isRemind 0 means no reminder is due; otherwise remind holds the title, text and
 * picture of the reminder dialog.
 */
public class ModifyLockPasswordRemindResp {
    private int isRemind;
    private RemindBean remind;

    public int getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public RemindBean getRemind() {
        return remind;
    }

    public void setRemind(RemindBean remind) {
        this.remind = remind;
    }

    public static class RemindBean {
        private String title;
        private String content;
        private String pictureUrl;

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

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
