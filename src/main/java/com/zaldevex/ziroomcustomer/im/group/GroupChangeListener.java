/*
 * Callback contract for group events, where each of its fifteen methods takes the group id first,
 * followed by names, members or free-text reasons describing the change.
 */
package com.zaldevex.ziroomcustomer.im.group;

public interface GroupChangeListener {
   void onMemberJoined(String groupId, String member);

   void onMemberExited(String groupId, String member);

   void onAnnouncementChanged(String groupId, String announcement);

   /**
    * The new owner precedes the old owner, so implementers must not swap these two arguments.
    */
   void onOwnerChanged(String groupId, String newOwner, String oldOwner);

   void onAdminAdded(String groupId, String administrator);

   void onAdminRemoved(String groupId, String administrator);

   void onInvitationReceived(String groupId, String groupName, String inviter, String reason);

   void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason);

   void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason);

   /**
    * Unlike the decline callbacks, this one carries no reason string.
    */
   void onRequestToJoinAccepted(String groupId, String groupName, String accepter);

   void onInvitationDeclined(String groupId, String invitee, String reason);

   void onInvitationAccepted(String groupId, String invitee, String reason);

   void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String message);

   void onUserRemoved(String groupId, String groupName);

   void onGroupDestroyed(String groupId, String groupName);
}
