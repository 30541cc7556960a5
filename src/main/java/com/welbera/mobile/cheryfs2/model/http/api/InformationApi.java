/*
 * Declares Retrofit requests for paged ticket lists, trim lists by model and car trims looked up
 * by VIN. Form-encoded calls send their fields in the body; the others put query parameters on a
 * POST with an empty body.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.pojo.FldTrim;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.resbean.CarTrim;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InformationApi {
    /**
     * page, pageSize and cooperatemode are ints and are always sent, e.g. page 2 with pageSize 20
     * gives page=2&pageSize=20; null String fields are omitted from the form.
     */
    @FormUrlEncoded
    @POST("information/ticketKpf2")
    Observable<ApiResponse<List<Ticket>>> getTicketsKpf(
            @Field("instanceId") String instanceId,
            @Field("custId") String custId,
            @Field("cooperatemode") int cooperatemode,
            @Field("ticketCity") String ticketCity,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("kpfName") String kpfName);

    @POST("information/fldtrim")
    Observable<ApiResponse<List<FldTrim>>> getFldTrims(@Query("fldModelid")String modelID,@Query("page")int page,
                                                @Query("pageSize")int pageSize);

    /**
     * Same result type as getTicketsKpf, but posts to information/ticket2 with a ticket field
     * instead of cooperatemode, ticketCity and kpfName.
     */
    @FormUrlEncoded
    @POST("information/ticket2")
    Observable<ApiResponse<List<Ticket>>> getTickets(
            @Field("instanceId") String instanceId,
            @Field("custId") String custId,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("ticket") String ticket);

    /**
     * Posts to usedcar/getiautos, a path under a different prefix from this interface's other
     * calls.
     */
    @POST("usedcar/getiautos")
    Observable<ApiResponse<List<CarTrim>>> getCarTrims(@Query("vin") String vin, @Query("flag") String flag,
                                                @Query("redCode") String redCode);
}
