package unnamed;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.internal.a.f;

/**
 * Creates a database query and exposes its source; tests read the source through getSource.
 */
public abstract class QueryFactory {

    /**
     * Creates database query
     *
     * @return internal database query used for fetching rows data
     */
    public abstract DatabaseQuery createQuery();

    /**
     * Gets query source
     *
     * @return database query source
     */
    @VisibleForTesting
    public abstract f getSource();
}
