package app.tv.model;

import i.d.d.z.b;

/**
 * Channel entry. LiveChannelAdapter shows only its name.
 */
public class LiveChannel {

    @b("chName")
    private String name;

    @b("chUrl")
    private String url;

    @b("chImg")
    private String image;

    @b("chId")
    private String id;


    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
