package com.valvivo.alvenix.data.remote.rest;

import com.valvivo.alvenix.data.remote.rest.model.LatestReleaseEntity;

import io.reactivex.Single;

import kotlin.Metadata;

import retrofit2.http.GET;
import retrofit2.http.Query;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\"\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\u0006H'\u00a8\u0006\b", d2 = {"Lcom/valvivo/alvenix/data/remote/rest/ConfigService;",
        "", "getLatestRelease", "Lio/reactivex/Single;",
        "Lcom/valvivo/alvenix/data/remote/rest/model/LatestReleaseEntity;", "tenant", "", "env",
        "data_camareroProdRelease"}, mv = {1, 5, 1}, xi = 48)
public interface ConfigService {
    @GET("v1/system/components/versions/digital-link/android/releases/latest")
    Single<LatestReleaseEntity> getLatestRelease(@Query("tenant") String tenant, @Query("environment") String env);
}
