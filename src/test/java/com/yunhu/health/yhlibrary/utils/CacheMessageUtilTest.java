/*
 * Checks the size text CacheMessageUtil formats, and that a file written under the cache directory
 * is counted and then removed by clearAllCache.
 */
package com.yunhu.health.yhlibrary.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CacheMessageUtilTest {

    @Test
    public void sizeTextUsesTheLargestUnitWithTwoDecimals() {
        assertEquals("0B", CacheMessageUtil.getFormatSize(0));
        assertEquals("1023B", CacheMessageUtil.getFormatSize(1023));
        // 1536 / 1024 = 1.5, printed with two decimals as 1.50KB; 1023 stays below 1 KB and is
        // printed in bytes.
        assertEquals("1.50KB", CacheMessageUtil.getFormatSize(1536));
        assertEquals("2.00MB", CacheMessageUtil.getFormatSize(2L * 1024 * 1024));
        assertEquals("1.00GB", CacheMessageUtil.getFormatSize(1024L * 1024 * 1024));
    }

    @Test
    public void cacheFilesAreCountedAndCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A subdirectory, so the count and the clearing have to go into nested folders.
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[2048]);
        }
        // 2048 bytes make 2.00KB, which assumes the cache holds nothing else.
        assertEquals("2.00KB", CacheMessageUtil.getTotalCacheSize(context));
        CacheMessageUtil.clearAllCache(context);
        assertEquals("0B", CacheMessageUtil.getTotalCacheSize(context));
    }
}
