/*
 * Runs view-model work through ExecuteTask on viewModelScope and publishes PageState values for
 * the base screens to render. executeWithPageState sets LOADING before launching, then NORMAL, or
 * ERROR with toShowMsg text. It keeps the task so retry can restart it. EventBus registration
 * happens in init when isNeedEventBus is true and is undone in onCleared.
 */
package com.welsalia.base.arch

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.toShowMsg
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * ViewModel基类：协程执行（execute/executeWithPageState）、页面状态（pageState，由页面的StateView显示）、
 * 按需注册EventBus
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The JvmName annotations give the property getter and both getApp functions distinct JVM
     * names; otherwise they would clash, since the generic getApp erases to the same signature as
     * the plain one.
     */
    @get:JvmName("app")
    val app: Application = app

    fun getApp(): Application = getApplication()

    @JvmName("getAppAs")
    fun <T : Application> getApp(): T = getApplication()

    /**
     * 页面状态，BaseVMActivity/BaseVMFragment观察它并交给StateView显示
     */
    val pageState = MutableLiveData<PageState>()

    /**
     * 最近一次executeWithPageState的任务，错误页的重试按钮再次执行它
     */
    private var mRetryTask: ExecuteTask<*>? = null

    /**
     * isNeedEventBus is an open call made during construction, so an override runs before the
     * subclass's own fields are initialized and must not read them.
     */
    init {
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 返回true时创建即注册EventBus（需有@Subscribe方法），onCleared时注销
     */
    open fun isNeedEventBus() = false

    /**
     * block在IO线程执行，onSuccess/onError在主线程回调
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): ExecuteTask<T> {
        return ExecuteTask(viewModelScope, block).start()
    }

    /**
     * 同execute，执行时显示加载中，成功后恢复正常，失败显示错误页（可重试）
     */
    fun <T> executeWithPageState(block: suspend CoroutineScope.() -> T): ExecuteTask<T> {
        val task = ExecuteTask(viewModelScope, block, { setStateLoading() }) { error ->
            if (error == null) {
                setStateNormal()
            } else {
                setPageState(PageState(PageStateType.ERROR, error.toShowMsg(), error))
            }
        }
        mRetryTask = task
        return task.start()
    }

    fun retry() {
        mRetryTask?.start()
    }

    fun setStateLoading() {
        setPageState(PageState(PageStateType.LOADING))
    }

    fun setStateNormal() {
        setPageState(PageState(PageStateType.NORMAL))
    }

    private fun setPageState(state: PageState) {
        // setValue is only allowed on the main thread; from IO threads postValue delivers the
        // state later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pageState.value = state
        } else {
            pageState.postValue(state)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
