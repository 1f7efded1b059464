/*
 * Plugs OkHttp into Glide as the loader that turns a GlideUrl into an InputStream. Glide calls the
 * Factory's build to get a loader, and that loader's buildLoadData pairs each URL with a new
 * OkHttpStreamFetcher holding the same Call.Factory. A Factory made with no arguments shares one
 * lazily created OkHttpClient with every other such Factory, through a double-checked static
 * field.
 */
package com.tortelin.base.glide.okhttp;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory client;

    /**
     * Default factory
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Volatile so that the double-checked lock in getInternalClient hands other threads a
         * fully built client.
         */
        public static volatile Call.Factory internalClient;
        public final Call.Factory client;

        public static Call.Factory getInternalClient() {
            if (internalClient == null) {
                synchronized (Factory.class) {
                    // Second check inside the lock stops two threads that both saw null from each
                    // creating a client.
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return internalClient;
        }

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public Factory() {
            this(getInternalClient());
        }

        /**
         * Constructor for a new Factory that runs requests using given client.
         *
         * @param client this is typically an instance of {@code OkHttpClient}.
         */
        public Factory(Call.Factory client) {
            this.client = client;
        }


        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing
        }
    }

    public OkHttpUrlLoader(Call.Factory client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // The GlideUrl is given as the load's source key, and the actual request is left to the
        // fetcher built from the shared client.
        return new LoadData<InputStream>(model,new OkHttpStreamFetcher(client, model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Claims every GlideUrl without inspecting it.
        return true;
    }
}
