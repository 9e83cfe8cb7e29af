package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A utility class for creating MD5 hashes
 */
public final class Md5Hasher {

    /**
     * Given a string, generate a string containing its MD5 hash.
     *
     * @param md5 string to hash
     * @return hashed string
     */
    public static String md5(String md5) {
        // Null and empty input both return an empty string; only a failed digest returns null.
        if (md5 != null && !md5.isEmpty()) {
            try {
                byte[] bytes = md5.getBytes("UTF-8");

                MessageDigest algorithm = MessageDigest.getInstance("MD5");

                bytes = algorithm.digest(bytes);

                StringBuilder hexString = new StringBuilder();

                for (byte item : bytes) {
                    int unsigned = item & 0xff;
                    // Pads each byte to two hex digits, so 0x0a becomes "0a" and the result is
                    // always 32 characters.
                    if (unsigned < 0x10) {
                        /*  if a byte is less than 0x10,
                            then its hex representation is a single character,
                            whereas 2 characters are intended here
                            so we add a zero before it*/
                        hexString.append("0").append(Integer.toHexString(unsigned));
                    } else {
                        hexString.append(Integer.toHexString(unsigned));
                    }
                }
                return hexString.toString();
            } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return null;
        }
        return "";
    }
}
