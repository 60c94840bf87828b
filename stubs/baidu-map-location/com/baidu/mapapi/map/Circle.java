// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Circle).
package com.baidu.mapapi.map;

public final class Circle extends Overlay {
}
