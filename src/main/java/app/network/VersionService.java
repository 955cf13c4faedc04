package app.network;

import java.util.List;

import l.a.i0;

import v.c0;
import v.j0.d;

import app.model.AndroidVersion;

/** Interface for retrofit. */
public interface VersionService {

    /**
     * The path is resolved against the client's base URL.
     */
    @d("psv/versions.json")
    i0<c0<List<AndroidVersion>>> getVersions();
}
