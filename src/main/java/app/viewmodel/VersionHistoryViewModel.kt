/*
 * Exposes the repository, the remote config helper and the version list as LiveData, with its own
 * coroutine scope on the main dispatcher under a SupervisorJob. Creating the view model starts
 * loading the history on IO, assigns it on main and then refreshes.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.RemoteConfigHelper
import app.data.VersionRepository
import app.model.AndroidVersion
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class VersionHistoryViewModel(application: Application) : BaseViewModel(application), CoroutineScope {

    val repository = VersionRepository()
    val adSettings = RemoteConfigHelper()

    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * The list starts empty, so observers see an empty list until the load finishes.
     */
    val versions = MutableLiveData<List<AndroidVersion>>(listOf())

    init {
        launch {
            versions.value = withContext(Dispatchers.IO) {
                repository.getVersionHistory()
            }
            refresh()
        }
    }

    override fun onCleared() {
        // Cancelling the job stops the init load if it is still running.
        job.cancel()
    }
}
