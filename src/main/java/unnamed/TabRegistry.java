/*
 * Builds and caches the tabs shown at each screen position, filtered by a visibility map.
 * getInstance creates the single instance lazily and reset replaces it. Both read the map from
 * KonfigRepository and substitute an empty map when none exists. The constructor adds tab entries
 * in a fixed order to a multimap keyed by position, and getTabs returns the list for one position.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.pelderio.shared.analytics.ScreenView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TabRegistry {
    public static TabRegistry instance;

    /**
     * After the first call the arguments are ignored and the cached instance is returned. Call
     * reset to rebuild with a new map or checker.
     */
    public static TabRegistry getInstance(Context context, NotifSettingsChecker notifSettingsChecker) {
        if (instance == null) {
            Map map = ((KonfigRepository) KonfigRepository.Companion.getInstance(context)).getVisibilityMap();
            if (map == null) {
                map = new HashMap();
            }
            instance = new TabRegistry(map, notifSettingsChecker);
        }
        return instance;
    }

    public static void reset(Context context, NotifSettingsChecker notifSettingsChecker) {
        Map map;
        Map visibilityMap = ((KonfigRepository) KonfigRepository.Companion.getInstance(context)).getVisibilityMap();
        if (visibilityMap == null) {
            map = new HashMap();
        } else {
            map = visibilityMap;
        }
        instance = new TabRegistry(map, notifSettingsChecker);
    }

    private final ImmutableListMultimap<Integer, TabEntry> tabsByPosition;

    public interface TabEntry {
        ScreenView getScreenView();

        String getDisplayName();

        Fragment makeFragment();
    }

    /**
     * A tab is hidden only by an explicit false. With {"car_offers_tab_title": false} the offers
     * tab is dropped, while a missing key or a null value keeps it.
     */
    private static boolean isTabEnabled(Map<String, Boolean> visibilityMap, String key) {
        return visibilityMap.get(key) == null || visibilityMap.get(key).booleanValue();
    }

    /**
     * Insertion order sets the tab order within a position. Position 0 gets status, maintenance
     * and offers; 3 gets contact, FAQ, advices and notices; 2 gets profile, alerts and settings.
     * No tab is placed at position 1.
     */
    private TabRegistry(Map<String, Boolean> map, NotifSettingsChecker notifSettingsChecker) {
        ImmutableListMultimap.Builder builder = new ImmutableListMultimap.Builder();
        boolean carStatusEnabled = isTabEnabled(map, "carpage_tab_title_status");
        Integer key = 0;
        if (carStatusEnabled) {
            TabEntry tab = createTab(CarStatusFragment::newInstance, "carpage_tab_title_status", ScreenView.CarStatus);
            builder.put(key, tab);
        }
        if (isTabEnabled(map, "car_maintenance_tab_title")) {
            TabEntry tab = createTab(MaintenanceFragment::newInstance, "car_maintenance_tab_title", ScreenView.Maintenance);
            builder.put(key, tab);
        }
        if (isTabEnabled(map, "car_offers_tab_title")) {
            TabEntry tab = createTab(OffersFragment::newInstance, "car_offers_tab_title", ScreenView.Offers);
            builder.put(key, tab);
        }
        if (isTabEnabled(map, "help_menu_contact")) {
            TabEntry tab = createTab(ContactUsFragment::newInstance, "help_menu_contact", ScreenView.ContactUs);
            builder.put(3, tab);
        }
        if (isTabEnabled(map, "help_FAQ_tab_title")) {
            TabEntry tab = createTab(FaqFragment::newInstance, "help_FAQ_tab_title", ScreenView.FAQ);
            builder.put(3, tab);
        }
        if (isTabEnabled(map, "help_ADVICES_tab_title")) {
            TabEntry tab = createTab(AdvicesFragment::create, "help_ADVICES_tab_title", ScreenView.Advices);
            builder.put(3, tab);
        }
        // The notices tab needs both map visibility and a true DISPLAY_EGUIDES preference.
        if (isTabEnabled(map, "help_notice_title") && PreferencesManager.getInstance().getBoolean("DISPLAY_EGUIDES")) {
            TabEntry tab = createTab(NoticesFragment::newInstance, "help_notice_title", ScreenView.NoticesEGuides);
            builder.put(3, tab);
        }
        if (isTabEnabled(map, "profile_menu_infos")) {
            TabEntry tab = createTab(ProfileFragment::create, "profile_menu_infos", ScreenView.Profile);
            builder.put(2, tab);
        }
        // The alerts tab ignores the visibility map and depends only on the checker.
        if (notifSettingsChecker.showNotifSettings()) {
            TabEntry tab = createTab(() -> AlertsFragment.newInstance(false), "profile_menu_alertes", ScreenView.MyAlertsPage);
            builder.put(2, tab);
        }
        if (isTabEnabled(map, "profile_menu_settings")) {
            TabEntry tab = createTab(ParametersFragment::create, "profile_menu_settings", ScreenView.ParametersPage);
            builder.put(2, tab);
        }
        this.tabsByPosition = builder.build();
    }

    /**
     * Guava's ImmutableListMultimap returns an empty list for a key with no entries, so getTabs(1)
     * yields an empty list.
     */
    public final List<TabEntry> getTabs(int i) {
        if (tabsByPosition.get(i) == null) {
            return ImmutableList.of();
        }
        return tabsByPosition.get(i);
    }

    /**
     * Each makeFragment call is forwarded to the factory. getDisplayName returns the wording key
     * passed in, such as "help_FAQ_tab_title", rather than resolved text.
     */
    private static TabEntry createTab(FragmentFactory2 fragmentFactory, String title, ScreenView screenView) {
        return new TabEntry() {
            @Override
            public final Fragment makeFragment() {
                return fragmentFactory.makeFragment();
            }

            @Override
            public final String getDisplayName() {
                return title;
            }

            @Override
            public final ScreenView getScreenView() {
                return screenView;
            }
        };
    }
}
