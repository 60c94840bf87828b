/*
 * Presenter for a meeting-notes screen with two separately paged lists from the same list
 * endpoint: a top list with summaryModule CURRENT_TODAY and a bottom list with CURRENT_PAST_DCL.
 * requestNames fetches a tip and the executor tags, and keeps the tags so the list requests can
 * turn a selected position into an executorCode. Each list request sends the cursor saved from the
 * previous reply, appends the new page in memory and passes the whole list back to the view.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteExecutorBean;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteHeadBean;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteSummaryBean;
import com.gallera.housekeepermeeting.model.MeetingSummaryCallBackBean;
import com.gallera.housekeepermeeting.model.MeetingSummaryListBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingNotePresenterImpl extends BasePresenter3<MeetingNoteContract.MeetingNoteView> implements MeetingNoteContract.MeetingNotePresenter {

    /**
     * Set from each reply's hasNextPage and passed to the view with its list; removeNote and
     * addNotes reuse the last value.
     */
    private boolean topHasMore = true,bottomHasMore = true;
    /**
     * Cursor returned by the server for the next page; reset to "" on refresh so the next request
     * starts again.
     */
    private String topSortTime,bottomSortTime;
    /**
     * Tags from the last requestNames reply; list requests index it by position, so it is null
     * until that reply arrives.
     */
    private List<MeetingMeetingNoteExecutorBean> executors;
    /**
     * Rows accumulated across pages; removeNote looks notes up here by position, so positions must
     * match what the view shows.
     */
    private List<MeetingMeetingNoteSummaryBean> topNotes = new ArrayList<>(), bottomNotes = new ArrayList<>();
    /**
     * Replaced as a whole by each reply's prevPageSummaryIds rather than appended to.
     */
    private List<String> topPrevIds = new ArrayList<>(), bottomPrevIds = new ArrayList<>();
    /**
     * Set while a delete request is in flight; removeNote ignores calls until either callback
     * clears it.
     */
    private boolean removing = false;
    /**
     * Executor filter for addNotes; starts as "", which is not "全部", so addNotes takes the
     * filtering branch until setExecutorName is called.
     */
    private String executorName = "";

    public MeetingNotePresenterImpl(MeetingNoteContract.MeetingNoteView view) {
        super(view);
    }

    @Override
    public void requestNames() {
        if (getView() == null) return;
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/summary/current/statistics", params, new LocalCallback<MeetingMeetingNoteHeadBean>() {
            @Override
            public void onResult(MeetingMeetingNoteHeadBean result) {
                super.onResult(result);
                if (result == null || getView() == null || getView().getViewContext() == null || !getView().isActive())
                    return;
                getView().updateTip(result.tips != null && result.tips.size() > 0 ? result.tips.get(0) : "");
                getView().updateNames(result.tags);
                // Stored only after a reply passes the guard; a dropped reply leaves the previous
                // tags in place.
                executors = result.tags;
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    @Override
    public void requestTopNotes(int position, boolean isRefresh) {
        if (getView() == null) return;
        // A refresh drops the cursor and every loaded note, so the reply replaces the list instead
        // of extending it.
        if (isRefresh) {
            topSortTime = "";
            topPrevIds.clear();
            topNotes.clear();
        }
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        // Falls back to "" when the tags have not arrived or position is past their end, e.g.
        // position 3 with 2 tags.
        params.put("executorCode", executors != null && executors.size() > position ? executors.get(position).userCode : "");
        params.put("sortTime", topSortTime);
        params.put("prevPageSummaryIds", topPrevIds);//已加载的summaryId集合
        params.put("summaryModule", "CURRENT_TODAY");
        params.put("page", "1");
        // A refresh asks for 3 rows and each later load for 10, while page is always sent as "1".
        params.put("pageSize", isRefresh ? "3" : "10");

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/summary/current/list", params, new LocalCallback<MeetingSummaryListBean>() {
            @Override
            public void onResult(MeetingSummaryListBean result) {
                super.onResult(result);
                // Replies that arrive after the view is gone or inactive are dropped without
                // touching the list or the cursor.
                if (result == null || getView() == null || getView().getViewContext() == null || !getView().isActive())
                    return;
                topNotes.addAll(result.summary);
                topSortTime = result.sortTime;
                topPrevIds = result.prevPageSummaryIds;
                topHasMore = 1 == result.hasNextPage;

                getView().updateTopTitle(result.title);
                getView().updateTopNotes(topNotes, topHasMore);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    @Override
    public void requestBottomNotes(int position, boolean isRefresh) {
        if (getView() == null) return;
        if (isRefresh) {
            bottomSortTime = "";
            bottomPrevIds.clear();
            bottomNotes.clear();
        }
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("executorCode", executors != null && executors.size() > position ? executors.get(position).userCode : "");
        params.put("sortTime", bottomSortTime);
        params.put("prevPageSummaryIds", bottomPrevIds);//已加载的summaryId集合
        // Unlike the top list, no page field is sent, and every request, refresh included, asks
        // for 10 rows.
        params.put("summaryModule", "CURRENT_PAST_DCL");
        params.put("pageSize", "10");

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/summary/current/list", params, new LocalCallback<MeetingSummaryListBean>() {
            @Override
            public void onResult(MeetingSummaryListBean result) {
                super.onResult(result);
                if (result == null || getView() == null || getView().getViewContext() == null || !getView().isActive())
                    return;
                bottomNotes.addAll(result.summary);
                bottomSortTime = result.sortTime;
                bottomPrevIds = result.prevPageSummaryIds;
                bottomHasMore = 1 == result.hasNextPage;

                getView().updateBottomTitle(result.title);
                getView().updateBottomNotes(bottomNotes, bottomHasMore);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    @Override
    public void removeNote(int position, int type) {
        if (getView() == null || removing) return;
        removing = true;

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        // type 0 picks the top list and any other value the bottom list; e.g. type 1 with position
        // 2 sends bottomNotes.get(2).id.
        params.put("summaryId", type == 0 ? topNotes.get(position).id : bottomNotes.get(position).id);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/summary/del", params, new LocalCallback<MeetingSummaryCallBackBean>() {
            @Override
            public void onResult(MeetingSummaryCallBackBean result) {
                super.onResult(result);
                // Cleared before the view check, so a reply that arrives after the screen closes
                // does not block later deletes.
                removing = false;
                if (result == null || getView() == null || getView().getViewContext() == null || !getView().isActive())
                    return;
                // The row is removed locally only after the server confirms, using the position
                // captured when the delete started.
                if (type == 0) {
                    topNotes.remove(position);
                    getView().updateTopNotes(topNotes, topHasMore);
                } else if (type == 1) {
                    bottomNotes.remove(position);
                    getView().updateBottomNotes(bottomNotes, bottomHasMore);
                }
                requestNames();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                removing = false;
                ToastUtils2.showToast(msg);
            }
        });
    }

    @Override
    public void addNotes(List<MeetingMeetingNoteSummaryBean> notes) {
        // With executorName "全部", all new notes go to the front in their given order. Otherwise
        // only the first note whose executor equals executorName is inserted; e.g. notes [A(X),
        // B(X)] with filter X inserts just A.
        if (!"全部".equals(executorName)) {
            for (MeetingMeetingNoteSummaryBean note : notes) {
                if (note.executor.equals(executorName)) {
                    topNotes.add(0, note);
                    break;
                }
            }
        } else {
            topNotes.addAll(0, notes);
        }
        getView().updateTopNotes(topNotes, topHasMore);
        requestNames();
        ToastUtils2.showToast("创建成功");
    }

    @Override
    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }
}
