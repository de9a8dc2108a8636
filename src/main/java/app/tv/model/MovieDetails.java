/*
 * Gson model of one movie's detail record: name, stream URL, image, trailer URL and descriptive
 * text, each kept exactly as the JSON string gives it. Values arrive only through deserialization,
 * since there are no setters.
 */
package app.tv.model;

import com.google.gson.annotations.SerializedName;

public class MovieDetails {

    @SerializedName("vodName") private String name;

    @SerializedName("vodUrl") private String url;

    @SerializedName("vodImg") private String image;

    @SerializedName("trailerUrl") private String trailerUrl;

    @SerializedName("genre") private String genre;

    @SerializedName("plot") private String plot;

    @SerializedName("cast") private String cast;

    @SerializedName("director") private String director;

    @SerializedName("releaseDate") private String releaseDate;

    /**
     * Rating and duration are strings, so a caller that needs a number must parse them and handle
     * values that are missing or malformed.
     */
    @SerializedName("rating") private String rating;

    @SerializedName("duration") private String duration;

    public String getDuration() {
        return duration;
    }

    public String getGenre() {
        return genre;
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

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
