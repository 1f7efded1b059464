/*
 * Builds the Markwon renderer for knowledge-base answers with HTML, tables, syntax highlighting
 * and images, and passes every link and image through ExternalResourcePolicy. A link tap reaches
 * the caller's LinkClick only when the link is allowed. Image destinations that fail the policy
 * are rewritten to a fixed blocked value. https images load through HttpsImages, which re-checks
 * the policy on every redirect, caps download size and decoded dimensions, and falls back to a
 * grey placeholder on any failure.
 */
package com.tortelin.consultant.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.ImagesPlugin;
import io.noties.markwon.syntax.Prism4jThemeDefault;
import io.noties.markwon.syntax.SyntaxHighlightPlugin;
import io.noties.prism4j.Prism4j;

import java.io.IOException;

public final class KnowledgebaseMarkdown {
    public interface LinkClick {
        void open(String url);
    }

    public static Markwon create(Context context, LinkClick links) {
        return Markwon.builder(context)
                .usePlugin(HtmlPlugin.create())
                .usePlugin(TablePlugin.create(context))
                .usePlugin(SyntaxHighlightPlugin.create(new Prism4j(new KnowledgebaseGrammarLocator()), Prism4jThemeDefault.create()))
                .usePlugin(ImagesPlugin.create(images -> {
                    // The http, file, data and content image sources are unregistered, and https
                    // is routed to HttpsImages. The placeholder fills both the loading and the
                    // error states.
                    images.removeSchemeHandler("http");
                    images.removeSchemeHandler("file");
                    images.removeSchemeHandler("data");
                    images.removeSchemeHandler("content");
                    images.addSchemeHandler(new HttpsImages());
                    images.placeholderProvider(ignored -> placeholder());
                    images.errorHandler((ignored, ignoredError) -> placeholder());
                }))
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureConfiguration(MarkwonConfiguration.Builder builder) {
                        // Links that fail the policy do nothing when tapped.
                        builder.linkResolver((view, destination) -> {
                            if (ExternalResourcePolicy.isAllowedLink(destination)) links.open(destination);
                        });
                        builder.imageDestinationProcessor(new io.noties.markwon.image.destination.ImageDestinationProcessor() {
                            @Override
                            public String process(String destination) {
                                // Disallowed destinations are replaced with "blocked:resource"
                                // before loading, so the original URL is never handed to a
                                // handler.
                                return ExternalResourcePolicy.isAllowedImage(destination) ? destination : "blocked:resource";
                            }
                        });
                    }
                })
                .build();
    }

    /**
     * Grey 48x48 square used for loading, error and blocked images. Its bounds are set explicitly
     * because a ColorDrawable has no intrinsic size.
     */
    public static Drawable placeholder() {
        ColorDrawable drawable = new ColorDrawable(0xffe2e3e5);
        drawable.setBounds(0, 0, 48, 48);
        return drawable;
    }

    /** Loads https images itself, checking every redirect hop and capping the download at 4 MiB. */
    public static class HttpsImages extends io.noties.markwon.image.SchemeHandler {
        /**
         * The constructor is private, so only the enclosing KnowledgebaseMarkdown can create
         * instances.
         */
        private HttpsImages() {
        }

        @Override
        public io.noties.markwon.image.ImageItem handle(String raw, android.net.Uri ignored) {
            try {
                String url = raw;
                // Allows up to six requests, the first plus five redirects. A sixth redirect ends
                // the loop and returns the placeholder.
                for (int redirects = 0; redirects <= 5; redirects++) {
                    // The policy is checked on every hop, so a redirect to a disallowed address
                    // gives the placeholder.
                    if (!ExternalResourcePolicy.isAllowedImage(url)) {
                        return io.noties.markwon.image.ImageItem.withResult(placeholder());
                    }
                    java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                    try {
                        // Redirects are followed by hand so that each Location passes the policy
                        // check above.
                        connection.setInstanceFollowRedirects(false);
                        connection.setConnectTimeout(15_000);
                        connection.setReadTimeout(20_000);
                        int code = connection.getResponseCode();
                        if (code >= 300 && code < 400) {
                            String location = connection.getHeaderField("Location");
                            if (location == null) return io.noties.markwon.image.ImageItem.withResult(placeholder());
                            url = new java.net.URL(new java.net.URL(url), location).toString();
                            continue;
                        }
                        if (code < 200 || code >= 300) {
                            return io.noties.markwon.image.ImageItem.withResult(placeholder());
                        }
                        // A declared length over 4 MiB (4194304 bytes) is rejected before any
                        // reading. An unknown length (-1) passes and is bounded by the read loop.
                        int contentLength = connection.getContentLength();
                        if (contentLength > 4194304) {
                            return io.noties.markwon.image.ImageItem.withResult(placeholder());
                        }
                        int limit = 4194304;
                        try (java.io.InputStream input = connection.getInputStream();
                             java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream()) {
                            byte[] chunk = new byte[8192];
                            int read;
                            while ((read = input.read(chunk)) != -1) {
                                // Reading stops as soon as the total would pass the limit, so a
                                // missing or understated Content-Length still cannot put more than
                                // 4 MiB into memory.
                                if (output.size() + read > limit) {
                                    return io.noties.markwon.image.ImageItem.withResult(placeholder());
                                }
                                output.write(chunk, 0, read);
                            }
                            byte[] bytes = output.toByteArray();
                            // A bounds-only decode reads the dimensions without allocating pixels.
                            // Bytes that are not a decodable image leave non-positive dimensions
                            // and get the placeholder.
                            BitmapFactory.Options bounds = new BitmapFactory.Options();
                            bounds.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                                return io.noties.markwon.image.ImageItem.withResult(placeholder());
                            }
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 1;
                            // The sample size doubles until both sides are at most 2048. For
                            // example, 5000x3000 needs 4, giving 1250x750, because 2 still leaves
                            // a width of 2500.
                            while (bounds.outWidth / options.inSampleSize > 2048
                                    || bounds.outHeight / options.inSampleSize > 2048) {
                                options.inSampleSize *= 2;
                            }
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                            return bitmap == null ? io.noties.markwon.image.ImageItem.withResult(placeholder())
                                    : io.noties.markwon.image.ImageItem.withResult(new BitmapDrawable(android.content.res.Resources.getSystem(), bitmap));
                        }
                    } finally {
                        connection.disconnect();
                    }
                }
                return io.noties.markwon.image.ImageItem.withResult(placeholder());
            } catch (IOException | RuntimeException error) {
                return io.noties.markwon.image.ImageItem.withResult(placeholder());
            }
        }

        @Override
        public java.util.Collection<String> supportedSchemes() {
            // The handler is registered for https only.
            return java.util.Collections.singleton("https");
        }
    }
}
