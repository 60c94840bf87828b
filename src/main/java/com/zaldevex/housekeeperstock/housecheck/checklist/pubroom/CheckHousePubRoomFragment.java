/*
 * Hosts the public-area and room question fragments in one scroll view and merges their answers
 * into one submission. initViews builds both child fragments for the same order number and places
 * each in its container. submit checks the public part first; if it fails, it scrolls to that
 * part's first failing required question and returns null. It then does the same for the room
 * part, with a delayed scroll. When both pass, the room part's "questions" array is appended to
 * the public one's, or the room object is used alone when the public part gave null.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.pubroom;

import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.checklist.base.CheckHouseBaseFragment;
import com.zaldevex.housekeeperstock.housecheck.checklist.pub.CheckHousePubFragment;
import com.zaldevex.housekeeperstock.housecheck.checklist.room.CheckHouseRoomFragment;
import com.zaldevex.housekeeperstock.housecheck.view.StopAutoScrollView;

/**
 * 查房checklist第（n）步：公区、房间问题
 */
public class CheckHousePubRoomFragment extends CheckHouseBaseFragment {

    /**
     * Passed unchanged to both child fragments so that both load and submit for the same order.
     */
    private String orderNo;

    private StopAutoScrollView scrollView;

    private FrameLayout pubContainer, roomContainer;

    private CheckHousePubFragment pubFragment;

    private CheckHouseRoomFragment roomFragment;

    public CheckHousePubRoomFragment(String orderNo) {
        this.orderNo = orderNo;
    }

    public static CheckHousePubRoomFragment newInstance(String orderNo) {
        return new CheckHousePubRoomFragment(orderNo);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        scrollView = view.findViewById(R.id.scrollView);
        pubContainer = view.findViewById(R.id.pub_container);
        roomContainer = view.findViewById(R.id.room_container);

        pubFragment = CheckHousePubFragment.newInstance(orderNo);
        roomFragment = CheckHouseRoomFragment.newInstance(orderNo);

        // Goes through the activity's fragment manager. commitAllowingStateLoss still commits
        // after the activity has saved its state, but then the change is not kept in that saved
        // state.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.pub_container, pubFragment)
                .replace(R.id.room_container, roomFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        super.initDatas();

    }

    @Override
    public int getLayoutId() {
        return R.layout.hse_fragment_check_pub_room_question;
    }

    /**
     * A null result means one part is not ready, so callers must check for it. Example: the public
     * part gives questions [A, B] and the room part gives [C]; the result is the public object,
     * with its other keys, holding [A, B, C].
     */
    @Override
    public JSONObject submit() {
        if (!pubFragment.couldSubmit()) {
            int emptyY = pubFragment.getEmptyQuestionY();
            scrollView.smoothScrollTo(0, pubContainer.getTop() + emptyY);
            return null;
        }
        JSONObject object = null;
        if (pubFragment.submit() != null) {
            object = pubFragment.submit();
        }

        if (!roomFragment.couldSubmit()) {
            // Only the pass or fail check runs now. The room fragment computes its offset, and may
            // switch its classify tab, when the posted runnable runs 300 ms later.
            scrollView.postDelayed(() -> scrollToRoomQuestions(), 300);
            return null;
        }
        if (roomFragment.submit() != null) {
            if (object == null) {
                object = roomFragment.submit();
            } else {
                JSONArray questions = object.getJSONArray("questions");
                if (questions != null) {
                    questions.addAll(roomFragment.submit().getJSONArray("questions"));
                }
                object.put("questions", questions);
            }
        }

        return object;
    }

    /**
     * Adds the room fragment's offset to the room container's top, so the scroll target is in the
     * scroll view's own coordinates.
     */
    private void scrollToRoomQuestions() {
        scrollView.smoothScrollTo(0, roomContainer.getTop() + roomFragment.getEmptyQuestionY());
    }
}
