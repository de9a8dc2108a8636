/*
 * Declares the API endpoints that Retrofit turns into calls on the client from
 * SamClient.getRetrofit. Each path starts with a slash, so Retrofit resolves it from the host root
 * and drops any path in the base URL. Every response passes through the decrypt interceptor before
 * Gson maps it to the declared return type. Most content queries send the same token and mode
 * parameters. Every method carries @Keep because Retrofit finds these methods and their
 * annotations by reflection.
 */
package com.mk.dev.samproplus.utils;

import androidx.annotation.Keep;

import app.core.data.remote.response.Maintenance;
import app.core.data.remote.response.RegisterResponse;
import app.core.data.remote.response.RestoreResponse;
import app.tv.model.KidsCategory;
import app.tv.model.LiveChannel;
import app.tv.model.Episode;
import app.tv.model.Movie;
import app.tv.model.MovieDetails;
import app.tv.model.MusicItem;
import app.tv.model.QuranItem;
import app.tv.model.SerieDetails;
import app.tv.model.Serie;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SamInterface {

    /**
     * Sent as a form-encoded POST body: each argument becomes a field under the named key, and a
     * null argument is left out.
     */
    @FormUrlEncoded
    @POST("/U2FtUHJvUGx1c0otdjEuMC4w/register.php?")
    @Keep
    Call<RegisterResponse> doRegister(@Field("code") String code, @Field("stbid") String stbid, @Field("macwifi") String macwifi, @Field("maceth") String maceth, @Field("serial") String serial, @Field("model") String model, @Field("version") String version);

    /**
     * Sends the same device fields as doRegister, without the code field.
     */
    @FormUrlEncoded
    @POST("/U2FtUHJvUGx1c0otdjEuMC4w/restore.php?")
    @Keep
    Call<RestoreResponse> doRestore(@Field("stbid") String stbid, @Field("macwifi") String macwifi, @Field("maceth") String maceth, @Field("serial") String serial, @Field("model") String model, @Field("version") String version);

    /**
     * Query values are appended to the URL as name=value pairs, and a null value drops that pair.
     */
    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getLiveCat.php?")
    @Keep
    Call<List<KidsCategory>> doGetLiveCategoryList(@Query("token") String token,@Query("mode") String mode);

    /**
     * Unlike getLiveCat, this sends only the token and no mode.
     */
    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getWCats.php?")
    @Keep
    Call<List<KidsCategory>> doGetLiveWCategoryList(@Query("token") String token);

    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getVodCat.php?")
    @Keep
    Call<List<KidsCategory>> doGetCategoryList(@Query("token") String token, @Query("mode") String mode);

    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getChannels.php?")
    @Keep
    Call<List<LiveChannel>> doGetLiveChannelsList(@Query("token") String token,@Query("catid") String catid, @Query("mode") String mode);

    /**
     * Like doGetLiveChannelsList but without a mode parameter.
     */
    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getWChannels.php?")
    @Keep
    Call<List<LiveChannel>> doGetLiveWChannelsList(@Query("token") String token, @Query("catid") String catid);

    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getVods.php?")
    @Keep
    Call<List<Movie>> doGetMoviesList(@Query("token") String token, @Query("catid") String catid, @Query("mode") String mode);

    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getSeriesCat.php?")
    @Keep
    Call<List<KidsCategory>> doGetSeriesCategoryList(@Query("token") String token, @Query("mode") String mode);

    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getMusicCat.php?")
    @Keep
    Call<List<KidsCategory>> doGetMusicCategoryList(@Query("token") String token, @Query("mode") String mode);

    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getQuranCat.php?")
    @Keep
    Call<List<KidsCategory>> doGetQuranCategoryList(@Query("token") String token, @Query("mode") String mode);

    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getSeries.php?")
    @Keep
    Call<List<Serie>> doGetSeriesList(@Query("token") String token, @Query("catid") String catid, @Query("mode") String mode);

    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getMusics.php?")
    @Keep
    Call<List<MusicItem>> doGetMusics(@Query("token") String token, @Query("catid") String catid, @Query("mode") String mode);

    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getQuran.php?")
    @Keep
    Call<List<QuranItem>> doGetQuran(@Query("token") String token, @Query("catid") String catid, @Query("mode") String mode);

    /**
     * Returns a single MovieDetails object, while doGetSerieInfo returns a list for one serie id.
     */
    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getVodInfo.php?")
    @Keep
    Call<MovieDetails> doGetMovieDetails(@Query("token") String token, @Query("vodid") String vodid, @Query("mode") String mode);

    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getSerieInfo.php?")
    @Keep
    Call<List<SerieDetails>> doGetSerieInfo(@Query("token") String token, @Query("serieid") String serieid, @Query("mode") String mode);

    /**
     * The season number is sent as a string, like every other parameter in this interface.
     */
    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/getEpisodes.php?")
    @Keep
    Call<List<Episode>> doGetSerieEpisodes(@Query("token") String token, @Query("serieid") String serieid, @Query("saisonnum") String saisonnum, @Query("mode") String mode);

    /**
     * Sends no parameters at all; Gson maps the decrypted body onto Maintenance.
     */
    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/maintenance.php?")
    @Keep
    Call<Maintenance> doGetMaintenance();

    /**
     * With Object as the type, Gson builds plain maps, lists, strings, numbers and booleans from
     * the JSON, and callers must cast them.
     */
    @GET("/U2FtUHJvUGx1c0otdjEuMC4w/news.php?")
    @Keep
    Call<Object> doGetNews();


}
