/*
 * Lists discovered cast receivers (LelinkServiceInfo) in a RecyclerView, one row per device
 * showing its name. Callers push a device list through setDevices, which copies it into the
 * adapter's own list and redraws. Tapping a row reports its position and device to the registered
 * DeviceClickListener. A selected device can be stored and read back, but binding does not use it.
 */
package com.zalronix.anquantiku.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.listener.DeviceClickListener;

import java.util.ArrayList;
import java.util.List;

public class CastDeviceAdapter extends RecyclerView.Adapter {

    /**
     * Owned list created in the constructor; setDevices copies entries into it rather than keeping
     * the caller's list.
     */
    private List<LelinkServiceInfo> devices;
    private Context context;

    private LelinkServiceInfo selectedDevice;

    private DeviceClickListener listener;

    public CastDeviceAdapter(Context context) {
        this.context = context;
        devices = new ArrayList<LelinkServiceInfo>();
    }

    public void setListener(DeviceClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates against the parent with attachToRoot false, so the row gets the RecyclerView's
     * layout params while RecyclerView attaches it itself.
     */
    public DeviceViewHolder createDeviceViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_player_layout, parent, false);
        DeviceViewHolder viewHolder = new DeviceViewHolder(itemView);
        return viewHolder;
    }

    public void bindDevice(DeviceViewHolder holder, int position) {
        // A null entry is skipped without touching the row's views.
        final LelinkServiceInfo device = devices.get(position);
        if(device == null) {
            return;
        }
        String name = device.getName();
        Log.e("touping", device.getIp());

        holder.nameView.setText(name);
        holder.nameView.setTextColor(context.getResources().
                getColor(R.color.address_button_red));
        // The listener is read at click time, so one set after binding still receives taps; the
        // position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onDeviceClick(position, device);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createDeviceViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindDevice((DeviceViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    public void setDevices(List<LelinkServiceInfo> infos) {
        // A null argument is ignored and keeps the current devices, while an empty list clears
        // them.
        if(infos != null) {
            devices.clear();
            devices.addAll(infos);
            notifyDataSetChanged();
        }
    }

    public LelinkServiceInfo getSelectedDevice() {
        return selectedDevice;
    }

    public void setSelectedDevice(LelinkServiceInfo device) {
        this.selectedDevice = device;
    }

    public List<LelinkServiceInfo> getDevices() {
        // Returns the adapter's own list, not a copy, so changes made through it show only after a
        // notify call.
        if(devices == null) {
            devices = new ArrayList<>();
        }
        return devices;
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        private TextView nameView;
        private ImageView iconView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.player_item_text);
            iconView = (ImageView)itemView.findViewById(R.id.player_item_image);
            // The icon is hidden for every row, leaving only the name visible.
            iconView.setVisibility(View.GONE);
        }
    }

}
