/*
 * Describes one visit record: content, creation time, id, keeper name and an edit flag.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;

public class visitsModel implements Serializable{
    public String content;
    public String createTime;
     public String id;
     public String keeperName;
     public int  editFlag;//0不可编辑  1可编辑
}
