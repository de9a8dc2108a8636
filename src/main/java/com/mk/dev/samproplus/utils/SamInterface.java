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

import r.b;
import r.s.f;
import r.s.o_2;
import r.s.t;

/**
 * Every path shares the same first segment and ends in '?'; changing that segment means editing
 * every method.
 */
public interface SamInterface {

    @r.s.e
    @o_2("/U2FtUHJvUGx1c0otdjEuMC4w/register.php?")
    @Keep
    b<RegisterResponse> doRegister(@r.s.c("code") String code, @r.s.c("stbid") String stbid, @r.s.c("macwifi") String macwifi, @r.s.c("maceth") String maceth, @r.s.c("serial") String serial, @r.s.c("model") String model, @r.s.c("version") String version);

    @r.s.e
    @o_2("/U2FtUHJvUGx1c0otdjEuMC4w/restore.php?")
    @Keep
    b<RestoreResponse> doRestore(@r.s.c("stbid") String stbid, @r.s.c("macwifi") String macwifi, @r.s.c("maceth") String maceth, @r.s.c("serial") String serial, @r.s.c("model") String model, @r.s.c("version") String version);

    /**
     * Like most lookups, this takes the session token and a mode; the W variant below takes no
     * mode.
     */
    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getLiveCat.php?")
    @Keep
    b<List<KidsCategory>> doGetLiveCategoryList(@t("token") String token,@t("mode") String mode);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getWCats.php?")
    @Keep
    b<List<KidsCategory>> doGetLiveWCategoryList(@t("token") String token);

    /**
     * Every category endpoint, not only kids, returns KidsCategory items.
     */
    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getVodCat.php?")
    @Keep
    b<List<KidsCategory>> doGetCategoryList(@t("token") String token, @t("mode") String mode);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getChannels.php?")
    @Keep
    b<List<LiveChannel>> doGetLiveChannelsList(@t("token") String token,@t("catid") String catid, @t("mode") String mode);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getWChannels.php?")
    @Keep
    b<List<LiveChannel>> doGetLiveWChannelsList(@t("token") String token, @t("catid") String catid);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getVods.php?")
    @Keep
    b<List<Movie>> doGetMoviesList(@t("token") String token, @t("catid") String catid, @t("mode") String mode);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getSeriesCat.php?")
    @Keep
    b<List<KidsCategory>> doGetSeriesCategoryList(@t("token") String token, @t("mode") String mode);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getMusicCat.php?")
    @Keep
    b<List<KidsCategory>> doGetMusicCategoryList(@t("token") String token, @t("mode") String mode);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getQuranCat.php?")
    @Keep
    b<List<KidsCategory>> doGetQuranCategoryList(@t("token") String token, @t("mode") String mode);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getSeries.php?")
    @Keep
    b<List<Serie>> doGetSeriesList(@t("token") String token, @t("catid") String catid, @t("mode") String mode);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getMusics.php?")
    @Keep
    b<List<MusicItem>> doGetMusics(@t("token") String token, @t("catid") String catid, @t("mode") String mode);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getQuran.php?")
    @Keep
    b<List<QuranItem>> doGetQuran(@t("token") String token, @t("catid") String catid, @t("mode") String mode);

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getVodInfo.php?")
    @Keep
    b<MovieDetails> doGetMovieDetails(@t("token") String token, @t("vodid") String vodid, @t("mode") String mode);

    /**
     * Unlike movie details, series info comes back as a list.
     */
    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getSerieInfo.php?")
    @Keep
    b<List<SerieDetails>> doGetSerieInfo(@t("token") String token, @t("serieid") String serieid, @t("mode") String mode);

    /**
     * Episodes are selected by series id plus season number.
     */
    @f("/U2FtUHJvUGx1c0otdjEuMC4w/getEpisodes.php?")
    @Keep
    b<List<Episode>> doGetSerieEpisodes(@t("token") String token, @t("serieid") String serieid, @t("saisonnum") String saisonnum, @t("mode") String mode);

    /**
     * Maintenance and news take no token; the news body stays an untyped Object.
     */
    @f("/U2FtUHJvUGx1c0otdjEuMC4w/maintenance.php?")
    @Keep
    b<Maintenance> doGetMaintenance();

    @f("/U2FtUHJvUGx1c0otdjEuMC4w/news.php?")
    @Keep
    b<Object> doGetNews();


}
