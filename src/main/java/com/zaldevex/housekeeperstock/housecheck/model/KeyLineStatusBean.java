package com.zaldevex.housekeeperstock.housecheck.model;

import java.io.Serializable;
import java.util.List;

/**
 * Handling state of one key line: the line, whether it is handled, the process text, and the handling result, content and pictures shown in the detail dialog.
 */
public class KeyLineStatusBean implements Serializable {
    private String keyLine;
    private boolean handled;
    private String process;
    private String processResult;
    private String content;
    private List<String> pics;

    public String getKeyLine() {
        return keyLine;
    }

    public void setKeyLine(String keyLine) {
        this.keyLine = keyLine;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getProcessResult() {
        return processResult;
    }

    public void setProcessResult(String processResult) {
        this.processResult = processResult;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
