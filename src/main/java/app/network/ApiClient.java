package app.network;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import n.e.a.f0;

import t.c0;
import t.j;
import t.p0.e;

import v.d0;
import v.g;
import v.i;
import v.v_2;
import v.z;

import app.network.api.StatisticsJsonAdapter;

/**
 * Builds one shared Retrofit instance whose converters use VersionParser and
 * StatisticsJsonAdapter.
 */
public final class ApiClient {
    public final d0 retrofit;

    public ApiClient() {
        c0.b clientBuilder = new c0.b();
        // Two client timeouts are set, each to 120 seconds.
        clientBuilder.z = e.b("timeout", 120L, TimeUnit.SECONDS);
        clientBuilder.y = e.b("timeout", 120L, TimeUnit.SECONDS);
        c0 client = new c0(clientBuilder);
        d0.b retrofitBuilder = new d0.b();
        retrofitBuilder.f(client);
        retrofitBuilder.c("http://www.versions.example/");
        f0.a moshiBuilder = new f0.a();
        moshiBuilder.a(new VersionParser());
        moshiBuilder.a(new StatisticsJsonAdapter());
        f0 moshi = new f0(moshiBuilder);
        retrofitBuilder.b(new v.i0.a.a(moshi, false, false, false));
        retrofitBuilder.a(new n.d.a.a.a.a.c(null));
        if (retrofitBuilder.c == null) {
            throw new IllegalStateException("Base URL required.");
        }
        j.a configuredCallFactory = retrofitBuilder.b;
        // Falls back to a new default client when the builder has none configured.
        j.a callFactory = configuredCallFactory == null ? new c0(new c0.b()) : configuredCallFactory;
        Executor executor = retrofitBuilder.a.a();
        ArrayList callAdapterFactories = new ArrayList<>(retrofitBuilder.e);
        z platform = retrofitBuilder.a;
        i defaultCallAdapterFactory = new i(executor);
        // Default call adapters go after the configured ones. The platform flag decides whether
        // one or two are added.
        callAdapterFactories.addAll(platform.a ? Arrays.asList(new v.e.a[]{g.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // The capacity matches the entries added below. For example, one configured converter on a
        // flagged platform gives 1 + 1 + 1 = 3.
        ArrayList converterFactories = new ArrayList<>(retrofitBuilder.d.size() + 1 + (retrofitBuilder.a.a ? 1 : 0));
        converterFactories.add(new v.c());
        converterFactories.addAll(retrofitBuilder.d);
        converterFactories.addAll(retrofitBuilder.a.a ? Collections.singletonList(v_2.a) : Collections.emptyList());
        // Both lists are wrapped unmodifiable, so later callers cannot reorder or extend them.
        retrofit = new d0(callFactory, retrofitBuilder.c, Collections.unmodifiableList(converterFactories),
                Collections.unmodifiableList(callAdapterFactories), executor, false);
    }
}
