// Stand-in for the consent SDK's failure listener: told when updating consent information fails.
package consent;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(LoadStatus error);
}
