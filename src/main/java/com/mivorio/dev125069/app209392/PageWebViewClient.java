package com.mivorio.dev125069.app209392;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Routes link taps in the owning web activity. It keeps the owner's loading flag and the last
 * routed URL up to date.
 */
final class PageWebViewClient extends WebViewClient {
	final Website94057 owner;
	String lastUrl = "";

	PageWebViewClient(Website94057 webActivity) {
		this.owner = webActivity;
	}

	/**
	 * Notify the host application that the WebView will load the resource
	 * specified by the given url.
	 * 
	 * @param view
	 *            the WebView that is loading the resource
	 * @param url
	 *            the url of the resource the WebView will load
	 */
	@Override
	public void onLoadResource(WebView view, String url) {
	}

	/**
	 * Notify the host application that a page has finished loading. This method
	 * is called only for main frame. When onPageFinished() is called, the
	 * rendering picture may not be updated yet.
	 * 
	 * @param view
	 *            the WebView that is initiating the callback
	 * @param url
	 *            the url of the page
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		this.owner.progressPending = false;

		this.owner.hideProgress();

		// Syncs cookies after each page so session state is persisted.
		CookieSyncManager.getInstance().sync();
	}

	/**
	 * Notify the host application that a page has started loading. This method
	 * is called once for each main frame load so a page with iframes or
	 * framesets will call onPageStarted one time for the main frame. This also
	 * means that onPageStarted will not be called when the contents of an
	 * embedded frame changes, i.e. clicking a link whose target is an iframe.
	 * 
	 * @param view
	 *            the WebView that is initiating the callback
	 * @param url
	 *            the url to be loaded
	 * @param favicon
	 *            the favicon for this page if it already exists in the
	 *            database, otherwise null
	 */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		this.owner.progressPending = true;

		this.owner.showProgress();
	}

	/**
	 * Report an error to the host application. These errors are unrecoverable
	 * (i.e. the main resource is unavailable). The errorCode parameter
	 * corresponds to one of the ERROR_* constants.
	 * 
	 * @param view
	 *            the WebView that is initiating the callback
	 * @param errorCode
	 *            the error code corresponding to an ERROR_* value
	 * @param description
	 *            a String describing the error
	 * @param failingUrl
	 *            the url that failed to load
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		return super.shouldInterceptRequest(view, url);
	}

	/**
	 * Give the host application a chance to take over the control when a new
	 * url is about to be loaded in the current WebView. If WebViewClient is not
	 * provided, by default WebView will ask Activity Manager to choose the
	 * proper handler for the url. If WebViewClient is provided, return true
	 * means the host application handles the url, while return false means the
	 * current WebView handles the url.
	 * 
	 * @param view
	 *            the WebView that is initiating the callback
	 * @param url
	 *            the url to be loaded
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean result = false;

		// A null or empty URL skips scheme routing. A null URL then reaches url.equals below and
		// throws, unless external links are enabled.
		if ((url != null) && (!url.equals(""))) {
			String scheme = null;
			Uri parsedUrl = null;

			// Capture the url scheme
			parsedUrl = Uri.parse(url);

			if (parsedUrl != null) {
				scheme = parsedUrl.getScheme();
			}

			// Let the router handle special urls first
			if (UrlRouter.isSpecialUrl(url)) {
				if (UrlRouter.handle(this.owner, url)) {
					result = true;
				}
			}

			// If launching another app fails for any of these schemes, the URL is loaded in the
			// WebView so the tap is still handled.
			if (!result && (scheme != null)) {
				// Hand tel, mailto, geo, market and YouTube links to other apps
				if (scheme.equals("tel")) {
					try {

						Intent intent = new Intent(Intent.ACTION_DIAL, Uri
								.parse(url)); // Open phone
						this.owner.startActivity(intent);
						this.lastUrl = url;
						result = true;
					} catch (Exception ex) {

						view.loadUrl(url);
						this.lastUrl = url;
						result = true;
					}
				} else if (scheme.equals("mailto")
						|| scheme.equals("geo") || scheme.equals("market")) {
					try {
						Intent i = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						this.owner.startActivity(i);
						this.lastUrl = url;
						result = true;
					} catch (Exception ex) {
						view.loadUrl(url);
						this.lastUrl = url;
						result = true;
					}
				} else if (scheme.equals("vnd.youtube")) {
					// Handling youtube directly
					try {
						Intent i = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						this.owner.startActivity(i);
						this.lastUrl = url;
						result = true;

					} catch (Exception ex) {
						view.loadUrl(url);
						this.lastUrl = url;
						result = true;
					}
				}
			}
		}

		if (!result) {
			// With external links enabled, every remaining non-asset URL leaves the app. Asset
			// URLs and any launch failure fall back to loading in the WebView.
			if (this.owner.externalLinks) {
				// Open remaining urls externally
				try {
					// Providing they are not local assets
					if (!URLUtil.isAssetUrl(url)) {
						try {

							// Open with the router
							UrlRouter.openUrl(view.getContext(), url);
							this.lastUrl = url;
							result = true;

						} catch (ActivityNotFoundException ex) {
							view.loadUrl(url);
							this.lastUrl = url;
							result = true;

						}
					} else {
						view.loadUrl(url);
						this.lastUrl = url;
						result = true;
					}
				} catch (Exception ex) {
					view.loadUrl(url);
					this.lastUrl = url;
					result = true;
				}
			} else {

				// This exact asset URL is not loaded here; false is returned and the WebView
				// handles it itself.
				if (!url.equals("file:///android_asset/webkit/")) {

					view.loadUrl(url);
					this.lastUrl = url;
					result = true;
				}
			}
		}

		return result;
	}
}
