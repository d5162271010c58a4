// Stand-in for the consent SDK's error status: an error code and message.
package consent;

public final class LoadStatus {
    public final int errorCode;
    public final String message;

    public LoadStatus(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
