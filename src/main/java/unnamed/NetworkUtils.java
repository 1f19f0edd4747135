package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Network State Information collection.
 */
public abstract class NetworkUtils {
    /**
     * Returns the ordinal of the detailed state of the active network.
     * @param context the application context
     * @return -1 if the permission was not granted or there is no active network.
     */
    public static final int getActiveNetworkDetailedState(Context context) {
        // The ConnectivityManager call needs this permission, so without it the method returns -1
        // instead of calling.
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            NetworkInfo activeNetworkInfo = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // The ordinal depends on the order of NetworkInfo.DetailedState, so stored values
                // shift if that enum's order changes.
                return activeNetworkInfo.getDetailedState().ordinal();
            }
        }
        return -1;
    }

    /**
     * Maps the transport of the given capabilities to a legacy
     * ConnectivityManager network type (9 ethernet, 1 wifi, 0 mobile).
     * @param context the application context
     * @param capabilities the network capabilities, may be null
     * @return -1 if the permission was not granted or the transport is unknown.
     */
    public static final int getTransportType(Context context, NetworkCapabilities capabilities) {
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            if (capabilities == null) {
                return -1;
            }
            // Order matters: a network with both ethernet and wifi transports reports 9. Values
            // match ConnectivityManager TYPE_ETHERNET, TYPE_WIFI and TYPE_MOBILE.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return 9;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return 1;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return 0;
            }
        }
        // Reached without the permission, or when no ethernet, wifi or cellular transport is
        // present.
        return -1;
    }

    /**
     * Returns whether the given permission has been granted.
     */
    public static final boolean hasPermission(Context context, String permission) {
        // Unknown or misspelled permission names also yield false.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the numeric name (MCC+MNC) of the current registered operator.
     * @param context the application context
     */
    public static final String getNetworkOperator(Context context) {
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        return telephonyManager.getNetworkOperator();
    }

    /**
     * Returns the radio technology used for data transmission.
     * @param context the application context
     * @return 0 (unknown) if the phone state permission was not granted.
     */
    public static final int getDataNetworkType(Context context) {
        // READ_BASIC_PHONE_STATE exists from API 33 on
        if (!hasPermission(context, "android.permission.READ_PHONE_STATE")
                && (Build.VERSION.SDK_INT < 33 || !hasPermission(context, "android.permission.READ_BASIC_PHONE_STATE"))) {
            // Either READ_PHONE_STATE or, from API 33 on, READ_BASIC_PHONE_STATE allows the query.
            // Below 33 only READ_PHONE_STATE counts.
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }

        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        return telephonyManager.getDataNetworkType();
    }

    /**
     * Returns the type of the device's phone radio.
     * @param context the application context
     */
    public static final int getPhoneType(Context context) {
        return context.getSystemService(TelephonyManager.class).getPhoneType();
    }

    /**
     * Returns whether the active network is metered.
     * @param context the application context
     * @return false if the permission was not granted.
     */
    public static final boolean isActiveNetworkMetered(Context context) {
        // Without the permission an unknown network reads as unmetered.
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            return connectivityManager.isActiveNetworkMetered();
        }
        return false;
    }
}
