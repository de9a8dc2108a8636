/*
 * Gson model of one episode: the JSON key "episode" fills number, and id, image and url are read
 * as strings. A missing number stays 0.
 */
package app.tv.model;

import com.google.gson.annotations.SerializedName;

public class Episode {

    @SerializedName("episode")
    private int number;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("url")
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
