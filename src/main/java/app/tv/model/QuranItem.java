/*
 * Item model filled by Gson from the quranId, quranName, quranUrl and quranCover keys, and
 * parcelable so it can be put in an Intent or Bundle. Both directions go through one four-element
 * string array in the order id, name, cover, url.
 */
package app.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuranItem  implements Parcelable {

    @SerializedName("quranId")
    private String id;

    @SerializedName("quranName")
    private String name;

    @SerializedName("quranUrl")
    private String url;

    @SerializedName("quranCover")
    private String cover;

    /**
     * The array needs four slots to take the four strings written by writeToParcel; slot 2 holds
     * the cover and slot 3 the url, the reverse of the field declaration order.
     */
    public QuranItem(Parcel in) {
        String[] stringData = new String[4];

        in.readStringArray(stringData);

        this.id = stringData[0];
        this.name = stringData[1];
        this.cover = stringData[2];
        this.url = stringData[3];

    }


    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public static final Creator CREATOR = new Creator() {
        public QuranItem createFromParcel(Parcel in) {
            return new QuranItem(in);
        }

        public QuranItem[] newArray(int size) {
            return new QuranItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(new String[] { this.id,this.name,
                this.cover, this.url});
    }
}
