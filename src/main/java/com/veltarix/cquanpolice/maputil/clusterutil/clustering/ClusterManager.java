/*
 * Groups map items into a square grid whose cell size in degrees shrinks as the zoom level grows.
 * draw adds one Baidu map marker per non-empty cell, placed at the average position of the cell's
 * items and using the icon of the cell's first item. Items accumulate through addItems until
 * clearItems is called. Neither cluster nor draw changes the item list, and draw only adds
 * overlays without removing any earlier ones.
 */
package com.veltarix.cquanpolice.maputil.clusterutil.clustering;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 点聚合:按当前缩放级别把屏幕上相距很近的点合成一个标注
 */
public class ClusterManager<T extends ClusterItem> {

    //聚合网格的边长(像素)
    private static final int GRID_SIZE_PX = 60;

    private final BaiduMap mBaiduMap;
    /**
     * Keeps items in insertion order, which fixes each cell's first item and therefore the marker
     * icon.
     */
    private final List<T> mItems = new ArrayList<>();

    public ClusterManager(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    public void addItems(Collection<T> items) {
        mItems.addAll(items);
    }

    public void clearItems() {
        mItems.clear();
    }

    /**
     * 按网格聚合:落在同一网格内的点为一组
     *
     * @param zoom 地图缩放级别
     */
    public List<List<T>> cluster(float zoom) {
        //该级别下一个网格对应的经纬度跨度(整个世界宽256*2^zoom像素)
        double cellDegrees = GRID_SIZE_PX * 360d / (256d * Math.pow(2, zoom));
        // At zoom 10 a cell spans 60 * 360 / (256 * 1024), about 0.0824 degrees. LinkedHashMap
        // keeps the cells in the order their first item arrived.
        Map<String, List<T>> cells = new LinkedHashMap<>();
        for (T item : mItems) {
            LatLng position = item.getPosition();
            // floor rather than a plain cast keeps negative coordinates in their own cell, so
            // -0.05 / 0.0824 maps to -1 instead of 0. Latitude uses the same degree span as
            // longitude.
            long x = (long) Math.floor(position.longitude / cellDegrees);
            long y = (long) Math.floor(position.latitude / cellDegrees);
            String key = x + ":" + y;
            List<T> cell = cells.get(key);
            if (cell == null) {
                cell = new ArrayList<>();
                cells.put(key, cell);
            }
            cell.add(item);
        }
        // Each returned group holds at least one item.
        return new ArrayList<>(cells.values());
    }

    /**
     * 在地图上画出聚合后的标注,每组一个,位置为组内各点的中心
     */
    public void draw(float zoom) {
        for (List<T> group : cluster(zoom)) {
            mBaiduMap.addOverlay(new MarkerOptions()
                    .position(center(group))
                    .icon(group.get(0).getBitmapDescriptor()));
        }
    }

    /**
     * Arithmetic mean of the latitudes and longitudes. It relies on a non-empty group, which
     * cluster always supplies.
     */
    static LatLng center(List<? extends ClusterItem> group) {
        double lat = 0;
        double lng = 0;
        for (ClusterItem item : group) {
            lat += item.getPosition().latitude;
            lng += item.getPosition().longitude;
        }
        return new LatLng(lat / group.size(), lng / group.size());
    }
}
