/*
 * Retrofit service declaring one GET call for the versions JSON; its body is converted to a list
 * of AndroidVersion and returned as a Deferred response.
 */
package app.network;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.GET;

import app.model.AndroidVersion;

/** Interface for retrofit. */
public interface VersionService {

    @GET("psv/versions.json")
    Deferred<Response<List<AndroidVersion>>> getVersions();
}
