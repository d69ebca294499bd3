// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BaiduMap), not served here; a map stand-in
// that draws nothing: it keeps the overlays put on it, which getOverlays() shows.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BaiduMap {

    private final List<OverlayOptions> mOverlays = new ArrayList<>();

    BaiduMap() {
    }

    public Overlay addOverlay(OverlayOptions options) {
        mOverlays.add(options);
        return new Overlay(this, options);
    }

    public void clear() {
        mOverlays.clear();
    }

    /** The stand-in's own: what is on the map now, in the order it was put there. */
    public List<OverlayOptions> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(mOverlays));
    }

    void remove(OverlayOptions options) {
        mOverlays.remove(options);
    }
}
