/*
 * Stand-in for the app-open ad service, which is not rebuilt here: AdsApplication only declares a
 * field of this type, so the class is empty and shows no ads.
 */
package com.ads.control;

public class AppOpenManager {
}
