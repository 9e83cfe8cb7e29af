/*
 * Empties the unthemed drawable cache inside a Resources object by reaching private framework
 * fields through reflection, choosing a path by API level. API 21–22 clear a Map; API 23 and API
 * 24–27 clear the unthemed entries of a themed cache; API 28 and up, or below 21, do nothing. Each
 * reflected field or class is looked up once, with a boolean recording that the attempt ran. A
 * failed lookup is therefore not retried, and the null it leaves makes later calls return early.
 * These cached lookups are static and shared by all calls.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.LongSparseArray;

import java.lang.reflect.Field;
import java.util.Map;

final class DrawableCacheClearer {

    private static boolean drawableCacheFieldLoaded, themedCacheClassLoaded, unthemedEntriesFieldLoaded, resourcesImplFieldLoaded;

    private static Field drawableCacheField;
    private static Field unthemedEntriesField;
    private static Field resourcesImplField;
    private static Class themedResourceCacheClass;

    /**
     * Only one branch can run on a given device, since the SDK level is fixed. That is why
     * drawableCacheField can be shared: it holds a Resources field on API 21–23 and a field of the
     * impl class on API 24–27.
     */
    static void clearDrawableCaches(final Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // do nothing from api 28
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            clearCacheApi24(resources);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            clearCacheApi23(resources);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clearCacheApi21(resources);
        }
    }

    private static void clearCacheApi21(final Resources resources) {
        if (!drawableCacheFieldLoaded) {
            try {
                drawableCacheField = Resources.class.getDeclaredField("mDrawableCache");
                drawableCacheField.setAccessible(true);
            } catch (final NoSuchFieldException e) {
            }
            drawableCacheFieldLoaded = true;
        }
        if (drawableCacheField != null) {
            Map drawableCache = null;
            try {
                // On API 21–22 the cache is a Map that is cleared in place; a failed read leaves
                // null, and nothing is cleared.
                drawableCache = (Map) drawableCacheField.get(resources);
            } catch (final IllegalAccessException e) {
            }
            if (drawableCache != null) {
                drawableCache.clear();
            }
        }
    }

    private static void clearCacheApi23(final Resources resources) {
        if (!drawableCacheFieldLoaded) {
            try {
                drawableCacheField = Resources.class.getDeclaredField("mDrawableCache");
                drawableCacheField.setAccessible(true);
            } catch (final NoSuchFieldException e) {
            }
            drawableCacheFieldLoaded = true;
        }
        Object themedCache = null;
        if (drawableCacheField != null) {
            try {
                // On API 23 the same field holds a themed cache object rather than a Map, so it is
                // passed on untyped.
                themedCache = drawableCacheField.get(resources);
            } catch (final IllegalAccessException e) {
            }
        }
        if (themedCache == null) {
            return;
        }
        clearThemedResourceCache(themedCache);
    }

    private static void clearCacheApi24(final Resources resources) {
        if (!resourcesImplFieldLoaded) {
            try {
                // From API 24 the drawable cache lives on the object held in mResourcesImpl, so
                // that object is read first.
                resourcesImplField = Resources.class.getDeclaredField("mResourcesImpl");
                resourcesImplField.setAccessible(true);
            } catch (final NoSuchFieldException e) {
            }
            resourcesImplFieldLoaded = true;
        }
        if (resourcesImplField == null) {
            return;
        }
        Object resourcesImpl = null;
        try {
            resourcesImpl = resourcesImplField.get(resources);
        } catch (final IllegalAccessException e) {
        }
        if (resourcesImpl == null) {
            return;
        }

        if (!drawableCacheFieldLoaded) {
            try {
                // The field is looked up on the runtime class of the impl object, not on
                // Resources.
                drawableCacheField = resourcesImpl.getClass().getDeclaredField("mDrawableCache");
                drawableCacheField.setAccessible(true);
            } catch (final NoSuchFieldException e) {
            }
            drawableCacheFieldLoaded = true;
        }
        Object themedCache = null;
        if (drawableCacheField != null) {
            try {
                themedCache = drawableCacheField.get(resourcesImpl);
            } catch (final IllegalAccessException e) {
            }
        }
        if (themedCache == null) {
            return;
        }
        clearThemedResourceCache(themedCache);
    }

    private static void clearThemedResourceCache(final Object themedCache) {
        if (!themedCacheClassLoaded) {
            try {
                // The class is loaded by name because it is not public API. If it is absent, the
                // reference stays null and every later call returns early.
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (final ClassNotFoundException e) {
            }
            themedCacheClassLoaded = true;
        }
        if (themedResourceCacheClass == null) {
            return;
        }
        if (!unthemedEntriesFieldLoaded) {
            try {
                unthemedEntriesField = themedResourceCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField.setAccessible(true);
            } catch (final NoSuchFieldException e) {
            }
            unthemedEntriesFieldLoaded = true;
        }
        if (unthemedEntriesField == null) {
            return;
        }
        LongSparseArray unthemedEntries = null;
        try {
            unthemedEntries = (LongSparseArray) unthemedEntriesField.get(themedCache);
        } catch (final IllegalAccessException e) {
        }
        if (unthemedEntries != null) {
            // Only the unthemed entries array is cleared; nothing else in the themed cache is
            // touched.
            unthemedEntries.clear();
        }
    }
}
