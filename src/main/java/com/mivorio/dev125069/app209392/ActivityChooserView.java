package com.mivorio.dev125069.app209392;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.actionbarsherlock.internal.widget.IcsListPopupWindow;
import com.actionbarsherlock.view.ActionProvider;
import com.mivorio.dev125069.app2093922015.R;

/**
 * The share chooser: a button that starts the default target (a long press picks a new default)
 * and a button that opens a popup list of the other targets.
 */
final class ActivityChooserView extends FrameLayout {
    static final boolean t = Build.VERSION.SDK_INT >= 11;

    ActionProvider a;
    final ActivityListAdapter b;
    final View f;
    final View h;
    final DataSetObserver k = new ChooserDataObserver(this);
    PopupWindow.OnDismissListener n;
    boolean o;
    int p = 4;
    final Context s;
    private final ChooserClickListener clickListener = new ChooserClickListener(this, (byte) 0);
    private final ChooserLayoutListener layoutListener = new ChooserLayoutListener(this);
    private final ImageView defaultImage;
    private IcsListPopupWindow popup;

    ActivityChooserView(Context context) {
        super(context);
        s = context;
        LayoutInflater.from(context).inflate(R.layout.abs__activity_chooser_view, this, true);
        h = findViewById(R.id.abs__default_activity_button);
        h.setOnClickListener(clickListener);
        h.setOnLongClickListener(clickListener);
        defaultImage = (ImageView) h.findViewById(R.id.abs__image);
        f = findViewById(R.id.abs__expand_activities_button);
        f.setOnClickListener(clickListener);
        ((ImageView) f.findViewById(R.id.abs__image)).setImageResource(R.drawable.abs__ic_menu_share_holo_light);
        b = new ActivityListAdapter(this, (byte) 0);
        b.registerDataSetObserver(new ChooserUpdateObserver(this));
    }

    void setDataModel(ShareIntents model) {
        b.setDataModel(model);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (b.getDataModel() != null) {
            b.getDataModel().registerObserver(k);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (b.getDataModel() != null) {
            b.getDataModel().unregisterObserver(k);
        }
        getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        b();
    }

    /** Dismisses the popup. */
    void b() {
        if (c()) {
            f().dismiss();
        }
    }

    /** Whether the popup shows. */
    boolean c() {
        return popup != null && popup.isShowing();
    }

    IcsListPopupWindow f() {
        if (popup == null) {
            popup = new IcsListPopupWindow(s);
            popup.setAdapter(b);
            popup.setAnchorView(this);
            popup.setModal(true);
            popup.setOnItemClickListener(clickListener);
            popup.setOnDismissListener(clickListener);
        }
        return popup;
    }

    /**
     * Opens the popup with at most maxRows targets and, when there are more, the footer. While a
     * new default is picked (o), the default is listed first and marked.
     */
    static void access$2500(ActivityChooserView view, int maxRows) {
        ActivityListAdapter adapter = view.b;
        if (adapter.getActivityCount() == 0) {
            return;
        }
        adapter.setShowDefault(view.o, view.o);
        int rows = adapter.getActivityCount() - (view.o ? 0 : 1);
        adapter.setShowFooter(rows > maxRows);
        adapter.setMaxActivityCount(maxRows);
        IcsListPopupWindow popup = view.f();
        if (!popup.isShowing()) {
            popup.setContentWidth(adapter.measureContentWidth());
            popup.show();
            if (view.a != null) {
                view.a.subUiVisibilityChanged(true);
            }
        }
    }

    /** Shows the default target's icon, or hides its button when there is no target. */
    static void access$2800(ActivityChooserView view) {
        ResolveInfo defaultActivity = view.b.getDefaultActivity();
        view.f.setEnabled(defaultActivity != null);
        if (defaultActivity != null) {
            view.h.setVisibility(View.VISIBLE);
            view.defaultImage.setImageDrawable(defaultActivity.loadIcon(view.s.getPackageManager()));
        } else {
            view.h.setVisibility(View.GONE);
        }
    }
}
