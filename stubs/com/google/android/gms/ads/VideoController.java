// Stand-in for Google Mobile Ads (play-services-ads 17.x) VideoController: the app only tests it
// against null.
package com.google.android.gms.ads;

/**
 * Has none of the real class's methods, such as play or hasVideoContent.
 */
public final class VideoController {
}
