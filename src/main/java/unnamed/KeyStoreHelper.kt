/*
 * Manages a two-level key scheme for stored secrets. getKeys finds or creates an RSA pair in the
 * Android keystore. buildKey makes a random AES key, encryptKey wraps it with the pair for
 * storage, and decryptKey later recovers the key that encryptBytes and decryptBytes take. All
 * keystore access goes through the single lazy instance.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

/**
 * Keys of the encrypted preferences. An RSA key pair kept in the Android keystore wraps the AES
 * key (stored base64 in the preferences); the values are encrypted with that AES key. The
 * modulus of the key pair is also the passphrase of the encrypted databases (EncryptionKeys).
 */
class KeyStoreHelper private constructor() {

    /**
     * The key pair entry, created in the keystore on first use.
     */
    @Synchronized
    fun getKeys(context: Context): KeyStore.PrivateKeyEntry? {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        // load(null) must run before the Android keystore can be queried; no file or password is
        // involved.
        keyStore.load(null)
        // The check and the generation run under the same lock, so two callers cannot both create
        // the pair.
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            generateKeyPair(context)
        }
        return keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.PrivateKeyEntry
    }

    private fun generateKeyPair(context: Context) {
        val generator = KeyPairGenerator.getInstance(RSA, ANDROID_KEY_STORE)
        // From API 23 the spec names the purposes and the PKCS#1 padding that RSA_TRANSFORMATION
        // needs; older releases take a certificate spec instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            generator.initialize(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(RSA_KEY_SIZE)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build()
            )
        } else {
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            // The certificate stays valid for 30 years from the moment the pair is made.
            end.add(Calendar.YEAR, CERTIFICATE_YEARS)
            @Suppress("DEPRECATION")
            generator.initialize(
                KeyPairGeneratorSpec.Builder(context)
                    .setAlias(KEY_ALIAS)
                    .setKeySize(RSA_KEY_SIZE)
                    .setSubject(X500Principal("CN=$KEY_ALIAS"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.time)
                    .setEndDate(end.time)
                    .build()
            )
        }
        // The keystore itself stores the pair under KEY_ALIAS, so the returned object is not
        // needed.
        generator.generateKeyPair()
    }

    /**
     * A new random AES key.
     */
    fun buildKey(): ByteArray {
        val generator = KeyGenerator.getInstance(AES)
        generator.init(AES_KEY_SIZE)
        return generator.generateKey().encoded
    }

    /**
     * The AES key encrypted with the public key of the pair, as base64 text.
     */
    fun encryptKey(context: Context, key: ByteArray): String {
        val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, getKeys(context)?.certificate?.publicKey)
        // With a 2048-bit RSA key the wrapped key is always 256 bytes before the text encoding.
        return ByteCodec.toString64(cipher.doFinal(key))
    }

    /**
     * The AES key back from the text of encryptKey; null when the keystore has no key pair.
     */
    fun decryptKey(context: Context, encryptedKey: String): ByteArray? {
        // getKeys creates a missing pair, so null here comes only from an entry that is not a
        // private key entry.
        val privateKey = getKeys(context)?.privateKey ?: return null
        val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return cipher.doFinal(ByteCodec.toByteArray64(encryptedKey))
    }

    fun encryptBytes(key: ByteArray, bytes: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(AES_TRANSFORMATION)
        // ECB takes no IV, so only the key is needed to decrypt. PKCS5 padding rounds the output
        // up to the next 16-byte block: 5 bytes become 16, and 16 bytes become 32.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, AES))
        return cipher.doFinal(bytes)
    }

    /**
     * Throws IllegalBlockSizeException or BadPaddingException when the bytes were not encrypted
     * with this key.
     */
    fun decryptBytes(key: ByteArray, bytes: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(AES_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, AES))
        return cipher.doFinal(bytes)
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "encrypted_prefs_key_pair"
        private const val RSA = "RSA"
        private const val RSA_KEY_SIZE = 2048
        private const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        private const val CERTIFICATE_YEARS = 30
        private const val AES = "AES"
        private const val AES_KEY_SIZE = 256
        // Same text and key give the same bytes, so equal values stay equal once encrypted.
        private const val AES_TRANSFORMATION = "AES/ECB/PKCS5Padding"

        /**
         * lazy is synchronized by default, so every caller shares this one object and the lock of
         * getKeys.
         */
        val instance: KeyStoreHelper by lazy { KeyStoreHelper() }
    }
}
