/*
 * Lists follow-up records for contracts under resp.follows, each with contract code, creation
 * time, status and message as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.AmsBaseJson;

import java.util.List;

public class TransferFollow extends AmsBaseJson {
    public Resp resp;

    public class Resp {
        public List<Follows> follows;

        public class Follows {
            public String contractCode;
            public String createTime;
            public String gid; //用户gid
            public String id;
            public String message;
            public String status;
        }
    }
}
