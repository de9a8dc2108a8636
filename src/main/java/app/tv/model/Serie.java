/*
 * Gson model of a series list entry with id, name, image and trailer taken from the keys serieId,
 * serieName, serieImg and trailer.
 */
package app.tv.model;

import com.google.gson.annotations.SerializedName;

public class Serie {

    @SerializedName("serieId") private String id;

    @SerializedName("serieName") private String name;

    @SerializedName("serieImg") private String image;

    @SerializedName("trailer") private String trailer;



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
