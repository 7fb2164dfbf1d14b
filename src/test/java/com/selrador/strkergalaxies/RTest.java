/*
 * Checks the generated R class by reflection: resource ids must be unique with consistent package
 * and type bytes, and AdsAttrs indexes must pick the matching attr ids.
 */
package com.selrador.strkergalaxies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAppIdsWithOneTypeBytePerType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            // styleable is skipped because its fields hold arrays and indexes, not ids.
            if (type == R.styleable.class) {
                continue;
            }
            // The first field's upper 16 bits (package and type byte) set the value every field of
            // this class must share.
            int typeOfFirst = type.getFields()[0].getInt(null) >>> 16;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), typeOfFirst, id >>> 16);
                // add returns false on a repeat, so any id shared across classes fails.
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }

    @Test
    public void adsAttrsIndexesPickTheirAttrIds() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
