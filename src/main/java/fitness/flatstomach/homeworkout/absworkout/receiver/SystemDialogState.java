/*
 * Flags telling observers whether home or recent-apps closed system dialogs.
 */
package fitness.flatstomach.homeworkout.absworkout.receiver;

public final class SystemDialogState {
    public boolean homeKeyPressed;
    public boolean recentAppsPressed;
}
