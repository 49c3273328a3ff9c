// Stand-in for FussenYu's Cache (cc.fussen.cache), which no registry serves: keeps each value as
// JSON (the served Gson) in a file named by its key, under the given folder (by default the
// app's cache folder).
package cc.fussen.cache;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class Cache {
    private static final Gson gson = new Gson();
    private File dir;

    private Cache(File dir) {
        this.dir = dir;
    }

    public static Cache with(Context context) {
        return new Cache(context.getCacheDir());
    }

    public Cache path(String path) {
        dir = new File(path);
        return this;
    }

    public void saveCache(String key, Object value) {
        dir.mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, key)), StandardCharsets.UTF_8)) {
            gson.toJson(value, out);
        } catch (IOException e) {
            Log.w("Cache", "cannot save " + key, e);
        }
    }

    public <T> T getCache(String key, Class<T> type) {
        return read(key, type);
    }

    public <T> List<T> getCacheList(String key, Class<T> type) {
        return read(key, TypeToken.getParameterized(List.class, type).getType());
    }

    public void remove(String key) {
        new File(dir, key).delete();
    }

    private <T> T read(String key, Type type) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return gson.fromJson(in, type);
        } catch (IOException | RuntimeException e) {
            Log.w("Cache", "cannot read " + key, e);
            return null;
        }
    }
}
