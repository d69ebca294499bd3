// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MarkerOptions), not served here:
// a marker to put on the map; the stand-in keeps what it is given.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private Bundle mExtraInfo;

    /**
     * Accepts null, unlike the SDK, which throws on a null position.
     */
    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }
}
