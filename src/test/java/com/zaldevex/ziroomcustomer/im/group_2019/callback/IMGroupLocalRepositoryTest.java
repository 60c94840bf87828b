package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import static org.junit.Assert.assertEquals;

import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The local group store takes member changes for members and groups it has not synced yet. */
@RunWith(RobolectricTestRunner.class)
public class IMGroupLocalRepositoryTest {

    private static GroupMember member(String id) {
        GroupMember member = new GroupMember();
        member.setMemberId(id);
        return member;
    }

    @Test
    public void membersAddedToAGroupNotStoredYetAreKept() {
        IMGroupLocalRepository repository = IMGroupLocalRepository.instance();
        repository.addMembers("u1", "group_not_stored", Collections.singletonList(member("m1")));

        assertEquals(1, repository.getGroupMemberCount("u1", "group_not_stored"));
    }

    @Test
    public void removingAMemberNeverSyncedStillRemovesTheOthers() {
        IMGroupLocalRepository repository = IMGroupLocalRepository.instance();
        GroupSummary group = new GroupSummary();
        group.setGroupId("group_with_unsynced_member");
        repository.saveGroupsBySyncMsg("u1", group);
        repository.addMembers("u1", "group_with_unsynced_member", Collections.singletonList(member("m1")));

        repository.removeMembers("u1", "group_with_unsynced_member", Arrays.asList("m2", "m1"));

        assertEquals(0, repository.getGroupMemberCount("u1", "group_with_unsynced_member"));
    }
}
