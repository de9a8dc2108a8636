package app.tv.model;

import i.d.d.z.b;

/**
 * List entry. Its name, url and image keys match those in MovieDetails.
 */
public class Movie {

    @b("vodId") private String id;

    @b("vodName") private String name;

    @b("vodUrl") private String url;

    @b("vodImg") private String image;


    public String getId() {
        return id;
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
