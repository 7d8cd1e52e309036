// Stand-in for the measurement log level (outside library).
package com.google.android.gms.internal.measurement

enum class zzs { DEBUG, ERROR, INFO, VERBOSE, WARN }
