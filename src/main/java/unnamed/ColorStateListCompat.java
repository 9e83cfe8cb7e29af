/*
 * Resolves color state lists by resource id. From API 23 it uses the platform method. On older
 * releases it inflates the XML itself and caches the result per Context, discarding an entry when
 * the Context's configuration has changed. getColorStateList checks the cache first, then
 * loadColorStateListFromXml, and falls back to ContextCompat when neither yields a list.
 * sColorCacheLock guards every read and write of the shared cache.
 */
package unnamed;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class ColorStateListCompat {

  /**
   * One reusable TypedValue per thread, so each load avoids an allocation without sharing a
   * mutable object between threads.
   */
  private static final ThreadLocal<TypedValue> sTempValue = new ThreadLocal<>();

  /**
   * Pairs a loaded list with the Configuration in force when it was loaded, so a later lookup can
   * tell whether the entry is stale.
   */
  static final class CachedColorStateList {
    final ColorStateList colorStateList;
    final Configuration configuration;

    CachedColorStateList(ColorStateList colorStateList, Configuration configuration) {
      this.colorStateList = colorStateList;
      this.configuration = configuration;
    }
  }

  /**
   * Weak keys let a Context that is no longer referenced elsewhere drop out together with its
   * entries. Each value maps resource ids to cached lists.
   */
  private static final WeakHashMap<Context, SparseArray<CachedColorStateList>> sColorStateListCache =
      new WeakHashMap<>(/* initialCapacity */ 0);
  private static final Object sColorCacheLock = new Object();

  public static ColorStateList getColorStateList(Context context, int resId) {
    // From API 23 the Context resolves the list itself, and the cache is never touched.
    if (Build.VERSION.SDK_INT >= 23) {
      return context.getColorStateList(resId);
    }
    // Attempt to find a cached ColorStateList
    ColorStateList csl = getCachedColorStateList(context, resId);
    if (csl != null) {
      return csl;
    }
    // Only a list inflated from XML is cached. A null result bypasses the cache, so plain colors
    // and unparseable resources go through the fallback on every call.
    csl = loadColorStateListFromXml(context, resId);
    if (csl != null) {
      synchronized (sColorCacheLock) {
        SparseArray<CachedColorStateList> entry  = sColorStateListCache.get(context);
        if (entry == null) {
          entry = new SparseArray<>();
          sColorStateListCache.put(context, entry);
        }
        // Stores the current configuration with the list. A later lookup under a different
        // configuration removes this entry and reloads.
        entry.append(resId, new CachedColorStateList(csl, context.getResources().getConfiguration()));
      }
      return csl;
    }
    return ContextCompat.getColorStateList(context, resId);
  }

  public static Drawable getDrawable(Context context, int resId) {
    return ResourceManagerInternal.get().getDrawable(context, resId);
  }

  private static ColorStateList loadColorStateListFromXml(Context context, int resId) {
    final Resources r = context.getResources();
    TypedValue value = sTempValue.get();
    if (value == null) {
      value = new TypedValue();
      sTempValue.set(value);
    }
    // Resolves references. An unknown id throws Resources.NotFoundException, which is not caught
    // here.
    r.getValue(resId, value, true);

    // Types between the first and last color-int types are plain color values. For these the
    // method returns null and the caller's fallback handles them.
    final boolean isColorStateListXml = value.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    if (isColorStateListXml) {
      return null;
    }
    Resources res = context.getResources();
    XmlResourceParser parser = res.getXml(resId);
    try {
      // Inflates against the Context's theme. Any exception during parsing is swallowed and
      // becomes null.
      return ColorStateListInflaterCompat.createFromXml(res, parser, context.getTheme());
    } catch (Exception e) {
      // An unparseable resource yields no color state list
    }
    return null;
  }

  private static ColorStateList getCachedColorStateList(Context context, int resId) {
    synchronized (sColorCacheLock) {
      final SparseArray<CachedColorStateList> entries = sColorStateListCache.get(context);
      // An absent or empty map means nothing is cached for this Context.
      if (entries != null && entries.size() > 0) {
        final CachedColorStateList entry = entries.get(resId);
        // Example: a list cached in portrait is returned while the configuration stays equal.
        // After rotation the comparison fails, the entry is removed and null is returned, so the
        // caller reloads.
        if (entry != null) {
          // Check if the given Configuration is the same as the one the ColorStateList was
          // created for
          if (entry.configuration.equals(context.getResources().getConfiguration())) {
            return entry.colorStateList;
          }
          // If the Configuration doesn't match, remove it from the cache
          entries.remove(resId);
        }
      }
    }
    return null;
  }
}
