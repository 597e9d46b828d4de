/*
 * Small working replacement for the Bmob SDK: getObject reads the object from a local store,
 * the folder named by the system property bmob.store, one JSON file per object:
 * <store>/<Table>/<objectId>.json, Table being the simple name of the listener's type.
 * The answer is posted to the main thread.
 */
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BmobQuery<T> {

    public void getObject(String objectId, QueryListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            T object = read(objectId, listener);
            main.post(() -> listener.done(object, null));
        } catch (Exception e) {
            BmobException error = e instanceof BmobException ? (BmobException) e : new BmobException(e.toString());
            main.post(() -> listener.done(null, error));
        }
    }

    @SuppressWarnings("unchecked")
    private T read(String objectId, QueryListener<T> listener) throws Exception {
        String store = System.getProperty("bmob.store");
        if (store == null) {
            throw new BmobException("no store: system property bmob.store is not set");
        }
        Class<T> table = (Class<T>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        File file = new File(new File(store, table.getSimpleName()), objectId + ".json");
        if (!file.isFile()) {
            throw new BmobException("object not found: " + file);
        }
        // Gson makes the object with its no-arg constructor and fills its fields by name.
        T object = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), table);
        if (object == null) {
            throw new BmobException("empty object: " + file);
        }
        return object;
    }
}
