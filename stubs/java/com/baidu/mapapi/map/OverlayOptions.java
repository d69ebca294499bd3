// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.OverlayOptions), not served here:
// what is to be put on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
