/*
 * Drives a meeting-notes screen with two paged lists of summaries and a set of executor tags that
 * filter both. The top list holds notes that can be completed, and the bottom list holds notes
 * that can be cancelled back to the top. requestNames loads the tags and a tip. Both list requests
 * turn the caller's tag position into an executorCode. Each list keeps its own server cursor
 * (sortTime plus prevPageSummaryIds) and its own accumulated notes, and the view receives the
 * whole list on every update. Completing, cancelling and deleting share one requesting flag, so
 * only one of them runs at a time.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteExecutorBean;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteHeadBean;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteSummaryBean;
import com.gallera.housekeepermeeting.model.MeetingSummaryCallBackBean;
import com.gallera.housekeepermeeting.model.MeetingSummaryListBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class MeetingNotePresenter extends BasePresenter3<MeetingNoteContract2.MeetingNoteView> implements MeetingNoteContract2.MeetingNotePresenter {

    //是否还有更多由服务器返回的 hasNextPage 决定
    private boolean hasMoreTop = true;
    private boolean hasMoreBottom = true;
    /**
     * Shared by changeNoteState and removeNote. It is set before their request and cleared in both
     * onResult and onFailure, so a second tap while either request is in flight is ignored.
     */
    private boolean requesting = false;
    /**
     * Holds the executor name set through setExecutorName, and only addNotes reads it. It stays
     * empty until set.
     */
    private String executorFilter = "";

    /**
     * Cursor for the top list. It is null until a clear request empties it, and each response then
     * replaces it.
     */
    private String topSortTime;
    private String bottomSortTime;
    private List<MeetingMeetingNoteSummaryBean> topNotes = new ArrayList<>();
    private List<MeetingMeetingNoteSummaryBean> bottomNotes = new ArrayList<>();
    /**
     * Executor tags from requestNames. Both list requests map executorFilterPosition to an entry
     * here.
     */
    private List<MeetingMeetingNoteExecutorBean> executors = new ArrayList<>();
    /**
     * Summary ids the server returned with the previous top page. They go back with the next
     * request as part of the cursor.
     */
    private List<String> topPrevSummaryIds = new ArrayList<>();
    private List<String> bottomPrevSummaryIds = new ArrayList<>();

    public MeetingNotePresenter(MeetingNoteContract2.MeetingNoteView viewBase) {
        super(viewBase);
    }

    @Override
    public void requestNames() {
        if (getView() == null) {
            return;
        }
        // Meeting code and role are read from the launching Intent's extras on every call rather
        // than cached.
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/summary/history/statistics", params,
                new LocalCallback<MeetingMeetingNoteHeadBean>() {
                    @Override
                    public void onResult(MeetingMeetingNoteHeadBean data) {
                        super.onResult(data);
                        if (data == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        // The tags are replaced rather than appended, so positions later passed to
                        // the list requests index the latest tag set.
                        executors.clear();
                        executors.addAll(data.tags);

                        // Only the first tip is shown. A null or empty tip list shows an empty
                        // string.
                        getView().updateTip(data.tips != null && data.tips.size() > 0 ? data.tips.get(0) : "");

                        getView().updateNames(data.tags);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils2.showToast(msg);
                    }
                });

    }

    @Override
    public void requestTopNotes(int executorFilterPosition, boolean clear) {
        if (getView() == null) {
            return;
        }
        // clear starts a fresh first page. The cursor and held notes are reset before the request,
        // so the response replaces the list instead of extending it; the view still shows the old
        // notes until that response arrives.
        if (clear) {
            topSortTime = "";
            topPrevSummaryIds.clear();
            topNotes.clear();
        }

        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);

        // A position past the end of the tags sends an empty executorCode. For example, position 3
        // with three tags loaded sends an empty code.
        params.put("executorCode", executors != null && executors.size() > executorFilterPosition ? executors.get(executorFilterPosition).userCode : "");
        params.put("sortTime", topSortTime);
        params.put("prevPageSummaryIds", topPrevSummaryIds);
        params.put("summaryModule", "HISTORY_DCL");
        //第一次刷新的时候只需要展示3条，上拉加载更多时展示10条
        params.put("page", "1");
        // With clear true the first page asks for 3 notes. Each later load-more asks for 10 and
        // moves forward through the cursor, since page stays "1".
        params.put("pageSize", clear ? "3" : "10");

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/summary/history/list", params,
                new LocalCallback<MeetingSummaryListBean>() {
                    @Override
                    public void onResult(MeetingSummaryListBean data) {
                        super.onResult(data);
                        if (data == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        // The response is appended to what is already held, and the view gets the
                        // full accumulated list.
                        topNotes.addAll(data.summary);

                        // The cursor for the next load-more comes from this response.
                        topSortTime = data.sortTime;
                        topPrevSummaryIds = data.prevPageSummaryIds;
                        // Only a hasNextPage of exactly 1 counts as having more pages.
                        hasMoreTop = 1 == data.hasNextPage;

                        getView().updateTopTitle(data.title);

                        getView().updateTopNotes(topNotes, hasMoreTop);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils2.showToast(msg);
                    }
                });
    }

    @Override
    public void requestBottomNotes(int executorFilterPosition, boolean clear) {
        if (getView() == null) {
            return;
        }
        // Same reset as the top list, for the bottom cursor and notes.
        if (clear) {
            bottomPrevSummaryIds.clear();
            bottomSortTime = "";
            bottomNotes.clear();
        }
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);

        params.put("executorCode", executors != null && executors.size() > executorFilterPosition ? executors.get(executorFilterPosition).userCode : "");
        params.put("sortTime", bottomSortTime);
        params.put("prevPageSummaryIds", bottomPrevSummaryIds);
        // Same endpoint as the top list. The summaryModule value selects which list the server
        // returns. No page field is sent, and the size is always 10.
        params.put("summaryModule", "HISTORY_YWC");
        //到底还有没有更多是由服务器返回的这个列表是不是最后一页决定的
        params.put("pageSize", "10");

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/summary/history/list", params,
                new LocalCallback<MeetingSummaryListBean>() {
                    @Override
                    public void onResult(MeetingSummaryListBean data) {
                        super.onResult(data);
                        if (data == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }

                        // Appended to the held notes, then shown whole, with the cursor and
                        // hasMoreBottom taken from this response.
                        bottomNotes.addAll(data.summary);

                        bottomSortTime = data.sortTime;
                        bottomPrevSummaryIds = data.prevPageSummaryIds;
                        hasMoreBottom = 1 == data.hasNextPage;

                        getView().updateBottomTitle(data.title);

                        getView().updateBottomNotes(bottomNotes, hasMoreBottom);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils2.showToast(msg);
                    }
                });
    }

    @Override
    public void addNotes(List<MeetingMeetingNoteSummaryBean> created) {
        // With the filter set to 全部, every created note is prepended in its given order. For
        // example, created [a, b] onto [c] gives [a, b, c]. Any other filter value, including the
        // initial empty one, takes the loop below.
        if ("全部".equals(executorFilter)) {
            topNotes.addAll(0, created);
        } else {
            //只加入第一条属于当前执行人的记录
            for (MeetingMeetingNoteSummaryBean note : created) {
                if (note.executor.equals(executorFilter)) {
                    topNotes.add(0, note);
                    break;
                }
            }
        }
        // The change is shown at once. hasMoreTop keeps whatever the last top-list response set.
        getView().updateTopNotes(topNotes, hasMoreTop);

        // Tags and tip are reloaded after a create, as they are after a delete.
        requestNames();

        ToastUtils2.showToast("创建成功");
    }

    /**
     * currentType 0 picks a top note and calls complete, and 1 picks a bottom note and calls
     * cancel. On success the note leaves its list, and the server's returned summary goes to the
     * head of the other list.
     */
    @Override
    public void changeNoteState(int index, int currentType) {
        if (getView() == null) {
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("userName", UserPreferences.agentName);
        params.put("meetingCode", meetingCode);
        // The note object is captured now, so the callback removes it by equality even if its
        // index has shifted meanwhile.
        final MeetingMeetingNoteSummaryBean note = (currentType == 0 ? topNotes : bottomNotes).get(index);
        params.put("summaryId", note.id);

        String url = UrlConfig.baseUrl + (currentType == 0 ? "kirintor/v2/summary/complete" : "kirintor/v2/summary/cancel");
        GateWayService.requestGateWayService(getView().getViewContext(), url, params,
                new LocalCallback<MeetingSummaryCallBackBean>() {
                    @Override
                    public void onResult(MeetingSummaryCallBackBean data) {
                        super.onResult(data);
                        // Cleared before the view checks, so the guard is released even when the
                        // screen is gone.
                        requesting = false;
                        if (data == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }

                        if (currentType == 0) {
                            topNotes.remove(note);
                            getView().updateTopNotes(topNotes, hasMoreTop);

                            // The note placed in the other list is the server's copy from the
                            // response, not the local object.
                            bottomNotes.add(0, data.summary);
                            getView().updateBottomNotes(bottomNotes, hasMoreBottom);
                        } else if (currentType == 1) {
                            bottomNotes.remove(note);
                            getView().updateBottomNotes(bottomNotes, hasMoreBottom);

                            topNotes.add(0, data.summary);
                            getView().updateTopNotes(topNotes, hasMoreTop);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        requesting = false;

                        ToastUtils2.showToast(msg);
                    }
                });
    }

    @Override
    public void removeNote(int index, int type) {
        if (getView() == null) {
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        // Captured before the request, so removal in the callback does not depend on the index
        // still being valid.
        final MeetingMeetingNoteSummaryBean note = (type == 0 ? topNotes : bottomNotes).get(index);
        params.put("summaryId", note.id);

        String url = UrlConfig.baseUrl + "kirintor/v2/summary/del";
        GateWayService.requestGateWayService(getView().getViewContext(), url, params,
                new LocalCallback<MeetingSummaryCallBackBean>() {
                    @Override
                    public void onResult(MeetingSummaryCallBackBean data) {
                        super.onResult(data);
                        requesting = false;

                        if (data == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }

                        if (type == 0) {
                            topNotes.remove(note);
                            getView().updateTopNotes(topNotes, hasMoreTop);
                        } else if (type == 1) {
                            bottomNotes.remove(note);
                            getView().updateBottomNotes(bottomNotes, hasMoreBottom);
                        }
                        // Tags and tip are reloaded after a delete.
                        requestNames();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        requesting = false;

                        ToastUtils2.showToast(msg);
                    }
                });
    }


    @Override
    public void setExecutorName(String name) {
        // Affects only later addNotes calls. The list requests filter by tag position instead.
        executorFilter = name;
    }
}
