/*
 * Base for permission requests that keeps the context and custom tip set through TipReceiver and,
 * on denial, splits the denied permissions by permission group before handing each group's list to
 * the subclass's handleGroup.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionRequestBase implements TipReceiver, PermissionCallback {
    private Context context;
    private String customTip;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setCustomTip(String tip) {
        this.customTip = tip;
    }

    @Override
    public void onDeny(List<String> permissions, boolean forever) {
        // A single permission skips the grouping and goes straight to handleGroup.
        if (permissions.size() == 1) {
            denyGroup(permissions.get(0), permissions);
            return;
        }
        // 把未授权的权限都分类
        List<String> rejectedList = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionUtils2.checkGrantCombine(context, permission)) {
                rejectedList.add(permission);
            }
        }
        // Only permissions still not granted decide which groups are reported, but each group's
        // list is filtered from the full requested list, so it can include granted members of a
        // denied group.
        List<String> groups = PermissionGroups.getGroups(rejectedList);
        for (String group : groups) {
            // 取group里的permission和请求的permission的交集
            List<String> permissionList = PermissionGroups.groupMap.get(group);
            List<String> result = new ArrayList<>();
            for (String p : permissions) {
                if (permissionList.contains(p)) {
                    result.add(p);
                }
            }
            // The group's first member is passed as the group argument.
            denyGroup(permissionList.get(0), result);
        }
    }

    private void denyGroup(String group, List<String> permissions) {
        handleGroup(permissions);
    }

    protected abstract void handleGroup(List<String> permissions);

}
