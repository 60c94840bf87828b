package com.gallera.housekeeperbuilding.model;

import java.util.List;

/**
 * 图片组样式2的答案(answerType = "imageGroup2")
 */
public class ImageGroupStyle2Bean {
    private List<ImageGroupListDTO> imageGroupList;

    public List<ImageGroupListDTO> getImageGroupList() {
        return imageGroupList;
    }

    public void setImageGroupList(List<ImageGroupListDTO> imageGroupList) {
        this.imageGroupList = imageGroupList;
    }

    /**
     * 一组图片: 名称, 说明, 案例图片, 已上传的图片地址与张数上限
     */
    public static class ImageGroupListDTO {
        private String imageName;
        private String imageDesc;
        private List<String> imageExampleList;
        private List<String> imageList;
        private int imageLimit;

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageDesc() {
            return imageDesc;
        }

        public void setImageDesc(String imageDesc) {
            this.imageDesc = imageDesc;
        }

        public List<String> getImageExampleList() {
            return imageExampleList;
        }

        public void setImageExampleList(List<String> imageExampleList) {
            this.imageExampleList = imageExampleList;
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
