// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptorFactory), not served here.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * Only records the id, unlike the SDK, which decodes the resource into a bitmap.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
