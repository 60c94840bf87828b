package com.zaldevex.datacenter.remote.responsebody;

import java.io.Serializable;

public class MinsuBaseJson implements Serializable  {

    public String status;

    public String message;

    /**
     * Instantiates a new Minsu base json.
     *
     * @param status  the status
     * @param message the message
     */
    public MinsuBaseJson(String status, String message) {
        this.status = status;
        this.message = message;
    }
    /**
     * No-arg constructor so JSON libraries can create an instance and then fill the public fields.
     */
    public MinsuBaseJson() {
    }

}
