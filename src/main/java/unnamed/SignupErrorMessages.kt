/*
 * Builds the text of the signup error popup from a wording map and an optional numeric error code.
 */
package unnamed

class SignupErrorMessages {

    companion object {
        @JvmStatic
        fun errorMessage(wording: Map<String, String>, code: Int?): String {
            // The popup title always comes first, then a newline, then the text chosen by code. A
            // null or unlisted code takes the banner_title_500 text. For example, code 400003
            // shares the signup_error1040012 text with code 1040012.
            return wording.getOrKey("signup_account_create_error_popup_title") + "\n" + when (code) {
                403042 -> wording.getOrKey("signin_fail_credentials")
                403120 -> wording.getOrKey("signin_fail_attempt")
                999999999 -> wording.getOrKey("generic_nodata")
                1040007 -> wording.getOrKey("signup_error1040007")
                1040008 -> wording.getOrKey("signup_error1040008")
                1040009 -> wording.getOrKey("signup_error1040009")
                1040010 -> wording.getOrKey("signup_error1040010")
                1040011 -> wording.getOrKey("signup_error1040011")
                1040012, 400003 -> wording.getOrKey("signup_error1040012")
                1040013 -> wording.getOrKey("signup_error1040013")
                1040014 -> wording.getOrKey("signup_error1040014")
                else -> wording.getOrKey("banner_title_500")
            }
        }
    }
}
