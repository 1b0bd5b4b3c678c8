/*
 * Loads images into ImageViews with Glide and falls back to a bundled drawable when there is
 * nothing to load. Each public entry point first reduces its input to a single path, treating null
 * and an empty string alike. It then either calls the three-argument loadImageForImageView or sets
 * a placeholder resource directly. Only the two factory helpers ask for center cropping.
 */
package com.hl.ddandroid.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hl.ddandroid.R;

import java.util.List;

public class GlideUtils {

    /**
     * Falls back to the launcher logo rather than the dan_null drawable the other helpers use.
     */
    public static void loadDandanImageView(ImageView imageView, String path) {
        if (path != null && path.isEmpty()) {
            path = null;
        }

        if (path != null) {
            loadImageForImageView(imageView, path, false);
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher_logo);
        }

    }

    public static void loadImageForImageView(ImageView imageView, String path) {

        if (path != null && path.isEmpty()) {
            path = null;
        }

        if (path != null) {
            loadImageForImageView(imageView, path, false);
        } else {
            imageView.setImageResource(R.drawable.dan_null);
        }
    }

    public static void loadImageForImageView(ImageView imageView, String path, boolean isCenterCrop) {
        // Starts from default options, so without center crop the image keeps Glide's default
        // scaling.
        RequestOptions requestOptions = new RequestOptions();
        if (isCenterCrop) {
            requestOptions = requestOptions.centerCrop();
        }
        Glide.with(imageView.getContext()).load(path).apply(requestOptions).into(imageView);
    }

    public static void loadFirstImageForFactory(ImageView imageView, List<String> paths) {
        String path = null;
        // Only the first path is used; a null or empty list, or a null first element, gives the
        // placeholder. An empty-string first element is not converted to null here and goes to
        // Glide as is.
        if (paths != null && !paths.isEmpty()) {
            path = paths.get(0);
        }

        if (path != null) {
            loadImageForImageView(imageView, path, true);
        } else {
            imageView.setImageResource(R.drawable.dan_null);
        }
    }

    public static void loadCountryFirstImageForFactory(ImageView imageView, String path) {
        String newPath = path;
        if (newPath != null && newPath.isEmpty()) {
            newPath = null;
        }

        if (newPath != null) {
            loadImageForImageView(imageView, newPath, true);
        } else {
            imageView.setImageResource(R.drawable.dan_null);
        }
    }
}
