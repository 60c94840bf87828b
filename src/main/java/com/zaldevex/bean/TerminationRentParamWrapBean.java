package com.zaldevex.bean;

/**
 * busData of the termination bill page: the rent-back parameters the screen keeps for its later
 * requests. Null until set.
 */
public class TerminationRentParamWrapBean {

    private TerminationRentParamBean rentBackInfo;

    public TerminationRentParamBean getRentBackInfo() {
        return rentBackInfo;
    }

    public void setRentBackInfo(TerminationRentParamBean rentBackInfo) {
        this.rentBackInfo = rentBackInfo;
    }
}
