/*
 * One page of note templates with its page number, page size and total count.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingNoteTemplateListBean {
    public List<MeetingNoteTemplateBean> list;
    public int page;
    public int pageSize;
    public int total;
}
