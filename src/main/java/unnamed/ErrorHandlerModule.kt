/*
 * Factory methods that each return a new ErrorHandler2 instance, one for Benomad errors and one
 * for Kamereon2 errors.
 */
package unnamed

class ErrorHandlerModule {

    fun provideBenomadErrorHandlerAdapter(): ErrorHandler2 {
        return BenomadErrorHandler()
    }

    fun provideKamereon2ErrorHandlerAdapter(): ErrorHandler2 {
        return Kamereon2ErrorHandler()
    }

}
