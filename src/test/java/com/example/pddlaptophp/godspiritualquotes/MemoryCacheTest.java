/*
 * Checks that MemoryCache logs its byte limit in megabytes under the MemoryCache tag, both for the
 * default limit and after setMaxSize.
 */
package com.example.pddlaptophp.godspiritualquotes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemoryCacheTest {
    /**
     * Only the newest entry is read, so each assertion sees what the call just before it logged.
     */
    private static String lastMessage() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MemoryCache");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void usesAQuarterOfTheHeapAndLogsEachLimit() {
        MemoryCache cache = new MemoryCache();
        // The default is a quarter of the max heap, with the long division done before converting;
        // a 512 MB heap logs 128.0.
        double quarter = Runtime.getRuntime().maxMemory() / 4 / 1024.0 / 1024.0;
        assertEquals("MemoryCache will use up to " + quarter + "MB", lastMessage());
        cache.setMaxSize(3 * 1024 * 1024);
        // 3 * 1024 * 1024 bytes logs as 3.0 because the value is a double.
        assertEquals("MemoryCache will use up to 3.0MB", lastMessage());
        cache.clear();
    }
}
