// Stand-in for GlideImageView's OnProgressListener: hears how far an image load has come.
package com.sunfusheng.progress;

public interface OnProgressListener {
    void onProgress(boolean isComplete, int percentage, long bytesRead, long totalBytes);
}
