/*
 * Ad networks a config can name; AdConfigParser matches value prefixes against these constant
 * names.
 */
package fitness.flatstomach.homeworkout.absworkout.ads;

public enum AdPlatform {
    ADMOB, FB
}
