// Stands in for ExoPlayer's DefaultDataSourceFactory (the player opens streams itself).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent, Object listener) {
    }
}
