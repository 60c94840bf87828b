/*
 * Pairs a coin amount, kept as text, with an int valid flag.
 */
package com.zaldevex.housekeeperazeroth.bean;

public class CoinsForBetModel {
    public String coin;
    public int valid;
}
