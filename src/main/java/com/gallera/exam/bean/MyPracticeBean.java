package com.gallera.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One practice type of the practice list (weixiao/api/practice/list) with its counts and records.
 */
public class MyPracticeBean implements Serializable {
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
        private int id;
        private String name;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class RecordResultListDTO implements Serializable {
        private RoomInfoResultDTO roomInfoResult;

        public RoomInfoResultDTO getRoomInfoResult() {
            return roomInfoResult;
        }

        public void setRoomInfoResult(RoomInfoResultDTO roomInfoResult) {
            this.roomInfoResult = roomInfoResult;
        }

        public static class RoomInfoResultDTO implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
