package com.zaldevex.datacenter.remote.responsebody;

/**
 * One block (brand image, rooms, owner, services, activities, communities ...) of the home rent page.
 */
public class HomeRentItem {
}
