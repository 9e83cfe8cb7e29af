/*
 * Stand-in for the car's side of the remote-service PIN exchange (SRP-6a), used by StandInServer's
 * srp-initiates, srp-sets, lock-unlock and horn-lights actions. Same group and hashing as the
 * client module (stubs/java/com/srp): N the 2048-bit prime below, g = 2, H = SHA-256, PAD to the
 * length of N. With the verifier v enrolled by srp-initiates: B = k * v + g^b mod N; the client's
 * proof of an order is checked with S = (A * v^u)^b mod N.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

final class SrpServer {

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
    private static final SecureRandom RANDOM = new SecureRandom();

    private SrpServer() {
    }

    /** A client value or verifier the exchange can use: a hex number in 1..N-1. */
    static boolean usable(String hex) {
        try {
            BigInteger value = new BigInteger(hex, 16);
            return value.signum() > 0 && value.compareTo(N) < 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Draws the server secret b for the verifier (hex): returns {b, B} in hex. */
    static String[] serverKey(String verifierHex) {
        BigInteger b = new BigInteger(1, randomBytes(32));
        BigInteger k = new BigInteger(1, hash(pad(N), pad(G)));
        BigInteger bigB = k.multiply(new BigInteger(verifierHex, 16)).add(G.modPow(b, N)).mod(N);
        return new String[]{b.toString(16), bigB.toString(16)};
    }

    /** Whether the proof is the one a client holding the enrolled PIN computes for the order (all numbers in hex). */
    static boolean proves(String proofHex, String username, String saltHex, String verifierHex, String aHex, String bHex, String bigBHex, String order) {
        BigInteger bigA = new BigInteger(aHex, 16);
        BigInteger bigB = new BigInteger(bigBHex, 16);
        BigInteger u = new BigInteger(1, hash(pad(bigA), pad(bigB)));
        BigInteger s = bigA.multiply(new BigInteger(verifierHex, 16).modPow(u, N)).modPow(new BigInteger(bHex, 16), N);
        byte[] hn = hash(pad(N));
        byte[] hg = hash(pad(G));
        byte[] hxor = new byte[hn.length];
        for (int i = 0; i < hn.length; i++) {
            hxor[i] = (byte) (hn[i] ^ hg[i]);
        }
        byte[] proof = hash(hxor, hash(username.getBytes(StandardCharsets.UTF_8)), fromHex(saltHex), pad(bigA), pad(bigB),
                hash(pad(s)), order.getBytes(StandardCharsets.UTF_8));
        return usable(proofHex) && new BigInteger(proofHex, 16).equals(new BigInteger(1, proof));
    }

    /** The order string the client signs: the VIN and the order path of the action and its target. */
    static String order(String vin, String action, String target) {
        if ("lock".equals(action)) return vin + "/RLU/Lock";
        if ("unlock".equals(action)) return vin + "/RLU/Unlock";
        if ("horn".equals(target)) return vin + "/RHL/Start/HornOnly";
        if ("lights".equals(target)) return vin + "/RHL/Start/LightOnly";
        return vin + "/RHL/Start/HornLight";
    }

    private static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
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
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
