/*
 * Action mode backed by an ActionBarContextView: title, subtitle, the title-optional flag and the
 * custom view are forwarded to that view, while a MenuBuilder created in the constructor holds the
 * items. The menu reports selections and mode changes back here, and they are relayed to the
 * supplied ActionMode.Callback as onActionItemClicked and onPrepareActionMode.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionMode implements MenuBuilder.Callback {
    private ActionBarContextView actionBarView;
    /**
     * Set by the first finish call so the destroy callback and the accessibility event happen only
     * once.
     */
    private boolean finished;
    private ActionMode.Callback callback;
    private Context mContext;
    private MenuBuilder menu;
    /**
     * Held weakly so this mode does not keep the custom view alive; getCustomView can return null
     * once it is collected.
     */
    private WeakReference<View> customViewRef;
    private boolean titleOptional;

    public ActionModeImpl(final Context mContext, final ActionBarContextView actionBarView, final ActionMode.Callback callback, final boolean titleOptional) {
        this.mContext = mContext;
        this.actionBarView = actionBarView;
        this.callback = callback;
        // The menu is built with the bar view's context, while setTitle(int) and setSubtitle(int)
        // resolve strings through mContext.
        final MenuBuilder menuBuilder = new MenuBuilder(actionBarView.getContext());
        // MenuItem.SHOW_AS_ACTION_IF_ROOM
        menuBuilder.setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        // Registering this object routes item selections and menu mode changes to
        // onMenuItemSelected and onMenuModeChange below.
        this.menu.setCallback(this);
        this.titleOptional = titleOptional;
    }

    @Override
    public void setTitle(final CharSequence title) {
        this.actionBarView.setTitle(title);
    }

    @Override
    public void setSubtitle(final CharSequence subtitle) {
        this.actionBarView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(final int n) {
        this.setTitle(this.mContext.getString(n));
    }

    @Override
    public void setSubtitle(final int n) {
        this.setSubtitle(this.mContext.getString(n));
    }

    @Override
    public void setTitleOptionalHint(final boolean b) {
        // Calls super so the base class records the hint, then applies it to the bar view, which
        // isTitleOptional later reads back.
        super.setTitleOptionalHint(b);
        this.actionBarView.setTitleOptional(b);
    }

    @Override
    public boolean isTitleOptional() {
        return this.actionBarView.isTitleOptional();
    }

    @Override
    public void setCustomView(final View customView) {
        this.actionBarView.setCustomView(customView);
        WeakReference<View> customViewRef;
        if (customView != null) {
            customViewRef = new WeakReference<View>(customView);
        } else {
            customViewRef = null;
        }
        this.customViewRef = customViewRef;
    }

    @Override
    public void invalidate() {
        // Re-runs the callback's prepare step on the same menu so it can update items; its boolean
        // result is ignored.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public void finish() {
        // Repeat calls return here, so onDestroyActionMode reaches the callback only once.
        if (this.finished) {
            return;
        }
        this.finished = true;
        // AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
        this.actionBarView.sendAccessibilityEvent(32);
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public View getCustomView() {
        WeakReference<View> customViewRef = this.customViewRef;
        View view;
        if (customViewRef != null) {
            view = customViewRef.get();
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void onMenuModeChange(final MenuBuilder menuBuilder) {
        this.invalidate();
        // invalidate runs first so the callback updates the menu before the overflow menu is
        // opened.
        this.actionBarView.showOverflowMenu();
    }
}
