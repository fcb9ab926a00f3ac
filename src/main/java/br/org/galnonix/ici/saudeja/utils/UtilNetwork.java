/*
 * Static helper that checks the active network through ConnectivityManager. It returns false
 * instead of throwing when the service or the active network is absent.
 */
package br.org.galnonix.ici.saudeja.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class UtilNetwork {

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private UtilNetwork() {
    }

    /**
     * Indica se há uma rede ativa conectada ou conectando.
     */
    public static boolean isConnectedOrConnecting(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
