package app.tv.model;

import i.d.d.z.b;

/**
 * Kids category entry. Its image may be null or empty, and the adapters check for both.
 */
public class KidsCategory {

    @b("catId") private String id;

    @b("catName") private String name;

    @b("catImg") private String image;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

}
