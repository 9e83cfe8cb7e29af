/*
 * Operators that merge Resource results and throwables, plus helpers that check and log them.
 */
package unnamed

import timber.log.Timber

import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status

/**
 * True only for a non-null SUCCESS result whose data passes a runtime check for the reified T.
 */
private inline fun <reified T> Resource<T>?.isDataSafe(): Boolean = this != null && this.status == Status.SUCCESS && this.data is T

/**
 * The status comes from Status.max, and the two lists are concatenated with null treated as empty.
 * A null message is written as "null" in the template, so null and "x" give "null::x".
 */
operator fun <T> Resource<List<T>>.plus(res: Resource<List<T>>): Resource<List<T>> {
    return Resource(
        Status.max(
            this.status,
            res.status
        ), (this.data ?: emptyList()) + (res.data ?: emptyList()),
        "${this.message}::${res.message}",
        this.throwable + res.throwable
    )
}

/**
 * Nulls are dropped and the order is kept, for example (e1, null) gives [e1], (null, null) gives
 * [], and (e1, e2) gives [e1, e2].
 */
operator fun Throwable?.plus(throwable: Throwable?): List<Throwable> {
    return if (this == null) {
        if (throwable != null) listOf(throwable) else emptyList()
    } else if (throwable != null) listOf(this, throwable) else listOf(this)
}

private fun <T> Resource<T>.logThrowables(priority: Int) {
    val targetThrowable = throwable

    // Each throwable wrapped in a MultiThrowableException is logged separately at the given
    // priority; a null throwable logs nothing.
    if (targetThrowable is Resource.MultiThrowableException)
        targetThrowable.throwables.forEach { Timber.log(priority, it) }
    else if (targetThrowable != null)
        Timber.log(priority, targetThrowable)
}
