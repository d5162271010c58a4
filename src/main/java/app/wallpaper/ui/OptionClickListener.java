/*
 * Handles clicks on the options screen by turning a fixed mode number into one outgoing intent.
 * Mode 0 shares a store link through a chooser, 1 opens a developer page, 2 opens the privacy
 * policy in a browser, and every other value rates the app. Each branch asks the owning
 * MoreFragment for a context at click time instead of storing one. Each branch catches the launch
 * failures it expects and reports them with a toast.
 */
package app.wallpaper.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class OptionClickListener implements View.OnClickListener
{
    public final MoreFragment fragment;
    public final int mode;

    public OptionClickListener(MoreFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Arrow cases do not fall through, so each click runs exactly one branch.
        switch (this.mode) {
            case 0 -> {
                // Share a link to the app
                Context context = this.fragment.J();
                String packageName = context.getPackageName();

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is a fixed prefix plus the store link; for package
                // com.example.app the link ends in details?id=com.example.app.
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Check out this app: https://play.google.com/store/apps/details?id=" + packageName);

                // The chooser makes the system show its app picker each time instead of reusing a
                // default share target.
                Intent chooser = Intent.createChooser(intent, "Share via...");
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    context.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No app available to share", Toast.LENGTH_SHORT).show();
                }
            }
            case 1 -> {
                String urlScheme = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // resolveActivity returns null when no installed app handles the URL, so the start
                // is tried only when a handler exists and g() is non-null; the catch still covers
                // a start that fails anyway.
                if (this.fragment.g() != null && intent.resolveActivity(this.fragment.g().getPackageManager()) != null) {
                    try {
                        this.fragment.g().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this.fragment.g(), "Play Store not found", Toast.LENGTH_LONG).show();

                    }
                } else {
                    Toast.makeText(this.fragment.g(), "Play Store not found", Toast.LENGTH_LONG).show();

                }
            }
            case 2 -> {
                // When i() returns null the click does nothing at all.
                Context iContext = this.fragment.i();
                if (iContext != null) {
                    Uri webPage = Uri.parse("https://appmaker.example/privacypolicy");
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, webPage);

                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Checking resolution first turns the common no-browser case into the
                    // else-branch toast instead of an exception.
                    if (webIntent.resolveActivity(iContext.getPackageManager()) != null) {
                        try {
                            // Launch the web intent to open the link in a browser
                            iContext.startActivity(webIntent);
                        } catch (ActivityNotFoundException e) {
                            // Show a toast if no browser is available to open the link
                            Toast.makeText(iContext, "Couldn't launch the browser", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            // Catch any other exceptions and show a generic error message
                            Toast.makeText(iContext, "An error occurred while opening the link", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Show a toast if no app is available to handle the intent
                        Toast.makeText(iContext, "No app found to open the link", Toast.LENGTH_LONG).show();
                    }
                }
            }
            // Mode 3, used by the rate button, and any unknown mode land here.
            default -> {
                // Launch the Play Store or fallback to the browser
                Context share = this.fragment.i();
                if (share == null) {
                    Toast.makeText(this.fragment.g(), "Context is null", Toast.LENGTH_LONG).show();
                    return;
                }

                String urlScheme = "market://details?id=" + share.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // If no app resolves the market URI, or starting it fails, openPlayStore retries
                // with the https store URL, which a browser can open.
                if (intent.resolveActivity(share.getPackageManager()) != null) {
                    try {
                        share.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Fallback to open the app page in Google Play Store
                        MoreFragment.openPlayStore(share);
                    }
                } else {
                    // Fallback to open the app page in Google Play Store
                    MoreFragment.openPlayStore(share);
                }
            }
        }
    }
}
