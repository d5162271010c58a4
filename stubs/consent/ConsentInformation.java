// Stand-in for the consent SDK's ConsentInformation: no form is needed, so ads may be requested once consent was requested.
package consent;

public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean requested;
    public ConsentManager manager;

    public ConsentInformation(ConsentManager manager) {
        this.manager = manager;
    }

    public boolean canRequestAds() {
        synchronized (lock) {
            return requested;
        }
    }
}
