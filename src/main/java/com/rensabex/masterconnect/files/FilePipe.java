/*
 * Creates stream parsers that keep each scheme as a file in app-private storage, at a path chosen
 * by scheme kind, firmware version and id. Each factory method builds a relative path, and
 * createStore wraps it in a FileSchemeStore that shares one lazily created storage object and the
 * pipe's two executors. A store resolves its file again on every call. parse writes the file and
 * openStream reads it back, so openStream finds nothing until a parse has succeeded.
 */
package com.rensabex.masterconnect.files;

import android.content.Context;

import app.device.SchemeDefinition;
import app.stream.ParserFactory;
import app.stream.StreamParser;
import app.task.AsyncFileCall;
import app.task.LocalFileStorage;

import com.rensabex.masterconnect.core.Call;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Parser factory that stores every scheme as a file under one storage directory (LocalFileStorage's). Each
 * factory method turns a scheme into a relative path.
 */
public final class FilePipe implements ParserFactory {

    public final Context context;
    /**
     * Shared by all stores from this pipe; a single-thread executor runs its tasks one at a time,
     * in the order they were submitted.
     */
    public final ExecutorService singleThreadExecutor;
    public final Executor cachedThreadPool;
    /**
     * Created and init()-ed on the first getValue call, then reused; Kotlin's default lazy is
     * synchronized, so only one instance is ever made.
     */
    public final Lazy<LocalFileStorage> filesManager;

    public FilePipe(final Context context) {
        this.singleThreadExecutor = Executors.newSingleThreadExecutor();
        this.cachedThreadPool = Executors.newCachedThreadPool();

        this.context = context;
        this.filesManager = LazyKt.lazy(() -> {
            final LocalFileStorage storage = new LocalFileStorage(context);
            storage.init();
            return storage;
        });
    }

    @Override
    public StreamParser createDefault() {
        return createStore("schemes/supported-devices");
    }

    @Override
    public StreamParser createForSettings(final SchemeDefinition scheme) {
        // Example: firmwareVersion "3" and id "a1" give "schemes/devices-specific/3/a1"; the other
        // scheme kinds differ only in the second path segment.
        return createStore("schemes/devices-specific/" + scheme.firmwareVersion + "/" + scheme.id);
    }

    @Override
    public StreamParser createForLocalPipe(final SchemeDefinition scheme) {
        return createStore("schemes/features/" + scheme.firmwareVersion + "/" + scheme.id);
    }

    @Override
    public StreamParser createForRemotePipe(final SchemeDefinition scheme) {
        return createStore("schemes/devices/" + scheme.firmwareVersion + "/" + scheme.id);
    }

    public FileSchemeStore createStore(final String fullName) {
        return new FileSchemeStore(
                filesManager.getValue(),
                fullName,
                singleThreadExecutor,
                cachedThreadPool);
    }

    public static final class FileSchemeStore implements StreamParser {

        public final LocalFileStorage filesManager;
        public final String path;
        public final ExecutorService executorService;
        public final Executor callbackExecutor;

        public FileSchemeStore(final LocalFileStorage filesManager, final String fullName, final ExecutorService executorService, final Executor callbackExecutor) {
            this.filesManager = filesManager;
            this.path = fullName;
            this.executorService = executorService;
            this.callbackExecutor = callbackExecutor;
        }

        @Override
        public Call<InputStream> openStream() {
            return new AsyncFileCall<>(
                    executorService,
                    callbackExecutor,
                    () -> {
                        try {
                            // A missing file throws FileNotFoundException, which is an IOException
                            // and is rethrown unchecked; the caller must close the returned
                            // stream.
                            final File file = new File(filesManager.context.getFilesDir(), filesManager.directoryName + "/" + path);
                            final FileInputStream input = new FileInputStream(file);
                            return new BufferedInputStream(input, 8192);
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                    }
            );
        }

        // Copies the stream into the stored file and returns the file's URI.
        @Override
        public Call<String> parse(final InputStream stream) {
            return new AsyncFileCall<>(
                    executorService,
                    callbackExecutor,
                    () -> {
                        try {
                            final File file = new File(filesManager.context.getFilesDir(), filesManager.directoryName + "/" + path);
                            // Nested paths need their parent folders first; if mkdirs fails,
                            // createNewFile below throws an IOException.
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            // Without append, FileOutputStream truncates the file, so each parse
                            // replaces the earlier contents; try-with-resources closes the output
                            // even if copying fails.
                            try (BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file), 8192)) {
                                // The input stream is read to its end but left open for the caller
                                // to close.
                                kotlin.io.ByteStreamsKt.copyTo(stream, output, 8192);
                                output.flush();
                            }
                            return file.toURI().toString();
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                    }
            );
        }

        // Rethrows a checked exception unchanged from a task that cannot declare it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            // The cast to T is erased, so the checked exception passes through unchanged; the
            // RuntimeException return type lets callers write throw sneakyThrow(e), so the
            // compiler accepts the lambda's flow.
            throw (T) thrown;
        }
    }
}
