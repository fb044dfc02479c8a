/*
 * Wraps one suspend block so it can be started more than once. Each start calls onStart and
 * launches a fresh coroutine, then reports through onFinish first and the success or error
 * callback second.
 */
package com.welsalia.base.arch

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * execute的结果：block在IO线程执行，结果在scope的（主）线程交给onSuccess，异常交给onError。
 * 协程派发到主线程启动（不立即执行），所以结果总是在start返回之后才回来，回调在start返回后设置即可
 */
class ExecuteTask<T>(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> T,
    private val onStart: (() -> Unit)? = null,
    private val onFinish: ((Throwable?) -> Unit)? = null
) {
    private var mOnSuccess: ((T) -> Unit)? = null
    private var mOnError: ((Throwable) -> Unit)? = null

    fun onSuccess(action: (T) -> Unit) = apply { mOnSuccess = action }

    fun onError(action: (Throwable) -> Unit) = apply { mOnError = action }

    /**
     * Each call launches a new coroutine without cancelling earlier ones; this is how retry reruns
     * the block.
     */
    fun start() = apply {
        onStart?.invoke()
        scope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO, block)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.d(e, "execute error")
                onFinish?.invoke(e)
                mOnError?.invoke(e)
                return@launch
            }
            onFinish?.invoke(null)
            mOnSuccess?.invoke(result)
        }
    }
}
