package com.zaldevex.ziroombi.performance.bean;

/**
 * Memory of this app's process: ids, name, the dalvik private dirty size (KB) and the detailed
 * figures.
 */
public class ProcessInfo {

    private int pid;
    private int uid;
    private int memSize;
    private String processName;
    private MemoryInfo memoryInfo;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getMemSize() {
        return memSize;
    }

    public void setMemSize(int memSize) {
        this.memSize = memSize;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public MemoryInfo getMemoryInfo() {
        return memoryInfo;
    }

    public void setMemoryInfo(MemoryInfo memoryInfo) {
        this.memoryInfo = memoryInfo;
    }
}
