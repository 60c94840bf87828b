/*
 * Contract for group lookup, change-listener registration and syncing, where the one-group
 * syncGroup overload reports its GroupInfo through a callback.
 */
package com.zaldevex.ziroomcustomer.im.group;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.message.GroupInfo;

public interface GroupService {
   GroupInfo getGroup(String groupId);

   void addGroupChangeListener(GroupChangeListener listener);

   void removeGroupChangeListener(GroupChangeListener listener);

   void syncGroup();

   void syncGroup(String groupId, GenericResultCallback<GroupInfo> callback);
}
