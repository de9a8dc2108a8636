/*
 * Gson model of a movie list entry, filled from the keys vodId, vodName, vodUrl and vodImg and
 * exposed through read-only getters.
 */
package app.tv.model;

import com.google.gson.annotations.SerializedName;

public class Movie {

    @SerializedName("vodId") private String id;

    @SerializedName("vodName") private String name;

    @SerializedName("vodUrl") private String url;

    @SerializedName("vodImg") private String image;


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
