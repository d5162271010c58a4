// Stand-in for the consent SDK's success listener: told when consent information is up to date.
package consent;

public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
