/*
 * Holds only a public, mutable Context handed in at construction, with no behaviour of its own.
 */
package gpslocationlib;

import android.content.Context;

/**
 * The apps' location helper: it keeps the Context that location services are reached through.
 */
public class GPSLocationLib
{
    public Context context;

    public GPSLocationLib(Context context)
    {
        this.context = context;
    }
}
