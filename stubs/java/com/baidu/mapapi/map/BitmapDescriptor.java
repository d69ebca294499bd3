// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptor), not served here; a map
// stand-in that draws nothing: it keeps the drawable resource a marker is to show.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }

    public int getResourceId() {
        return mResourceId;
    }
}
