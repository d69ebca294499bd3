/*
 * Map point for the clustering utility: it holds a fixed position and an optional Bundle of extra
 * data, and draws with the same marker icon for every item.
 */
package com.veltarix.cquanpolice.main.search.personnel;

import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.maputil.clusterutil.clustering.ClusterItem;

/**
 *
 * 一个点
 */
public class MyTestItem implements ClusterItem {
    private final LatLng mPosition;
    private Bundle mBundle;
    public MyTestItem(LatLng latLng) {
        mPosition = latLng;
        // With this constructor getBundle returns null, so callers must handle that.
        mBundle = null;
    }

    public MyTestItem(LatLng latLng, Bundle bundle) {
        mPosition = latLng;
        mBundle = bundle;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Builds a new descriptor from the drawable on each call instead of reusing one.
        return BitmapDescriptorFactory
                .fromResource(R.drawable.icon_mark);

    }

    public Bundle getBundle() {
        return mBundle;
    }

}
