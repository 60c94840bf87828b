/*
 * Holds module entries as a list of lists. Each inner ArrayList is a set of Childitem values with
 * group, id, module code and name, creation time and delete flag, all as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class ReformBussinessBean extends BaseJson {

    /**
     """租赁合同上传"},
     {"createTime":1460625190000,"groupId":2,"id":27,"isDel":"0","moduleCode":"10055","moduleName":"租赁证明"},
     {"createTime":1460625190000,"groupId":4,"id":25,"isDel":"0","moduleCode":"10005","moduleName":"产权证(首页)"},
     */
    public ArrayList<ArrayList<Childitem>> data;

    public  class Childitem {
        public String groupId;

        public String id;

        public String moduleCode;

        public String moduleName;

        public String createTime;

        public String isDel;

    }

}
