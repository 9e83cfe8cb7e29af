/*
 * Builds and initializes a Cipher from raw key bytes and a mode, using the provider's default
 * "AES" transformation.
 */
package unnamed

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Factory class that generates Cipher instances
 */
class AesCipherFactory {
    fun initCipher(key: ByteArray, mode: Int): Cipher {
        val aesKey = SecretKeySpec(key, "AES")
        val aesCipher = Cipher.getInstance("AES")
        aesCipher.init(mode, aesKey)
        return aesCipher
    }
}
