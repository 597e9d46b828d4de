package org.litepal.crud;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Small working replacement for LitePal's model base class: save inserts a row and sets the model's
 * id field; updateAll writes the fields to the rows a where clause picks.
 */
public class LitePalSupport {

    public boolean save() {
        long id = LitePal.db(getClass()).insert(getClass().getSimpleName(), null, LitePal.values(this));
        if (id == -1) return false;
        try {
            Field f = getClass().getDeclaredField("id");
            f.setAccessible(true);
            f.setLong(this, id);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    /** conditions[0] is the where clause with ? placeholders, the rest are its arguments. */
    public int updateAll(String... conditions) {
        return LitePal.db(getClass()).update(getClass().getSimpleName(), LitePal.values(this),
                conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }
}
