/*
 * Holds an int flag and a string reason, sampled as 0 and 100.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class StartChallengeBean extends BaseJson {

    /**
     * flag : 0
     * reason : 100
     */

    public int flag;
    public String reason;
}
