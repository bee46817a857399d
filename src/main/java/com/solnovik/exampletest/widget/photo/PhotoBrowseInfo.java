/*
 * Carries the photo browser's input through a Parcel: the picture urls, one on-screen rectangle
 * per picture and the index to open on. create is the only public builder. It copies the urls and
 * turns each bound entry into a Rect at once, whether the entry is a Rect, a PhotoPathResolver or
 * a name string. So later changes to those objects do not reach this object. writeToParcel and the
 * Parcel constructor handle the three fields in the same order, which is what lets CREATOR rebuild
 * the object.
 */
package com.solnovik.exampletest.widget.photo;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the photo browser shows: the picture urls, where each thumbnail sits on screen (the browser
 * opens from there), and the picture to show first.
 */
public class PhotoBrowseInfo implements Parcelable {

    private final ArrayList<String> photoUrls;
    private final ArrayList<Rect> viewLocalRects;
    /**
     * Index of the picture to show first.
     */
    private final int currentPhotoPosition;

    private PhotoBrowseInfo(ArrayList<String> photoUrls, ArrayList<Rect> viewLocalRects, int currentPhotoPosition) {
        this.photoUrls = photoUrls;
        this.viewLocalRects = viewLocalRects;
        this.currentPhotoPosition = currentPhotoPosition;
    }

    /**
     * bounds holds, by index with the urls, each thumbnail's place: a Rect, a PhotoPathResolver,
     * or the name PhotoPathResolver.resolve gave the view. Places are read now.
     */
    public static PhotoBrowseInfo create(List<String> photoUrls, List<?> bounds, int currentPhotoPosition) {
        // A null list gives no photos, and other lists are copied so later changes by the caller
        // are not seen here.
        ArrayList<String> urls = photoUrls == null ? new ArrayList<String>() : new ArrayList<>(photoUrls);
        ArrayList<Rect> rects = new ArrayList<>();
        if (bounds != null) {
            for (Object bound : bounds) {
                if (bound instanceof Rect) {
                    rects.add((Rect) bound);
                } else if (bound instanceof PhotoPathResolver) {
                    rects.add(((PhotoPathResolver) bound).getRect());
                } else if (bound instanceof String) {
                    // A name is looked up through PhotoPathResolver.rectOfName at this point, not
                    // when the browser opens.
                    rects.add(PhotoPathResolver.rectOfName((String) bound));
                } else {
                    // An unknown entry still adds an empty Rect, so rectangle i keeps matching url
                    // i.
                    rects.add(new Rect());
                }
            }
        }
        return new PhotoBrowseInfo(urls, rects, currentPhotoPosition);
    }

    /**
     * Returns the stored list itself, so a change made through it changes this object.
     */
    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public List<Rect> getViewLocalRects() {
        return viewLocalRects;
    }

    public int getCurrentPhotoPosition() {
        return currentPhotoPosition;
    }

    public int getPhotosCount() {
        return photoUrls.size();
    }

    public boolean isEmpty() {
        return photoUrls.isEmpty();
    }

    protected PhotoBrowseInfo(Parcel in) {
        // Reads must follow the write order in writeToParcel: urls, then rectangles, then the
        // index.
        photoUrls = in.createStringArrayList();
        viewLocalRects = in.createTypedArrayList(Rect.CREATOR);
        currentPhotoPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(photoUrls);
        dest.writeTypedList(viewLocalRects);
        dest.writeInt(currentPhotoPosition);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild objects from a Parcel and to make typed
     * arrays of them.
     */
    public static final Creator<PhotoBrowseInfo> CREATOR = new Creator<PhotoBrowseInfo>() {
        @Override
        public PhotoBrowseInfo createFromParcel(Parcel in) {
            return new PhotoBrowseInfo(in);
        }

        @Override
        public PhotoBrowseInfo[] newArray(int size) {
            return new PhotoBrowseInfo[size];
        }
    };
}
