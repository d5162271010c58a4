// Stand-in for the rate-prompt library's manager: the shared settings (listener, install days, launch times, context).
package rate;

public final class RateDialogManager {
    public static RateDialogManager instance;

    public final int kind;
    /** An OnClickButtonListener, or null. */
    public Object listener;
    public int installDays = 10;
    public int launchTimes = 10;
    /** The application Context. */
    public Object context;

    public RateDialogManager(int kind) {
        this.kind = kind;
    }
}
