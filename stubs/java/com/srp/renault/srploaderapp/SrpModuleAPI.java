// Stand-in for the SRP loader library (com.srp.renault.srploaderapp, a private JNI library that no
// registry serves). It runs the client side of SRP-6a in Java:
//   group: the 2048-bit safe prime N below, generator g = 2; H = SHA-256; PAD(x) = x as an unsigned
//   big-endian number left-padded with zeros to the length of N (256 bytes); hex = lowercase hex.
//   k = H(PAD(N) | PAD(g)), x = H(salt | H(username ":" password)), v = g^x mod N.
//   enroll: salt = 16 random bytes; returns {hex(salt), hex(v)}.
//   genA: a = 32 random bytes, A = g^a mod N; returns hex(A). The same instance keeps a and A.
//   genProof: u = H(PAD(A) | PAD(B)), S = (B - k * g^x)^(a + u * x) mod N, K = H(PAD(S)),
//   M = H((H(PAD(N)) xor H(PAD(g))) | H(username) | salt | PAD(A) | PAD(B) | K | order as UTF-8);
//   returns hex(M). A server checks it with S = (A * v^u)^b mod N.
package com.srp.renault.srploaderapp;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SrpModuleAPI {

    private static final BigInteger N = new BigInteger(
            "CB551C1ADE001FE7AA82739BB18419994D566E81C9AC78FAEA6066CBB08AF053" +
            "7B024DCE7508D9A954C54E5546839CD7D67ECEDFF832F0A07FF445CCE63B64E3" +
            "269C23336CC11C88784617E3AE98FB44A1F16287B2D3C24E8CE7884459A1C6B7" +
            "C68A47BEE7D54FF420F3801D678EEAA17F4D3E43CA1A54BF1C399F22AC20E8F8" +
            "F27BB1A4DE32B9C26F5EAEAD60664CC3A594D60673F0AC39426C46BCF1DBD239" +
            "D5FA4D2FCE4DAE8F6841FA6A80A0FA9F5EB808FED70698D78849FBEE9F699167" +
            "01B1D1E8354C437D56126347FF2F714EF23CFEB706FCF95BCA4134B5BA84E92B" +
            "8FF308C198C5D71412CFAF6EF8E942D798F37FA711848EFF76116144E889AFD7", 16);
    private static final BigInteger G = BigInteger.valueOf(2);
    private static final int PAD_LENGTH = (N.bitLength() + 7) / 8;

    private final SecureRandom random = new SecureRandom();
    private BigInteger a;
    private BigInteger bigA;

    public SrpModuleAPI() {
    }

    /** Returns {salt, verifier} in hex for the given user name and password. */
    public String[] JAVA_SRPenrollJNI(String username, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        BigInteger v = G.modPow(computeX(salt, username, password), N);
        return new String[]{toHex(salt), v.toString(16)};
    }

    /** Draws a new secret a and returns A = g^a mod N in hex. */
    public String JAVA_SRPgenAJNI() {
        byte[] secret = new byte[32];
        random.nextBytes(secret);
        a = new BigInteger(1, secret);
        bigA = G.modPow(a, N);
        return bigA.toString(16);
    }

    /** Returns the proof of the given order for the server values salt and B (both hex). */
    public String JAVA_SRPgenProofJNI(String salthex, String bhex, String order, String username, String password) {
        if (a == null) {
            JAVA_SRPgenAJNI();
        }
        byte[] salt = fromHex(salthex);
        BigInteger bigB = new BigInteger(bhex, 16);
        if (bigB.mod(N).signum() == 0) {
            throw new IllegalArgumentException("Invalid server value B");
        }
        BigInteger k = new BigInteger(1, hash(pad(N), pad(G)));
        BigInteger u = new BigInteger(1, hash(pad(bigA), pad(bigB)));
        BigInteger x = computeX(salt, username, password);
        BigInteger base = bigB.subtract(k.multiply(G.modPow(x, N))).mod(N);
        BigInteger s = base.modPow(a.add(u.multiply(x)), N);
        byte[] key = hash(pad(s));
        byte[] hn = hash(pad(N));
        byte[] hg = hash(pad(G));
        byte[] hxor = new byte[hn.length];
        for (int i = 0; i < hn.length; i++) {
            hxor[i] = (byte) (hn[i] ^ hg[i]);
        }
        byte[] proof = hash(hxor, hash(username.getBytes(StandardCharsets.UTF_8)), salt, pad(bigA), pad(bigB), key,
                order.getBytes(StandardCharsets.UTF_8));
        return toHex(proof);
    }

    private static BigInteger computeX(byte[] salt, String username, String password) {
        byte[] inner = hash((username + ":" + password).getBytes(StandardCharsets.UTF_8));
        return new BigInteger(1, hash(salt, inner));
    }

    private static byte[] pad(BigInteger value) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[PAD_LENGTH];
        int length = Math.min(bytes.length, PAD_LENGTH);
        System.arraycopy(bytes, bytes.length - length, out, PAD_LENGTH - length, length);
        return out;
    }

    private static byte[] hash(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        String even = hex.length() % 2 == 0 ? hex : "0" + hex;
        ByteArrayOutputStream out = new ByteArrayOutputStream(even.length() / 2);
        for (int i = 0; i < even.length(); i += 2) {
            out.write(Integer.parseInt(even.substring(i, i + 2), 16));
        }
        return out.toByteArray();
    }
}
