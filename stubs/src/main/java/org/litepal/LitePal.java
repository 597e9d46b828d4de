package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Small working replacement for LitePal: an object store in the SQLite file "litepal.db". Each model
 * class gets a table named after its simple name (created on first use), with "id" as the
 * autoincrement key and a column per declared field; a List<String> is kept as a JSON array.
 */
public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        tables.clear();
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = query(modelClass, "id=?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(modelClass.getSimpleName(), "id=?", new String[]{String.valueOf(id)});
    }

    /** The database, with the table of this class created if it is not there yet. */
    public static SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(modelClass.getSimpleName()).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(modelClass)) {
                if (f.getName().equals("id")) continue;
                Class<?> type = f.getType();
                sql.append(", ").append(f.getName()).append(type == String.class || type == List.class ? " TEXT" : " INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /** The object's fields other than id, as column values. */
    public static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                String name = f.getName();
                if (name.equals("id")) continue;
                Object value = f.get(model);
                if (value instanceof List) values.put(name, new JSONArray((List<?>) value).toString());
                else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
                else if (value instanceof Number) values.put(name, ((Number) value).longValue());
                else values.put(name, (String) value);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Field f : modelClass.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m)) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static <T> List<T> query(Class<T> modelClass, String where, String... args) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(modelClass);
        try (Cursor cursor = db(modelClass).query(modelClass.getSimpleName(), null, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    Class<?> type = f.getType();
                    if (cursor.isNull(i)) continue;
                    if (type == long.class) f.setLong(model, cursor.getLong(i));
                    else if (type == int.class) f.setInt(model, cursor.getInt(i));
                    else if (type == boolean.class) f.setBoolean(model, cursor.getInt(i) != 0);
                    else if (type == String.class) f.set(model, cursor.getString(i));
                    else {
                        JSONArray array = new JSONArray(cursor.getString(i));
                        List<String> strings = new ArrayList<>();
                        for (int k = 0; k < array.length(); k++) strings.add(array.getString(k));
                        f.set(model, strings);
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException | JSONException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
