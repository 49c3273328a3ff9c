/*
 * Checks that KVUtil, after MMKV is initialised, returns stored strings, ints and objects, and
 * falls back to defaults for keys it does not have.
 */
package com.solvavex.android.arch.lib.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KVUtilTest {

    @Test
    public void valuesComeBackAndMissingKeysGiveTheDefault() {
        // MMKV has to be initialised with a context before KVUtil reads or writes.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        KVUtil.INSTANCE.put("ZDX_TOKEN", "t-1");
        KVUtil.INSTANCE.putString("dev_env_address", "dev2");
        KVUtil.INSTANCE.put("debug_env", 10);
        assertEquals("t-1", KVUtil.INSTANCE.getString("ZDX_TOKEN", ""));
        assertEquals("dev2", KVUtil.INSTANCE.getString("dev_env_address"));
        assertEquals(10, KVUtil.INSTANCE.getInt("debug_env", 0));
        // A missing string with no default given reads as "", but with an explicit null default it
        // reads as null.
        assertEquals("", KVUtil.INSTANCE.getString("poct_moreUrl"));
        assertNull(KVUtil.INSTANCE.getString("poct_moreUrl", null));
        // A missing int with no default given reads as -1.
        assertEquals(-1, KVUtil.INSTANCE.getInt("missing"));
        KVUtil.INSTANCE.put("area", new Rect(1, 2, 30, 40));
        // Rect compares by its four edges, so this checks that the object comes back field for
        // field.
        assertEquals(new Rect(1, 2, 30, 40), KVUtil.INSTANCE.getObject("area", Rect.class));
        assertNull(KVUtil.INSTANCE.getObject("no_area", Rect.class));
    }
}
