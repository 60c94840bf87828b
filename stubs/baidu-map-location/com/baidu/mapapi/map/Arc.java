// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Arc).
package com.baidu.mapapi.map;

public final class Arc extends Overlay {
}
