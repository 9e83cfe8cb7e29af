/*
 * Lazily builds one instance from the first argument passed to getInstance, using double-checked
 * locking. Arguments passed on later calls are ignored.
 */
package unnamed

open class SingletonHolder2<out T: Any, A> (creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val temp: T? = instance
        if (temp != null) {
            return temp
        }
        return synchronized(this) {
            val temp = instance
            if (temp != null) {
                temp
            } else {
                val helper: (A) -> T = creator!!
                val created: T = helper(arg)
                instance = created
                // Dropping the creator releases whatever it captured. It is only ever called once.
                creator = null
                created
            }
        }
    }
}
