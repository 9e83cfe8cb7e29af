/*
 * Decides from the text alone whether a stored value takes the decrypt path: it must look like
 * base64, decode without error, and give a byte count that is a whole number of AES blocks.
 */
package unnamed

/**
 * Checks on values found under a bare preference key, before the "_encrypted" keys existed.
 */
object TextChecks {

    private const val AES_BLOCK_SIZE = 16

    private val BASE64_TEXT = Regex("^[A-Za-z0-9+/\\s]+={0,2}\\s*$")

    /**
     * True when the value looks like what the former scheme stored: base64 text of AES blocks,
     * which must be decrypted with the legacy key. Plain values (and null or empty ones) are
     * taken as they are.
     */
    @JvmStatic
    fun needsLegacyRead(value: String?): Boolean {
        if (value.isNullOrBlank() || !BASE64_TEXT.matches(value)) {
            return false
        }
        val bytes = try {
            ByteCodec.toByteArray64(value)
        } catch (e: IllegalArgumentException) {
            return false
        }
        // Example: 32 decoded bytes is two blocks and returns true, while 20 bytes returns false.
        return bytes.isNotEmpty() && bytes.size % AES_BLOCK_SIZE == 0
    }
}
