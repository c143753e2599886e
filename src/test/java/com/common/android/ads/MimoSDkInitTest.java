/*
 * Checks that init succeeds with the manifest's APP_ID and fails with an empty one; success is
 * shared state, read from a new MimoSDkInit.
 */
package com.common.android.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MimoSDkInitTest extends AdsTestCase {
    @Test
    public void initSucceedsWithTheManifestsAppIdAndFailsWithAnEmptyOne() {
        initSdk();
        assertTrue(new MimoSDkInit().isInitSuccess());

        setMetaData("APP_ID", "");
        initSdk();
        assertFalse(new MimoSDkInit().isInitSuccess());
    }
}
