/*
 * One page of summaries: title, amount, sort time, the summaries, ids from the previous page, and
 * an int hasNextPage.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingSummaryListBean {
    public String title;
    public String amount;
    public String sortTime;
    public List<MeetingMeetingNoteSummaryBean> summary;
    public List<String> prevPageSummaryIds;
    public int hasNextPage;
}
