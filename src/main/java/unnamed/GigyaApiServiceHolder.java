/*
 * Holder whose package-private api service field is filled by GigyaApiServiceHolderFactory.
 */
package unnamed;

public final class GigyaApiServiceHolder {
    GigyaApiService apiService;
}
