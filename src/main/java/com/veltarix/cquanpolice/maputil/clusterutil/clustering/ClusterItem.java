package com.veltarix.cquanpolice.maputil.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * 地图上可聚合的一个点
 */
public interface ClusterItem {

    /**
     * 点的位置
     */
    LatLng getPosition();

    /**
     * 点的图标
     */
    BitmapDescriptor getBitmapDescriptor();
}
