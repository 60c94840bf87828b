package com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the "@member" segments of the chat input for AitManagerWatcher: which accounts are
 * mentioned (the team list sent with the message), where their text stands, and a copy of the
 * blocks as they were when added. Positions move with every insert and delete in the input.
 */
public class AitDataManager {

    private Map<String, AitBlock> blockMaps = new LinkedHashMap<>();

    private Map<String, AitBlock> aitCopyMaps = new HashMap<>();

    private List<String> aitTeamMember = new ArrayList<>();

    /**
     * The stored list itself: AitManagerWatcher removes members from it in place.
     */
    public List<String> getAitTeamMember() {
        return aitTeamMember;
    }

    public Map<String, AitBlock> getBlockMaps() {
        return blockMaps;
    }

    public Map<String, AitBlock> getAitCopyMaps() {
        return aitCopyMaps;
    }

    public void setAitCopyMaps(Map<String, AitBlock> aitCopyMaps) {
        this.aitCopyMaps = aitCopyMaps;
    }

    public AitBlock getAitBlock(String accountId) {
        return blockMaps.get(accountId);
    }

    public void reset() {
        blockMaps.clear();
        aitCopyMaps.clear();
        aitTeamMember.clear();
    }

    /**
     * Records "@" + name at start for the account and puts the account on the team list once.
     * The copy map gets a block holding just this segment; the new segment is also handed to the
     * caller's map under the account.
     */
    public void addAitMember(String accountId, String name, int start, Map<String, AitBlock.AitSegment> aitSegmentMap) {
        String text = "@" + name;
        AitBlock block = blockMaps.get(accountId);
        if (block == null) {
            block = new AitBlock(text);
            blockMaps.put(accountId, block);
        } else {
            block.name = text;
        }
        AitBlock.AitSegment segment = block.addSegment(start);

        AitBlock copy = new AitBlock(text);
        copy.segments.add(new AitBlock.AitSegment(segment.start, segment.end));
        aitCopyMaps.put(accountId, copy);

        if (!aitTeamMember.contains(accountId)) {
            aitTeamMember.add(accountId);
        }
        if (aitSegmentMap != null) {
            aitSegmentMap.put(accountId, segment);
        }
    }

    /**
     * The text of the segment starting at start was edited (deleted is true for a delete). The
     * block keeps the given name; a deleted mention drops the account from the team list.
     */
    public void updateAitMember(String accountId, String name, int start, boolean deleted) {
        AitBlock block = blockMaps.get(accountId);
        if (block == null) {
            return;
        }
        if (name != null) {
            block.name = name;
        }
        if (deleted) {
            aitTeamMember.remove(accountId);
        }
    }

    /**
     * Text was inserted at start: segments at or after start move right; a segment the insertion
     * falls inside grows.
     */
    public void onInsertText(int start, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        int length = text.length();
        for (AitBlock block : blockMaps.values()) {
            for (AitBlock.AitSegment segment : block.segments) {
                if (segment.start >= start) {
                    segment.start += length;
                    segment.end += length;
                } else if (start < segment.end) {
                    segment.end += length;
                }
            }
        }
    }

    /**
     * count characters before end were deleted. Segments after the range move left; segments the
     * range touches are dropped, and a block left without segments is dropped with its account.
     * The matched segment (the one recorded when the member was inserted) goes the same way.
     */
    public void onDeleteText(int end, int count, AitBlock.AitSegment matchedSegment) {
        int start = end - count;
        boolean matchedInBlocks = false;
        Iterator<Map.Entry<String, AitBlock>> blocks = blockMaps.entrySet().iterator();
        while (blocks.hasNext()) {
            Map.Entry<String, AitBlock> entry = blocks.next();
            Iterator<AitBlock.AitSegment> segments = entry.getValue().segments.iterator();
            while (segments.hasNext()) {
                AitBlock.AitSegment segment = segments.next();
                if (segment == matchedSegment) {
                    matchedInBlocks = true;
                }
                if (segment.start >= end) {
                    segment.start -= count;
                    segment.end -= count;
                } else if (segment.end > start) {
                    segments.remove();
                }
            }
            if (entry.getValue().segments.isEmpty()) {
                blocks.remove();
                aitTeamMember.remove(entry.getKey());
                aitCopyMaps.remove(entry.getKey());
            }
        }
        if (matchedSegment != null && !matchedInBlocks && matchedSegment.start >= end) {
            matchedSegment.start -= count;
            matchedSegment.end -= count;
        }
    }

    /**
     * The segment whose end (the caret right after it) is at endPos, or null.
     */
    public AitBlock.AitSegment findAitSegmentByEndPos(int endPos) {
        for (AitBlock block : blockMaps.values()) {
            for (AitBlock.AitSegment segment : block.segments) {
                if (segment.end == endPos) {
                    return segment;
                }
            }
        }
        return null;
    }
}
