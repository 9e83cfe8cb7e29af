/*
 * Lists the remote vehicle commands as constants. Each one bundles five strings: a URL segment, a
 * request type, an order path, an action and a target.
 */
package renault.glue.kamareon

enum class RemoteServiceType(
    val actionUrlTarget: String,
    val requestType: String,
    val order: String,
    val action: String,
    val target: String
) {
    /**
     * The SRP entries set only the URL segment and request type, leaving order, action and target
     * empty.
     */
    SRP_INITIATE("srp-initiates","SrpInitiates","","",""),
    SRP_SETS("srp-sets","SrpSets","","",""),
    LOCK(
        "lock-unlock",
        "LockUnlock",
        "/RLU/Lock",
        "lock",
        "doors_hatch"
    ),
    UNLOCK(
        "lock-unlock",
        "LockUnlock",
        "/RLU/Unlock",
        "unlock",
        "doors_hatch"
    ),
    /**
     * These three share a URL and request type and differ only in order path and target.
     */
    HORNONLY("horn-lights","HornLights","/RHL/Start/HornOnly","start","horn"),
    LIGHTONLY("horn-lights","HornLights","/RHL/Start/LightOnly","start","lights"),
    HORNLIGHT("horn-lights","HornLights","/RHL/Start/HornLight","start","horn_lights"),

}
