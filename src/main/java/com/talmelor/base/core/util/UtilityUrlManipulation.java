/*
 * Strips the scheme, port, path and an /api/ segment from a server URL to leave the host name,
 * logging the value before and after.
 */
package com.talmelor.base.core.util;

import android.util.Log;

public class UtilityUrlManipulation {

    public static String getHostNameFromUrl(String talmelorHostName){
        Log.d("getHostNameFromUrl", "talmelorHostName before manupulation = "+talmelorHostName);

        if(talmelorHostName.contains("https://")) {
            talmelorHostName = talmelorHostName.replace("https://", "");
        }
        else if(talmelorHostName.contains("http://")) {
            talmelorHostName = talmelorHostName.replace("http://", "");
        }


        // Removes a port together with everything after it, so host:8443/api/x becomes host.
        talmelorHostName = talmelorHostName.replaceAll(":[0-9]+/.*$", "");
        //replace if /api/ is there in endUrl
        talmelorHostName = talmelorHostName.replace("/api/","");
        // Drops a trailing port that has no path after it, so host:8080 becomes host. A URL with
        // no port, such as host/api/, is reduced to host by the previous step instead.
        talmelorHostName = talmelorHostName.replaceAll(":[0-9]+$", "");

        Log.d("getHostNameFromUrl", "talmelorHostName after manipulation = "+talmelorHostName);

        return talmelorHostName;
    }
}
