/*
 * Wraps a named SharedPreferences file so strings, string sets and numbers can be stored either
 * encrypted under the key plus a suffix or as plain entries under the key itself. The constructor
 * loads or creates the current data key, and loads an older key if one is stored; both are kept
 * wrapped by KeyStoreHelper in the same file. Secure numbers travel through the string path as
 * their text form, while booleans are only ever stored plain. Secure reads fall back to the
 * unsuffixed entry, decrypt it with the older key when TextChecks asks for that, and move it to
 * the suffixed entry. Stored text that fails to decode or decrypt is returned as stored.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

class EncryptedPrefs(
    val context: Context,
    prefName: String
) {
    private val TAG = EncryptedPrefs::class.java.simpleName
    private val appContext = context
    private val prefs: SharedPreferences = appContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    /**
     * Key for current encrypted entries; if it stays null, secure writes produce no ciphertext and
     * secure reads return null.
     */
    private var encryptionKey: ByteArray? = null
    /**
     * Used only to read old-format values in formerGetSecureString and formerGetSecureStringSet;
     * nothing is encrypted with it.
     */
    private var legacyKey: ByteArray? = null

    private val SUFFIX: String = "_encrypted"

    /**
     * This block must stay below the two key fields: Kotlin runs initialisers in declaration
     * order, so a "= null" placed after it would wipe the keys loaded here.
     */
    init {
        initializeKey()
    }

    private fun initializeKey() {
        // The older key is read only when an "aesKey" entry exists; otherwise legacyKey stays null
        // and legacy reads yield null.
        if (legacyKey == null && prefs.contains("aesKey")) {
            legacyKey = getSecureKey("aesKey")
        }
        // During construction encryptionKey is still null, so this loads the stored key when
        // "erneur8423" exists; otherwise a new key is built and stored wrapped, and later secure
        // writes on this file use it.
        if (encryptionKey == null && prefs.contains("erneur8423")) {
            encryptionKey = getSecureKey("erneur8423")
        } else {
            encryptionKey = KeyStoreHelper.instance.buildKey()
            encryptionKey?.let {
                // putClearString uses apply, so the wrapped key is saved asynchronously, and
                // nothing is saved when encryptKey returns null or an empty string.
                putSecureKey("erneur8423", it)
            }
        }
    }

    /**
     * Stores the wrapped key as a plain string under key, with no suffix; getSecureKey reverses it
     * with decryptKey.
     */
    fun putSecureKey(key: String, keyValue: ByteArray) {
        putClearString(key, KeyStoreHelper.instance.encryptKey(appContext, keyValue))
    }

    /**
     * Returns null when no entry exists under key, without calling decryptKey.
     */
    private fun getSecureKey(key: String): ByteArray? {
        val clearString: String? = getClearString(key, null)
        return clearString?.let {
            KeyStoreHelper.instance.decryptKey(appContext, it)
        }
    }

    private fun putSecureString(key: String, dataToEncrypt: String?) {
        innerPutSecureString(key, dataToEncrypt)
    }

    private fun innerPutSecureString(key: String, dataToEncrypt: String?) {
        // Writes go to the suffixed name, e.g. "token" becomes "token_encrypted", and any plain
        // entry under "token" is left in place.
        val secureKey: String = getSecureStorageKey(key)
        // Null or empty input writes nothing, so an existing encrypted value is kept rather than
        // cleared.
        if (!TextUtils.isEmpty(dataToEncrypt)) {

            val inBytes: ByteArray? = dataToEncrypt?.toByteArray()

            // outBytes is null when encryptionKey is null, and then nothing is stored.
            val outBytes: ByteArray? = inBytes?.let { bytes ->
                encryptionKey?.let {
                    KeyStoreHelper.instance.encryptBytes(
                        it,
                        bytes
                    )
                }
            }
            outBytes?.let {
                prefs.edit().putString(secureKey, ByteCodec.toString64(it)).commit() //synchronous commit
            }
        }
    }

    /**
     * Reads the unsuffixed entry and decrypts it with legacyKey; the result is null when legacyKey
     * is null, and the stored text comes back unchanged when decoding or decryption throws.
     */
    private fun formerGetSecureString(key: String, defaultString: String?): String? {
        return getSafeString(key, defaultString)?.let {
            try {
                val inBytes = ByteCodec.toByteArray64(it)
                val outBytes = legacyKey?.let { aesKey ->
                    KeyStoreHelper.instance.decryptBytes(
                        aesKey,
                        inBytes
                    )
                }
                outBytes?.let { outBytes ->
                    ByteCodec.toStringUTF(outBytes)
                }
            } catch (lae: IllegalArgumentException) {
                it
            } catch (ibse: IllegalBlockSizeException) {
                it
            } catch (bpe: BadPaddingException) {
                it
            }
        }
    }

    /**
     * getString throws ClassCastException when the entry holds another type; the fallback then
     * returns that value's text, e.g. a stored Int 5 becomes "5", or defaultString when the entry
     * is absent.
     */
    private fun getSafeString(key: String, defaultString: String?): String? {
        return try {
            prefs.getString(key, defaultString)
        } catch (cece: ClassCastException) {
            val any: Any? = prefs.all[key]
            any?.let { any.toString() } ?: defaultString
        }
    }

    private fun getSecureString(key: String, defaultString: String?): String? {
        var clearString: String?
        val secureKeyStorage: String = getSecureStorageKey(key)

        //if there is no preference anymore, check the old preferences
        if (!prefs.contains(secureKeyStorage)) {
            // Unlike getSafeString, this read is not guarded, so a non-String entry under key
            // throws ClassCastException to the caller; getSecureInt, getSecureLong and
            // getSecureFloat catch it to migrate stored numbers.
            val safeString: String? = prefs.getString(key, defaultString)
            clearString = safeString

            // TextChecks.needsLegacyRead decides whether the plain value is old ciphertext; when
            // it says so, the value is re-read through formerGetSecureString.
            if (TextChecks.needsLegacyRead(safeString)) {
                clearString = formerGetSecureString(key, defaultString)
            }

            //We need to store preference
            if (prefs.contains(key)) {
                // remove also deletes the suffixed name, absent on this branch, and commits before
                // the rewrite below.
                remove(key) //delete former key
                // A null or empty clearString writes nothing, so the entry is gone after this
                // read; otherwise the next read takes the encrypted branch.
                innerPutSecureString(key, clearString) //put new
            }
        } else {

            val dataToDecipher: String? = prefs.getString(secureKeyStorage, null)
            clearString = if (dataToDecipher != null) {
                try {
                    val inBytes = ByteCodec.toByteArray64(dataToDecipher)
                    // With no encryptionKey, outBytes is null and this read returns null rather
                    // than defaultString.
                    val outBytes = encryptionKey?.let { aesKey ->
                        KeyStoreHelper.instance.decryptBytes(
                            aesKey,
                            inBytes
                        )
                    }

                    outBytes?.let { outBytes ->
                        ByteCodec.toStringUTF(outBytes)
                    }
                } catch (lae: IllegalArgumentException) {
                    // undecodable data is returned as stored
                    dataToDecipher
                } catch (ibse: IllegalBlockSizeException) {
                    dataToDecipher
                } catch (bpe: BadPaddingException) {
                    dataToDecipher
                }
            } else {
                defaultString
            }
        }
        return clearString
    }

    /**
     * apply queues the write and returns before it reaches disk; null or empty text is skipped.
     */
    private fun putClearString(key: String, text: String?) {
        if (!TextUtils.isEmpty(text)) {
            try {
                prefs.edit().putString(key, text).apply() //asynchronous commit
            } catch (e: Exception) {
                // write failures are ignored
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    private fun putSecureStringSynchronously(key: String, dataToEncrypt: String?) {
        // Encrypts as innerPutSecureString does, but always commits, even when encryption yields
        // nothing.
        if (!TextUtils.isEmpty(dataToEncrypt)) {
            val secureKeyStorage: String = getSecureStorageKey(key)

            val inBytes: ByteArray? = dataToEncrypt?.toByteArray()

            val outBytes: ByteArray? = inBytes?.let { bytes ->
                encryptionKey?.let {
                    KeyStoreHelper.instance.encryptBytes(
                        it,
                        bytes
                    )
                }
            }

            val outString: String? = outBytes?.let { encrypted -> ByteCodec.toString64(encrypted) }

            // A null outString, as when encryptionKey is null, makes putString act as a removal of
            // the suffixed entry.
            prefs.edit().putString(secureKeyStorage, outString).commit()
        }
    }

    @SuppressLint("ApplySharedPref")
    private fun putClearStringSynchronously(key: String, text: String?) {
        if (!TextUtils.isEmpty(text)) {
            try {
                prefs.edit().putString(key, text).commit() //synchronous commit
            } catch (e: Exception) {
                // write failures are ignored
            }
        }
    }

    private fun getClearString(key: String, defaultString: String?): String? {
        return prefs.getString(key, defaultString) ?: defaultString
    }

    /**
     * Each element is encrypted on its own; elements that yield no ciphertext are dropped, a null
     * value stores an empty set under the suffixed name, and the commit is synchronous.
     */
    private fun putSecureStringSet(key: String, value: Set<String>?) {
        val encryptedSt: HashSet<String> = HashSet()
        value?.forEach { element ->
            element.toByteArray().let {
                val inBytes: ByteArray? = encryptionKey?.let { aesKey ->
                    KeyStoreHelper.instance.encryptBytes(
                        aesKey,
                        it
                    )
                }
                val cleartext: String? = inBytes?.let { encrypted -> ByteCodec.toString64(encrypted) }
                cleartext?.let { encryptedSt.add(cleartext) }
            }
        }

        val secureKey: String = getSecureStorageKey(key)
        prefs.edit().putStringSet(secureKey, encryptedSt).commit()
    }

    private fun getSecureStringSet(key: String): Set<String>? {
        val secureKey: String = getSecureStorageKey(key)
        var cleartextSet: Set<String>?
        if (!prefs.contains(secureKey)) {
            //clear text set
            cleartextSet = prefs.getStringSet(key, null)

            //needs legacy compat ?
            if (TextChecks.needsLegacyRead(cleartextSet?.firstOrNull())) {
                // Only the first element the set's iterator yields is tested, so the whole set is
                // treated as legacy or not on that one element.
                cleartextSet = formerGetSecureStringSet(key)
            }
            //We need to store preference

            if (prefs.contains(key)) {
                //delete former key
                remove(key)
                // After this migration the next read finds the suffixed name and decrypts element
                // by element.
                putSecureStringSet(key, cleartextSet)
            }
        } else {

            //encrypted text
            val cleartext: Set<String>? = prefs.getStringSet(secureKey, null)

            // Results go into a new HashSet, so two ciphertexts that decrypt to the same text
            // collapse into one element.
            cleartextSet = HashSet<String>()
            cleartext?.forEach { element ->
                element.let {
                    try {
                    val inBytes = ByteCodec.toByteArray64(it)
                    val outBytes: ByteArray? = encryptionKey?.let { aesKey ->
                        KeyStoreHelper.instance.decryptBytes(
                            aesKey,
                            inBytes
                        )
                    }
                    val outString: String? = outBytes?.let { encrypted ->
                        ByteCodec.toStringUTF(
                            encrypted
                        )
                    }
                    // The cast holds because cleartextSet was just assigned a HashSet; an element
                    // with a null result, as with no encryptionKey, is skipped.
                    outString?.let { (cleartextSet as MutableSet<String>).add(it) }
                    } catch (lae: IllegalArgumentException) {
                        // undecodable data is returned as stored
                        (cleartextSet as MutableSet<String>).add(it)
                    } catch (ibse: IllegalBlockSizeException) {
                        (cleartextSet as MutableSet<String>).add(it)
                    } catch (bpe: BadPaddingException) {
                        (cleartextSet as MutableSet<String>).add(it)
                    }
                }
            }
        }
        return cleartextSet
    }

    /**
     * Mirrors formerGetSecureString for sets: elements that fail to decode or decrypt are kept as
     * stored, all elements are dropped when legacyKey is null, and a missing entry gives an empty
     * set.
     */
    private fun formerGetSecureStringSet(key: String): Set<String> {

        val cleartext: Set<String>? = prefs.getStringSet(key, null)

        val cleartextSet: HashSet<String> = HashSet()
        cleartext?.forEach { element ->
            element.let {
                try {
                val inBytes = ByteCodec.toByteArray64(it)
                val outBytes: ByteArray? = legacyKey?.let { aesKey ->
                    KeyStoreHelper.instance.decryptBytes(
                        aesKey,
                        inBytes
                    )
                }
                val outString: String? = outBytes?.let { encrypted -> ByteCodec.toStringUTF(encrypted) }
                outString?.let { clear ->
                    cleartextSet.add(clear)
                }
                } catch (lae: IllegalArgumentException) {
                    // undecodable data is returned as stored
                    cleartextSet.add(it)
                } catch (ibse: IllegalBlockSizeException) {
                    cleartextSet.add(it)
                } catch (bpe: BadPaddingException) {
                    cleartextSet.add(it)
                }
            }
        }

        return cleartextSet
    }

    /**
     * A null or empty set writes nothing, so clearing a plain set needs remove.
     */
    private fun putClearStringSet(key: String, value: Set<String>?) {
        if (value != null && !value.isEmpty()) {
            try {
                prefs.edit().putStringSet(key, value).apply()
            } catch (e: Exception) {
                // write failures are ignored
            }
        }
    }

    private fun getClearStringSet(key: String): Set<String>? {
        return prefs.getStringSet(key, null)?.let {
            it
        }
    }

    /**
     * Stored as decimal text through the encrypted string path, e.g. 42 becomes "42" under the
     * suffixed name.
     */
    private fun putSecureInt(key: String, value: Int) {
        putSecureString(key, value.toString())
    }

    private fun putClearInt(key: String, value: Int) {
        try {
            prefs.edit().putInt(key, value).apply()
        } catch (e: Exception) {
            // write failures are ignored
        }
    }

    /**
     * A plain Int under key makes getSecureString throw ClassCastException; the catch reads it,
     * removes both entries and stores it again encrypted, so later reads take the encrypted
     * branch.
     */
    private fun getSecureInt(key: String): Int {
        var bigInteger: Int
        try {

            // The default goes in as text so a missing value passes through the same parse as a
            // stored one; a null result becomes Integer.MIN_VALUE.
            val originalInt: String? = getSecureString(key, "0")
            bigInteger = originalInt?.let {
                Integer.parseInt(it)
            } ?: Integer.MIN_VALUE
        } catch (cece: ClassCastException) {
            bigInteger = getClearInt(key)
            remove(key)
            putSecureInt(key, bigInteger)
        }
        return bigInteger
    }

    private fun getClearInt(key: String): Int {
        return prefs.getInt(key, 0)
    }

    private fun putSecureLong(key: String, value: Long) {
        putSecureString(key, value.toString())
    }

    private fun putClearLong(key: String, value: Long) {
        try {
            prefs.edit().putLong(key, value).apply()
        } catch (e: Exception) {
            // write failures are ignored
        }
    }

    /**
     * Same flow as getSecureInt, with defValue passed as text (42L as "42") and Long.MIN_VALUE
     * when the string is null.
     */
    private fun getSecureLong(key: String, defValue: Long): Long {
        var secureLong: Long
        try {
            val longString: String? = getSecureString(key, defValue.toString())
            secureLong = longString?.let(String::toLong) ?: Long.MIN_VALUE
        } catch (cece: ClassCastException) {
            secureLong = getClearLong(key, defValue)
            remove(key)
            putSecureLong(key, secureLong)
        }
        return secureLong
    }

    private fun getClearLong(key: String, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    private fun putSecureFloat(key: String, value: Float) {
        putSecureString(key, value.toString())
    }

    private fun putClearFloat(key: String, value: Float) {
        try {
            prefs.edit().putFloat(key, value).apply()
        } catch (e: Exception) {
            // write failures are ignored
        }
    }

    private fun getSecureFloat(key: String, defValue: Float): Float {
        var secureFloat: Float
        try {

            val floatString: String? = getSecureString(key, defValue.toString())

            // Float.MIN_VALUE is the smallest positive Float, not the most negative one.
            secureFloat = floatString?.let(String::toFloat) ?: Float.MIN_VALUE

        } catch (cece: ClassCastException) {
            secureFloat = getClearFloat(key, defValue) //found cleartext value
            remove(key)
            putSecureFloat(key, secureFloat)
        }
        return secureFloat
    }

    private fun getClearFloat(key: String, defValue: Float): Float {
        return prefs.getFloat(key, defValue)
    }

    /**
     * Public setters default to the secure path; a secure read of a plainly written key finds it
     * under the unsuffixed name and migrates it, while a plain read never sees a secure value.
     */
    fun setString(key: String, value: String, encryption: Boolean = true) {
        if (encryption) {
            putSecureString(key, value)
        } else {
            putClearString(key, value)
        }
    }

    fun setStringSet(key: String, value: Set<String>?, encryption: Boolean = true) {
        if (encryption) {
            putSecureStringSet(key, value)
        } else {
            putClearStringSet(key, value)
        }
    }

    fun setInt(key: String, value: Int, encryption: Boolean = true) {
        if (encryption) {
            putSecureInt(key, value)
        } else {
            putClearInt(key, value)
        }
    }

    fun setLong(key: String, value: Long, encryption: Boolean = true) {
        if (encryption) {
            putSecureLong(key, value)
        } else {
            putClearLong(key, value)
        }
    }

    fun setFloat(key: String, value: Float, encryption: Boolean = true) {
        if (encryption) {
            putSecureFloat(key, value)
        } else {
            putClearFloat(key, value)
        }
    }

    fun getString(key: String, defValue: String?, encryption: Boolean = true): String? {
        return if (encryption) {
            getSecureString(key, defValue)
        } else {
            getClearString(key, defValue)
        }
    }

    fun getStringSet(key: String, encryption: Boolean = true): Set<String>? {
        return if (encryption) {
            getSecureStringSet(key)
        } else {
            getClearStringSet(key)
        }
    }

    /**
     * There is no default parameter: a missing value reads as 0 on the plain path.
     */
    fun getInt(key: String, encryption: Boolean = true): Int {
        return if (encryption) {
            getSecureInt(key)
        } else {
            getClearInt(key)
        }
    }

    fun getLong(key: String, defValue: Long, encryption: Boolean = true): Long {
        return if (encryption) {
            getSecureLong(key, defValue)
        } else {
            getClearLong(key, defValue)
        }
    }

    fun getFloat(key: String, defValue: Float, encryption: Boolean = true): Float {
        return if (encryption) {
            getSecureFloat(key, defValue)
        } else {
            getClearFloat(key, defValue)
        }
    }

    @SuppressLint("ApplySharedPref")
    fun setStringSynchronously(key: String, value: String, encryption: Boolean = true) {
        if (encryption) {
            putSecureStringSynchronously(key, value)
        } else {
            putClearStringSynchronously(key, value)
        }
    }

    /**
     * Booleans have no encrypted form; they are stored plain with apply, and getBoolean returns
     * false when absent.
     */
    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    //synchronous commit

    fun remove(key: String) {
        // Deletes the plain and the suffixed entry in one synchronous commit, e.g. "token" and
        // "token_encrypted".
        prefs.edit().remove(key).remove(getSecureStorageKey(key)).commit()
    }

    fun clear(): Boolean {
        // This also deletes the wrapped keys under "aesKey" and "erneur8423", so a later instance
        // on this file builds a new key.
        return prefs.edit().clear().commit()
    }

    fun apply() {
        prefs.edit().apply()
    }

    /**
     * Edits through this editor bypass encryption and the suffix, and nothing is written until the
     * caller applies or commits.
     */
    fun editor(): SharedPreferences.Editor {
        return prefs.edit()
    }

    fun contains(key: String): Boolean {
        // Checks only the unsuffixed name, so a value stored only in encrypted form reports false.
        return prefs.contains(key)
    }

    private fun getSecureStorageKey(key: String): String {
        // Every secure reader, writer and remove derive the suffixed name here, so they stay in
        // step only while this stays the single source.
        return "$key$SUFFIX"
    }

    companion object {
    }
}
