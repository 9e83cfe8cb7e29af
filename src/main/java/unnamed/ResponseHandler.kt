/*
 * Outcome callbacks for a car request; in T lets broader handlers be used.
 */
package unnamed

interface  ResponseHandler<in T>{
    fun handleSuccess(carResource: T, vin : String)
    fun handleNoNetwork()
    fun handleWiredError(rawError : String?)
    fun handleCertificateError()
    fun handleGenericError()

}
