/*
 * Normalises a web address string into a Uri, adding https when it has no scheme.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Makes the Uri of a web address taken from the configuration or the wording: surrounding spaces
 * are dropped and an address given without a scheme ("www.example.com") gets https.
 */
public final class UriFactory {

    private UriFactory() {
    }

    public static Uri create(String url) {
        String address = url == null ? "" : url.trim();
        Uri uri = Uri.parse(address);
        // Null or blank input stays an empty Uri; an address that already has a scheme is kept as
        // parsed.
        if (!TextUtils.isEmpty(address) && TextUtils.isEmpty(uri.getScheme())) {
            uri = Uri.parse("https://" + address);
        }
        return uri;
    }
}
