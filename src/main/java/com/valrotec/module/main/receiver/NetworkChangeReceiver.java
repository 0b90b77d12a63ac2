/*
 * Reacts to system connectivity broadcasts. When a CONNECTIVITY_ACTION intent reports a network
 * that is both connected and available, it starts the phone fetch timer on LoginViewModel.INSTANCE
 * for mobile data. For Wi-Fi or mobile data, it also posts a NetWorkHandlerEvent(1) on the default
 * EventBus.
 */
package com.valrotec.module.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.valrotec.android.tl.common.event.NetWorkHandlerEvent;
import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.module.login.ui.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.debugLogD("网络变化：");
        boolean isWiFiAvailable = WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction());
        if (isWiFiAvailable) {
            intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // The network info comes as a parcelable extra; if the extra is missing the result is
            // null, and the check below then does nothing.
            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (networkInfo != null) {
                NetworkInfo.State state = networkInfo.getState();
                boolean isConnected = NetworkInfo.State.CONNECTED == state;
                // Both conditions must hold, so a network that is only connecting or is
                // disconnecting posts nothing.
                if (isConnected && networkInfo.isAvailable()) {
                    boolean mobileNetworkType = (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                    boolean wifiNetworkType = (networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
                    LogUtils.debugLogD("网络类型 是否移动网络 = " + mobileNetworkType);

                    // The timer starts only on mobile data, and always before the event below is
                    // posted.
                    if (mobileNetworkType) {
                        LoginViewModel.INSTANCE.startFetchPhoneTimer();
                    }
                    LogUtils.debugLogD("网络类型 是否wifi网络 = " + wifiNetworkType);
                    // Other connected types, such as Ethernet, pass the check above but post no
                    // event.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        EventBus.getDefault().post(new NetWorkHandlerEvent(1));
                    }
                }
            }
        }
    }
}
