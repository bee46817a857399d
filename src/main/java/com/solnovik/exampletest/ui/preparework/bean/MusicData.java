package com.solnovik.exampletest.ui.preparework.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One track of the audio preview: the raw resource that plays, its cover, its name and its singer. Parcelable, as
 * PrepareVoiceFragment hands the list to MusicService in the start intent.
 */
public class MusicData implements Parcelable {

    private final int musicRes;
    private final int musicPicRes;
    private final String musicName;
    private final String musicAuthor;

    public MusicData(int musicRes, int musicPicRes, String musicName, String musicAuthor) {
        this.musicRes = musicRes;
        this.musicPicRes = musicPicRes;
        this.musicName = musicName;
        this.musicAuthor = musicAuthor;
    }

    protected MusicData(Parcel in) {
        this(in.readInt(), in.readInt(), in.readString(), in.readString());
    }

    public int getMusicRes() {
        return musicRes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(musicRes);
        dest.writeInt(musicPicRes);
        dest.writeString(musicName);
        dest.writeString(musicAuthor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MusicData> CREATOR = new Creator<MusicData>() {
        @Override
        public MusicData createFromParcel(Parcel in) {
            return new MusicData(in);
        }

        @Override
        public MusicData[] newArray(int size) {
            return new MusicData[size];
        }
    };
}
