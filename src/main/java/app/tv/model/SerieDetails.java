package app.tv.model;

import i.d.d.z.b;

/**
 * Series detail entry. Most fields are Strings. episodeCount is an int.
 */
public class SerieDetails {

    @b("name")
    private String name;

    @b("cover")
    private String cover;

    @b("plot")
    private String plot;

    @b("cast")
    private String cast;

    @b("director")
    private String director;

    @b("releaseDate")
    private String releaseDate;

    @b("rating")
    private String rating;

    @b("genre")
    private String genre;

    /**
     * Held as a String under the key "saisons", not as a count.
     */
    @b("saisons")
    private String seasons;

    @b("trailer")
    private String trailer;

    @b("episodesCount")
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
