package unnamed

import io.reactivex.Observable

/**
 * Wraps the fetcher's Int result in an Observable.
 */
class DynamicFileRepository(private val dynamicAPIService: ContentLengthFetcher) {
    fun getRemoteFile(url: String?): Observable<Int> {
        // getRemoteFile runs at once on the calling thread when this is called, not on
        // subscription.
        return Observable.just(ContentLengthFetcher.getContentLength(url))
    }
}
