/*
 * Builds the About dialog used by the web activities. create themes and inflates the about layout
 * and fills the version line from getAppVersion. It turns the developer and blurb text into
 * tappable HTML links, wires the logo and banner to one shared click listener, sets the analytics
 * notice visibility and logs a shown event. It then returns an AlertDialog whose OK button has no
 * listener. Every view lookup is null-checked, so a layout lacking one of the ids just skips that
 * step. refreshAnalyticsNotice lets a dialog that is shown again pick up the current analytics
 * setting without being rebuilt.
 */
package com.mivorio.dev125069.app209392;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.mivorio.dev125069.app2093922015.R;

final class AboutDialogs
{
    static AlertDialog create(Context context)
    {
        String appName = context.getString(R.string.app_name);
        // The title is "About " followed by the app name, so an app name of Notes gives "About
        // Notes".
        String aboutString = String.format("About %s", appName);

        // Apply the about dialog style
        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.AboutDialog);

        // Inflate the about message contents
        View content = View.inflate(ctw, R.layout.about_dialog, null);

        TextView textView = (TextView) content.findViewById(R.id.app_version);
        if (null != textView)
        {
        	// The version string resource gets the version name as its format argument and is then
        	// parsed as HTML; when the version lookup fails, the argument is an empty string.
        	textView.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getAppVersion(context))));
        }
        textView = (TextView) content.findViewById(R.id.app_developer);
        if (null != textView)
        {
	        // Without the link movement method the HTML links would render but would not respond
	        // to taps.
	        textView.setMovementMethod(LinkMovementMethod.getInstance());
	        textView.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by_as_link)));
	        textView.setVisibility(View.VISIBLE);
        }

        AboutClickListener clickListener = new AboutClickListener(context);

        View divider = content.findViewById(R.id.about_separator);
        if (null != divider)
        {
        	// The separator is hidden whenever it exists.
        	divider.setVisibility(View.GONE);
        }

        textView = (TextView) content.findViewById(R.id.about_mivorio);
        if (null != textView)
        {
	        textView.setMovementMethod(LinkMovementMethod.getInstance());
	        textView.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb)));
        }

        View mivorioLogo = content.findViewById(R.id.mivorio_logo);
        if (null != mivorioLogo)
        {
        	mivorioLogo.setOnClickListener(clickListener);
        }
        View mivorioBanner = content.findViewById(R.id.mivorio_banner);
        if (null != mivorioBanner)
        {
        	mivorioBanner.setOnClickListener(clickListener);
        }

        // Show/hide the analytics notice
        View analyticsNotice = content.findViewById(R.id.analytics_notice);
        if (null != analyticsNotice)
        {
        	analyticsNotice.setVisibility(AdTracker.isAnalyticsEnabled(context) ? View.VISIBLE : View.GONE);
        }

        // Log that we have shown the dialog for analytics
        AdTracker.trackEvent("About Dialog", "Shown");

        // Create and return the dialog
        return new AlertDialog.Builder(ctw)
                   .setTitle(aboutString)
                   .setView(content)
                   .setPositiveButton(android.R.string.ok, null)
                   .setIcon(R.drawable.ic_launcher_icon)
                   .create();
    }

    static void refreshAnalyticsNotice(Dialog dialog)
    {
	    // Unlike create, this updates the notice only while tracking is enabled; otherwise the
	    // notice keeps its last visibility.
	    if (AdTracker.isTrackingEnabled())
	    {
		    View content = dialog.findViewById(R.id.analytics_notice);
		    if (null != content)
		    {
			    content.setVisibility(AdTracker.isAnalyticsEnabled(dialog.getContext()) ? View.VISIBLE : View.GONE);
		    }
	    }
    }

    private static String getAppVersion(Context context)
    {
        String result = "";

        try
        {
            PackageManager manager = context.getPackageManager();
            // Only versionName is used; if the package cannot be found, the exception is swallowed
            // and the empty default is returned.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            result = info.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }

        return result;
    }
}
