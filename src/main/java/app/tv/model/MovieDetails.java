package app.tv.model;

import i.d.d.z.b;

/**
 * Every field is a String, including rating, duration and releaseDate, so callers that need
 * numbers must parse them.
 */
public class MovieDetails {

    @b("vodName") private String name;

    @b("vodUrl") private String url;

    @b("vodImg") private String image;

    /**
     * Kept separate from url, the main vodUrl value.
     */
    @b("trailerUrl") private String trailerUrl;

    @b("genre") private String genre;

    @b("plot") private String plot;

    @b("cast") private String cast;

    @b("director") private String director;

    @b("releaseDate") private String releaseDate;

    @b("rating") private String rating;

    @b("duration") private String duration;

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
