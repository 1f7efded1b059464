/*
 * Makes Glide load every network image through okhttp: on registration, the default loader from
 * GlideUrl to InputStream is replaced by OkHttpUrlLoader's factory.
 */
package com.tortelin.base.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.tortelin.base.glide.okhttp.OkHttpUrlLoader;

import java.io.InputStream;

/**
 * The app's Glide setup (Glide's compiler makes GlideApp from it): images are fetched with okhttp.
 */
@GlideModule
public class TortelinGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace, not append, so the default loader is removed and okhttp handles all GlideUrl
        // loads.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // With false, Glide does not look for modules declared in the manifest, so this annotated
        // module alone configures it.
        return false;
    }
}
