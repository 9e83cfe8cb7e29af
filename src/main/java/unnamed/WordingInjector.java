/*
 * Member injector that assigns the wording map to a PairingBaseActivity's wording field.
 */
package unnamed;

import java.util.Map;

public final class WordingInjector {

    public static void setMap(PairingBaseActivity pairingBaseActivity, Map<String, String> map) {
        pairingBaseActivity.wording = map;
    }
}
