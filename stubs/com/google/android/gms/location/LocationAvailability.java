// Stand-in for the Play services location availability (outside library): plain fields set by its creator.
package com.google.android.gms.location;

import location.TimeWindow;

public final class LocationAvailability {
    public int a_3, b;
    public long c;
    public int d;
    public TimeWindow[] e;
}
