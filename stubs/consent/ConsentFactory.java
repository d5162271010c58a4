// Stand-in for the consent SDK's information factory: hands out the manager's single ConsentInformation.
package consent;

public final class ConsentFactory {
    public final ConsentManager manager;
    public ConsentInformation information;

    public ConsentFactory(ConsentManager manager) {
        this.manager = manager;
    }

    public synchronized ConsentInformation create() {
        if (information == null) {
            information = new ConsentInformation(manager);
        }
        return information;
    }
}
