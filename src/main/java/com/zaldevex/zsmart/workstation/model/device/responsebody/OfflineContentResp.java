package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.util.List;

/**
 * 设备离线说明: the lines of text the gateway status dialog shows, one entry a line.
 */
public class OfflineContentResp {
    private List<ContentListBean> contentList;

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public static class ContentListBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
