package com.mivorio.dev125069.app209392;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivorio.dev125069.app2093922015.R;

/**
 * Opens addresses: links to the app's own pages (scheme: the app's package, host: the page's class
 * name) and others in a browser.
 */
final class UrlRouter {
    static final String APP_SCHEME = "com.mivorio.dev125069.app2093922015";

    static boolean isSpecialUrl(String url) {
        // The scheme must be followed by "://". For example, APP_SCHEME + "://Website94162" names
        // the page Website94162.
        return url.startsWith(APP_SCHEME + "://");
    }

    /**
     * Opens the page the address names; false when no page of the app has that name.
     */
    static boolean handle(Context context, String url) {
        String page = Uri.parse(url).getHost();
        for (String className : context.getResources().getStringArray(R.array.activity_classes)) {
            // Compares the simple class name case-insensitively. For example, "x.y.Website94162"
            // gives "Website94162". An address with no host never matches.
            if (className.substring(className.lastIndexOf('.') + 1).equalsIgnoreCase(page)) {
                context.startActivity(new Intent().setClassName(context, className));
                return true;
            }
        }
        return false;
    }

    /**
     * Throws ActivityNotFoundException when no browser can open the address.
     */
    static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Limits the choice to apps that accept links opened from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        context.startActivity(intent);
    }
}
