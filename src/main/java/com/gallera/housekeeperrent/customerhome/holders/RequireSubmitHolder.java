/*
 * Pairs a RequireSubmitDescBean with a RequireSubmitBean in two public fields filled from the
 * constructor, which takes the description first and the submit bean second.
 */
package com.gallera.housekeeperrent.customerhome.holders;

import com.gallera.housekeeperrent.bean.RequireSubmitBean;
import com.gallera.housekeeperrent.bean.RequireSubmitDescBean;

/**
 * 需求提交
 */
public class RequireSubmitHolder {
    public RequireSubmitBean submit;
    public RequireSubmitDescBean desc;

    public RequireSubmitHolder(RequireSubmitDescBean desc, RequireSubmitBean submit){
        this.desc = desc;
        this.submit = submit;
    }
}
