package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class VersionInfoViewModel(application: Application) : BaseViewModel(application) {

    /** URL of the shown version's image, read by VersionInfoBinding. */
    @JvmField val iconUrl = MutableLiveData<String>()
}
