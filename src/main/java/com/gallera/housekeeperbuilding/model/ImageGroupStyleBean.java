package com.gallera.housekeeperbuilding.model;

import java.util.List;

/**
 * 图片组的答案(answerType = "imageGroup")
 */
public class ImageGroupStyleBean {
    private List<ImageGroupListDTO> imageGroupList;

    public List<ImageGroupListDTO> getImageGroupList() {
        return imageGroupList;
    }

    public void setImageGroupList(List<ImageGroupListDTO> imageGroupList) {
        this.imageGroupList = imageGroupList;
    }

    /**
     * 一组图片: 名称, 已上传的图片地址与张数上限
     */
    public static class ImageGroupListDTO {
        private String imageName;
        private List<String> imageList;
        private int imageLimit;

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public int getImageLimit() {
            return imageLimit;
        }

        public void setImageLimit(int imageLimit) {
            this.imageLimit = imageLimit;
        }
    }
}
