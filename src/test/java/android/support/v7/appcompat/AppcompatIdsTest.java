/*
 * Robolectric checks on the generated resource id classes. Every static field of R$string and
 * R$layout must resolve to a resource whose entry name equals the field's name, and two fixed ids
 * must still name the entries the tests expect.
 */
package android.support.v7.appcompat;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppcompatIdsTest {

    @Test
    public void stringAndLayoutIdsNameTheSameResources() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("abc_alert_dialog_material", resources.getResourceEntryName(0x7f03000A));
        int ids = 0;
        for (Class<?> type : new Class<?>[] {R$string.class, R$layout.class}) {
            for (Field id : type.getFields()) {
                // Only static fields are taken as ids, and each is read with getInt(null).
                if (Modifier.isStatic(id.getModifiers())) {
                    assertEquals(id.getName(), resources.getResourceEntryName(id.getInt(null)));
                    ids++;
                }
            }
        }
        // The exact count also catches ids added to or removed from either class.
        assertEquals(79, ids);
    }

    @Test
    public void theDefaultAvatarUriNamesNewAvatar() {
        // CommentAdapter shows "drawable://2130838491" when a post has no avatar
        assertEquals("new_avatar", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(2130838491));
    }
}
