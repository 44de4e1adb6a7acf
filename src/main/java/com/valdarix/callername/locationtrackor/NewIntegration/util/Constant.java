package com.valdarix.callername.locationtrackor.NewIntegration.util;

/**
 * NativeAdsTest expects #E3F2FD as the home card's colour under the shipped settings.
 */
public class Constant {
    /** The native ads' background when the settings give no "NativeBackgroundColor". */
    public static final String DefaultNativeBackgroundColor = "#E3F2FD";
}
