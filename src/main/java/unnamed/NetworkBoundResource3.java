package unnamed;

import com.pelderio.shared.facades.Resource;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Stored value refreshed from the network, as one {@link Resource}. ResultType is the stored value,
 * RequestType the body of the call.
 *
 * The stored value is read first; when nothing is stored, {@link #initObject()} stands in for it
 * (null: always fetch). If {@link #shouldFetch} asks for it, the call is made, its body saved and
 * the stored value read again as success. A failed call, save or reread gives an error resource
 * carrying the stored value (not the stand-in). Otherwise the stored value is the success.
 */
public abstract class NetworkBoundResource3<ResultType, RequestType> {

    protected abstract Single<Response<RequestType>> createCall();

    protected abstract boolean shouldFetch(ResultType data);

    protected abstract Completable saveCallResult(RequestType request);

    protected abstract Single<ResultType> loadFromDb();

    /**
     * Value used when nothing is stored yet.
     */
    protected abstract ResultType initObject();

    public final Single<Resource<ResultType>> asSingle() {
        return loadFromDb()
                .map(data -> new Stored<>(data, true))
                .onErrorReturn(throwable -> new Stored<>(initObject(), false))
                .flatMap(stored -> {
                    if (stored.data != null && !shouldFetch(stored.data)) {
                        return Single.just(Resource.success(stored.data));
                    }
                    return fetchFromNetwork(stored.fromDb ? stored.data : null);
                });
    }

    private Single<Resource<ResultType>> fetchFromNetwork(ResultType cached) {
        return createCall()
                .flatMap(response -> {
                    // HTTP failures are not thrown; the error resource carries the HttpException
                    // and its message.
                    if (!response.isSuccessful()) {
                        HttpException exception = new HttpException(response);
                        return Single.just(Resource.error(exception, exception.getMessage(), cached));
                    }
                    RequestType body = response.body();
                    Completable save = body == null ? Completable.complete() : saveCallResult(body);
                    // A missing body skips the save but still rereads the store, and defer makes
                    // loadFromDb run only after the save completes.
                    return save.andThen(Single.defer(this::loadFromDb)).map(Resource::success);
                })
                .onErrorReturn(throwable -> Resource.error(throwable, throwable.getMessage(), cached));
    }

    /**
     * The value read from the store, or the stand-in when nothing was stored.
     */
    private static final class Stored<T> {
        final T data;
        final boolean fromDb;

        Stored(T data, boolean fromDb) {
            this.data = data;
            this.fromDb = fromDb;
        }
    }
}
