/*
 * Holds the main screen's live data and acts as a coroutine scope on the main dispatcher under one
 * SupervisorJob, so a failing child does not cancel its siblings. onCleared cancels that job and
 * with it every coroutine launched here.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.AppContextHolder
import app.data.RemoteConfigHelper
import app.data.VersionRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class MainViewModel(application: Application) : BaseViewModel(application), CoroutineScope {

    @JvmField val application: Application = application
    val repository = VersionRepository()
    val adSettings = RemoteConfigHelper()
    @JvmField val contextHolder = AppContextHolder(application)

    /** Title, age text and image URL of the latest version, read by MainBinding. */
    @JvmField val version = MutableLiveData<String>()
    @JvmField val status = MutableLiveData<String>()
    @JvmField val iconUrl = MutableLiveData<String>()

    private val job: CompletableJob = SupervisorJob()
    /**
     * A new context is built on each read, but it always holds the same job, so one cancel reaches
     * every launch.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCleared() {
        job.cancel()
    }
}
