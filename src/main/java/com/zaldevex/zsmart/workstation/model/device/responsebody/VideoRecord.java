/*
 * Serializable pair of a video url and its play key, both set by the constructor and held in
 * public fields.
 */
package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.io.Serializable;

public class VideoRecord implements Serializable {
    public String url;
    public String playKey;


    public VideoRecord(String url,String playKey) {
       this.url = url;
       this.playKey = playKey;
    }
}
