/*
 * Checks by reflection that every id in R's nested classes is unique, starts with byte 0x7f, and
 * that each class has one second byte no other class uses.
 */
package com.sellerex.books100435;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHoldAppPackageOneTypePerClassAndAreUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // A null receiver reads static fields only.
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                // For 0x7f020005 this gives 0x02.
                typeBytes.add((id >> 16) & 0xff);
                assertTrue("duplicate id " + field, ids.add(id));
            }
            // A class with no fields fails here.
            assertEquals(type.getName(), 1, typeBytes.size());
            // addAll returns false if an earlier class already added this byte.
            assertTrue("shared type byte " + type.getName(), types.addAll(typeBytes));
        }
    }
}
