package com.game.sdk;

/**
 * Stand-in for the channel SDK's constants: the ad-tracking id and key that the application reads
 * from the manifest.
 */
public class SdkConstant {
    public static String GDT_KEY;
    public static String GDT_ID;
}
