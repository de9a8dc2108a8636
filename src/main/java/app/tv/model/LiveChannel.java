/*
 * Gson model of a live channel read from the keys chName, chUrl, chImg and chId; the channel list
 * adapter displays its name.
 */
package app.tv.model;

import com.google.gson.annotations.SerializedName;

public class LiveChannel {

    @SerializedName("chName")
    private String name;

    @SerializedName("chUrl")
    private String url;

    @SerializedName("chImg")
    private String image;

    @SerializedName("chId")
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
