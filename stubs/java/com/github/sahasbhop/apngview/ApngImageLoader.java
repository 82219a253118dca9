// Stand-in for apng-view's ApngImageLoader: shows the image's first frame in the ImageView, decoded with BitmapFactory (no animation).
package com.github.sahasbhop.apngview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ApngImageLoader {

    private static final String TAG = "ApngImageLoader";
    private static final String ASSETS = "assets://";
    private static final ApngImageLoader INSTANCE = new ApngImageLoader();

    private Context context;

    public static ApngImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** uri is "assets://path"; a missing image leaves the view as it was. */
    public void displayApng(String uri, ImageView imageView, ApngConfig config) {
        if (uri == null || !uri.startsWith(ASSETS) || imageView == null) return;
        Context ctx = context != null ? context : imageView.getContext();
        try (InputStream in = ctx.getAssets().open(uri.substring(ASSETS.length()))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            Log.w(TAG, "cannot open " + uri, e);
        }
    }

    /** How an animation plays: numPlays 0 loops. Only the first frame is shown here. */
    public static class ApngConfig {
        public final int numPlays;
        public final boolean showLastFrameOnStop;

        public ApngConfig(int numPlays, boolean showLastFrameOnStop) {
            this.numPlays = numPlays;
            this.showLastFrameOnStop = showLastFrameOnStop;
        }
    }
}
