/*
 * Turns an integer code from 0 to 26 into a one-character string using a fixed table, and any
 * other code into an empty string.
 */
package unnamed;

/**
 * Maps int codes to single-character strings
 */
public final class CharCodes {

    /**
     * Convert int code to String
     *
     * @param charCode A char code
     * @return the string for the code, or an empty string for unknown codes
     */
    public static String fromCode(int charCode) {
        // From 1 to 26 the returned code point rises by one with each code, so code n yields
        // U+00FF plus n; for example 3 yields U+0102 and 26 yields U+0119.
        switch (charCode) {
            // Code 0 is the only entry outside that consecutive run.
            case 0:
                return "P";
            case 1:
                return "\u0100";
            case 2:
                return "\u0101";
            case 3:
                return "\u0102";
            case 4:
                return "\u0103";
            case 5:
                return "\u0104";
            case 6:
                return "\u0105";
            case 7:
                return "\u0106";
            case 8:
                return "\u0107";
            case 9:
                return "\u0108";
            case 10:
                return "\u0109";
            case 11:
                return "\u010a";
            case 12:
                return "\u010b";
            case 13:
                return "\u010c";
            case 14:
                return "\u010d";
            case 15:
                return "\u010e";
            case 16:
                return "\u010f";
            case 17:
                return "\u0110";
            case 18:
                return "\u0111";
            case 19:
                return "\u0112";
            case 20:
                return "\u0113";
            case 21:
                return "\u0114";
            case 22:
                return "\u0115";
            case 23:
                return "\u0116";
            case 24:
                return "\u0117";
            case 25:
                return "\u0118";
            case 26:
                return "\u0119";
            // Negative codes and codes above 26 end here; since no known code maps to an empty
            // string, callers can test isEmpty() to spot an unknown code.
            default:
                return "";
        }
    }
}
