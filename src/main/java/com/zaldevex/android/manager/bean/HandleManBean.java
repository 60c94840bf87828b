/*
 * Maps a response whose data holds one handler's id, name, role id, role name and limitation.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class HandleManBean extends BaseJson {
    public HandleManData data;

    public class HandleManData {
        public String limitation;
        public String handleManId;
        public String roleId;
        public String roleName;
        public String handleManName;
    }
}
