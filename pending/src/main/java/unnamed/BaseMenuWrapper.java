/*
 * Maps menu items and submenus to wrapper objects, keeping one wrapper per CompatMenuItem or
 * CompatSubMenu so that repeated lookups return the same wrapper. Each cache map is created on its
 * first use, and any object that is not one of those Compat types is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Map;

abstract class BaseMenuWrapper<T> extends NonNullWrapper<T> {
    /**
     * Passed to every wrapper created by this class.
     */
    final Context mContext;
    Map<CompatMenuItem, MenuItem> menuItemCache;
    Map<CompatSubMenu, SubMenu> subMenuCache;

    BaseMenuWrapper(Context context, T callback) {
        super(callback);
        this.mContext = context;
    }

    final MenuItem getMenuItemWrapper(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem requestedMenuItem = (CompatMenuItem) menuItem;
            if (menuItemCache == null) {
                menuItemCache = new CompactMap<>();
            }
            // The cache result is stored back into menuItem, so on a miss it is null until the new
            // wrapper takes its place.
            menuItem = menuItemCache.get(menuItem);
            if (menuItem == null) {
                menuItem = MenuItemWrapper.create(mContext, requestedMenuItem);
                menuItemCache.put(requestedMenuItem, menuItem);
            }
        }
        return menuItem;
    }

    final SubMenu getSubMenuWrapper(SubMenu subMenu) {
        if (subMenu instanceof CompatSubMenu) {
            CompatSubMenu requestedSubMenu = (CompatSubMenu) subMenu;
            if (subMenuCache == null) {
                subMenuCache = new CompactMap<>();
            }
            SubMenu subMenuWrapper = subMenuCache.get(requestedSubMenu);
            if (subMenuWrapper == null) {
                subMenuWrapper = new SubMenuWrapper(mContext, requestedSubMenu);
                subMenuCache.put(requestedSubMenu, subMenuWrapper);
            }
            return subMenuWrapper;
        }
        return subMenu;
    }
}
