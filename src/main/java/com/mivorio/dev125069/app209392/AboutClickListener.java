package com.mivorio.dev125069.app209392;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the maker's site from the about dialog's logo and banner.
 */
final class AboutClickListener implements View.OnClickListener {
    final Context context;

    AboutClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        try {
            UrlRouter.openUrl(context, "http://www.appbuilder.example");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
        }
    }
}
