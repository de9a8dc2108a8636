package app.tv.model;

import i.d.d.z.b;

/**
 * The number is an int. The adapters pad values below 10, showing 7 as "07".
 */
public class Episode {

    @b("episode")
    private int number;

    @b("id")
    private String id;

    @b("image")
    private String image;

    @b("url")
    private String url;

    public int getNumber() {
        return number;
    }

    public String getId() {
        return id;
    }


    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
