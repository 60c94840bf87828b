package com.gallera.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A practice type's detail (weixiao/api/practice/info): counts, explanation and records.
 */
public class PracticeDetailBean implements Serializable {
    private int count;
    private int monthCount;
    private PracticeTypeBaseResultDTO practiceTypeBaseResult;
    private List<RecordResultListDTO> recordResultList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    public PracticeTypeBaseResultDTO getPracticeTypeBaseResult() {
        return practiceTypeBaseResult;
    }

    public void setPracticeTypeBaseResult(PracticeTypeBaseResultDTO practiceTypeBaseResult) {
        this.practiceTypeBaseResult = practiceTypeBaseResult;
    }

    public List<RecordResultListDTO> getRecordResultList() {
        return recordResultList;
    }

    public void setRecordResultList(List<RecordResultListDTO> recordResultList) {
        this.recordResultList = recordResultList;
    }

    public static class PracticeTypeBaseResultDTO implements Serializable {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class RecordResultListDTO implements Serializable {
        /** epoch milliseconds as text */
        private String startTime;
        private String endTime;
        private String examinerEmpName;
        private int status;
        private String audioUrl;
        private RoomInfoResultDTO roomInfoResult;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getExaminerEmpName() {
            return examinerEmpName;
        }

        public void setExaminerEmpName(String examinerEmpName) {
            this.examinerEmpName = examinerEmpName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public RoomInfoResultDTO getRoomInfoResult() {
            return roomInfoResult;
        }

        public void setRoomInfoResult(RoomInfoResultDTO roomInfoResult) {
            this.roomInfoResult = roomInfoResult;
        }

        public static class RoomInfoResultDTO implements Serializable {
            private String name;
            private String image;
            private int price;
            private String priceUnit;
            private String layout;
            private String zaldevexVersionName;
            private String size;
            private List<String> baseLabels;
            private String vrUrl;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getLayout() {
                return layout;
            }

            public void setLayout(String layout) {
                this.layout = layout;
            }

            public String getZaldevexVersionName() {
                return zaldevexVersionName;
            }

            public void setZaldevexVersionName(String zaldevexVersionName) {
                this.zaldevexVersionName = zaldevexVersionName;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public List<String> getBaseLabels() {
                return baseLabels;
            }

            public void setBaseLabels(List<String> baseLabels) {
                this.baseLabels = baseLabels;
            }

            public String getVrUrl() {
                return vrUrl;
            }

            public void setVrUrl(String vrUrl) {
                this.vrUrl = vrUrl;
            }
        }
    }
}
