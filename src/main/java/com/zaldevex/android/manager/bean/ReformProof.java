/*
 * Maps a response listing reform proof files, each with a type, file id, URL, uuid and
 * qualification marker, all held as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 改造长细内容
 */

public class ReformProof extends BaseJson{

    public Data data;


    public class Data {
        public List<Proof> proofs;
        public class Proof {
            /**
             * type : other
             * fileId : 100849
             * url : 文件地址
             * uuid : 186f74a7e96d49278993f058c65405de
             * isQuali : 1
             */

            public String type;
            /**
             * fileId is a String even though the sample shows a number, so any numeric use
             * requires parsing.
             */
            public String fileId;
            public String url;
            public String uuid;
            public String isQuali;
        }
    }


}
