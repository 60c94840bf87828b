/*
 * Adds to BaseJson a list of password values, each tied to a room id.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class SendPasswordBean extends BaseJson {

    public DataEntity data;

    public class DataEntity {

        public List<PasswordList> passwordList;

        public class PasswordList {
            public String passwordValue;
            public String roomId;
        }
    }
}
