/*
 * Gson model of a series detail record holding its name, cover, descriptive text, trailer and
 * episode count, all set only by deserialization and read through getters.
 */
package app.tv.model;

import com.google.gson.annotations.SerializedName;

public class SerieDetails {

    @SerializedName("name")
    private String name;

    @SerializedName("cover")
    private String cover;

    @SerializedName("plot")
    private String plot;

    @SerializedName("cast")
    private String cast;

    @SerializedName("director")
    private String director;

    @SerializedName("releaseDate")
    private String releaseDate;

    @SerializedName("rating")
    private String rating;

    @SerializedName("genre")
    private String genre;

    /**
     * The JSON key is "saisons"; the value is kept as text, not as a number.
     */
    @SerializedName("saisons")
    private String seasons;

    @SerializedName("trailer")
    private String trailer;

    /**
     * An int, so a missing episodesCount key leaves it at 0.
     */
    @SerializedName("episodesCount")
    private int episodeCount;


    public String getCover() {
        return cover;
    }

    public String getGenre() {
        return genre;
    }

    public String getName() {
        return name;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getSeasons() {
        return seasons;
    }


}
