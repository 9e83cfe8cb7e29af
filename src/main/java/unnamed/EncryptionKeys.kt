/*
 * Returns the stored private key's RSA modulus as a decimal string; missing or non-RSA keys give
 * the text "null".
 */
package unnamed

import android.content.Context
import java.security.interfaces.RSAKey

internal object EncryptionKeys {

    @JvmStatic
    fun getEncryptionKey(context: Context) = (KeyStoreHelper.instance.getKeys(context)?.privateKey as? RSAKey)?.modulus.toString()

}
