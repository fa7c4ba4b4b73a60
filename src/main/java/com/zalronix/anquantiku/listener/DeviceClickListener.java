/*
 * A one-method callback that passes both the list position and the tapped LelinkServiceInfo.
 */
package com.zalronix.anquantiku.listener;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Told when a cast device in the device list is tapped.
 */
public interface DeviceClickListener {

    void onDeviceClick(int position, LelinkServiceInfo device);
}
