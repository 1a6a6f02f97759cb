/*
 * Channel model filled by Gson from the channel list and passed between components as a
 * Parcelable. The parcel form is five strings written and read in one fixed order: id, url, title,
 * titleTn, logo.
 */
package com.talderio.models.podcasts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One radio channel: its stream url, titles in English and in Telugu, and a logo. Parcelable
 * because the radio service sends it in its state broadcast.
 */
public class Podcast implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("title_tn")
    @Expose
    private String titleTn;

    @SerializedName("logo")
    @Expose
    private String logo;

    /**
     * Required by Parcelable: Android finds this static CREATOR field by name to rebuild single
     * instances and arrays.
     */
    public static final Creator<Podcast> CREATOR = new Creator<Podcast>() {
        @Override
        public Podcast createFromParcel(Parcel in) {
            return new Podcast(in);
        }

        @Override
        public Podcast[] newArray(int size) {
            return new Podcast[size];
        }
    };

    /**
     * No-argument constructor used by Gson and by direct creation.
     */
    public Podcast() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go at the
     * same position in both methods, or every later value shifts.
     */
    protected Podcast(Parcel in) {
        id = in.readString();
        url = in.readString();
        title = in.readString();
        titleTn = in.readString();
        logo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(titleTn);
        dest.writeString(logo);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTn() {
        return titleTn;
    }

    public String getLogo() {
        return logo;
    }
}
