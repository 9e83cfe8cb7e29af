package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

/**
 * Shared transformers that subscribe on the io scheduler and deliver results on the Android main
 * thread.
 */
object SchedulerTransformers {
    /**
     * Applique les schedulers IO/MAIN sur un [Observable].
     *
     * Le [Observable] original émet sur le thread IO mais la consommation des émissions de
     * cet [Observable] sera exécuté(e) sur le Main Thread.
     *
     * @return Un [ObservableTransformer] ObservableTransformer qui "forward" les schedulers au travers de l'[Observable].
     * @see [Observable.subscribeOn]
     * @see [Observable.observeOn]
     */
    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        // The cast is safe because the transformer never reads element types; one stateless
        // instance serves every T.
        @Suppress("UNCHECKED_CAST")
        return ObservableSchedulerTransformer as ObservableTransformer<T, T>
    }

    /**
     * Applique les schedulers IO/MAIN sur un [Flowable].
     *
     * Le [Flowable] original émet sur le thread IO mais la consommation des émissions de
     * cet [Flowable] sera exécuté(e) sur le Main Thread.
     *
     * @return Un [FlowableTransformer] qui "forward" les schedulers au travers de l'[Flowable].
     * @see [Flowable.subscribeOn]
     * @see [Flowable.observeOn]
     */
    @JvmStatic
    fun <T> applySchedulersFlowable(): FlowableTransformer<T, T> {
        // Same single shared instance as the Observable case, cast to the caller's type.
        @Suppress("UNCHECKED_CAST")
        return FlowableSchedulerTransformer as FlowableTransformer<T, T>
    }

    /**
     * Applique les schedulers IO/MAIN sur un [Single].
     *
     * Le [Single] original émet sur le thread IO mais l'observation des émissions de
     * cet [Single] sera exécuté(e) sur le Main Thread.
     *
     * @return Un [SingleTransformer] qui "forward" les schedulers au travers du [Single].
     * @see [Single.subscribeOn]
     * @see [Single.observeOn]
     */
    @JvmStatic
    fun <T> applySchedulersSingle(): SingleTransformer<T, T> {
        // Same single shared instance as the Observable case, cast to the caller's type.
        @Suppress("UNCHECKED_CAST")
        return SingleSchedulerTransformer as SingleTransformer<T, T>
    }

    /**
     * Applique les schedulers IO/MAIN sur un [Maybe].
     *
     * Le [Maybe] original émet sur le thread IO mais l'observation des émissions de
     * cet [Maybe] sera exécuté(e) sur le Main Thread.
     *
     * @return Un [MaybeTransformer] qui "forward" les schedulers au travers du [Maybe].
     * @see [Maybe.subscribeOn]
     * @see [Maybe.observeOn]
     */
    @JvmStatic
    fun <T> applySchedulersMaybe(): MaybeTransformer<T, T> {
        // Same single shared instance as the Observable case, cast to the caller's type.
        @Suppress("UNCHECKED_CAST")
        return MaybeSchedulerTransformer as MaybeTransformer<T, T>
    }

    /**
     * Applique les schedulers IO/MAIN sur un [Completable].
     *
     * Le [Completable] original émet sur le thread IO mais l'observation des émissions de
     * cet [Completable] sera exécuté(e) sur le Main Thread.
     *
     * @return Un [CompletableTransformer] qui "forward" les schedulers au travers du [Completable].
     * @see [Completable.subscribeOn]
     * @see [Completable.observeOn]
     */
    @JvmStatic
    fun applySchedulersCompletable(): CompletableTransformer {
        // Completable has no element type, so no cast is needed.
        return CompletableSchedulerTransformer
    }

    /**
     * subscribeOn must be applied upstream of observeOn here so the work runs on io and only the
     * callbacks hop to the main thread.
     */
    private object ObservableSchedulerTransformer : ObservableTransformer<Any, Any> {
        override fun apply(observable: Observable<Any>): Observable<Any> =
            observable.subscribeOn(io()).observeOn(mainThread())
    }

    private object FlowableSchedulerTransformer : FlowableTransformer<Any, Any> {
        override fun apply(it: Flowable<Any>): Flowable<Any> =
            it.subscribeOn(io()).observeOn(mainThread())
    }

    private object SingleSchedulerTransformer : SingleTransformer<Any, Any> {
        override fun apply(it: Single<Any>): Single<Any> =
            it.subscribeOn(io()).observeOn(mainThread())
    }

    private object MaybeSchedulerTransformer : MaybeTransformer<Any, Any> {
        override fun apply(it: Maybe<Any>): Maybe<Any> =
            it.subscribeOn(io()).observeOn(mainThread())
    }

    private object CompletableSchedulerTransformer : CompletableTransformer {
        override fun apply(it: Completable): Completable =
            it.subscribeOn(io()).observeOn(mainThread())
    }
}
