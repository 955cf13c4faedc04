package app.data

import android.os.Build
import app.model.AndroidVersion
import app.network.ApiClient
import app.network.VersionService

class VersionRepository {

    private val service = ApiClient().retrofit.create(VersionService::class.java)

    /** All versions the server lists; none when it answers with an error status. */
    suspend fun getVersions(): List<AndroidVersion> = service.getVersions().await().body() ?: emptyList()

    /** Newest release first. */
    suspend fun getVersionHistory(): List<AndroidVersion> = getVersions().sortedByDescending { it.releaseDate }

    suspend fun getLatestVersion(): AndroidVersion = getVersions().maxBy { it.releaseDate }

    /** The version this device runs. */
    fun loadSelectedVersion() = AndroidVersion(Build.VERSION.RELEASE, "", Build.VERSION.SDK_INT, "", null)
}
