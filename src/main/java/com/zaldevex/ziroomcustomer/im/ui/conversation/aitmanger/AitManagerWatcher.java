/*
 * Keeps track of @-mention segments in an editable message as the field's TextWatcher, and stores
 * their positions in an AitDataManager. Android's three callbacks record each change, then
 * afterTextChanged sends it into handleTextEdit, which updates, shifts or deletes mention data for
 * insertions and deletions. A mention is added through addAtMember, or through onActivityResult
 * after a typed "@" has raised onAitEvent. Both write text back through the TextChangeListener
 * while ignoreTextChange is set, so the callbacks this fires are skipped. cursorPos is set on
 * every edit and marks where the next mention goes; the OnAitMemberListener gets a filtered member
 * list after each relevant change.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AitManagerWatcher implements TextWatcher {

    private Context context;
    private String aitAccountId;
    private String chatId;
    /**
     * Filled by onTextChanged and read in afterTextChanged: the start offset, inserted length and
     * removed length of the latest edit.
     */
    private int changeStart;
    private int changeCount;
    private int changeBefore;
    /**
     * Offset where the last edit ended: start for deletions, start + count for insertions.
     * addAtMember and onActivityResult insert the next mention here, so typing one character at 5
     * leaves it at 6.
     */
    private int cursorPos;
    private boolean ignoreTextChange = false; // 是否忽略text的改变
    private boolean inAitSegment = false; //光标是否在@信息段中
    /**
     * Set by insertAitMemberInner when a segment at the insert position matches the first segment
     * of a copied block; the segment is then handed to every onDeleteText call.
     */
    private String matchedAccountId;
    private AitBlock.AitSegment matchedSegment;

    private OnAitMemberListener aitMemberListener;
    /**
     * Maps account id to segment for members matched in insertAitMemberInner; these ids are
     * dropped from the team list before it is returned or sent to the listener.
     */
    public Map<String, AitBlock.AitSegment> aitSegmentMap = new HashMap<>();
    private TextChangeListener textEditListener;
    private AitDataManager aitDataManager;
    private AitEventHandleListener aitEventHandleListener;
    /**
     * True when beforeTextChanged saw more characters removed than added, so a replacement that
     * shrinks the text counts as a deletion.
     */
    private boolean isDeleting;

    public AitManagerWatcher(Context context, String chatId) {
        this.context = context;
        this.chatId = chatId;
        aitDataManager = new AitDataManager();
    }

    public void setTextChangeListener(TextChangeListener textEditListener) {
        this.textEditListener = textEditListener;
    }


    /**
     * Starts from the data manager's member list and removes every key of aitSegmentMap, but only
     * when the two sizes differ; the list is changed in place and returned.
     */
    public List<String> getAitTeamMember() {
        List<String> team = aitDataManager.getAitTeamMember();
        if (aitSegmentMap.size() != team.size()) {
            Iterator<String> iterator = aitSegmentMap.keySet().iterator();
            while (iterator.hasNext()) {
                String ket = iterator.next();
                for (int i = 0; i < team.size(); i++) {
                    if (team.get(i).equals(ket)) {
                        team.remove(ket);
                    }
                }
            }
        }
        // While the last deletion ended inside a segment, the account of that segment is dropped
        // as well.
        for (int i = 0; i < team.size(); i++) {
            if (inAitSegment && team.get(i).equals(aitAccountId)) {
                team.remove(i);
            }
        }
        return team;
    }

    /**
     * Clears the data manager, the ignore flag and the cursor; aitSegmentMap, inAitSegment and the
     * matched fields keep their values.
     */
    public void reset() {
        aitDataManager.reset();
        ignoreTextChange = false;
        cursorPos = 0;
    }

    /**
     * Request code 1 with RESULT_OK carries the chosen member in the extras "username" and
     * "accountId"; the text gets no "@" of its own, and insertAitMemberInner moves the segment
     * start back one place to cover the "@" already in the field.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String toAitmemberName = data.getStringExtra("username");
            String toAitmemberAccountId = data.getStringExtra("accountId");
            insertAitMemberInner(toAitmemberAccountId, toAitmemberName, cursorPos, false);
        }
    }

    public void addAtMember(String toAitmemberName, String toAitmemberAccountId) {
        insertAitMemberInner(toAitmemberAccountId, toAitmemberName, cursorPos, true);
    }

    private void insertAitMemberInner(String accountId, String name, int start, boolean needInsertAitInText) {
        String insertText = name;
        if (needInsertAitInText) {
            insertText = "@" + name;
        }
        if (null != textEditListener) {
            // The flag makes handleTextEdit return early for the callbacks this insertion fires,
            // so they only move cursorPos and the text is not handled a second time as typing.
            ignoreTextChange = true;
            // 末尾追加一个空白符作为@段的结束标识
            insertText += "\u2005";
            textEditListener.onTextAdd(insertText, start, insertText.length());
            ignoreTextChange = false;
        }

        // A segment containing start is compared by start and end with the first segment of each
        // copied block; a match stores that block's id and segment in matchedAccountId,
        // matchedSegment and aitSegmentMap.
        AitBlock.AitSegment segment = getCurrentSegment(start);
        if (null != segment) {
            Map<String, AitBlock> copyMap = aitDataManager.getAitCopyMaps();
            for (String key : copyMap.keySet()) {
                AitBlock block = copyMap.get(key);
                if (block != null) {
                    List<AitBlock.AitSegment> segments = block.segments;
                    if (segments.size() > 0) {
                        AitBlock.AitSegment aitSegment = segments.get(0);
                        if (segment.start == aitSegment.start && segment.end == aitSegment.end) {
                            matchedAccountId = key;
                            matchedSegment = aitSegment;
                            aitSegmentMap.put(matchedAccountId, matchedSegment);
                        }
                    }
                }
            }
        }

        // The data manager learns of the insertion before the new member is added.
        aitDataManager.onInsertText(start, insertText);
        if (!needInsertAitInText) {
            // A typed "@" at 4 puts the name in at 5, so the member is registered from 4 and its
            // segment includes that "@".
            start = start - 1; // 未插入@时，起始位置前移一位
        }

        aitDataManager.addAitMember(accountId, name + "\u2005", start, aitSegmentMap);
        List<String> team = getAitTeamMember();
        if (null != aitMemberListener) {
            // Same filter as getAitTeamMember, applied again before the listener receives the
            // list.
            if (aitSegmentMap.size() != team.size()) {
                Iterator<String> iterator = aitSegmentMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String ket = iterator.next();
                    for (int i = 0; i < team.size(); i++) {
                        if (team.get(i).equals(ket)) {
                            team.remove(ket);
                        }
                    }
                }
            }
            aitMemberListener.onAitMemberChanged(team);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        isDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
        changeBefore = before;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The deleted length comes from before and the inserted length from count, chosen by
        // isDeleting.
        handleTextEdit(s, changeStart, isDeleting ? changeBefore : changeCount, isDeleting);
        // A deletion that starts at 0 and inserts nothing sends a null team, so listeners must
        // accept null.
        if (isDeleting && changeStart == 0 && changeCount == 0) {
            if (aitMemberListener != null) {
                aitMemberListener.onAitMemberChanged(null);
            }
        }
    }

    private void handleTextEdit(Editable s, int start, int count, boolean delete) {
        // cursorPos is updated before the ignore check, so it also follows edits made by this
        // class.
        cursorPos = delete ? start : start + count;
        if (ignoreTextChange) {
            return;
        }
        if (delete) {
            // caretPos is where the deleted range ended in the old text; backspacing the character
            // at 9 gives 10.
            int caretPos = start + count;
            AitBlock.AitSegment segment = getCurrentSegment(caretPos);
            if (segment != null) {
                inAitSegment = true;
                aitAccountId = getCurrentSegmentAccountId(caretPos);
                // The deletion began exactly at the segment start, so only the listener is
                // refreshed, and the range then goes to onDeleteText like plain text.
                if (cursorPos == segment.start) {
                    if (aitMemberListener != null) {
                        aitMemberListener.onAitMemberChanged(getAitTeamMember());
                    }
                } else {
                    String aitName = getCurrentSegmentAccountName(caretPos);
                    AitBlock aitBlock = aitDataManager.getAitBlock(aitAccountId);
                    if (aitBlock != null) {
                        List<AitBlock.AitSegment> segments = aitBlock.segments;
                        if (segments != null && segments.size() > 0) {
                            // When the deletion does not end at the end of the block's first
                            // segment, the member leaves the team list and its copy-map entry is
                            // removed through the iterator, which avoids a
                            // ConcurrentModificationException from removing during the key loop.
                            if (segments.get(0).end != caretPos) {
                                //删除团队成员
                                List<String> team = aitDataManager.getAitTeamMember();
                                for (int i = 0; i < team.size(); i++) {
                                    if (team.get(i).equals(aitAccountId)) {
                                        team.remove(i);
                                        Map<String, AitBlock> copyMaps = aitDataManager.getAitCopyMaps();
                                        Iterator<String> iterator = copyMaps.keySet().iterator();
                                        while (iterator.hasNext()) {
                                            String key = iterator.next();
                                            if (key.equals(aitAccountId)) {
                                                iterator.remove();
                                            }
                                        }
                                        aitDataManager.setAitCopyMaps(copyMaps);
                                    }
                                }
                            }
                            aitDataManager.updateAitMember(aitAccountId, aitName, segment.start, true);
                            // A true result means deleteSegment already called onDeleteText, so
                            // returning keeps the deletion from being applied twice.
                            if (deleteSegment(cursorPos, count)) {
                                return;
                            }
                        }
                    }
                }
            } else {
                // Outside any segment, a single-character backspace whose end matches a segment's
                // end position removes that whole segment.
                if (deleteSegment(caretPos, count)) {
                    return;
                }
            }
            // matchedSegment is still null here if no insertion has matched a copied segment yet.
            aitDataManager.onDeleteText(caretPos, count, matchedSegment);
        } else {
            //insert
            inAitSegment = false;
            // Zero-length insertions and ranges past the text end are ignored.
            if (count > 0) {
                if (s.length() >= start + count) {
                    CharSequence input = s.subSequence(start, start + count);
                    if (input == null) {
                        return;
                    }

                    // Only an insertion that is exactly "@" raises onAitEvent, and only when
                    // chatId is non-empty; an "@" pasted with other text does not.
                    if (input.toString().equals("@") && !TextUtils.isEmpty(chatId)) {
                        onAitEvent();
                    }

                    // Typing inside an existing segment updates its member, then compares the text
                    // from the segment start to its end plus count with the stored name.
                    AitBlock.AitSegment segment = getCurrentSegment(start);
                    if (segment != null) {
                        String text = s.toString();
                        String accountId = getCurrentSegmentAccountId(start);
                        String aitName = getCurrentSegmentAccountName(start);
                        aitDataManager.updateAitMember(accountId, aitName, segment.start, false);

                        AitBlock.AitSegment currentSegment = getCurrentSegment(start);
                        if (text.length() >= currentSegment.end + count) {
                            text = text.substring(currentSegment.start, currentSegment.end + count);
                        }
                        if (!TextUtils.isEmpty(aitName) && aitName.equals(text)) {
                            if (text.contains("@")) {
                                // Splitting "@Bob" on "@" gives "" and "Bob", so split[1] is the
                                // text after the first "@".
                                String[] split = text.split("@");
                                aitDataManager.addAitMember(accountId, split[1], segment.start, aitSegmentMap);
                                if (aitMemberListener != null) {
                                    aitMemberListener.onAitMemberChanged(getAitTeamMember());
                                }
                            }
                        }
                    }
                    // Every checked insertion is reported to the data manager, whether or not it
                    // fell inside a segment.
                    aitDataManager.onInsertText(start, input.toString());
                }
            }
        }
    }

    /**
     * Returns the first segment with start < pos <= end, so a caret just after a segment's last
     * character still counts; for a segment 3..10, pos 10 matches and 3 does not. The map's
     * iteration order decides between two matches.
     */
    public AitBlock.AitSegment getCurrentSegment(int pos) {
        Map<String, AitBlock> blocks = aitDataManager.getBlockMaps();
        for (String accountId : blocks.keySet()) {
            AitBlock block = blocks.get(accountId);
            List<AitBlock.AitSegment> segments = block.segments;
            for (AitBlock.AitSegment segment : segments) {
                if (pos > segment.start && pos <= segment.end) {
                    return segment;
                }
            }
        }
        return null;
    }

    /**
     * Same search with an exclusive end, so pos 10 on a segment 3..10 gives null here while
     * getCurrentSegment finds that segment.
     */
    public String getCurrentSegmentAccountId(int pos) {
        Map<String, AitBlock> blocks = aitDataManager.getBlockMaps();
        for (String accountId : blocks.keySet()) {
            AitBlock block = blocks.get(accountId);
            List<AitBlock.AitSegment> segments = block.segments;
            for (AitBlock.AitSegment segment : segments) {
                // !!!两个segment可在同一位置，找segment时不能=end
                if (pos > segment.start && pos < segment.end) {
                    return accountId;
                }
            }
        }
        return null;
    }

    /**
     * Returns the block's name for the first segment strictly containing pos, or null.
     */
    public String getCurrentSegmentAccountName(int pos) {
        Map<String, AitBlock> blocks = aitDataManager.getBlockMaps();
        for (String accountId : blocks.keySet()) {
            AitBlock block = blocks.get(accountId);
            String name = block.name;
            List<AitBlock.AitSegment> segments = block.segments;
            for (AitBlock.AitSegment segment : segments) {
                // !!!两个segment可在同一位置，找segment时不能=end
                if (pos > segment.start && pos < segment.end) {
                    return name;
                }
            }
        }
        return null;
    }

    /**
     * Acts only on single-character deletions; any other count returns false without notifying the
     * listener.
     */
    private boolean deleteSegment(int index, int count) {
        if (count != 1) {
            return false;
        }

        boolean hasDeleted = false;
        AitBlock.AitSegment aitSegment = aitDataManager.findAitSegmentByEndPos(index);
        if (aitSegment != null) {
            hasDeleted = true;
            // A segment starting at 3 found for index 10 gives deleteCount 7, so the listener
            // deletes 7 characters from offset 3.
            int deleteCount = index - aitSegment.start;
            if (null != textEditListener) {
                ignoreTextChange = true;
                textEditListener.onTextDelete(aitSegment.start, deleteCount);
                ignoreTextChange = false;
            }
            aitDataManager.onDeleteText(index, deleteCount, matchedSegment);

        }
        // With count 1 the listener is refreshed even when no segment ended at index.
        if (aitMemberListener != null) {
            aitMemberListener.onAitMemberChanged(getAitTeamMember());
        }
        return hasDeleted;
    }

    public void setOnAitMemberListener(OnAitMemberListener aitMemberListener) {
        this.aitMemberListener = aitMemberListener;
    }

    public void setAitEventHandleListener(AitEventHandleListener aitEventHandleListener) {
        this.aitEventHandleListener = aitEventHandleListener;
    }

    /**
     * Public so callers can raise the event directly; does nothing while no handler is set.
     */
    public void onAitEvent() {
        if (aitEventHandleListener != null) {
            aitEventHandleListener.onAitEventHandle();
        }
    }

    /**
     * team can be null, which afterTextChanged sends after a deletion from position 0.
     */
    public interface OnAitMemberListener {
        void onAitMemberChanged(List<String> team);
    }
}
