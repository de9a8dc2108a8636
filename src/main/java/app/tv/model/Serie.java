package app.tv.model;

import i.d.d.z.b;

/**
 * Series list entry. Its trailer uses the same "trailer" key as SerieDetails.
 */
public class Serie {

    @b("serieId") private String id;

    @b("serieName") private String name;

    @b("serieImg") private String image;

    @b("trailer") private String trailer;



    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
    public String getTrailer() {
        return trailer;
    }

}
