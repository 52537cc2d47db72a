package so.laodao.ngj.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Device and network facts sent with ad requests, and the connectivity check.
 */
public class NetworkUtils {

    /**
     * MAC address of the Wi-Fi interface as "aa:bb:cc:dd:ee:ff", or "" when it cannot be read.
     */
    public static String getMac() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 手机厂商
    public static String getManufacturers() {
        return Build.MANUFACTURER;
    }

    // 设备名
    public static String getDevicename() {
        return Build.DEVICE;
    }

    // 手机型号
    public static String getSystemModel() {
        return Build.MODEL;
    }

    // 系统语言, e.g. "zh"
    public static String getlanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getandroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * IMEI, or "" when the system does not hand it out (no permission, no phone).
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * Kind of the connection that is up, read from the network interfaces: 1 Wi-Fi, 2 mobile
     * data, 0 none or unknown.
     */
    public static int getNetworkType() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            int type = 0;
            for (NetworkInterface nif : interfaces) {
                if (!nif.isUp() || nif.isLoopback() || !nif.getInetAddresses().hasMoreElements()) {
                    continue;
                }
                String name = nif.getName();
                if (name.startsWith("wlan")) {
                    return 1;
                }
                if (name.startsWith("rmnet") || name.startsWith("ccmni") || name.startsWith("pdp")) {
                    type = 2;
                }
            }
            return type;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * First non-loopback address of the device, IPv4 or IPv6 as asked, or "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                for (InetAddress addr : Collections.list(nif.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) {
                        continue;
                    }
                    String host = addr.getHostAddress();
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) {
                        return host;
                    }
                    if (!useIPv4 && !isIPv4) {
                        // drop the zone suffix, e.g. "fe80::1%wlan0"
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
