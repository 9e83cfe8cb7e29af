package unnamed

import io.reactivex.Observable

/**
 * Wraps the fetcher's Int result in an Observable.
 */
class DynamicFileRepository(private val dynamicAPIService: ContentLengthFetcher) {
    fun getRemoteFile(url: String?): Observable<Int> {
        // The fetch runs on subscription, not at once on the thread calling
        // getRemoteFile.
        return Observable.fromCallable { ContentLengthFetcher.getContentLength(url) }
    }
}
