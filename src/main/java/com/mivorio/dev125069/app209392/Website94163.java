/*
 * Shows one web page in a themed activity with a refresh action and an About dialog. onCreate
 * enables JavaScript, DOM storage, plugins and zoom on the WebView, then either restores saved
 * WebView state or opens the URL from this screen's string resource. Pause, resume and stop keep
 * the WebView, cookie syncing and tracking sessions aligned with the activity. The back key
 * consumes page history before it leaves.
 */
package com.mivorio.dev125069.app209392;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.mivorio.dev125069.app2093922015.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;

public class Website94163 extends Website94057
{
    int themeId = -1;
    private int savedIndex = -1;
    private MenuItem refreshItem;

    boolean isLoaded = false;

    WebView webView;

    /**
     * Invokes a no-argument WebView method found by name through reflection; a missing method, an
     * access failure or an exception thrown by the method is ignored.
     */
    private void invokeWebViewMethod(String methodName)
    {
        if (webView != null)
        {
            try
            {
    			WebView.class.getMethod(methodName).invoke(webView);
            }
            catch (NoSuchMethodException e) { }
            catch (IllegalAccessException e) { }
            catch (InvocationTargetException e) { }
        }
    }

    /**
     * Both progress methods rely on refreshItem, which stays null until the options menu exists;
     * progressPending is checked there to show a spinner requested earlier.
     */
    protected final void showProgress()
    {
        if (refreshItem != null)
        {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress()
    {
        if (refreshItem != null)
        {
            refreshItem.setActionView(null);
        }
    }

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website94163);

        AdTracker.startSession(this);

        // Ensure we know the themeId
        if (themeId == -1)
        {
            themeId = ThemeHelper.getThemeId(this);
        }

        // Apply the theme
        final ActionBar bar = getSupportActionBar();
        if (bar != null)
        {
            ThemeHelper.applyActionBarStyle(bar);
            ThemeHelper.applyTheme(themeId);
        }

		// Must run before onPause or onResume, which call CookieSyncManager.getInstance.
		CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Versions up to API level 7 use the boolean plugin setting; later versions set
        // PluginState.ON.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1)
        {
            webView.getSettings().setPluginsEnabled(true);
        }
        else
        {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setDownloadListener(new DownloadHandler(this));

        // If we have a saved state, try to restore it
        // Otherwise load the appropriate URL
        if (savedInstanceState != null)
        {
            // When the activity is recreated, the history saved in onSaveInstanceState is restored
            // instead of reloading the start URL.
            webView.restoreState(savedInstanceState);
        }
        else
        {
            final String webViewContent = getString(R.string.Website94163_webview_content);
            webView.loadUrl(webViewContent);
        }

        AdHelper.showAd(this, (LinearLayout)findViewById(R.id.contentLayout));
    }

    @Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		switch (id)
		{
			// Id 0 is the About dialog; onPrepareDialog refreshes its analytics notice when it is
			// shown again.
			case 0:
			{
				dialog = AboutDialogs.create(this);
				break;
			}

			default:
			{
				dialog = super.onCreateDialog(id);
				break;
			}
		}

		return dialog;
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ThemeHelper.applyMenuTheme(inflater, menu);
        refreshItem = menu.findItem(R.id.refresh);
        // Set in the superclass when progress began before the refresh item was created.
        if (progressPending)
        {
            showProgress();
        }
        
        return super.onCreateOptionsMenu(menu);
    }

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event)
	{
	    boolean result = false;

	    // Back moves through WebView history first and reaches the activity only when no earlier
	    // page exists.
	    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
	    {
	        webView.goBack();
		    result = true;
	    }
	    else
	    {
	        result = super.onKeyDown(keyCode, event);
	    }

	    return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result = false;

		switch (item.getItemId())
		{
			case R.id.refresh:
			{
				if (webView != null)
				{
				    webView.reload();
				}
				// Refresh always reports handled, including when the WebView is null.
				result = true;
				break;
			}

			default:
			{
				// The theme helper handles other items first, and the superclass sees them only
				// when it declines.
				result = ThemeHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
				break;
			}
		}

		return result;
	}

	@Override
    protected void onPause()
    {
	    MobclickAgent.onPause(this);
        super.onPause();

        // The WebView pauses after the activity does, and cookie syncing stops last.
        invokeWebViewMethod("onPause");

        CookieSyncManager.getInstance().stopSync();
    }

	@Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
    	super.onPrepareDialog(id, dialog);

    	if (id == 0)
    	{
        	AboutDialogs.refreshAnalyticsNotice(dialog);
    	}
    }

	@Override
    protected void onResume()
    {
        MobclickAgent.onResume(this);
        super.onResume();

        invokeWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();
    }

	@Override
    protected void onSaveInstanceState(Bundle outState)
    {
        webView.saveState(outState);
    }

	@Override
	protected void onStart()
	{
		super.onStart();

        // Each start may show an interstitial, then records a page view named Website.
        TapgageInterstitial.showInterstitialIfDue(this);

        getSupportActionBar();

		AdTracker.trackPage(this, "Website");
	}

	@Override
	protected void onStop()
	{
        super.onStop();

        AdTracker.stopSession(this);
	}
}
