/*
 * Hands a WebView download to an app that can view its URL and MIME type, and shows a short toast
 * when no app can.
 */
package com.mivorio.dev125069.app209392;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.Toast;

/**
 * Opens a download from a page in an app that views its address and MIME type.
 */
final class DownloadHandler implements DownloadListener {
    final Context context;

    DownloadHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only the address and type go into the intent; the user agent, content disposition and
        // length are ignored.
        intent.setDataAndType(Uri.parse(url), mimetype);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
        }
    }
}
