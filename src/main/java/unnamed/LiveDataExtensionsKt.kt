/*
 * Combines two LiveData streams into pairs and adds map and switchMap as extension shorthands for
 * Transformations.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

/**
 * Emits nothing until both sources hold non-null values, then re-pairs on each change. For
 * example, a=1 gives nothing, b="x" gives (1,"x"), and a=2 gives (2,"x").
 */
fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().apply {
        var lastA: A? = null
        var lastB: B? = null

        fun update() {
            val localLastA = lastA
            val localLastB = lastB
            // Latest values are copied into locals so that the null check smart-casts them. A
            // later null from either source stops emissions until it is non-null again.
            if (localLastA != null && localLastB != null)
                this.value = Pair(localLastA, localLastB)
        }

        addSource(a) {
            lastA = it
            update()
        }
        addSource(b) {
            lastB = it
            update()
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <A, B> zipListLiveData(a: LiveData<List<A>>, b: LiveData<List<B>>): LiveData<Pair<List<A>, List<B>>> {
    return MediatorLiveData<Pair<List<A>, List<B>>>().apply {
        var lastA = emptyList<A>()
        var lastB = emptyList<B>()

        fun update() {
            this.value = Pair(lastA, lastB)
        }

        addSource(a) {
            lastA = it ?: emptyList()
            update()
        }
        addSource(b) {
            lastB = it ?: emptyList()
            update()
        }
    }
}

infix fun <A,B> LiveData<A>.zip(b: LiveData<B>) = zipLiveData(this, b)

infix fun <A,B> LiveData<List<A>>.zipList(b: LiveData<List<B>>): LiveData<Pair<List<A>, List<B>>> = zipListLiveData(this, b)

fun <A,B> LiveData<A>.map(function: (A) -> B): LiveData<B> = Transformations.map(this, function)

fun <A,B> LiveData<A>.switchMap(function: (A) -> LiveData<B>): LiveData<B> = Transformations.switchMap(this, function)
