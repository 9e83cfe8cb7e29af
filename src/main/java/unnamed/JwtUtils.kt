/*
 * Reads a JWT's payload and checks its expiry, with separate helpers for signature checks.
 * parseBody splits the token by hand and decodes the middle part without verifying the signature,
 * and isTokenValid relies on parseBody alone. parsePublicKey builds the RSA key that parseClaims
 * needs to verify a token through jjwt.
 */
package unnamed

import com.google.gson.JsonObject
import android.util.Base64
import com.google.gson.JsonParser
import io.jsonwebtoken.Claims
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.Jws
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.MalformedJwtException
import io.jsonwebtoken.SignatureException
import io.jsonwebtoken.impl.TextCodec
import io.jsonwebtoken.lang.Assert
import io.jsonwebtoken.lang.Strings
import java.io.StringReader
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit

object JwtUtils {

    @JvmStatic
    @Throws(ExpiredJwtException::class, MalformedJwtException::class, SignatureException::class)
    fun parseBody(jwt: String): JsonObject? {
        // Null, empty or blank input fails here with IllegalArgumentException before any
        // splitting.
        Assert.hasText(jwt, "JWT String argument cannot be null or empty.")
        var base64UrlEncodedBody: String? = null
        val result: StringBuilder = StringBuilder(128)
        var seperatorCount: Int = 0

        // Text between the first and second period becomes the body, trimmed by Strings.clean; for
        // "a.b.c" the body is "b", and the last part is never read.
        for (token in jwt.toCharArray()) {
            if (token == '.') {
                val t: CharSequence? = Strings.clean(result)
                if (t != null && seperatorCount == 1) {
                    base64UrlEncodedBody = t.toString()
                }
                seperatorCount += 1
                result.setLength(0)
            } else {
                result.append(token)
            }
        }
        if (seperatorCount != 2) {
            throw MalformedJwtException("JWT strings must contain exactly 2 period characters. Found: ${seperatorCount}")
        }
        // Reached for a blank middle part such as "a..c", since Strings.clean turns it into null.
        if (base64UrlEncodedBody == null) {
            throw MalformedJwtException("JWT string '${jwt}' is missing a body/payload.")
        }

        // =============== Body =================
        val payload: String = TextCodec.BASE64URL.decodeToString(base64UrlEncodedBody)
        var body: JsonObject? = null
        // A payload not wrapped in braces, such as a JSON array, gives a null body rather than an
        // error.
        if (payload[payload.length - 1] == '}' && payload[0] == '{') {

            val node = JsonParser().parse(StringReader(payload))

            body = node.asJsonObject
        }

        return body
    }

    @JvmStatic
    fun isTokenValid(jwt: String?): Boolean {
        val payload = jwt?.let { parseBody(jwt) }
        val exp = payload?.get("exp")?.asLong ?: return false

        val current: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        return (exp - current) > 300
    }

    /**
     * The RSA key stored as Base64 X.509 (the sign-in service's token key, see
     * GigyaApiService.getPublicKey).
     */
    @JvmStatic
    fun parsePublicKey(base64: String): PublicKey =
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(base64, Base64.NO_WRAP)))

    /**
     * The claims of a signed token; a token not signed with [key], or expired, throws.
     */
    @JvmStatic
    fun parseClaims(jwt: String, key: PublicKey): Jws<Claims> =
        Jwts.parser().setSigningKey(key).parseClaimsJws(jwt)
}
