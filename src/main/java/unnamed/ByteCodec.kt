/*
 * Three stateless conversions. Encoding wraps its output in lines, and decoding accepts that
 * wrapped form back.
 */
package unnamed

import android.util.Base64

/**
 * Byte/text conversions of the encrypted preferences: base64 for the stored (encrypted) bytes,
 * UTF-8 for the decrypted text.
 */
object ByteCodec {

    /**
     * Base64.DEFAULT breaks the output into lines of 76 characters and ends it with a newline.
     */
    @JvmStatic
    fun toString64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.DEFAULT)

    /**
     * Throws IllegalArgumentException when the text is not valid base64.
     */
    @JvmStatic
    fun toByteArray64(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)

    /**
     * Malformed UTF-8 sequences become U+FFFD instead of throwing.
     */
    @JvmStatic
    fun toStringUTF(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)
}
