/*
 * Gson model of a kids category built from the JSON keys catId, catName and catImg; it has getters
 * only, so its values come from deserialization.
 */
package app.tv.model;

import com.google.gson.annotations.SerializedName;

public class KidsCategory {

    @SerializedName("catId") private String id;

    @SerializedName("catName") private String name;

    @SerializedName("catImg") private String image;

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
