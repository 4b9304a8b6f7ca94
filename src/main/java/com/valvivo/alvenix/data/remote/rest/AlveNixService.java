package com.valvivo.alvenix.data.remote.rest;

import app.net.interceptors.dto.BannersResponse;
import app.net.interceptors.dto.ButtonsConfig;

import io.reactivex.Single;

import kotlin.Metadata;

import retrofit2.http.GET;
import retrofit2.http.Query;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J\u0018\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'\u00a8\u0006\t", d2 = {"Lcom/valvivo/alvenix/data/remote/rest/AlveNixService;",
        "", "getBanner", "Lio/reactivex/Single;",
        "Lcom/valvivo/alvenix/data/remote/rest/model/BannersResponseEntity;", "view", "", "getLayout",
        "Lcom/valvivo/alvenix/data/remote/rest/model/HomeLayoutEntity;", "data_camareroProdRelease"}, mv = {1, 5,
        1}, xi = 48)
public interface AlveNixService {
    @GET("v1/digital-link/ui/banners/mobile")
    Single<BannersResponse> getBanner(@Query("view") String view);

    @GET("v1/digital-link/ui/layouts/active")
    Single<ButtonsConfig> getLayout(@Query("view") String view);
}
