package com.gallera.housingaudit.content_info_optimization.bean;

import java.io.Serializable;
import java.util.List;

public class HousePicTaskBean implements Serializable {
    private List<RoomInfoListDTO> roomInfoList;

    public List<RoomInfoListDTO> getRoomInfoList() {
        return roomInfoList;
    }

    public void setRoomInfoList(List<RoomInfoListDTO> roomInfoList) {
        this.roomInfoList = roomInfoList;
    }
    public static class RoomInfoListDTO implements Serializable {
        private String name;
        private List<PicListDTO> picList;
        private List<SubPicBean> subRoomInfoList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<PicListDTO> getPicList() {
            return picList;
        }

        public void setPicList(List<PicListDTO> picList) {
            this.picList = picList;
        }

        public List<SubPicBean> getSubRoomInfoList() {
            return subRoomInfoList;
        }

        public void setSubRoomInfoList(List<SubPicBean> subRoomInfoList) {
            this.subRoomInfoList = subRoomInfoList;
        }

        public static class PicListDTO implements Serializable {
            private String url;
            private int isFirst;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getIsFirst() {
                return isFirst;
            }

            public void setIsFirst(int isFirst) {
                this.isFirst = isFirst;
            }
        }
    }

    public static class SubPicBean implements Serializable {
        private String name;
        private List<RoomInfoListDTO.PicListDTO> picList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<RoomInfoListDTO.PicListDTO> getPicList() {
            return picList;
        }

        public void setPicList(List<RoomInfoListDTO.PicListDTO> picList) {
            this.picList = picList;
        }
    }
}
