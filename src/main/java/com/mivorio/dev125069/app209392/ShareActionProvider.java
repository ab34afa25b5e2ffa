/*
 * Shares the page's current address. updateShareData reads the URL from the hosting activity's
 * WebView into a text/plain ACTION_SEND intent, and a fresh ShareIntents model is queried from
 * that intent. The action view is an ActivityChooserView over this model. The overflow gets a
 * sub-menu that is rebuilt each time it is prepared.
 */
package com.mivorio.dev125069.app209392;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;
import com.mivorio.dev125069.app2093922015.R;

/**
 * Shares the address of the page on screen: a chooser in the action bar, a sub-menu in the
 * overflow.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    Intent shareData;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateActionView() {
        updateShareData();
        ActivityChooserView view = new ActivityChooserView(context);
        view.provider = this;
        view.setDataModel(ShareIntents.create(context, shareData));
        return view;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // The menu is cleared first so that preparing it again does not stack duplicate items.
        subMenu.clear();
        updateShareData();
        ShareIntents model = ShareIntents.create(context, shareData);
        PackageManager manager = context.getPackageManager();
        for (int i = 0; i < model.getActivityCount(); i++) {
            ResolveInfo info = model.getActivity(i);
            // Each item's id and order equal its model index, so the items follow the model's
            // target order.
            subMenu.add(0, i, i, info.loadLabel(manager)).setIcon(info.loadIcon(manager))
                    .setOnMenuItemClickListener(new ShareMenuClickListener(this));
        }
    }

    private void updateShareData() {
        Context page = context;
        // The provider's context can wrap the activity, so base contexts are unwrapped until an
        // Activity is reached.
        while (!(page instanceof Activity) && page instanceof ContextWrapper) {
            page = ((ContextWrapper) page).getBaseContext();
        }
        WebView webView = (WebView) ((Activity) page).findViewById(R.id.webView1);
        shareData = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, webView.getUrl());
    }
}
