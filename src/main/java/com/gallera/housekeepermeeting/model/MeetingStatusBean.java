package com.gallera.housekeepermeeting.model;

/**
 * The codes do not follow stage order: 3 starts the meeting and 4 ends photos.
 */
public class MeetingStatusBean {
    public int status;//	integer	是	1 开始拍照 	2 开始选人 	4 结束拍照 	3 开始会议 	5 会议结束
}
