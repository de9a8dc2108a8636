// Stands in for ExoPlayer's MediaItem: an id and a URI.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final String mediaId;
    public final Uri uri;

    MediaItem(String mediaId, String uri) {
        this.mediaId = mediaId;
        // Building without a URI fails here; the library accepts it.
        this.uri = Uri.parse(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static final class Builder {
        String mediaId = "", uri;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, uri);
        }
    }
}
