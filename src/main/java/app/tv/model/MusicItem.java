/*
 * Music track that Gson fills from the musicId, musicName, musicUrl and musicCover keys, and that
 * can also travel in a Parcel between Android components. writeToParcel stores the four strings as
 * one array in the order id, name, cover, url, and the Parcel constructor reads them back by the
 * same indices.
 */
package app.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MusicItem  implements Parcelable {

    @SerializedName("musicId")
    private String id;

    @SerializedName("musicName")
    private String name;

    @SerializedName("musicUrl")
    private String url;

    @SerializedName("musicCover")
    private String cover;

/**
 * The indices follow writeToParcel's order, where cover comes before url; changing either side
 * alone swaps those two fields.
 */
public MusicItem (Parcel in) {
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
        public MusicItem createFromParcel(Parcel in) {
            return new MusicItem (in);
        }

        public MusicItem[] newArray(int size) {
            return new MusicItem[size];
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
