/*
 * Carries one memory-usage record for a page: the page class, a total, and a breakdown into Java,
 * native, graphics, stack, code and other memory, plus a start id and log timestamp. performType
 * is fixed to "perform_rom_used" and has no setter. Every other field stays at its default, null
 * or 0, until set.
 */
package com.zaldevex.ziroombi.performance.bean;

import com.zaldevex.ziroombi.BaseBean;

public class MemoryBean extends BaseBean {
	
	private String pageClass;
	
	/**
	 * Nothing here checks that the categories add up to romTotal, and no unit is enforced on any
	 * of these values.
	 */
	private long romTotal;  //总内存
	
	private long romJava; // java使用内存
	
	private long romNative; // native内存大小
	
	private long romGraphics; //图形使用内存大小
	
	private long romStack; //栈内存
	
	private long romCode; //代码占用内存
	
	private long romOthers; //其他类型
	
    private String performType = "perform_rom_used";

    /**
     * No default; stays null unless setStartId is called.
     */
    private String startId;
    private long logTimeMillis;

    public String getPerformType() {
        return performType;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public long getLogTimeMillis() {
        return logTimeMillis;
    }

    public void setLogTimeMillis(long logTimeMillis) {
        this.logTimeMillis = logTimeMillis;
    }

    public long getRomTotal() {
		return romTotal;
	}

	public void setRomTotal(long romTotal) {
		this.romTotal = romTotal;
	}
	
	public String getPageClass() {
		return pageClass;
	}

	public void setPageClass(String pageClass) {
		this.pageClass = pageClass;
	}

	public long getRomJava() {
		return romJava;
	}

	public void setRomJava(long romJava) {
		this.romJava = romJava;
	}

	public long getRomNative() {
		return romNative;
	}

	public void setRomNative(long romNative) {
		this.romNative = romNative;
	}

	public long getRomGraphics() {
		return romGraphics;
	}

	public void setRomGraphics(long romGraphics) {
		this.romGraphics = romGraphics;
	}

	public long getRomStack() {
		return romStack;
	}

	public void setRomStack(long romStack) {
		this.romStack = romStack;
	}

	public long getRomCode() {
		return romCode;
	}

	public void setRomCode(long romCode) {
		this.romCode = romCode;
	}

	public long getRomOthers() {
		return romOthers;
	}

	public void setRomOthers(long romOthers) {
		this.romOthers = romOthers;
	}
}
