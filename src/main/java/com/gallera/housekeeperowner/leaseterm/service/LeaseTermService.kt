/*
 * Holds only two path-prefix constants in its companion and declares no request methods.
 */
package com.gallera.housekeeperowner.leaseterm.service

interface LeaseTermService {

    companion object {
        const val ROOT1 = "proprietor-zo-restful/"
        const val ROOT2 = "yz-radar/"
    }
}
