/*
 * Builds one Retrofit instance at construction. It uses an OkHttp client with two-minute read and
 * connect timeouts, a fixed base URL, Moshi extended with the VersionParser and
 * StatisticsJsonAdapter adapters, and a coroutine call adapter so service methods can return
 * Deferred. Callers create services from the public retrofit field.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import app.network.api.StatisticsJsonAdapter;

public final class ApiClient {
    public final Retrofit retrofit;

    public ApiClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(120L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(120L, TimeUnit.SECONDS);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("http://www.versions.example/");
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        // Moshi picks up VersionParser's @FromJson method, so List<AndroidVersion> bodies go
        // through its parse method.
        moshiBuilder.add(new VersionParser());
        moshiBuilder.add(new StatisticsJsonAdapter());
        Moshi moshi = moshiBuilder.build();
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi));
        retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
        retrofit = retrofitBuilder.build();
    }
}
