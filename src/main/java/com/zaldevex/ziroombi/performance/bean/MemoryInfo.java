/*
 * Plain holder of integer memory figures in public fields, with no methods; each stays 0 until
 * assigned.
 */
package com.zaldevex.ziroombi.performance.bean;

public class MemoryInfo {

    public int totalpss; // Total PSS memory in use
    public int totalswap;

    public int code;

    public int graphics;

    public int javaHeap;

    public int nativeHeap;

    public int other;

    public int stack;

    public int system;
}
