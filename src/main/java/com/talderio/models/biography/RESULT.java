/*
 * Holds one item of a RESULT list, filled by Gson from snake_case keys and passed between Android
 * components as a Parcelable. writeToParcel writes the four strings and the Parcel constructor
 * reads them back in the same order: id, imagePath, rank, chapter.
 */
package com.talderio.models.biography;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RESULT implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("image_path")
    private String imagePath;

    @SerializedName("rank")
    private String rank;

    @SerializedName("chapter")
    private String chapter;

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so it
     * must keep this name and type.
     */
    public static final Creator<RESULT> CREATOR = new Creator<RESULT>() {
        @Override
        public RESULT createFromParcel(Parcel in) {
            return new RESULT(in);
        }

        @Override
        public RESULT[] newArray(int size) {
            return new RESULT[size];
        }
    };

    /**
     * Reads must stay in the order writeToParcel writes, or each value lands in the wrong field.
     */
    protected RESULT(Parcel in) {
        id = in.readString();
        imagePath = in.readString();
        rank = in.readString();
        chapter = in.readString();
    }

    public String getChapter() {
        return chapter;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getRank() {
        return rank;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imagePath);
        dest.writeString(rank);
        dest.writeString(chapter);
    }
}
