// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Overlay), not served here:
// something put on a BaiduMap.
package com.baidu.mapapi.map;

public final class Overlay {

    private final BaiduMap mMap;
    private final OverlayOptions mOptions;

    Overlay(BaiduMap map, OverlayOptions options) {
        mMap = map;
        mOptions = options;
    }

    public void remove() {
        mMap.remove(mOptions);
    }
}
