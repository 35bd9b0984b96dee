package app.callback

/** Receives a value picked elsewhere; [onComplete] when it closes without one. */
abstract class ValueCallback<T> {
    abstract fun onResult(value: T)

    open fun onComplete() {}
}
